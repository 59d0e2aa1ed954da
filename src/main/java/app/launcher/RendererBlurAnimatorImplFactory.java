package app.launcher;

public final class RendererBlurAnimatorImplFactory {
}
