/*
 * Defines an abstract checked exception with two final nested subtypes: one built with a fixed
 * cancellation message and no cause, the other with neither message nor cause.
 */
package dralalio.launcher.theming.sharing;

public abstract class ThemeSharingException extends Exception {
    public ThemeSharingException(String message, Throwable cause) {
        super(message, cause);
    }

    public static final class Cancelled extends ThemeSharingException {
        public Cancelled() {
            super("Import cancelled by user", null);
        }
    }

    public static final class Error extends ThemeSharingException {
        protected Error() {
            super(null, null);
        }
    }
}
