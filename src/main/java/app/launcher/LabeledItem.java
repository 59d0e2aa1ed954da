/*
 * Requires two labels from an item: a main one and a fallback one.
 */
package app.launcher;

public interface LabeledItem {
    CharSequence getLabel();

    CharSequence getFallbackLabel();
}
