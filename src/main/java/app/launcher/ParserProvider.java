/*
 * Supplies a Parser inside a coroutine scope. The collection and definition parsers default to
 * that same Parser, and the theme files are looked up in the Koin container.
 */
package app.launcher;

import kotlinx.coroutines.CoroutineScope;
import org.koin.java.KoinJavaComponent;

public interface ParserProvider extends CoroutineScope, ParserSource
{
    Parser getParser();

    /** The theme files of the app. */
    default WallpaperCache getFiles() {
        return KoinJavaComponent.get(WallpaperCache.class);
    }

    default Parser getCollectionParser() {
        return getParser();
    }

    default Parser getDefinitionParser() {
        return getParser();
    }
}
