/*
 * Supplies the team tab pages, creating one team list fragment for each tab position.
 */
package nl.galvafen.racecalendar.common.ui.main.teams;

import androidx.fragment.app.Fragment;

import nl.galvafen.racecalendar.common.RaceCalendarApp;
import nl.galvafen.racecalendar.common.fragments.MainTabsFragment;
import nl.galvafen.racecalendar.common.fragments.TabPagerAdapter;
import nl.galvafen.racecalendar.common.ui.main.helpers.Tab;

public final class TeamsTabsAdapter extends TabPagerAdapter {
    public TeamsTabsAdapter(MainTabsFragment fragmentActivity, Tab[] tabsArray) {
        super(fragmentActivity, tabsArray);
    }

    @Override
    public Fragment createFragment(int position) {
        // The tab id comes from settings.getTeamTabs() at that position rather than from the array
        // given to the constructor, so the position must lie within that settings array.
        return TeamListFragment.FACTORY.newInstance(
                RaceCalendarApp.settings.getTeamTabs()[position].getTabId());
    }
}
