/*
 * Implements a function defined in script code: it binds its parameters in a child of the scope it
 * captured, then runs its stored body statements in order. The call method evaluates each argument
 * in the caller's scope before binding it. It stops at the first ReturnSignal and yields that
 * signal's value, and running off the end yields UNDEFINED. Copies get new parameter and statement
 * lists but share the captured scope.
 */
package app.launcher;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ScriptFunction extends ScriptObject {
    public final ArrayList paramNames;
    public final ArrayList bodyStatements;
    public final Scope scope;

    @Override
    public final ScriptValue call(Scope callerScope, List args) {
        // Each call gets a fresh child scope, so parameter bindings stay out of the defining scope
        // and do not carry over between calls.
        Scope childScope = this.scope.createChild();
        Interpreter interpreter = childScope.interpreter;
        // Looping over parameters rather than arguments drops surplus arguments; with params (a,
        // b) and one argument, a gets its value and b gets UNDEFINED.
        for (int i = 0; i < this.paramNames.size(); i++) {
            if (i < args.size()) {
                String str = (String) this.paramNames.get(i);
                ScriptValue scriptValue = (ScriptValue) args.get(i);
                // arguments are evaluated in the caller's scope
                childScope.define(str, callerScope.interpreter.evaluate(callerScope, scriptValue));
            } else {
                childScope.define((String) this.paramNames.get(i), ScriptValue.UNDEFINED);
            }
        }
        Iterator it = this.bodyStatements.iterator();
        while (true) {
            if (!it.hasNext()) {
                return ScriptValue.UNDEFINED;
            }
            ScriptValue statement = (ScriptValue) it.next();
            ScriptValue result = interpreter.evaluate(childScope, statement);
            // A thunk result is forced in the same child scope; the statement itself runs once.
            if (result instanceof Thunk) {
                result = interpreter.evaluate(childScope, result);
            }
            // Results of statements that are not a ReturnSignal are discarded, and the loop moves
            // on to the next statement.
            if (result instanceof ReturnSignal) {
                return ((ReturnSignal) result).value;
            }
        }
    }

    @Override
    public final ScriptValue copy() {
        return new ScriptFunction(this);
    }

    public ScriptFunction(String name, ArrayList params, List body, Scope scope) {
        super(name);
        this.paramNames = new ArrayList();
        this.scope = scope;
        if (!params.isEmpty()) {
            Iterator it = params.iterator();
            while (it.hasNext()) {
                // Parameters arrive as script values and are kept only by their string form, which
                // becomes the binding name.
                this.paramNames.add(((ScriptValue) it.next()).asString());
            }
        }
        // The body is copied into a new list, so later changes to the caller's list do not alter
        // this function.
        this.bodyStatements = new ArrayList(body);
    }

    public ScriptFunction(ScriptFunction scriptFunction) {
        super(scriptFunction.name);
        this.paramNames = new ArrayList(scriptFunction.paramNames.size());
        this.paramNames.addAll(scriptFunction.paramNames);
        this.bodyStatements = new ArrayList(scriptFunction.bodyStatements.size());
        this.bodyStatements.addAll(scriptFunction.bodyStatements);
        // The scope is shared rather than copied, so the original and the copy resolve free names
        // against the same bindings.
        this.scope = scriptFunction.scope;
    }
}
