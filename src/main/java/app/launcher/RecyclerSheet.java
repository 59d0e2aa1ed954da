/*
 * Dialog sheet whose content is a vertical RecyclerView under an optional header. The constructors
 * narrow down to the last one, which inflates the recycler layout through DialogSheet and then
 * wires the views. Flag bits in the int argument pick the full-height and pro-badge settings.
 */
package app.launcher;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dralalio.launcher.R;

public abstract class RecyclerSheet extends DialogSheet {
  public final TextView headerText;

  public final ImageView smallImage;

  public final RecyclerView recyclerView;

  public final View headerView;

  public RecyclerSheet(SheetHost context, SheetStyle styles, SheetCallback callback, int titleRes, int i) {
    // The title comes from a string resource, so the context must be a HostActivity. The pro flag
    // is false, and bit 32 clear means full height: i = 0 gives full height, i = 32 does not.
    this(context, styles, callback, ((HostActivity) context).getString(titleRes), false, (i & 32) == 0);
  }

  public RecyclerSheet(SheetHost context, SheetStyle styles, SheetCallback callback, CharSequence title, boolean pro, int i) {
    // Bit 16 set forces the pro badge off whatever pro says: pro = true with i = 16 gives false.
    // Sheets built through here are never full height.
    this(context, styles, callback, title, (i & 16) != 0 ? false : pro, false);
  }

  public RecyclerSheet(SheetHost context, SheetStyle styles, SheetCallback callback, CharSequence title, boolean pro, boolean fullHeight) {
    super(context, styles, callback, R.layout.dialog_sheet_recycler_view, fullHeight);
    this.headerText = this.contentView.findViewById(R.id.header_text_view);
    this.smallImage = this.contentView.findViewById(R.id.small_image_view);
    this.recyclerView = this.contentView.findViewById(R.id.recycler_view);
    this.headerView = this.contentView.findViewById(R.id.header_view);
    View proBadge = this.contentView.findViewById(R.id.pro_badge);
    this.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
    this.recyclerView.setItemAnimator(new SheetItemAnimator(this.host));
    // The title must be non-null. An empty title hides the header text instead of showing a blank
    // line.
    boolean isBlank = title.length() == 0;
    this.headerText.setVisibility(!isBlank ? View.VISIBLE : View.GONE);
    if(!isBlank) {
      this.headerText.setText(title);
    }
    // The scroll listener is attached only when the layout has a header view.
    if(this.headerView != null) {
      this.recyclerView.addOnScrollListener(new DispatchListener(3, this));
    }
    // The badge view is optional in the layout. Without it the pro flag is ignored.
    if(proBadge == null) {
      return;
    }
    proBadge.setVisibility(pro ? View.VISIBLE : View.GONE);
  }

  @Override
  public final View getRecyclerView() {
    return this.recyclerView;
  }
}
