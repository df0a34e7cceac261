/*
 * Feeds a ViewPager2 on a FragmentActivity with the app's main sections. The page count, each
 * page's tab id and each tab's title come from settings.getMainTabs(). createFragment turns a tab
 * id into a section fragment, and attachTabs links a TabLayout so each tab shows its section's
 * title. Teams and drivers get a single list fragment when they have at most one sub-tab and a
 * MainTabsFragment wrapper otherwise. Championships always get the wrapper.
 */
package nl.galvafen.racecalendar.common.fragments;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import kotlin.jvm.internal.Intrinsics;

import nl.galvafen.racecalendar.common.RaceCalendarApp;
import nl.galvafen.racecalendar.common.StringRes;
import nl.galvafen.racecalendar.common.ui.main.drivers.DriverListFragment;
import nl.galvafen.racecalendar.common.ui.main.races.RacesTabFragment;
import nl.galvafen.racecalendar.common.ui.main.teams.TeamListFragment;
import nl.galvafen.racecalendar.common.ui.main.tyres.TyresListFragment;

/**
 * One page per entry in settings.getMainTabs(). selectedRaceId is passed only to the calendar fragment.
 */
public class MainPagerAdapter extends FragmentStateAdapter
{
	private final int selectedRaceId;

	public MainPagerAdapter(@NonNull FragmentActivity fragmentActivity, int selectedRaceId)
	{
		super(fragmentActivity);
		Intrinsics.checkNotNullParameter(fragmentActivity, "fragmentActivity");
		this.selectedRaceId = selectedRaceId;
	}

	/**
	 * Reads the title resource of the main tab at the same position that createFragment uses for
	 * that page.
	 */
	private static void setTabTitle(@NonNull TabLayout.Tab tab, int position)
	{
		Intrinsics.checkNotNullParameter(tab, "tab");
		tab.setText(RaceCalendarApp.settings.getAppResources().getText(RaceCalendarApp.settings.getMainTabs()[position].getTitleId()));
	}

	public final void attachTabs(@NonNull TabLayout tabs, @NonNull ViewPager2 viewTabPager)
	{
		Intrinsics.checkNotNullParameter(tabs, "tabs");
		Intrinsics.checkNotNullParameter(viewTabPager, "viewTabPager");

		TabLayoutMediator tabLayoutMediator =
				new TabLayoutMediator(tabs, viewTabPager, (tab, position) -> {
					setTabTitle(tab, position);
				});
		// The ViewPager2 must already have its adapter, since TabLayoutMediator.attach throws
		// IllegalStateException otherwise.
		tabLayoutMediator.attach();
	}

	@Override
	public int getItemCount()
	{
		// Count and fragments both index the same settings array, so positions line up while it
		// stays unchanged.
		return RaceCalendarApp.settings.getMainTabs().length;
	}

	@NonNull
	@Override
	public Fragment createFragment(int position)
	{
		switch (RaceCalendarApp.settings.getMainTabs()[position].getTabId())
		{
			case TEAMS:
				// A single team tab gives a plain team list for its tab id; this branch reads
				// element 0, so the array must not be empty.
				if (RaceCalendarApp.settings.getTeamTabs().length <= 1)
				{
					return TeamListFragment.FACTORY.newInstance(
							RaceCalendarApp.settings.getTeamTabs()[0].getTabId());
				}
				else
				{
					// Two or more team tabs are shown inside a MainTabsFragment labelled with the
					// localized teams string.
					String label = RaceCalendarApp.settings.getInstance().getString(StringRes.teams);
					Intrinsics.checkNotNullExpressionValue(label, "App.instance.getString(R.string.teams)");
					return MainTabsFragment.Companion.newInstance(label);
				}
			case DRIVERS:
				if (RaceCalendarApp.settings.getDriverTabs().length <= 1)
				{
					return DriverListFragment.DriverListFactory.create(
							RaceCalendarApp.settings.getDriverTabs()[0].getTabId());
				}
				else
				{
					String label = RaceCalendarApp.settings.getInstance().getString(StringRes.drivers);
					Intrinsics.checkNotNullExpressionValue(label, "App.instance.getString(R.string.drivers)");
					return MainTabsFragment.Companion.newInstance(label);
				}
			case CHAMPS:
			{
				String label = RaceCalendarApp.settings.getInstance().getString(StringRes.championship);
				Intrinsics.checkNotNullExpressionValue(label, "App.instance.getString(R.string.championship)");
				return MainTabsFragment.Companion.newInstance(label);
			}
			case TYRES:
				return TyresListFragment.TyresFragmentFactory.newInstance(
						RaceCalendarApp.MainSection.TYRES);
			// Any other tab id falls through to the races fragment for the calendar section, which
			// receives selectedRaceId.
			default:
				return RacesTabFragment.Companion.newInstance(RaceCalendarApp.MainSection.CALENDAR, selectedRaceId);
		}
	}
}
