package app.launcher;

public final class RendererAnimatorFactory {
}
