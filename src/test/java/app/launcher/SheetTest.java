/*
 * Builds sheet presenters and list sheets over a SettingsActivity started by Robolectric, and
 * checks their state, callbacks and views. A SheetPresenter gets a binder lambda that fills a
 * builder with title, subtitle, callback and entries; createSheet runs the binder and keeps the
 * resulting SheetState. applyPendingUpdate hands the selected values to the callback, but delivers
 * nothing before a state exists, or while the state awaits showing and the presenter is not marked
 * shown. The list sheet test reads the header, pro badge and collapse behaviour produced by the
 * title, pro flag and flag bits passed in.
 */
package app.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.view.View;
import dralalio.launcher.R;
import dralalio.launcher.settings.SettingsActivity;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Sheets over the settings screen: the presenter's state and values, and the list sheet. */
@RunWith(RobolectricTestRunner.class)
public class SheetTest {
    /**
     * JUnit creates a new test instance for each method, so each test gets a fresh activity and an
     * empty updates list.
     */
    private final SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
    private final List<Object> updates = new ArrayList<>();
    /**
     * Appends the position and then the values, so each delivered update adds two elements in call
     * order.
     */
    private final SheetCallback callback = (presenter, position, values) -> {
        updates.add(position);
        updates.add(values);
    };

    private SheetPresenter presenter(SheetBinder binder) {
        // The host objects wrap the same activity that the presenter receives.
        return new SheetPresenter(activity, new HostConfig(new HostContext(activity)), binder);
    }

    @Test
    @Config(qualifiers = "ru")
    public void aSheetOpensWithItsItemsAndHandsBackTheValuesSelected() {
        SelectableEntry first = new SelectableEntry("first", true);
        SelectableEntry off = new SelectableEntry("off", false);
        // Selected but with a null value, this entry is left out of the collected values.
        SelectableEntry noValue = new SelectableEntry(null, true);
        SheetPresenter presenter = presenter(builder -> {
            builder.title = builder.context.getString(R.string.pref_licenses);
            builder.subtitle = builder.context.getString(R.string.review_author_0);
            builder.callback = callback;
            builder.commands.add(first);
            builder.commands.add(off);
            builder.commands.add(noValue);
        });
        // Nothing is collected before a sheet has been created.
        assertEquals(List.of(), presenter.collectedValues);
        SheetScreen screen = new SheetScreen(activity);
        SheetResult result = (SheetResult) presenter.createSheet(screen, null);
        assertSame(screen, result.screen);
        assertEquals(List.of(first, off, noValue), result.state.commands);
        presenter.applyPendingUpdate();
        // Only first is both selected and non-null, so the values are [first], delivered with the
        // NEUTRAL position.
        assertEquals(List.of(SheetPosition.NEUTRAL, List.of("first")), updates);
        // toString reruns the binder in English whatever the device language.
        assertEquals("Ssm(t=Reviewer 1, i=***)", presenter.toString());
        // The stored subtitle stays in the ru locale set by the qualifiers, even though toString
        // printed English.
        assertEquals("Рецензент 1", result.state.subtitle.toString());
        // Rerunning the binder for toString did not touch the entries kept in the state.
        assertEquals(List.of(first, off, noValue), result.state.commands);
    }

    @Test
    public void aSheetWithoutTitleOrNotYetShownChangesNothing() {
        // A one-element array lets the lambda read a flag that the test changes after the first
        // bind.
        boolean[] titled = {true};
        SheetPresenter presenter = presenter(builder -> {
            builder.title = titled[0] ? "T" : null;
            builder.callback = callback;
            builder.forceDrag = true;
            builder.animate = false;
            builder.commands.add(new SelectableEntry(1, true));
        });
        presenter.applyPendingUpdate();
        // No state exists yet, so the update is dropped and the callback is not called.
        assertTrue(updates.isEmpty());
        presenter.createSheet(new SheetScreen(activity), null);
        // This binder sets forceDrag and turns animate off; the presenter then reports neither
        // interactive nor able to animate.
        assertFalse(presenter.interactive);
        assertFalse(presenter.canAnimate());
        SheetState state = presenter.currentState;
        titled[0] = false;
        // With the title now null, binding again throws IllegalStateException, and the state from
        // the first bind is kept.
        assertThrows(IllegalStateException.class, () -> presenter.createSheet(new SheetScreen(activity), null));
        assertSame(state, presenter.currentState);
        state.awaitShown = true;
        // The state awaits showing and the presenter is not yet marked shown, so the update is
        // still held back.
        presenter.applyPendingUpdate();
        assertTrue(updates.isEmpty());
        presenter.stateShown = true;
        presenter.applyPendingUpdate();
        // Once the presenter is marked shown, the values [1] reach the callback; index 1 is the
        // values half of the first pair.
        assertEquals(List.of(1), updates.get(1));
        // collectValues casts each element to an entry, so a plain string fails with
        // ClassCastException.
        assertThrows(ClassCastException.class, () -> SheetPresenter.collectValues(List.of("not an entry")));
    }

    @Test
    public void aListSheetShowsItsTitleOverItsList() {
        SheetStyle style = new SheetStyle(R.style.Theme_Design_Light_BottomSheetDialog);
        // Trailing 0 sets no flag bits; the empty braces make an anonymous subclass of
        // RecyclerSheet.
        RecyclerSheet sheet = new RecyclerSheet(activity, style, callback, R.string.pref_licenses, 0) {};
        sheet.show();
        assertTrue(sheet.isShowing());
        assertEquals("Licences", sheet.headerText.getText().toString());
        assertEquals(View.VISIBLE, sheet.headerText.getVisibility());
        assertEquals(View.GONE, sheet.contentView.findViewById(R.id.pro_badge).getVisibility());
        assertSame(sheet.recyclerView, sheet.getRecyclerView());
        // A sheet without pro skips the collapsed state when it is dragged down.
        assertTrue(sheet.getBehavior().getSkipCollapsed());

        // Bit 16 forces pro off; without it an empty title leaves the header text hidden.
        RecyclerSheet pro = new RecyclerSheet(activity, style, callback, "", true, 0) {};
        assertEquals(View.VISIBLE, pro.contentView.findViewById(R.id.pro_badge).getVisibility());
        assertEquals(View.GONE, pro.headerText.getVisibility());
        // With pro on, the collapsed state is not skipped.
        assertFalse(pro.getBehavior().getSkipCollapsed());
        RecyclerSheet notPro = new RecyclerSheet(activity, style, callback, "T", true, 16) {};
        // Bit 16 hides the badge even though pro is passed as true.
        assertEquals(View.GONE, notPro.contentView.findViewById(R.id.pro_badge).getVisibility());
    }
}
