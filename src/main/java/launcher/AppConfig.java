package launcher;

import java.util.HashMap;
import java.util.Map;

/** Config values by key, as the config service delivers them; `changes` hears of each one. */
public final class AppConfig {
    public final ConfigChanges changes = new ConfigChanges();
    private final Map<String, Boolean> values = new HashMap<>();

    /** The value of key, or null where none was delivered. */
    public Boolean getBoolean(String key) {
        return values.get(key);
    }

    public void put(String key, Boolean value) {
        values.put(key, value);
        changes.notifyListeners();
    }
}
