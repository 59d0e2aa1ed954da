package app.launcher;

import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine scope of one layer; cancelled when the layer goes.
 */
public interface LayerScope extends CoroutineScope {
}
