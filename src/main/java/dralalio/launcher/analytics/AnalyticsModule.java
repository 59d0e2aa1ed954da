/*
 * An empty final class that declares no members and does nothing.
 */
package dralalio.launcher.analytics;

public final class AnalyticsModule {
}
