/*
 * Hosts a tab pager for one of three sections picked by the "tab_name" argument: the teams name,
 * the drivers name, or any other name, which gets the champs adapter. onCreateView saves the
 * inflater and binding, and onActivityCreated, which the fragment lifecycle runs afterwards, reads
 * both to set the pager adapter and attach the tabs. A listener then writes each selected tab's
 * label into the section's own field in the shared settings and asks the activity to rebuild its
 * options menu.
 */
package nl.galvafen.racecalendar.common.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import nl.galvafen.racecalendar.common.RaceCalendarApp
import nl.galvafen.racecalendar.common.R
import nl.galvafen.racecalendar.common.binding.TabPagerBinding
import nl.galvafen.racecalendar.common.fragments.adapters.ChampsTabsAdapter
import nl.galvafen.racecalendar.common.ui.main.drivers.DriversTabsAdapter
import nl.galvafen.racecalendar.common.ui.main.teams.TeamsTabsAdapter

class MainTabsFragment: Fragment() {
    companion object {
        /**
         * The section name is stored under "tab_name", the key that onActivityCreated and the tab
         * listener read back.
         */
        fun newInstance(sectionName: String) = MainTabsFragment().apply {
            arguments = Bundle().apply {
                putString("tab_name", sectionName)
            }
        }
    }

    /**
     * Saved here because the adapters need it to build their tab views later, in
     * onActivityCreated.
     */
    private lateinit var _inflater: LayoutInflater
    private lateinit var _binding: TabPagerBinding
    private val binding get() = _binding

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        val settings = RaceCalendarApp.settings
        // Without arguments, or without the key, the fragment falls back to the teams section.
        val sectionName = arguments?.getString("tab_name") ?: settings.instance.getString(R.string.teamsTab)
        if (sectionName == settings.instance.getString(R.string.teamsTab)) {
            // The adapter is read back and cast right after being set so its tabs can be tied to
            // the pager and tab layout.
            binding.viewPager.adapter = TeamsTabsAdapter(this, settings.teamTabs)
            (binding.viewPager.adapter as TeamsTabsAdapter).attachTabs(binding.tabLayout, binding.viewPager, _inflater)
        } else {
            // Any section name other than teams or drivers ends in the champs branch below.
            val sectionName = arguments?.getString("tab_name") ?: settings.instance.getString(R.string.driversTab)
            if (sectionName == settings.instance.getString(R.string.driversTab)) {
                binding.viewPager.adapter = DriversTabsAdapter(this, settings.driverTabs)
                (binding.viewPager.adapter as DriversTabsAdapter).attachTabs(binding.tabLayout, binding.viewPager, _inflater)
            } else {
                binding.viewPager.adapter = ChampsTabsAdapter(this, settings.champsTabs)
                (binding.viewPager.adapter as ChampsTabsAdapter).attachTabs(binding.tabLayout, binding.viewPager, _inflater)
            }
        }

        // Each section stores the selected tab's label in its own field: teams in teamsTabTitle,
        // drivers in driversTabTitle, others in otherTabTitle.
        binding.tabLayout.addOnTabSelectedListener(object: TabLayout.OnTabSelectedListener{
            override fun onTabUnselected(tab: TabLayout.Tab?) { }
            override fun onTabReselected(tab: TabLayout.Tab?) { }

            // The section is worked out again on each selection with the same checks as in
            // onActivityCreated, so the label goes to the matching settings field.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                val sectionName = arguments?.getString("tab_name") ?: settings.instance.getString(R.string.teamsTab)
                if (sectionName == settings.instance.getString(R.string.teamsTab)) {
                    // A null tab or label is stored as the text "null", because Kotlin's toString
                    // on a null value returns that string.
                    settings.teamsTabTitle = tab?.text.toString()
                }
                else {
                    val sectionName = arguments?.getString("tab_name") ?: settings.instance.getString(R.string.driversTab)
                    if (sectionName == settings.instance.getString(R.string.driversTab)) {
                        settings.driversTabTitle = tab?.text.toString()
                    }
                    else {
                        settings.otherTabTitle = tab?.text.toString()
                    }
                }
                // Makes the activity rebuild its options menu once the stored label has changed.
                activity?.invalidateOptionsMenu()
            }
        })

        super.onActivityCreated(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The fragment adds options menu entries only when the layout is not two-pane.
        setHasOptionsMenu(!RaceCalendarApp.settings.isTwoPane)
        _inflater = inflater
        _binding = TabPagerBinding.inflate(inflater, container, false)
        return binding.root
    }
}
