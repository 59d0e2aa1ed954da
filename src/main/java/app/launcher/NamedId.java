package app.launcher;

/** A package name and the serial number of the user it is installed for. */
public final class NamedId {
    public final String name;
    /**
     * The pair names one install. The same package appears once per user serial.
     */
    public final long id;

    public NamedId(String name, long id) {
        this.name = name;
        this.id = id;
    }
}
