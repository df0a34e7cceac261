/*
 * Starts MainActivity under Robolectric and checks its bottom bar: the titles of the visible items
 * in order, then that choosing Teams moves the bottom pager to page 1, sets the subtitle and the
 * stored main tab title, and gives the teams list one row per team. Tapping the icon view then
 * takes the pager back to page 0.
 */
package nl.galvafen.racecalendar;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.Menu;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import nl.galvafen.racecalendar.common.DrawableIds;
import nl.galvafen.racecalendar.common.MainActivity;
import nl.galvafen.racecalendar.common.RaceCalendarApp;
import nl.galvafen.racecalendar.data.TabIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Start: the manifest's application, then MainActivity with its bottom bar over the main tabs. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    @Test
    public void bottomBarShowsTheMainTabsAndTeamsOpensTheTeamsPage() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        BottomNavigationView navigation = activity.findViewById(DrawableIds.navigation);
        Menu menu = navigation.getMenu();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < menu.size(); i++) {
            // Hidden items are skipped, so the expected list holds only the tabs a user sees.
            if (menu.getItem(i).isVisible()) titles.add(menu.getItem(i).getTitle().toString());
        }
        assertEquals(Arrays.asList("Calendar", "Teams", "Drivers", "Championship", "Tyres"), titles);

        navigation.setSelectedItemId(TabIds.teams);
        // The selection's effects are posted to the main looper, so it is run before the pager and
        // subtitle are read.
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager2 pager = activity.findViewById(DrawableIds.bottomNavPager);
        assertEquals(1, pager.getCurrentItem());
        assertEquals("Teams", ((TextView) activity.findViewById(DrawableIds.subtitle)).getText().toString());
        assertEquals("Teams", RaceCalendarApp.settings.getMainTabTitle());
        ListView teams = RaceCalendarApp.settings.getListViews()[RaceCalendarApp.MainSection.TEAMS_TEAMS.ordinal()];
        // The adapter count must equal the number of teams, one row each.
        assertEquals(RaceCalendarApp.settings.getTeams().getTeams().length, teams.getAdapter().getCount());

        // The icon view acts as a way back to the first page of the bottom pager.
        activity.findViewById(DrawableIds.icon).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, pager.getCurrentItem());
    }
}
