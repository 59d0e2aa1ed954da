package app.launcher;

import android.widget.TextView;

/**
 * A year of the year grid.
 */
public final class YearViewHolder extends ViewHolderBase {
    public final TextView yearText;

    public YearViewHolder(TextView yearText) {
        // The text view is passed up as the holder's item view and is also kept here with its
        // type.
        super(yearText);
        this.yearText = yearText;
    }
}
