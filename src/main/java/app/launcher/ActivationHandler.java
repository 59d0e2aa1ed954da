/*
 * An empty final class that declares no state and no behaviour.
 */
package app.launcher;

public final class ActivationHandler {
}
