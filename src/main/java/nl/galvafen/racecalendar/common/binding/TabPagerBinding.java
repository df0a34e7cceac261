package nl.galvafen.racecalendar.common.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import nl.galvafen.racecalendar.common.DrawableIds;
import nl.galvafen.racecalendar.common.LayoutIds;

/**
 * View binding for the layout with tabs and a view pager.
 */
public final class TabPagerBinding {

	/**
	 * The root view of this TabPagerBinding.
	 */
	private final CoordinatorLayout root;

	public final TabLayout tabLayout;
	public final ViewPager2 viewPager;

	private TabPagerBinding(@NonNull CoordinatorLayout rootCoordinatorLayout,
						  @NonNull TabLayout tabLayout,
						  @NonNull ViewPager2 viewPager) {
		this.root = rootCoordinatorLayout;
		this.tabLayout = tabLayout;
		this.viewPager = viewPager;
	}

	/**
	 * Creates a new instance of this binding using the given layout inflater to inflate a view from
	 * the layout XML id. The view is optionally added to a parent.
	 *
	 * @param inflater     The inflater, not null.
	 * @param parent       The parent, may be null when not attaching.
	 * @param attachParent When true, the new view is added to the parent.
	 * @return The instance of this binding, not null.
	 */
	public static TabPagerBinding inflate(LayoutInflater inflater,
										ViewGroup parent,
										boolean attachParent) {
		// Inflated unattached so the returned view is this layout's root and not the parent.
		View root = inflater.inflate(LayoutIds.tabPagerLayout, parent, false);
		if (attachParent != false) {
			// A null parent with attachParent true throws here.
			parent.addView(root);
		}
		return bind(root);
	}

	/**
	 * Given a root view, creates and returns a new instance of the binding associated with this root
	 * view.
	 *
	 * @param root The root, not null.
	 * @return The instance of this binding, not null.
	 * @throws NullPointerException When a required view is missing.
	 */
	public static TabPagerBinding bind(View root) {
		int id;
		missingId:
		{
			// The ID is stored before each lookup so the error message names the missing view.
			id = DrawableIds.tabLayout;
			TabLayout tabLayout = root.findViewById(id);
			if (tabLayout != null) {
				id = DrawableIds.tabViewPager;
				ViewPager2 viewPager = root.findViewById(id);
				if (viewPager != null) {
					// The root must be a CoordinatorLayout, or the cast throws ClassCastException.
					return new TabPagerBinding((CoordinatorLayout) root, tabLayout, viewPager);
				}
				break missingId;
			}
			break missingId;
		}
		// Reached only after a failed lookup; every successful path returns earlier.
		String missingId = root.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	/**
	 * The root view of this binding.
	 *
	 * @return The view, not null.
	 */
	@NonNull
	public CoordinatorLayout getRoot() {
		return root;
	}
}
