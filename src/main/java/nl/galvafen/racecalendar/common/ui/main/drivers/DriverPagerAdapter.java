/*
 * Feeds a ViewPager2 with one DriverFragment per driver in a single driver list. The list type
 * given at construction chooses which settings list supplies the page count. Each page is created
 * from that list type and its own position.
 */
package nl.galvafen.racecalendar.common.ui.main.drivers;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import nl.galvafen.racecalendar.common.RaceCalendarApp;

public final class DriverPagerAdapter extends FragmentStateAdapter {

    /**
     * A MainSection ordinal; any value other than test drivers or champs is counted against the
     * race drivers list.
     */
    private final int listType;

    public DriverPagerAdapter(int listType, FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        this.listType = listType;
    }

    @Override
    public int getItemCount() {
        if (listType == RaceCalendarApp.MainSection.DRIVERS_DRIVERS.ordinal()) {
            return RaceCalendarApp.settings.getRaceDrivers().getDrivers().length;
        } else if (listType == RaceCalendarApp.MainSection.DRIVERS_TESTDRIVERS.ordinal()) {
            return RaceCalendarApp.settings.getTestDrivers().getDrivers().length;
        } else if (listType == RaceCalendarApp.MainSection.DRIVERS_CHAMPS.ordinal()) {
            return RaceCalendarApp.settings.getChampDrivers().getDrivers().length;
        } else {
            return RaceCalendarApp.settings.getRaceDrivers().getDrivers().length;
        }
    }

    @Override
    public Fragment createFragment(int position) {
        return DriverFragment.factory.newInstance(listType, position);
    }
}
