package dralalio.launcher.util;

/** A value that no case of a switch handles. */
public final class SwitchCaseException extends RuntimeException {
    public SwitchCaseException(Object value) {
        // String concatenation turns a null value into "null".
        super("Unexpected value: " + value);
    }
}
