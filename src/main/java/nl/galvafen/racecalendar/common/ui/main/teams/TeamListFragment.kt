/*
 * Shows a team list within the results screens and picks its data and adapter by listType. The
 * championship section gets a standings adapter in the given order; any other section gets
 * TeamArrayAdapter over the team array, sorted in place. onCreate loads the saved sort mode, both
 * sort icons and the team list. onCreateOptionsMenu stores the sort item, which
 * onPrepareOptionsMenu and onOptionsItemSelected then use. Tapping that item switches between name
 * and engine order, saves the choice and rebuilds the adapter. The options menu is enabled only
 * for the teams section.
 */
package nl.galvafen.racecalendar.common.ui.main.teams

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.ListAdapter
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import nl.galvafen.racecalendar.common.AppIcons
import nl.galvafen.racecalendar.common.DrawableIds
import nl.galvafen.racecalendar.common.LayoutIds
import nl.galvafen.racecalendar.common.RaceCalendarApp
import nl.galvafen.racecalendar.common.RaceCalendarApp.MainSection
import nl.galvafen.racecalendar.common.RaceCalendarApp.TeamSort
import nl.galvafen.racecalendar.common.StringRes
import nl.galvafen.racecalendar.common.fragments.BaseResultsFragment
import nl.galvafen.racecalendar.common.fragments.adapters.TeamStandingsAdapter
import nl.galvafen.racecalendar.common.model.Team
import nl.galvafen.racecalendar.common.model.TeamList
import nl.galvafen.racecalendar.common.util.AppPreferences
import nl.galvafen.racecalendar.common.util.ViewExtensionsKt.setTeamImage

class TeamListFragment : BaseResultsFragment() {

    /**
     * Stays null until onCreate picks a list for listType; in sections other than the two team
     * sections it stays null.
     */
    private var teams: TeamList? = null

    /**
     * Holds a TeamSort ordinal rather than the enum, in the same form that AppPreferences stores.
     */
    private var sortMode = TeamSort.BY_NAME.ordinal

