/*
 * Contract for a popup that shows a list from a ListAdapter, with a title, a selected position, a
 * background drawable, size and offsets, and show-state and dismiss controls.
 */
package app.launcher;

import android.graphics.drawable.Drawable;
import android.widget.ListAdapter;

public interface ListPopup {
  CharSequence getTitle();

  int getSelectedItemPosition();

  void setBackgroundDrawable(Drawable background);

  void setAdapter(ListAdapter adapter);

  void setSelection(int position);

  Drawable getBackground();

  void setSize(int width, int height);

  void setVerticalOffset(int verticalOffset);

  int getAnchorOffset();

  void setHorizontalOffset(int horizontalOffset);

  boolean isShowing();

  void setTitle(CharSequence title);

  void dismiss();
}
