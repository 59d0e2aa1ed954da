package app.launcher;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ScriptFunction extends ScriptObject {
    public final ArrayList paramNames;
    public final ArrayList bodyStatements;
    public final Scope scope;

    @Override
    public final ScriptValue call(Scope scope, List list) {
        // Each call gets a fresh child of the defining scope, not of the caller's scope, so
        // parameters shadow outer names without leaking into the caller.
        Scope createChild = this.scope.createChild();
        Interpreter interpreter = (Interpreter) createChild.interpreter;
        // Extra arguments beyond the declared parameters are ignored and never evaluated; missing
        // ones are bound to UNDEFINED.
        for (int i = 0; i < this.paramNames.size(); i++) {
            if (i < list.size()) {
                String str = (String) this.paramNames.get(i);
                ScriptValue scriptValue = (ScriptValue) list.get(i);
                // arguments are evaluated in the caller's scope
                createChild.define(str, ((Interpreter) scope.interpreter).evaluate(scope, scriptValue));
            } else {
                createChild.define((String) this.paramNames.get(i), ScriptValue.UNDEFINED);
            }
        }
        Iterator it = this.bodyStatements.iterator();
        while (true) {
            if (!it.hasNext()) {
                // A body with no return, including an empty body, yields UNDEFINED.
                return ScriptValue.UNDEFINED;
            }
            ScriptValue scriptValue2 = (ScriptValue) it.next();
            ScriptValue evaluate = interpreter.evaluate(createChild, scriptValue2);
            // A thunk result is forced in the same child scope; the statement itself runs once.
            if (evaluate instanceof Thunk) {
                evaluate = interpreter.evaluate(createChild, evaluate);
            }
            // Only a ReturnSignal stops the body early; any other statement result is discarded.
            if (evaluate instanceof ReturnSignal) {
                return ((ReturnSignal) evaluate).value;
            }
        }
    }

    @Override
    public final ScriptValue copy() {
        return new ScriptFunction(this);
    }

    public ScriptFunction(String str, ArrayList arrayList, List list, Scope scope) {
        super(str);
        this.paramNames = new ArrayList();
        this.scope = scope;
        if (!arrayList.isEmpty()) {
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                this.paramNames.add(((ScriptValue) it.next()).asString());
            }
        }
        this.bodyStatements = new ArrayList(list);
    }

    /**
     * The parameter and statement lists are new lists, but the scope is shared with the source
     * function.
     */
    public ScriptFunction(ScriptFunction scriptFunction) {
        super(scriptFunction.name);
        this.paramNames = new ArrayList(scriptFunction.paramNames.size());
        this.paramNames.addAll(scriptFunction.paramNames);
        this.bodyStatements = new ArrayList(scriptFunction.bodyStatements.size());
        this.bodyStatements.addAll(scriptFunction.bodyStatements);
        this.scope = scriptFunction.scope;
    }
}
