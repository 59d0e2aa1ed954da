package app.launcher;

public final class RendererBlurAnimatorFactory {
}
