package app.launcher;

import java.util.List;

/**
 * A named script value that can be called.
 */
public abstract class ScriptObject extends ScriptValue {
    public final String name;

    public ScriptObject(String name) {
        this.name = name;
    }

    /**
     * Runs the object with the given arguments in scope.
     */
    public abstract ScriptValue call(Scope scope, List list);

    public abstract ScriptValue copy();
}
