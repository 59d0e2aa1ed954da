package app.launcher;

/**
 * An encoder held in a RegistryModule.
 */
public interface RegistryOption {
}
