package app.launcher;

public interface RequestContinuation {
}
