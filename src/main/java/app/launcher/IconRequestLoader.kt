/*
 * A suspend function object that loads the one installed icon pack named by its package, through
 * the factory.
 */
package app.launcher

import kotlinx.coroutines.CoroutineScope

/** Loads one installed icon pack. */
class IconRequestLoader(private val factory: IconPackFactory, private val packageName: String) :
    suspend (CoroutineScope) -> IconPack? {
    /**
     * The scope is unused; the result is null where the package isn't installed.
     */
    override suspend fun invoke(scope: CoroutineScope) = factory.load(packageName)
}
