package app.launcher;

import kotlin.coroutines.Continuation;

/**
 * Gets a loaded icon when the load resumes.
 */
public interface LoadCallback extends Continuation<Object> {
}
