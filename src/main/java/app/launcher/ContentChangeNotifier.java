/*
 * Declares no members; its only constructor is the implicit one.
 */
package app.launcher;

public final class ContentChangeNotifier {
}
