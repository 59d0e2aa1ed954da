package app.launcher;

/**
 * Holds an item.
 */
public interface Holder {
    /**
     * The item this holder shows; setItem replaces it.
     */
    NamedItem2 getItem();

    void setItem(NamedItem2 item);
}
