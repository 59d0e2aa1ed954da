/*
 * Declares a final checked exception with no message, fields or constructors of its own.
 */
package dralalio.launcher.theming.theming_ng.adapters.font;

public final class UserFontFileResolver$FontNotAvailable extends Exception {}
