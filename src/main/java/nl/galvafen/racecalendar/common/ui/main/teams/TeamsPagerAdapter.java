/*
 * Feeds the teams pager one TeamsFragment per team in the list chosen by the tab type, which is
 * fixed at construction.
 */
package nl.galvafen.racecalendar.common.ui.main.teams;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import nl.galvafen.racecalendar.common.RaceCalendarApp;

public final class TeamsPagerAdapter extends FragmentStateAdapter {
    /**
     * A MainSection ordinal: TEAMS_CHAMPS selects the championship teams, and any other value
     * selects the regular teams.
     */
    private final int tabType;

    public TeamsPagerAdapter(int tabType, FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        this.tabType = tabType;
    }

    @Override
    public int getItemCount() {
        // Counts the same list that TeamsFragment indexes for this tab.
        return (tabType == RaceCalendarApp.MainSection.TEAMS_CHAMPS.ordinal() ? RaceCalendarApp.settings.getChampTeams() : RaceCalendarApp.settings.getTeams()).getTeams().length;
    }

    @Override
    public Fragment createFragment(int position) {
        // The position is forwarded as the fragment's index along with the tab type, so the
        // fragment reads the same list that was counted.
        return TeamsFragment.Factory.newInstance(tabType, position);
    }
}
