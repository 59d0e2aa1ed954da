/*
 * Exposes the PushData companion's single instance as the interface constant Companion.
 */
package app.launcher;

import dralalio.launcher.backend.push.data.model.PushData$Companion;

public interface PushDataHolder {
    PushData$Companion Companion = PushData$Companion.INSTANCE;
}
