package app.launcher;

public interface TransformInput {
}
