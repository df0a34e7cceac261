/*
 * Wraps an inflated layout whose root is a LinearLayout holding a BottomNavigationView and a
 * ViewPager2, so callers read them as fields instead of searching the tree again. inflate builds
 * the tree from LayoutIds.bottomNavPager and hands the root to bind. bind looks up the navigation
 * view and then the pager, and constructs a binding only when both are found.
 */
package nl.galvafen.racecalendar.common.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import nl.galvafen.racecalendar.common.DrawableIds;
import nl.galvafen.racecalendar.common.LayoutIds;

public final class BottomNavPagerBinding {
    @NonNull private final LinearLayout rootView;
    @NonNull public final BottomNavigationView bottomNavLayout;
    @NonNull public final ViewPager2 viewTabPager;

    private BottomNavPagerBinding(
            @NonNull LinearLayout rootView,
            @NonNull BottomNavigationView navigation,
            @NonNull ViewPager2 pager
    ) {
        this.rootView = rootView;
        this.bottomNavLayout = navigation;
        this.viewTabPager = pager;
    }

    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static BottomNavPagerBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so when a lookup returns null it still holds the
        // failing id, and the message names that view.
        int id = DrawableIds.navigation;
        BottomNavigationView navigation = rootView.findViewById(id);
        if (navigation != null) {
            id = DrawableIds.bottomNavPager;
            ViewPager2 pager = rootView.findViewById(id);
            if (pager != null) {
                // The cast requires the root to be a LinearLayout; any other root type throws
                // ClassCastException here.
                return new BottomNavPagerBinding((LinearLayout) rootView, navigation, pager);
            }
        }

        String message = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(message));
    }

    @NonNull
    public static BottomNavPagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomNavPagerBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the inflater uses parent only to build the root's layout params.
        // addView then attaches the root when asked, which needs a non-null parent.
        View root = inflater.inflate(LayoutIds.bottomNavPager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
