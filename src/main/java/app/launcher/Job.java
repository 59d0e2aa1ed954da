/*
 * ListFactory builds this type for id 13; it declares no fields or methods.
 */
package app.launcher;

public final class Job {
}
