/*
 * Shows the races list tab. On creation it starts the list at the selected race, builds a
 * RaceListAdapter over the shared races array, and opens details through a RacesPager intent or a
 * RacesPagerAdapter. newInstance stores the selected race id and the section ordinal in the
 * fragment's arguments.
 */
package nl.galvafen.racecalendar.common.ui.main.races

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ListAdapter
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import nl.galvafen.racecalendar.common.LayoutIds
import nl.galvafen.racecalendar.common.RaceCalendarApp
import nl.galvafen.racecalendar.common.fragments.BaseResultsFragment

class RacesTabFragment : BaseResultsFragment() {
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        val settings = RaceCalendarApp.settings
        // selectedItem is a race id, so it is turned into a list index before becoming the start
        // position.
        setInitialPosition(settings.races.getRaceIndexById(selectedItem))
        // Only the calendar section's tab has an options menu.
        setHasOptionsMenu(listType == RaceCalendarApp.MainSection.CALENDAR.ordinal)
    }

    override fun createListAdapter(): ListAdapter {
        val settings = RaceCalendarApp.settings
        // The list view is stored in settings under this tab's listType.
        settings.listViews[listType] = binding.list
        // Days until the selected race are computed once here, and selectedItem has to match a
        // race because the lookup result is unwrapped with !!.
        val adapter = RaceListAdapter(activity as Context,
            LayoutIds.itemRace, settings.races.races, selectedItem, settings.races.getDaysUntilRace(settings.races.findRaceById(selectedItem)!!))
        listAdapter = adapter
        return adapter
    }

    override fun createDetailIntent(activity: FragmentActivity, selectedItem: Int): Intent {
        return RacesPager.Factory.createIntent(listType, activity, selectedItem)
    }

    override fun createPagerAdapter(activity: FragmentActivity): FragmentStateAdapter {
        return RacesPagerAdapter(activity)
    }

    companion object {
        /**
         * The section is stored by ordinal, which onCreate compares with
         * MainSection.CALENDAR.ordinal.
         */
        fun newInstance(tabID: RaceCalendarApp.MainSection, selectedItem: Int): RacesTabFragment {
            val fragment = RacesTabFragment()
            val args = Bundle()
            args.putInt("item", selectedItem)
            args.putInt("listview", tabID.ordinal)
            fragment.arguments = args
            return fragment
        }
    }
}
