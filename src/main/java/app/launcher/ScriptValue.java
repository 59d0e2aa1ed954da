package app.launcher;

/**
 * A value or statement of a script. Evaluating it gives a value; a plain value gives itself.
 */
public class ScriptValue {
    /**
     * The shared value Scope.lookup returns for names it cannot find.
     */
    public static final ScriptValue UNDEFINED = new ScriptValue();

    public ScriptValue evaluate(Scope scope) {
        return this;
    }

    public String asString() {
        return "undefined";
    }
}
