package app.launcher;

/** Kotlin's mark of a suspend function's object. */
public interface SuspendFunction extends kotlin.coroutines.jvm.internal.SuspendFunction {
}
