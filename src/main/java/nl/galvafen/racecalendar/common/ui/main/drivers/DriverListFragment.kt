/*
 * Shows drivers, test drivers or championship standings in a list, picking the data and row
 * adapter by the tab's listType ordinal. onCreate loads the saved sort order, the sort icons and
 * the driver list. onCreateOptionsMenu keeps the sort menu item that onPrepareOptionsMenu and
 * onOptionsItemSelected then use. Each press of the sort button moves to the next order, saves it
 * and rebuilds the adapter, which sorts the drivers array in place. Championship standings go
 * through a separate adapter unsorted and get a footer.
 */
package nl.galvafen.racecalendar.common.ui.main.drivers

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import nl.galvafen.racecalendar.common.AppIcons
import nl.galvafen.racecalendar.common.DrawableIds
import nl.galvafen.racecalendar.common.LayoutIds
import nl.galvafen.racecalendar.common.RaceCalendarApp
import nl.galvafen.racecalendar.common.RaceCalendarApp.DriverSort
import nl.galvafen.racecalendar.common.RaceCalendarApp.MainSection
import nl.galvafen.racecalendar.common.RaceCalendarApp.MainSection.DRIVERS_CHAMPS
import nl.galvafen.racecalendar.common.RaceCalendarApp.MainSection.DRIVERS_DRIVERS
import nl.galvafen.racecalendar.common.RaceCalendarApp.MainSection.DRIVERS_TESTDRIVERS
import nl.galvafen.racecalendar.common.StringRes
import nl.galvafen.racecalendar.common.fragments.BaseResultsFragment
import nl.galvafen.racecalendar.common.fragments.adapters.DriverStandingsAdapter
import nl.galvafen.racecalendar.common.model.DriverList
import nl.galvafen.racecalendar.common.util.AppPreferences

