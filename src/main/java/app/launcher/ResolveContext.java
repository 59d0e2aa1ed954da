package app.launcher;

public interface ResolveContext {
}
