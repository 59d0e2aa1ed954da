package app.launcher;

/**
 * Takes seek bar progress; done is true once the user lets go.
 */
public interface ProgressHost {
    void onProgress(Integer progress, Boolean done);
}
