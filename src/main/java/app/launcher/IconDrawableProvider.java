package app.launcher;

import android.graphics.drawable.Drawable;

import kotlin.jvm.functions.Function0;

/**
 * Gives the drawable that an icon is made from.
 */
public interface IconDrawableProvider extends Function0<Drawable> {
}
