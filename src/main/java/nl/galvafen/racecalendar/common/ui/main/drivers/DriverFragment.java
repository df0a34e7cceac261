/*
 * Shows one driver's details as a page inside a pager. The factory stores the list type and the
 * driver's position in the fragment arguments. On view creation the fragment reads them back, maps
 * the position to a driver id through the matching driver list in the app settings, and has a
 * DriverViewHolder inflate and fill the layout for that id. Creating the view can also bring up a
 * donation dialog through the settings.
 */
package nl.galvafen.racecalendar.common.ui.main.drivers;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import nl.galvafen.racecalendar.common.RaceCalendarApp;

public final class DriverFragment extends Fragment {
    public static final FragmentFactory factory = new FragmentFactory();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DriverViewHolder holder = new DriverViewHolder(getLayoutInflater(), container);
        Bundle bundle = requireArguments();
        // "index" and "listview" are the keys newInstance writes, and requireArguments throws if
        // the fragment was created without arguments.
        int index = bundle.getInt("index");
        int type = bundle.getInt("listview");

        int driverId;
        // The type is compared with MainSection ordinals; DRIVERS_DRIVERS and any unmatched value
        // both resolve through the race drivers list, so an index from that list is needed in
        // either case.
        if (type == RaceCalendarApp.MainSection.DRIVERS_DRIVERS.ordinal()) {
            driverId = RaceCalendarApp.settings.getRaceDrivers().getDrivers()[index].getId();
        } else if (type == RaceCalendarApp.MainSection.DRIVERS_TESTDRIVERS.ordinal()) {
            driverId = RaceCalendarApp.settings.getTestDrivers().getDrivers()[index].getId();
        } else if (type == RaceCalendarApp.MainSection.DRIVERS_CHAMPS.ordinal()) {
            driverId = RaceCalendarApp.settings.getChampDrivers().getDrivers()[index].getId();
        } else {
            driverId = RaceCalendarApp.settings.getRaceDrivers().getDrivers()[index].getId();
        }

        holder.onDataUpdated(type, driverId);
        RaceCalendarApp.settings.showDonationDialogIfNeeded(getParentFragmentManager());
        return holder.getView();
    }

    public static final class FragmentFactory {
        private FragmentFactory() {
        }

        /**
         * listView is expected to be a MainSection ordinal and index a position in that section's
         * driver array, as DriverPagerAdapter supplies them.
         */
        public final DriverFragment newInstance(int listView, int index) {
            DriverFragment f = new DriverFragment();
            Bundle args = new Bundle(1);
            args.putInt("index", index);
            args.putInt("listview", listView);
            f.setArguments(args);
            return f;
        }
    }

}
