/*
 * Invocation handler behind a dynamic proxy: each call is dispatched on its method name joined to
 * its argument count, and accept with one argument reaches the Kotlin function after a cast to the
 * KClass's Java class.
 */
package app.launcher;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;

/**
 * Answers a proxied java.util.function.Consumer: accept hands its value, cast to the type, to the
 * consumer; equals, hashCode and toString answer for the proxy.
 */
public final class ConsumerHandler implements InvocationHandler {
    private final KClass type;
    private final Function1 consumer;

    public ConsumerHandler(KClass type, Function1 consumer) {
        this.type = type;
        this.consumer = consumer;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        // Reflection passes null args for no-argument methods, so count treats that as zero.
        int count = args == null ? 0 : args.length;
        // For example, hashCode() gives the key hashCode0 and accept(x) gives accept1.
        switch (method.getName() + count) {
            case "accept1":
                consumer.invoke(JvmClassMappingKt.getJavaClass(type).cast(args[0]));
                return null;
            case "equals1":
                // Identity comparison: the proxy equals only itself.
                return proxy == args[0];
            case "hashCode0":
                return consumer.hashCode();
            case "toString0":
                return consumer.toString();
            default:
                // Any other method or arity throws.
                throw new UnsupportedOperationException("Unexpected call: " + method);
        }
    }
}
