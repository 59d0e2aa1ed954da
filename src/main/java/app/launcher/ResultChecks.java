package app.launcher;

import kotlin.ResultKt;

/**
 * Lets Java code check a raw Result through Kotlin's own throwOnFailure.
 */
public final class ResultChecks {
    private ResultChecks() {
    }

    /** Throws the exception a resumed Result holds, if it holds one. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
