package nl.galvafen.racecalendar.common.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import nl.galvafen.racecalendar.common.DrawableIds;
import nl.galvafen.racecalendar.common.LayoutIds;

/**
 * View binding for the constraint layout with a view pager.
 */
public final class ConstraintPagerBinding {

	/**
	 * The root view of this ConstraintPagerBinding.
	 */
	private final ConstraintLayout root;

	public final ViewPager2 viewPager;

	private ConstraintPagerBinding(@NonNull ConstraintLayout rootConstraintLayout,
						  @NonNull ViewPager2 viewPager) {
		this.root = rootConstraintLayout;
		this.viewPager = viewPager;
	}

	/**
	 * Creates a new instance of this binding using the given layout inflater to inflate a view from
	 * the layout XML id. The view is NOT added to a parent.
	 *
	 * @param inflater The inflater, not null.
	 * @return The instance of this binding, not null.
	 */
	public static ConstraintPagerBinding inflate(LayoutInflater inflater) {
		// A null parent is allowed here because nothing is attached.
		return inflate(inflater, null, false /*attachToParent*/);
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
	public static ConstraintPagerBinding inflate(LayoutInflater inflater,
										ViewGroup parent,
										boolean attachParent) {
		// Inflated unattached so the returned view is this layout's root and not the parent.
		View root = inflater.inflate(LayoutIds.constraintPagerLayout, parent, false);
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
	public static ConstraintPagerBinding bind(View root) {
		int id;
		missingId:
		{
			id = DrawableIds.viewPager;
			ViewPager2 viewPager = root.findViewById(id);
			if (viewPager != null) {
				// The root must be a ConstraintLayout, or the cast throws ClassCastException.
				return new ConstraintPagerBinding((ConstraintLayout) root, viewPager);
			}
			break missingId;
		}
		// Reached only when the view pager is missing; the message names its resource ID.
		String missingId = root.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	/**
	 * The root view of this binding.
	 *
	 * @return The view, not null.
	 */
	@NonNull
	public ConstraintLayout getRoot() {
		return root;
	}
}
