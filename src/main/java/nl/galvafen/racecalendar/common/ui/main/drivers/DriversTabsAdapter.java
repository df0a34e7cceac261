/*
 * Builds the driver list fragment for each tab of the drivers section. The tab's section id is
 * taken from the settings' driver tab array. That id picks the list type: test drivers and champs
 * map to themselves, and any other id maps to the race drivers list.
 */
package nl.galvafen.racecalendar.common.ui.main.drivers;

import androidx.fragment.app.Fragment;

import nl.galvafen.racecalendar.common.RaceCalendarApp;
import nl.galvafen.racecalendar.common.fragments.MainTabsFragment;
import nl.galvafen.racecalendar.common.fragments.TabPagerAdapter;
import nl.galvafen.racecalendar.common.ui.main.helpers.Tab;

public final class DriversTabsAdapter extends TabPagerAdapter {
    public DriversTabsAdapter(MainTabsFragment fragmentActivity, Tab[] tabsArray) {
        super(fragmentActivity, tabsArray);
    }

    @Override
    public Fragment createFragment(int position) {
        // The position indexes the settings' driver tab array, not the array passed to the
        // constructor, so a position past its end throws.
        RaceCalendarApp.MainSection section = RaceCalendarApp.settings.getDriverTabs()[position].getTabId();
        RaceCalendarApp.MainSection listType;
        switch (section) {
            case DRIVERS_TESTDRIVERS:
                listType = RaceCalendarApp.MainSection.DRIVERS_TESTDRIVERS;
                break;
            case DRIVERS_CHAMPS:
                listType = RaceCalendarApp.MainSection.DRIVERS_CHAMPS;
                break;
            default:
                listType = RaceCalendarApp.MainSection.DRIVERS_DRIVERS;
                break;
        }
        return DriverListFragment.DriverListFactory.create(listType);
    }
}
