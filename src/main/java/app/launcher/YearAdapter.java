/*
 * Feeds a RecyclerView list of years: the row count comes from calendar.range.itemCount and each
 * position maps to range.start.year plus that position. Each row shows the year as a
 * locale-formatted number, with a content description and text color that single out the current
 * year.
 */
package app.launcher;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import dralalio.launcher.R;

import java.util.Calendar;
import java.util.Locale;

public final class YearAdapter
extends RecyclerAdapter
{
    @Override
    public final ViewHolderBase onCreateViewHolder(final ViewGroup parent, final int viewType)
    {
        final var inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because the RecyclerView attaches the row view itself.
        final var item = (TextView) inflater.inflate(R.layout.mtrl_calendar_year, parent, false);
        return new YearViewHolder(item);
    }

    @Override
    public final void onBindViewHolder(final ViewHolderBase holder, final int position)
    {
        final var casted = (YearViewHolder) holder;
        // Position 0 is range.start.year; position 5 shows the year five after it.
        final var year = calendar.range.start.year + position;

        final var yearButton = casted.yearText;
        final var text = String.format(Locale.getDefault(), "%d", year);
        yearButton.setText(text);

        // The current year gets its own description string; both strings take the year as their
        // format argument.
        final var title = CalendarUtils.currentYearFields().get(Calendar.YEAR) == year
                ? String.format(yearButton.getContext().getString(R.string.mtrl_picker_navigate_to_current_year_description), year)
                : String.format(yearButton.getContext().getString(R.string.mtrl_picker_navigate_to_year_description), year);
        yearButton.setContentDescription(title);

        final var selection = calendar.selection;
        final int accentColor;
        // The same current-year test chooses the color: selection.currentSelection for the current
        // year, otherwise selection.otherSelection.
        if (CalendarUtils.currentYearFields().get(Calendar.YEAR) == year)
        {
            accentColor = selection.currentSelection;
        }
        else
        {
            accentColor = selection.otherSelection;
        }

        yearButton.setTextColor(accentColor);
    }

    @Override
    public final int getItemCount()
    {
        return calendar.range.itemCount;
    }

    public YearAdapter(@NonNull final CalendarHolder calendar)
    {
        this.calendar = calendar;
    }

    /**
     * The {@link CalendarHolder} displayed in the year selector.
     */
    public final CalendarHolder calendar;
}
