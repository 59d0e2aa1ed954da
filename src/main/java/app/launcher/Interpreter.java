package app.launcher;

/**
 * Runs script statements and expressions.
 */
public final class Interpreter {
    public ScriptValue evaluate(Scope scope, ScriptValue value) {
        // The value evaluates itself in scope; no state is kept here.
        return value.evaluate(scope);
    }
}
