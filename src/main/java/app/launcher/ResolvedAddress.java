package app.launcher;

import android.location.Address;

/**
 * A place found: its coordinates and its address.
 */
public final class ResolvedAddress {
    /**
     * location holds the coordinates; address is the platform's description of the same place.
     */
    public final Completion location;
    public final Address address;

    public ResolvedAddress(Completion location, Address address) {
        this.location = location;
        this.address = address;
    }
}
