package app.launcher;

public interface ActionMenu {
}
