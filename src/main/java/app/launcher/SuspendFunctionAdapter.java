package app.launcher;

import android.content.Context;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.AdaptedFunctionReference;

/**
 * A ContextFunction taken as a suspend function of the context: the reference Kotlin makes for a
 * suspend conversion. owner, name and signature describe the referenced function.
 */
public final class SuspendFunctionAdapter extends AdaptedFunctionReference implements Function2 {
    public SuspendFunctionAdapter(int arity, Object receiver, Class owner, String name, String signature, int flags, int x, int y) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke(Object context, Object continuation) {
        // The context function is called plainly, and its result becomes the suspend call's value
        // at once.
        return ((ContextFunction) receiver).invoke((Context) context);
    }
}
