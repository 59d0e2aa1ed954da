/*
 * Wraps an object so that hashed collections compare it by reference identity instead of by the
 * object's own equals and hashCode.
 */
package app.launcher;

public final class IdentityKey {
    public final Object target;
    public IdentityKey(TrackedObject target) {
        this.target = target;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (other instanceof IdentityKey) {
            IdentityKey key = (IdentityKey) other;
            return target == key.target;
        } else return false;
    }

    public final int hashCode() {
        // The hash comes from the identity hash, so keys that are equal always share a hash; a
        // null target hashes to 0 before the constant is added.
        int result = System.identityHashCode(target);

        result = 31 * result + 1237763640;
        return result;
    }
}
