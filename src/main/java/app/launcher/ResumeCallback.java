package app.launcher;

/**
 * Resumes a waiting coroutine with a value.
 */
public interface ResumeCallback {
    /**
     * value is what the waiting coroutine's suspended call returns when it resumes.
     */
    void resume(Object value);
}
