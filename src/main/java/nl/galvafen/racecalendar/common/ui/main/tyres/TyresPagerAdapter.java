/*
 * Supplies ViewPager2 with one TyresFragment per tyre, passing the page position as that
 * fragment's index.
 */
package nl.galvafen.racecalendar.common.ui.main.tyres;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import nl.galvafen.racecalendar.common.RaceCalendarApp;

public final class TyresPagerAdapter extends FragmentStateAdapter {
    public TyresPagerAdapter(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @Override
    public int getItemCount() {
        // Read on every call, so the page count follows the tyre array currently in settings; an
        // empty array gives no pages.
        return RaceCalendarApp.settings.getTyres().getTyres().length;
    }

    @Override
    public Fragment createFragment(int position) {
        // TyresFragment maps this position to a tyre id itself.
        return TyresFragment.FACTORY.newInstance(position);
    }
}
