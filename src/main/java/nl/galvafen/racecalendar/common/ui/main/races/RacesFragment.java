/*
 * Shows one race as a page of the races pager. The fragment's index argument is turned into a race
 * id and bound to a race item holder under the calendar section. The Factory stores the index
 * under the same key that onCreateView reads.
 */
package nl.galvafen.racecalendar.common.ui.main.races;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import nl.galvafen.racecalendar.common.RaceCalendarApp;

public class RacesFragment extends Fragment {
    public static final Factory Factory = new Factory();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LayoutInflater layoutInflater = getLayoutInflater();
        RaceItemHolder holder = new RaceItemHolder(layoutInflater, container);
        // requireArguments throws when the fragment was built without Factory.newInstance, because
        // it then has no arguments.
        int index = requireArguments().getInt("index");
        RaceCalendarApp.Settings settings = RaceCalendarApp.settings;
        holder.onDataUpdated(RaceCalendarApp.MainSection.CALENDAR.ordinal(), settings.getRaces().getRaceIdAt(index));
        FragmentManager parentFragmentManager = getParentFragmentManager();
        // Checked on every view creation, so each page that is shown can trigger the check.
        settings.showDonationDialogIfNeeded(parentFragmentManager);
        return holder.getView();
    }

    public static final class Factory {
        private Factory() {}

        public final RacesFragment newInstance(int index) {
            RacesFragment fragment = new RacesFragment();
            Bundle bundle = new Bundle(1);
            bundle.putInt("index", index);
            fragment.setArguments(bundle);
            return fragment;
        }
    }
}
