/*
 * Builds the shared RegistryModule once, during class initialization. It uses a primary map of
 * three class-to-serializer entries, a secondary map from which those classes are removed, the
 * default RegistryOption and the value 12.
 */
package app.launcher;

import java.util.HashMap;

public abstract class SerializerRegistry {
    public static final RegistryModule registry;

    static {
        HashMap primaryEntries = new HashMap<>();
        HashMap secondaryEntries = new HashMap<>();
        RegistryOption option = RegistryOptions.defaultOption;

        // Each class registered in the first map is dropped from the second one
        primaryEntries.put(SerializerRegistry.class, RegistrySerializer.instance);
        secondaryEntries.remove(SerializerRegistry.class);

        primaryEntries.put(TypeKeyB.class, TypeSerializerB.instance);
        secondaryEntries.remove(TypeKeyB.class);
        primaryEntries.put(TypeKeyC.class, TypeSerializerC.instance);
        secondaryEntries.remove(TypeKeyC.class);

        // Both maps are copied into new HashMaps before being handed over, so the module does not
        // share the local maps built here.
        registry = new RegistryModule(new HashMap(primaryEntries), new HashMap(secondaryEntries), option, 12);
    }
}
