/*
 * Shows the tyre list as a results fragment. The adapter is built from the shared tyres array in
 * the app settings. The list view is also recorded in settings under this fragment's listType.
 * Detail views are opened through the tyres pager adapter or a pager intent that carries the
 * chosen index. On creation the start position comes from looking up the selected item in the same
 * settings.
 */
package nl.galvafen.racecalendar.common.ui.main.tyres

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ListAdapter
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import nl.galvafen.racecalendar.common.LayoutIds
import nl.galvafen.racecalendar.common.RaceCalendarApp
import nl.galvafen.racecalendar.common.RaceCalendarApp.MainSection
import nl.galvafen.racecalendar.common.fragments.BaseResultsFragment

class TyresListFragment : BaseResultsFragment() {

    override fun createListAdapter(): ListAdapter? {
        val settings = RaceCalendarApp.settings

        // Needs binding to exist, so this can only run once the view is inflated.
        settings.listViews[listType] = binding.list

        // Kept in the listAdapter property as well as returned.
        listAdapter = TyresArrayAdapter(
            activity as Context,
            LayoutIds.tyresListItem,
            settings.tyres.tyres
        )

        return listAdapter
    }

    override fun createPagerAdapter(activity: FragmentActivity): FragmentStateAdapter {
        return TyresPagerAdapter(activity)
    }

    override fun createDetailIntent(activity: FragmentActivity, index: Int): Intent {
        return TyresPager.LAUNCHER.createIntent(listType, activity, index)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs after super.onCreate and converts the selected item into its position among
        // settings.tyres.
        setInitialPosition(
            RaceCalendarApp.settings.tyres.indexOfTyre(selectedItem)
        )
    }

    companion object TyresFragmentFactory {
        @JvmOverloads fun newInstance(
            tabID: MainSection,
            index: Int = RaceCalendarApp.settings.startupState
        ): TyresListFragment {
            return TyresListFragment().apply {
                val args = Bundle()
                args.putInt("item", index)
                // The section is stored as its ordinal, so reordering MainSection changes what
                // stored arguments mean.
                args.putInt("listview", tabID.ordinal)

                arguments = args
            }
        }
    }
}
