package app.launcher;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * The dispatcher that icon lists are loaded on.
 */
public final class ubJEfAo9eSjb8A {
    public static final CoroutineDispatcher ferWTPVAhUTFSzjOVc7h = Dispatchers.getIO();

    private ubJEfAo9eSjb8A() {
    }
}
