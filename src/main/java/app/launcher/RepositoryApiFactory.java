package app.launcher;

public final class RepositoryApiFactory {
}