open class DriverListFragment : BaseResultsFragment() {
    /**
     * Holds a DriverSort ordinal rather than the enum, so it can be compared with and saved as the
     * Int preferences.
     */
    private var sortBy = DriverSort.BY_SHORT_NAME.ordinal
    private lateinit var iconSortByTeam: Drawable
    private lateinit var iconSortByNumber: Drawable
    private lateinit var iconSortByName: Drawable
    /**
     * Set in onCreate from the settings list that matches listType; createListAdapter sorts its
     * drivers array in place.
     */
    private var driverList: DriverList? = null
    private lateinit var sortingMenuItem: MenuItem

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == DrawableIds.menuSortDrivers) {
            // Cycle through the sort orders: name -> number -> team -> name
            if (sortBy == DriverSort.BY_SHORT_NAME.ordinal) {
                sortBy = DriverSort.BY_NUMBER.ordinal
                sortingMenuItem.setIcon(iconSortByNumber)
            } else if (sortBy == DriverSort.BY_NUMBER.ordinal) {
                sortBy = DriverSort.BY_TEAM.ordinal
                sortingMenuItem.setIcon(iconSortByTeam)
            } else if (sortBy == DriverSort.BY_TEAM.ordinal) {
                sortBy = DriverSort.BY_SHORT_NAME.ordinal
                sortingMenuItem.setIcon(iconSortByName)
            }
            // Any tab other than the driver tab saves to the test-driver preference; only the
            // driver and test-driver tabs have this menu.
            if (listType == MainSection.DRIVERS_DRIVERS.ordinal)
                AppPreferences.instance.sortDrivers = sortBy
            else
                AppPreferences.instance.sortTestDrivers = sortBy
            // A new adapter is needed because createListAdapter does the sorting and the row tag
            // depends on sortBy.
            binding.list.adapter = createListAdapter()
            // The checked row is set again to the settings' startup position after the adapter is
            // replaced.
            binding.list.setItemChecked(RaceCalendarApp.settings.startupState, true)
        }
        else
            return super.onOptionsItemSelected(item)
        return true
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun onPrepareOptionsMenu(menu: Menu) {
        val settings = RaceCalendarApp.settings
        val resources = settings.appResources
        // The sort icon shows only when mainTabTitle is the all-drivers string and driversTabTitle is
        // null or one of the three driver sections.
        sortingMenuItem.isVisible =
            settings.mainTabTitle == resources.getString(StringRes.allDrivers)
                     && (settings.driversTabTitle == null
                                  || settings.driversTabTitle == resources.getString(StringRes.allDrivers)
                                  || settings.driversTabTitle == resources.getString(StringRes.championships)
                                  || settings.driversTabTitle == resources.getString(StringRes.testDrivers))
        // The icon matches the current order even on first display, before any sort button press.
        if (sortBy == DriverSort.BY_SHORT_NAME.ordinal)
            sortingMenuItem.setIcon(iconSortByName)
        else if (sortBy == DriverSort.BY_NUMBER.ordinal)
            sortingMenuItem.setIcon(iconSortByNumber)
        else if (sortBy == DriverSort.BY_TEAM.ordinal)
            sortingMenuItem.setIcon(iconSortByTeam)
        super.onPrepareOptionsMenu(menu)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only the championship tab gets a footer.
        if(listType == MainSection.DRIVERS_CHAMPS.ordinal)
            setupFooter()
    }

    override fun createDetailIntent(activity: androidx.fragment.app.FragmentActivity, position: Int): android.content.Intent {
        return DriversPager.factory.newIntent(listType, activity, position)
    }

    override fun createListAdapter(): android.widget.ListAdapter {
        val settings = RaceCalendarApp.settings
        // Registers the list view under its tab ordinal in the shared settings before the adapter
        // is built.
        settings.listViews[listType] = binding.list
        val context: Context
        if (listType == MainSection.DRIVERS_CHAMPS.ordinal) {
            context = activity as Context
            val layoutId = LayoutIds.standingsRow
            // Championship drivers go to the standings adapter in their stored order; sortBy is
            // not applied.
            val champs = settings.champDrivers.drivers as Array<Any>
            listAdapter = DriverStandingsAdapter(context, layoutId, champs)
        } else {
            if (sortBy == DriverSort.BY_SHORT_NAME.ordinal) {
                // Sorting is in place on the shared array; names are compared as strings, so
                // uppercase letters order before lowercase.
                driverList?.drivers?.sortBy { item -> item.shortName.toString() }
            } else if (sortBy == DriverSort.BY_NUMBER.ordinal) {
                // Example: start numbers 44, 1, 16 end up as 1, 16, 44.
                driverList?.drivers?.sortBy { item -> item.startNumber }
            } else if (sortBy == DriverSort.BY_TEAM.ordinal) {
                // The sort is stable, so drivers of one team keep the order left by the previous
                // sort.
                driverList?.drivers?.sortBy { item -> item.teamId }
            }
            context = activity as Context
            val layoutId = LayoutIds.driverRow
            // A null driverList makes this cast throw.
            val drivers = driverList?.drivers as Array<Any>
            listAdapter = DriverListAdapter(context, layoutId, drivers, sortBy)
        }
        return listAdapter
    }

    companion object DriverListFactory {
        @JvmOverloads fun create(tabID: MainSection, item:Int = RaceCalendarApp.settings.startupState): DriverListFragment {
            val fragment = DriverListFragment()
            val args = Bundle()
            args.run {
                putInt("item", item)
                putInt("listview", tabID.ordinal)
            }
            fragment.arguments = args
            return fragment
        }
    }

    override fun createPagerAdapter(activity: FragmentActivity): FragmentStateAdapter {
        return DriverPagerAdapter(listType, activity)
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The championship tab also reads the test-driver preference, but its list is never
        // sorted.
        sortBy = if (listType == DRIVERS_DRIVERS.ordinal)
                    AppPreferences.instance.sortDrivers
                  else
                    AppPreferences.instance.sortTestDrivers
        // Only the driver and test-driver tabs get an options menu. The championship tab never has
        // sortingMenuItem assigned.
        setHasOptionsMenu(listType == DRIVERS_DRIVERS.ordinal || listType == DRIVERS_TESTDRIVERS.ordinal)
        // Context.getDrawable exists from API 21; older versions load the icons through the app
        // resources.
        if (Build.VERSION.SDK_INT >= 21) {
            iconSortByName = context?.getDrawable(AppIcons.sortByAlpha)!!
            iconSortByNumber = context?.getDrawable(AppIcons.sortByNumber)!!
            iconSortByTeam = context?.getDrawable(AppIcons.sortByTeam)!!
        } else {
            val settings = RaceCalendarApp.settings
            iconSortByName = settings.appResources.getDrawable(AppIcons.sortByAlpha)
            iconSortByNumber = settings.appResources.getDrawable(AppIcons.sortByNumber)
            iconSortByTeam = settings.appResources.getDrawable(AppIcons.sortByTeam)
        }
        when (listType) {
            DRIVERS_DRIVERS.ordinal -> driverList = RaceCalendarApp.settings.raceDrivers
            DRIVERS_TESTDRIVERS.ordinal -> driverList = RaceCalendarApp.settings.testDrivers
            DRIVERS_CHAMPS.ordinal -> driverList = RaceCalendarApp.settings.champDrivers
        }
        // Starts the list at the driver whose id matches selectedItem; driverList is non-null here
        // only when listType is one of the three sections.
        setInitialPosition(driverList!!.indexOfDriverId(selectedItem))
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // The menu item is kept here; onPrepareOptionsMenu and onOptionsItemSelected use it
        // afterwards.
        sortingMenuItem = menu.findItem(DrawableIds.menuSortDrivers)
    }
}
