package app.launcher;

import kotlinx.coroutines.CoroutineScope;

public interface ParserProvider extends CoroutineScope, ParserSource
{
    Parser getParser();
}
