package app.launcher;

/**
 * The result of a return statement: it ends the function body with its value.
 */
public final class ReturnSignal extends ScriptValue {
    /**
     * Carries the returned value out of the statements it ends.
     */
    public final ScriptValue value;

    public ReturnSignal(ScriptValue value) {
        this.value = value;
    }
}
