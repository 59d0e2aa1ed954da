package app.launcher;

/**
 * A statement result whose work is deferred.
 */
public class Thunk extends ScriptValue {
}
