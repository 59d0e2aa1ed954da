package app.launcher;

/**
 * The kinds of storage a consent is given for; a consent string has one code per kind, in this
 * order.
 */
public enum Phase {
    AD_STORAGE,
    ANALYTICS_STORAGE
}