    /**
     * Assigned in onCreateOptionsMenu; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var sortingMenuItem: MenuItem
    private lateinit var iconSortByName: Drawable
    private lateinit var iconSortByMotor: Drawable

    private class MotorComparator : Comparator<Team> {
        /**
         * compareValues treats null as smaller than any non-null value, so teams with no engine
         * sort first.
         */
        override fun compare(o: Team, o1: Team) = compareValues(o.engine, o1.engine)
    }

    private class NameComparator : Comparator<Team> {
        override fun compare(o: Team, o1: Team) = compareValues(o.name, o1.name)
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == DrawableIds.menuSortTeams) {
            // BY_MOTOR becomes BY_NAME and BY_NAME becomes BY_MOTOR. Any other stored ordinal
            // stays as it is, but it is still saved and the list is still rebuilt.
            when {
                sortMode == TeamSort.BY_MOTOR.ordinal -> {
                    sortMode = TeamSort.BY_NAME.ordinal
                    sortingMenuItem.setIcon(iconSortByName)
                }
                else -> if (sortMode == TeamSort.BY_NAME.ordinal) {
                    sortMode = TeamSort.BY_MOTOR.ordinal
                    sortingMenuItem.setIcon(iconSortByMotor)
                }
            }
            AppPreferences.instance.setSortTeams(sortMode)
            // The new adapter re-sorts the array with the new comparator. After that, the row at
            // the startup state position is checked again.
            binding.list.adapter = createListAdapter()
            binding.list.setItemChecked(RaceCalendarApp.settings.startupState, true)
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        val res = RaceCalendarApp.settings.appResources!!
        val sortingValue = res.getString(StringRes.sortingEnabledValue)
        // The sort item shows only when mainTabTitle equals the configured value and teamsTabTitle is
        // either unset or equal to it too.
        val isVisible = RaceCalendarApp.settings.mainTabTitle == sortingValue && (RaceCalendarApp.settings.teamsTabTitle == null || RaceCalendarApp.settings.teamsTabTitle == sortingValue)
        // Depends on onCreateOptionsMenu having run first, because sortingMenuItem must be set
        // before this line.
        sortingMenuItem.isVisible = isVisible
        when {
            // Keeps the icon in step with sortMode, which can come from preferences instead of a
            // tap.
            sortMode == TeamSort.BY_MOTOR.ordinal -> sortingMenuItem.setIcon(iconSortByMotor)
            sortMode == TeamSort.BY_NAME.ordinal -> sortingMenuItem.setIcon(iconSortByName)
        }
        super.onPrepareOptionsMenu(menu)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only the championship list gets a footer.
        if (listType == MainSection.TEAMS_CHAMPS.ordinal) {
            setupFooter()
        }
    }

    override fun createDetailIntent(activity: FragmentActivity, itemPosition: Int): Intent {
        return TeamsPager.Factory.createIntent(listType, activity, itemPosition)
    }

    override fun createListAdapter(): ListAdapter {
        // Registers this list view under its listType before the adapter is built.
        RaceCalendarApp.settings.listViews[listType] = binding.list
        listAdapter = when (listType) {
            MainSection.TEAMS_CHAMPS.ordinal -> TeamStandingsAdapter(activity as Context, LayoutIds.teamStandingsItem, teams?.teams as Array<Any>)
            else -> {
                when {
                    // sortWith reorders the array in place. teams is the same object as the list
                    // held in settings, so the shared list is reordered as well.
                    sortMode == TeamSort.BY_MOTOR.ordinal -> teams?.teams?.sortWith(MotorComparator())
                    sortMode == TeamSort.BY_NAME.ordinal -> teams?.teams?.sortWith(NameComparator())
                }
                TeamArrayAdapter(activity as Context, LayoutIds.teamItem, teams?.teams as Array<Any>)
            }
        }
        return listAdapter
    }

    override fun createPagerAdapter(activity: FragmentActivity): FragmentStateAdapter {
        return TeamsPagerAdapter(listType, activity)
    }

    companion object FACTORY {
        /**
         * Stores the tab ordinal under "listview" and the item under "item"; item defaults to the
         * startup state from settings.
         */
        @JvmOverloads fun newInstance(tabID: MainSection, item: Int = RaceCalendarApp.settings.startupState): TeamListFragment {
            val f = TeamListFragment()
            val args = Bundle()
            args.putInt("item", item)
            args.putInt("listview", tabID.ordinal)
            f.arguments = args
            return f
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Replaces the BY_NAME default with the saved ordinal before any menu callback reads it.
        sortMode = AppPreferences.instance.sortTeams
        setHasOptionsMenu(listType == MainSection.TEAMS_TEAMS.ordinal)

        // From API 21 the icons come from the fragment's context; older versions use the app
        // resources' single-argument getDrawable.
        if (Build.VERSION.SDK_INT >= 21) {
            iconSortByName = context?.getDrawable(AppIcons.sortByAlpha)!!
            iconSortByMotor = context?.getDrawable(AppIcons.sortByMotor)!!
        } else {
            iconSortByName = RaceCalendarApp.settings.appResources!!.getDrawable(AppIcons.sortByAlpha)!!
            iconSortByMotor = RaceCalendarApp.settings.appResources!!.getDrawable(AppIcons.sortByMotor)!!
        }

        teams = when (listType) {
            MainSection.TEAMS_TEAMS.ordinal -> RaceCalendarApp.settings.teams
            MainSection.TEAMS_CHAMPS.ordinal -> RaceCalendarApp.settings.champTeams
            else -> teams
        }
        // Converts selectedItem into the team's position in the chosen list.
        setInitialPosition(teams!!.indexOfTeam(selectedItem))
    }


    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Keeps the sort item so that the later menu callbacks can change its icon and visibility.
        sortingMenuItem = menu.findItem(DrawableIds.menuSortTeams)
    }
}
