package app.launcher;

public interface RangeValues {
}
