/*
 * Stand-in for Play services' Task (com.google.android.gms.tasks), which can't be had here: the
 * finished result or failure of a call, handed to the listeners added to it.
 */
package com.google.android.gms.tasks;

public final class Task<T> {
    private final T result;
    private final Exception exception;

    private Task(T result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public static <T> Task<T> forResult(T result) {
        return new Task<>(result, null);
    }

    public boolean isSuccessful() {
        return exception == null;
    }

    public T getResult() {
        return result;
    }

    public Exception getException() {
        return exception;
    }

    /** The task is already finished, so the listener hears of it at once. */
    public Task<T> addOnCompleteListener(OnCompleteListener<T> listener) {
        // Play services calls listeners on the main thread.
        listener.onComplete(this);
        return this;
    }
}
