package app.launcher;

public interface ActionMenuItem {
}
