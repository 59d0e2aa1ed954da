/*
 * An empty final class that declares no members, state or behaviour.
 */
package dralalio.launcher.play_store;

public final class PlayStoreHelper {
}
