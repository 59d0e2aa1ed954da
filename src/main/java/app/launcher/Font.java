package app.launcher;

/**
 * The font a shared theme names: a font file or a built-in font.
 */
public interface Font {
}
