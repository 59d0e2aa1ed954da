/*
 * Builds a StaticLayout that copies a TextView's text settings, then lets a configurer adjust the
 * builder.
 */
package app.launcher;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.widget.TextView;

public abstract class StaticLayoutFactory {
  public static StaticLayout createLayout(CharSequence text, Layout.Alignment alignment, int width, int maxLines, TextView textView, TextPaint textPaint, StaticLayoutConfigurer configurer) {
    StaticLayout.Builder builder = StaticLayout.Builder.obtain(text, 0, text.length(), textPaint, width);
    builder
        .setAlignment(alignment)
        .setLineSpacing(textView.getLineSpacingExtra(), textView.getLineSpacingMultiplier())
        .setIncludePad(textView.getIncludeFontPadding())
        .setBreakStrategy(textView.getBreakStrategy())
        .setHyphenationFrequency(textView.getHyphenationFrequency())
        .setMaxLines(maxLines == -1 ? Integer.MAX_VALUE : maxLines);

    // If the configurer throws ClassCastException, the layout is still built with the settings
    // applied above.
    try {
      configurer.configure(builder, textView);
    }
    catch(ClassCastException e) {
      // The extra configuration is skipped when it does not apply.
    }

    return builder.build();
  }
}
