/*
 * Builds the page fragment for each tab in the championship section of a tabbed pager. The tab at
 * the given position is looked up in the app-wide settings, and its section id chooses what is
 * shown: a team standings list, or a driver standings list for any other id. Each list is created
 * with a fixed championship section.
 */
package nl.galvafen.racecalendar.common.fragments.adapters;

import androidx.fragment.app.Fragment;

import nl.galvafen.racecalendar.common.RaceCalendarApp;
import nl.galvafen.racecalendar.common.fragments.BaseResultsFragment;
import nl.galvafen.racecalendar.common.fragments.MainTabsFragment;
import nl.galvafen.racecalendar.common.fragments.TabPagerAdapter;
import nl.galvafen.racecalendar.common.ui.main.drivers.DriverListFragment;
import nl.galvafen.racecalendar.common.ui.main.helpers.Tab;
import nl.galvafen.racecalendar.common.ui.main.teams.TeamListFragment;

public final class ChampsTabsAdapter extends TabPagerAdapter {
    public ChampsTabsAdapter(MainTabsFragment fragmentActivity, Tab[] tabsArray) {
        super(fragmentActivity, tabsArray);
    }

    @Override
    public Fragment createFragment(int position) {
        // The position indexes the settings' champs tab array rather than the array passed to the
        // constructor, so a position past the end of that array throws.
        RaceCalendarApp.MainSection section = RaceCalendarApp.settings.getChampsTabs()[position].getTabId();
        BaseResultsFragment fragment;
        switch (section) {
            case TEAMS_CHAMPS:
                fragment = TeamListFragment.FACTORY.newInstance(
                        RaceCalendarApp.MainSection.TEAMS_CHAMPS);
                break;
            default:
                // drivers
                fragment = DriverListFragment.DriverListFactory.create(
                        RaceCalendarApp.MainSection.DRIVERS_CHAMPS);
                break;
        }
        return fragment;
    }
}
