package app.launcher;

public interface PostedCallback {
}
