package app.launcher;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Scroll listeners, merged into one class; kind 3 raises a RecyclerSheet's header while its list
 * is scrolled away from the top.
 */
public final class DispatchListener extends RecyclerView.OnScrollListener {
    public final RecyclerSheet sheet;

    public DispatchListener(int kind, RecyclerSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // 4 dp in pixels; for example 10 px at density 2.5.
        float elevation = recyclerView.getResources().getDisplayMetrics().density * 4;
        // canScrollVertically(-1) is true while the list is away from its top.
        sheet.headerView.setElevation(recyclerView.canScrollVertically(-1) ? elevation : 0);
    }
}
