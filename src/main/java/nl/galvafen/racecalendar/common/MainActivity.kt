/*
 * Runs the app's main screen: a ViewPager2 of sections under a custom action bar. On tablets, tabs
 * in the action bar switch sections; on phones, a bottom navigation bar does. onCreate builds the
 * pager, taking the opening page from the "Race" intent extra or the next race, then wires the
 * phone or tablet navigation. On phones, swipes select the matching bottom item, and item taps
 * move the pager and set the subtitle, so the two stay in step. The options menu adds the donation
 * dialog and, on older platforms, night icons.
 */
package nl.galvafen.racecalendar.common

import android.content.res.Configuration
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.iterator
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import nl.galvafen.racecalendar.common.alarm.NotificationHelper
import nl.galvafen.racecalendar.common.binding.BottomNavPagerBinding
import nl.galvafen.racecalendar.common.binding.TabbedScreenBinding
import nl.galvafen.racecalendar.common.fragments.DonationDialog
import nl.galvafen.racecalendar.common.fragments.MainPagerAdapter
import nl.galvafen.racecalendar.common.util.AppPreferences

/**
 * Open, with binding protected, so subclasses can reach the pager layout; menu is inherited from
 * MenuActivity.
 */
open class MainActivity : MenuActivity() {

    protected lateinit var binding: BottomNavPagerBinding
    /**
     * Layout of the custom action bar view, holding the title, subtitle, icon, tablet tabs and app
     * bar; onCreate inflates it.
     */
    private lateinit var bindingActionBar: TabbedScreenBinding

    /**
     * Moves the pager to the tapped section, using the MainSection ordinal as the page index, and
     * names that section in the subtitle. For example, navTeams smooth-scrolls to page
     * TEAMS.ordinal. Ids not listed return true at once and leave the pager, subtitle and title as
     * they were. Listed ones also hide the title. Returning true marks the item as selected.
     */
    private val navigationListener = BottomNavigationView.OnNavigationItemSelectedListener { item ->
        when (item.itemId) {
            R.id.navCalendar -> {
                binding.viewTabPager.setCurrentItem(RaceCalendarApp.MainSection.CALENDAR.ordinal, true)
                bindingActionBar.subtitle.setText(R.string.calendarTitle)
            }

            R.id.navTeams -> {
                binding.viewTabPager.setCurrentItem(RaceCalendarApp.MainSection.TEAMS.ordinal, true)
                bindingActionBar.subtitle.setText(R.string.teamsTitle)
            }

            R.id.navDrivers -> {
                binding.viewTabPager.setCurrentItem(RaceCalendarApp.MainSection.DRIVERS.ordinal, true)
                bindingActionBar.subtitle.setText(R.string.driversTitle)
            }

            R.id.navChamps -> {
                binding.viewTabPager.setCurrentItem(RaceCalendarApp.MainSection.CHAMPS.ordinal, true)
                bindingActionBar.subtitle.setText(R.string.champsTitle)
            }

            R.id.navTyres -> {
                binding.viewTabPager.setCurrentItem(RaceCalendarApp.MainSection.TYRES.ordinal, true)
                bindingActionBar.subtitle.setText(R.string.tyresTitle)
            }

            else -> return@OnNavigationItemSelectedListener true
        }

        // Once a section is chosen, the subtitle alone names the screen.
        bindingActionBar.title.visibility = View.GONE

        true
    }

    /**
     * Reached from the action bar icon; on phones, setting selectedItemId runs navigationListener,
     * which scrolls back to the calendar page.
     */
    private fun onTitleClicked(view: View) {
        binding.bottomNavLayout.selectedItemId = R.id.navCalendar
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = BottomNavPagerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val settings = RaceCalendarApp.settings
        // -1 means the intent carried no "Race" extra; any other value is the page to open first.
        settings.pageSelection = intent.getIntExtra("Race", -1)

        // Keeps up to three pages on each side of the current one alive while swiping instead of
        // recreating them.
        binding.viewTabPager.offscreenPageLimit = 3

        // The adapter's second argument is the opening page: the requested one, else
        // settings.races.nextRace().
        binding.viewTabPager.adapter = MainPagerAdapter(this, if (settings.pageSelection != -1) settings.pageSelection else settings.races.nextRace())

        val actionBar = supportActionBar
        actionBar?.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM)

