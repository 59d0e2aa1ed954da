package app.launcher;

public interface Refresher {
}
