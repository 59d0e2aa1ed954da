package app.launcher;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView's ViewHolder, the base of the launcher's holders.
 */
public abstract class ViewHolderBase extends RecyclerView.ViewHolder {
    /**
     * RecyclerView.ViewHolder throws IllegalArgumentException when itemView is null.
     */
    public ViewHolderBase(View itemView) {
        super(itemView);
    }
}
