/*
 * Binds a LinearLayout root that holds a ListView and a SwipeRefreshLayout, plus a ViewPager2 that
 * may be absent. inflate builds the tree from LayoutIds.swipeList and passes it to bind. bind
 * requires the list and the refresh layout, throws with the id of the first one missing, and
 * accepts a null pager.
 */
package nl.galvafen.racecalendar.common.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import nl.galvafen.racecalendar.common.DrawableIds;
import nl.galvafen.racecalendar.common.LayoutIds;

public final class SwipeListBinding {
    @NonNull private final LinearLayout rootView;
    @NonNull public final ListView list;
    @NonNull public final LinearLayout container;
    @NonNull public final SwipeRefreshLayout refreshLayout;
    // Only present in some layout variants
    @Nullable public final ViewPager2 pager;

    private SwipeListBinding(
            @NonNull LinearLayout rootView,
            @NonNull ListView list,
            @NonNull LinearLayout container,
            @NonNull SwipeRefreshLayout refreshLayout,
            @Nullable ViewPager2 pager
    ) {
        this.rootView = rootView;
        this.list = list;
        this.container = container;
        this.refreshLayout = refreshLayout;
        this.pager = pager;
    }

    @NonNull
    public LinearLayout getRootView() {
        return this.rootView;
    }

    @NonNull
    public static SwipeListBinding bind(@NonNull View rootView) {
        int id = DrawableIds.list;
        ListView list = rootView.findViewById(id);
        if (list != null) {
            // The root also serves as the container field, so rootView and container refer to the
            // same LinearLayout. The cast happens only after the list is found.
            LinearLayout container = (LinearLayout) rootView;
            id = DrawableIds.refreshLayout;
            SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout != null) {
                // The pager lookup leaves id untouched and has no null check, so a layout without
                // DrawableIds.listPager still binds with pager set to null.
                ViewPager2 pager = rootView.findViewById(DrawableIds.listPager);
                return new SwipeListBinding(container, list, container, refreshLayout, pager);
            }
        }

        String message = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(message));
    }

    @NonNull
    public static SwipeListBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here. It must be non-null when attachToParent is
        // true, since addView is called on it.
        View root = inflater.inflate(LayoutIds.swipeList, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
