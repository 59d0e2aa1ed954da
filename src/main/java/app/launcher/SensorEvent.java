package app.launcher;

import java.util.List;

/**
 * Sensors and the providers that answer for them.
 */
public final class SensorEvent {
    public final SensorSet sensors;
    /**
     * A raw List, so the element type of providers is not checked here.
     */
    public final List providers;

    public SensorEvent(SensorSet sensors, List providers) {
        this.sensors = sensors;
        this.providers = providers;
    }
}
