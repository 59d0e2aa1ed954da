package app.launcher;

/**
 * An owner's registration in a HandleRegistry.
 */
public final class OwnerHandle {
    public final HandleOwner owner;
    /**
     * The id is the registration number within the HandleRegistry.
     */
    public final int id;

    public OwnerHandle(HandleOwner owner, int id) {
        this.owner = owner;
        this.id = id;
    }
}
