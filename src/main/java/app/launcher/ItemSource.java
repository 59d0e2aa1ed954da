package app.launcher;

import java.util.ArrayList;
import java.util.List;

/**
 * A source of listed items: the settings items, each named by the last part of its key.
 */
public class ItemSource {
    public static final ItemSourceCompanion Companion = new ItemSourceCompanion();

    public List<Item> items() {
        List<Item> items = new ArrayList<>();
        for (String key : Settings.Companion.defaultEntries().keySet()) {
            items.add(new Item(new Key(key), key.substring(key.lastIndexOf('.') + 1)));
        }
        return items;
    }

    public static final class Item {
        public final Key key;
        public final String displayName;

        public Item(Key key, String displayName) {
            this.key = key;
            this.displayName = displayName;
        }
    }

    public static final class Key {
        public final String name;

        public Key(String name) {
            this.name = name;
        }
    }
}
