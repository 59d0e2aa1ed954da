package app.launcher;

/**
 * An item of a settings list.
 */
public class SettingItem {
}
