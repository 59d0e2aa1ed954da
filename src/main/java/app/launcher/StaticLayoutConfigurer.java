/*
 * A callback that is handed a StaticLayout.Builder and the TextView it is for.
 */
package app.launcher;

import android.text.StaticLayout;
import android.widget.TextView;

public interface StaticLayoutConfigurer {
    void configure(StaticLayout.Builder builder, TextView textView);
}
