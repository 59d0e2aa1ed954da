/*
 * Receives strings one at a time through add.
 */
package app.launcher;

public interface StringSink {
    void add(String text);
}
