/*
 * Builds one page of the tyre pager. The page position arrives as the "index" argument and is
 * turned into a tyre id through the shared tyre list. A TyresHolder then fills its view for that
 * id. Creating the view also asks the app settings whether to show the donation dialog.
 */
package nl.galvafen.racecalendar.common.ui.main.tyres;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import nl.galvafen.racecalendar.common.RaceCalendarApp;

public final class TyresFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final TyresHolder holder = new TyresHolder(getLayoutInflater(), container);
        // requireArguments throws if the fragment was created without arguments, so pages must
        // come from Factory.newInstance, which stores this key.
        final int index = requireArguments().getInt("index");
        // Position is mapped to id here; for example, index 2 becomes getTyreIdAt(2), and the
        // holder then looks the tyre up by that id.
        holder.onDataUpdated(RaceCalendarApp.MainSection.TYRES.ordinal(), RaceCalendarApp.settings.getTyres().getTyreIdAt(index));

        FragmentManager parentFragmentManager = getParentFragmentManager();
        // The dialog check runs on every view creation and uses the parent's fragment manager.
        RaceCalendarApp.settings.showDonationDialogIfNeeded(parentFragmentManager);

        return holder.getView();
    }

    public static final Factory FACTORY = new Factory();
    public static final class Factory {
        private Factory() {
        }

        /**
         * The one-entry Bundle carries the position under the same "index" key that onCreateView
         * reads.
         */
        public TyresFragment newInstance(int index) {
            final TyresFragment fragment = new TyresFragment();

            final Bundle arguments = new Bundle(1);
            arguments.putInt("index", index);
            fragment.setArguments(arguments);

            return fragment;
        }
    }
}
