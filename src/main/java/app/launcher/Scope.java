/*
 * Holds script variables in a chain of scopes that share one interpreter, and a name missing from
 * a child is looked up in its parents.
 */
package app.launcher;

import java.util.HashMap;

/**
 * Script variables; names not defined here are looked up in the parent.
 */
public final class Scope {
    public final Interpreter interpreter;
    private final Scope parent;
    private final HashMap<String, ScriptValue> variables = new HashMap<>();

    public Scope(Interpreter interpreter, Scope parent) {
        this.interpreter = interpreter;
        this.parent = parent;
    }

    public Scope createChild() {
        return new Scope(interpreter, this);
    }

    public void define(String name, ScriptValue value) {
        variables.put(name, value);
    }

    /**
     * The nearest scope that holds the name wins, so a child's definition hides its parent's; a
     * name held nowhere, or stored as null, gives UNDEFINED.
     */
    public ScriptValue lookup(String name) {
        for (Scope scope = this; scope != null; scope = scope.parent) {
            ScriptValue value = scope.variables.get(name);
            if (value != null) {
                return value;
            }
        }
        return ScriptValue.UNDEFINED;
    }
}
