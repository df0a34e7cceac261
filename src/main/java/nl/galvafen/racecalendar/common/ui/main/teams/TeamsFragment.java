/*
 * Shows one team as a page of the teams pager. The listview argument picks which team list the
 * index argument points into: the championship teams for TEAMS_CHAMPS and the regular teams for
 * any other value. The chosen team's id, not the index, goes to TeamView.onDataUpdated, with the
 * list view as its main tab.
 */
package nl.galvafen.racecalendar.common.ui.main.teams;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import nl.galvafen.racecalendar.common.RaceCalendarApp;

public final class TeamsFragment extends Fragment {
    public static final Factory Factory = new Factory();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LayoutInflater layoutInflater = getLayoutInflater();
        TeamView teamView = new TeamView(layoutInflater, container);
        int index = requireArguments().getInt("index");
        int listview = requireArguments().getInt("listview");
        // An index outside the chosen array throws ArrayIndexOutOfBoundsException.
        // TeamsPagerAdapter counts the same list, so pager positions stay in range.
        teamView.onDataUpdated(listview, (listview == RaceCalendarApp.MainSection.TEAMS_TEAMS.ordinal()
                ? RaceCalendarApp.settings.getTeams().getTeams()[index]
                : listview == RaceCalendarApp.MainSection.TEAMS_CHAMPS.ordinal()
                ? RaceCalendarApp.settings.getChampTeams().getTeams()[index]
                : RaceCalendarApp.settings.getTeams().getTeams()[index]).getTeamId());
        RaceCalendarApp.Settings settings = RaceCalendarApp.settings;
        FragmentManager parentFragmentManager = getParentFragmentManager();
        settings.showDonationDialogIfNeeded(parentFragmentManager);
        return teamView.getView();
    }

    public static final class Factory {
        private Factory() {}

        public final TeamsFragment newInstance(int listview, int index) {
            TeamsFragment fragment = new TeamsFragment();
            Bundle bundle = new Bundle(1);
            // Both keys must match the names that onCreateView reads.
            bundle.putInt("index", index);
            bundle.putInt("listview", listview);
            fragment.setArguments(bundle);
            return fragment;
        }
    }
}
