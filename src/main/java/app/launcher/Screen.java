package app.launcher;

/**
 * What a Presenter shows.
 */
public interface Screen {
}