        bindingActionBar = TabbedScreenBinding.inflate(layoutInflater)
        val layout = bindingActionBar.root

        actionBar?.customView = layout

        // Once set as the custom view, the layout sits inside the action bar's Toolbar; the cast
        // fails if its parent is anything else.
        val parent = layout.parent as Toolbar
        // Drops the toolbar's start and end insets so the custom view spans the full width.
        parent.setContentInsetsAbsolute(0, 0)

        actionBar?.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(this, R.color.firstColor)))

        // statusBarColor exists from Lollipop on, and the window must draw system bar backgrounds
        // for the colour to show.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = ContextCompat.getColor(this, R.color.secondColor)
        }

        // The stored theme flag picks night mode when true and day mode otherwise.
        AppCompatDelegate.setDefaultNightMode(if (AppPreferences.instance.theme) AppCompatDelegate.MODE_NIGHT_YES else AppCompatDelegate.MODE_NIGHT_NO)

        bindingActionBar.icon.setOnClickListener { onTitleClicked(it) }

        // Tablets drive the pager from tabs in the custom action bar and hide the bottom bar;
        // phones hide the app bar and use the bottom bar.
        if (settings.isTablet) {
            val adapter = binding.viewTabPager.adapter as MainPagerAdapter
            adapter.attachTabs(bindingActionBar.tabsTablet, binding.viewTabPager)
            binding.bottomNavLayout.visibility = View.GONE
        } else {
            bindingActionBar.appBar.visibility = View.GONE

            val navMenu = binding.bottomNavLayout.menu
            // A bottom item stays visible only if some entry of settings.mainTabs has its id as
            // navigationId.
            for (item in navMenu) {
                item.isVisible = false
                for (tab in settings.mainTabs)
                    if (item.itemId == tab.navigationId)
                        item.isVisible = true
            }

            // Keeps the bottom bar in step with swipes: selecting the item for the new position
            // runs navigationListener, and the tab's title is stored in settings.mainTabTitle.
            // Position indexes settings.mainTabs, so pager positions must stay within that list.
            binding.viewTabPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    binding.bottomNavLayout.selectedItemId = settings.mainTabs[position].navigationId
                    settings.mainTabTitle = resources.getString(settings.mainTabs[position].titleId)
                }
            })

            binding.bottomNavLayout.visibility = View.VISIBLE
            binding.bottomNavLayout.setOnNavigationItemSelectedListener(navigationListener)
        }

    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // Stored in the inherited menu property first, because NotificationHelper.updateMenuItems
        // below reads this.menu.
        this.menu = menu

        // Tablets and phones get different menus; menu may be null, so each lookup below uses safe
        // calls.
        menuInflater.inflate(if (RaceCalendarApp.settings.isTablet) R.menu.tablet_menu else R.menu.phone_menu, menu)

        // The donate action is hidden in the donation build.
        if (RaceCalendarApp.settings.isDonationApp) menu?.findItem(R.id.donateAction)?.isVisible = false

        // Lets NotificationHelper adjust its items in the freshly inflated menu.
        NotificationHelper.updateMenuItems(this.menu)

        // Older platforms get the night icons set by hand
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP && (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
            // Before Lollipop in night UI mode, the day icons are swapped for night ones; the
            // phone menu icon is swapped only on phones.
            menu?.findItem(R.id.donateAction)?.setIcon(R.drawable.donate_icon_night)
            if (!RaceCalendarApp.settings.isTablet)
                menu?.findItem(R.id.phoneMenuAction)?.setIcon(R.drawable.phone_menu_icon_night)
            menu?.findItem(R.id.commonMenuAction)?.setIcon(R.drawable.common_menu_icon_night)
            menu?.findItem(R.id.extraMenuAction)?.setIcon(R.drawable.extra_menu_icon_night)
        }

        // Returning true shows the menu.
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The donate action opens DonationDialog under the fragment tag "donation"; every
            // other item is handed to MenuActivity.
            R.id.donateAction -> {
                DonationDialog.create().show(supportFragmentManager, "donation")
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        // Team selection is synced on every resume, before the superclass's onResume runs.
        RaceCalendarApp.settings.syncTeamSelection()

        super.onResume()
    }

}
