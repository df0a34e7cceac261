/*
 * Binds a LinearLayout root that contains title and subtitle TextViews, an AppBarLayout, an
 * ImageView and a TabLayout. inflate builds the tree from LayoutIds.tabbedScreen and delegates to
 * bind, which looks up the five views in a fixed order. bind constructs the binding only once all
 * five are found. The single-argument inflate returns a tree attached to no parent.
 */
package nl.galvafen.racecalendar.common.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import nl.galvafen.racecalendar.common.DrawableIds;
import nl.galvafen.racecalendar.common.LayoutIds;

public final class TabbedScreenBinding {
    @NonNull private final LinearLayout rootView;
    @NonNull public final TextView title;
    @NonNull public final AppBarLayout appBar;
    @NonNull public final TextView subtitle;
    @NonNull public final ImageView icon;
    @NonNull public final TabLayout tabsTablet;

    private TabbedScreenBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView title,
            @NonNull AppBarLayout appBar,
            @NonNull TextView subtitle,
            @NonNull ImageView icon,
            @NonNull TabLayout tabs
    ) {
        this.rootView = rootView;
        this.title = title;
        this.appBar = appBar;
        this.subtitle = subtitle;
        this.icon = icon;
        // The TabLayout found under DrawableIds.tabs is stored in the field tabsTablet.
        this.tabsTablet = tabs;
    }

    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static TabbedScreenBinding bind(@NonNull View rootView) {
        // Lookups run title, appBar, subtitle, icon, tabs, and id is updated before each one. If
        // icon is missing, for example, the message names DrawableIds.icon and the tabs lookup
        // never runs.
        int id = DrawableIds.title;
        TextView title = rootView.findViewById(id);
        if (title != null) {
            id = DrawableIds.appBar;
            AppBarLayout appBar = rootView.findViewById(id);
            if (appBar != null) {
                id = DrawableIds.subtitle;
                TextView subtitle = rootView.findViewById(id);
                if (subtitle != null) {
                    id = DrawableIds.icon;
                    ImageView icon = rootView.findViewById(id);
                    if (icon != null) {
                        id = DrawableIds.tabs;
                        TabLayout tabs = rootView.findViewById(id);
                        if (tabs != null) {
                            // The cast assumes the root view is a LinearLayout; another root type
                            // throws ClassCastException.
                            return new TabbedScreenBinding((LinearLayout) rootView, title, appBar, subtitle, icon, tabs);
                        }
                    }
                }
            }
        }

        // getResourceName turns the failing id into its resource name for the message. It throws
        // Resources.NotFoundException itself if the id has no name.
        String message = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(message));
    }

    @NonNull
    public static TabbedScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent means the root's layout params from the layout file are not
        // applied, and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TabbedScreenBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the inflater only uses parent for layout params. The explicit
        // addView follows when requested, which needs a non-null parent.
        View root = inflater.inflate(LayoutIds.tabbedScreen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
