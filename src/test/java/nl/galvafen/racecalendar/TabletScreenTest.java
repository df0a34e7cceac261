/*
 * Runs MainActivity under a tablet configuration (smallest width 600dp, 800 by 1200 dp). It checks
 * that the five main tabs live in a TabLayout that drives the main ViewPager2, with the bottom
 * navigation hidden and the phone menu item absent. It also checks that a calendar click moves a
 * side pager beside the list instead of starting an activity. The welcome flag is off during the
 * test and set back to true afterwards.
 */
package nl.galvafen.racecalendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import nl.galvafen.racecalendar.common.DrawableIds;
import nl.galvafen.racecalendar.common.MainActivity;
import nl.galvafen.racecalendar.common.R;
import nl.galvafen.racecalendar.common.RaceCalendarApp;
import nl.galvafen.racecalendar.data.RaceScheduleData;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Tablet: the main tabs sit in the action bar and the calendar shows a race beside the list. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "sw600dp-w800dp-h1200dp")
public class TabletScreenTest {
    @After
    public void restoreWelcome() {
        // Sets the flag to true rather than to a saved value, so any test that runs later starts
        // with the welcome on.
        RaceCalendarApp.settings.setShowWelcome(true);
    }

    @Test
    public void actionBarTabsMoveThePagerAndARaceOpensBesideTheList() {
        // No welcome download from the race page: this test is about the layout.
        RaceCalendarApp.settings.setShowWelcome(false);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TabLayout tabs = activity.findViewById(DrawableIds.tabs);
        assertEquals(5, tabs.getTabCount());
        assertEquals("Calendar", tabs.getTabAt(0).getText().toString());
        assertEquals("Tyres", tabs.getTabAt(4).getText().toString());
        tabs.getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        // Selecting tab 1 moves the main pager to page 1.
        ViewPager2 pager = activity.findViewById(DrawableIds.bottomNavPager);
        assertEquals(1, pager.getCurrentItem());
        assertEquals(View.GONE, activity.findViewById(DrawableIds.navigation).getVisibility());
        assertNull(activity.getMenu().findItem(R.id.phoneMenuAction));

        ListView races = RaceCalendarApp.settings.getListViews()[RaceCalendarApp.MainSection.CALENDAR.ordinal()];
        // The view passed is child 0, but position and id are those of row 2, and row 2 is what
        // the click opens.
        races.performItemClick(races.getChildAt(0), 2, races.getItemIdAtPosition(2));
        shadowOf(Looper.getMainLooper()).idle();
        // On a tablet no activity is started; the race shows in place.
        assertNull(shadowOf(activity).getNextStartedActivity());
        // The list's grandparent is the calendar layout that also holds the side pager.
        View calendar = (View) races.getParent().getParent();
        ViewPager2 sidePager = calendar.findViewById(DrawableIds.listPager);
        assertEquals(2, sidePager.getCurrentItem());
        TextView name = sidePager.findViewById(DrawableIds.imageC0);
        assertEquals(new RaceScheduleData().getRaces()[2].getName(), name.getText().toString());
        // The clicked row also stays checked in the list.
        assertEquals(2, races.getCheckedItemPosition());
    }
}
