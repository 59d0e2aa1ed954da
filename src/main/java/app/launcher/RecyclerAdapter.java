package app.launcher;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView's Adapter over the launcher's holders.
 */
public abstract class RecyclerAdapter extends RecyclerView.Adapter<ViewHolderBase> {
}
