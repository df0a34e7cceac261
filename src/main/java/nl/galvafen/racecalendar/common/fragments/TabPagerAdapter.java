/*
 * Abstract ViewPager2 adapter hosted by a MainTabsFragment, with a page count equal to the length
 * of the given Tab array; subclasses build the fragments. attachTabs links a TabLayout so each tab
 * shows either its title text or a custom view inflated from its icon layout.
 */
package nl.galvafen.racecalendar.common.fragments;

import static nl.galvafen.racecalendar.common.RaceCalendarApp.settings;

import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import nl.galvafen.racecalendar.common.ui.main.helpers.Tab;

public abstract class TabPagerAdapter extends FragmentStateAdapter {
    private Tab[] tabInfos;

    public TabPagerAdapter(@NonNull MainTabsFragment fragmentActivity, @NonNull Tab[] tabsArray) {
        super(fragmentActivity);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragmentActivity, "fragmentActivity");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tabsArray, "tabsArray");
        tabInfos = tabsArray;
    }

    @Override
    public int getItemCount() {
        return tabInfos.length;
    }

    public final void attachTabs
            (final @NonNull TabLayout tabs, final @NonNull ViewPager2 viewTabPager
                    , final @NonNull LayoutInflater inflater) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tabs, "tabs");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewTabPager, "viewTabPager");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inflater, "inflater");

        // Tabs without an icon layout, or in text mode, get a plain title
        TabLayoutMediator tabLayoutMediator =
                new TabLayoutMediator(tabs, viewTabPager, (tab, position) -> {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tab, "tab");
                    // Both operands are always evaluated. An icon id of 0 or text-tab mode selects
                    // text, so an icon shows only when the id is non-zero and text mode is off.
                    if ((tabInfos[position].getIconId() == 0) | settings.isTextTabs()) {
                        tab.setText(settings.getAppResources().getText(tabInfos[position].getTitleId()));
                    } else {
                        // The tab strip is passed as parent for layout parameters only;
                        // attachToRoot false leaves the attaching to setCustomView.
                        tab.setCustomView(inflater.inflate(tabInfos[position].getIconId(), tabs, false));
                    }
                });
        tabLayoutMediator.attach();
    }
}
