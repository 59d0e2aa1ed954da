package app.launcher;

public interface ResolveRequest {
}
