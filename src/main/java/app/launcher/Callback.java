/*
 * Declares the two callbacks a listener receives: discrete events and item state changes.
 */
package app.launcher;

public interface Callback 
{
	void onEvent(Event event);

	void onStateChanged(ItemState stateBase, boolean firstTime);
}
