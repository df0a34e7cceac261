/*
 * Robolectric tests of the tyre screens. The first test opens the tyres tab in MainActivity and
 * checks that the tab's list holds one row per shipped compound. It then clicks row 3 and starts
 * TyresPager from the intent that click recorded. The second test builds the pager directly from
 * its launcher intent and compares a dry page with a wet page. The third test checks TyreList and
 * Tyre lookups without any views. Pages are read through page(), which binds the fragment the
 * pager holds for a position.
 */
package nl.galvafen.racecalendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Rect;
import android.view.View;
import android.widget.ListView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import nl.galvafen.racecalendar.common.DrawableIds;
import nl.galvafen.racecalendar.common.MainActivity;
import nl.galvafen.racecalendar.common.R;
import nl.galvafen.racecalendar.common.RaceCalendarApp;
import nl.galvafen.racecalendar.common.RaceCalendarApp.MainSection;
import nl.galvafen.racecalendar.common.binding.ScrollViewBinding;
import nl.galvafen.racecalendar.common.model.Tyre;
import nl.galvafen.racecalendar.common.model.TyreList;
import nl.galvafen.racecalendar.common.ui.main.tyres.TyresPager;
import nl.galvafen.racecalendar.data.TabIds;
import nl.galvafen.racecalendar.data.TyreCompoundData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Tyres: the compound list and the tyre pager. */
@RunWith(RobolectricTestRunner.class)
public class TyresTest {
    @Test
    public void tyresTabOpensTheCompoundPage() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) activity.findViewById(DrawableIds.navigation)).setSelectedItemId(TabIds.tyres);
        // Runs the work posted by the tab switch, so the tyres list is filled before it is read.
        ShadowLooper.idleMainLooper();
        // List views are indexed by section ordinal, so TYRES.ordinal() picks the tyres tab's
        // list.
        ListView list = RaceCalendarApp.settings.getListViews()[MainSection.TYRES.ordinal()];
        assertEquals(new TyreCompoundData().getTyres().length, list.getCount());
        // Clicking needs a laid-out child at position 3, and the click records the intent that the
        // next line starts.
        list.performItemClick(list.getChildAt(3), 3, list.getItemIdAtPosition(3));
        TyresPager pager = Robolectric.buildActivity(TyresPager.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        ScrollViewBinding page = page(pager, 3);
        Tyre tyre = new TyreCompoundData().getTyres()[3];
        // The compound label is expected in the view bound as timeText, and its condition name in
        // dateText.
        assertEquals(tyre.getLabel(), page.timeText.getText().toString());
        assertEquals(tyre.getConditionName(), page.dateText.getText().toString());
        // The value stands on screen beside its caption.
        assertTrue(page.dateText.getLocalVisibleRect(new Rect()));
    }

    @Test
    public void rainCompoundPageHasNoCodeAndNoTemperatureRow() {
        Application app = RuntimeEnvironment.getApplication();
        // Launching with the tyres section and position 0 makes page 0, the first dry compound,
        // the one that exists after setup.
        TyresPager pager = Robolectric.buildActivity(TyresPager.class,
                TyresPager.LAUNCHER.createIntent(MainSection.TYRES.ordinal(), app, 0)).setup().get();
        ScrollViewBinding dry = page(pager, 0);
        // A dry page prefixes its code, so it shows "C1: " followed by the hard description.
        assertEquals("C1: " + app.getString(R.string.tyre_hard_description), dry.timeText.getText().toString());
        assertEquals(View.VISIBLE, dry.thirdRow.getVisibility());
        assertEquals("110-140°C", dry.countdownText.getText().toString());

        // Jumping without smooth scrolling and then idling the looper creates the fragment for
        // page 6 before it is looked up.
        pager.getBinding().viewPager.setCurrentItem(6, false);
        ShadowLooper.idleMainLooper();
        ScrollViewBinding wet = page(pager, 6);
        assertEquals(app.getString(R.string.tyre_wet_description), wet.timeText.getText().toString());
        assertEquals(View.GONE, wet.thirdRow.getVisibility());
        assertEquals(View.GONE, wet.subtitleText.getVisibility());
    }

    @Test
    public void subtitleNeedsADifferentTextAndUnknownPositionsFindNoTyre() {
        TyreList tyres = new TyreCompoundData();
        assertFalse(tyres.getTyres()[0].hasDifferentText());
        // This tyre's description id differs from its name and usage ids, so it should report
        // different text, unlike shipped tyre 0.
        assertTrue(new Tyre(7, "C0", "", "Pirelli", R.string.tyre_hard_name, R.string.tyre_soft_description,
                R.string.tyre_hard_usage, R.string.tyre_type_slick, 0, 0, 0).hasDifferentText());
        // Shipped ids match positions, so position 6 gives id 6. Position 7 is past the end and
        // gives -1, and id -1 finds no tyre.
        assertEquals(6, tyres.getTyreIdAt(6));
        assertEquals(-1, tyres.getTyreIdAt(7));
        assertNull(tyres.findTyreById(-1));
    }

    private static ScrollViewBinding page(TyresPager pager, int position) {
        // Expects the pager's fragment for a position to be tagged "f" plus that position.
        // requireView() fails if the page has no view yet.
        return ScrollViewBinding.bind(pager.getSupportFragmentManager().findFragmentByTag("f" + position).requireView());
    }
}
