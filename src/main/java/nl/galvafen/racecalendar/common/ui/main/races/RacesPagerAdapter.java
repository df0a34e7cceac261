/*
 * Feeds the races pager one RacesFragment per race. The race array length is the page count, and
 * each page position becomes the fragment's index.
 */
package nl.galvafen.racecalendar.common.ui.main.races;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import nl.galvafen.racecalendar.common.RaceCalendarApp;

public final class RacesPagerAdapter extends FragmentStateAdapter {
    public RacesPagerAdapter(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @Override
    public int getItemCount() {
        // Read on each call, so the count follows the current races array.
        return RaceCalendarApp.settings.getRaces().getRaces().length;
    }

    @Override
    public Fragment createFragment(int position) {
        return RacesFragment.Factory.newInstance(position);
    }
}
