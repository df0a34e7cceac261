/*
 * Base activity that shows a swipeable ViewPager2 of pages opened from a list. It inflates the
 * pager binding, reads the list id and starting page from the intent, installs the adapter the
 * subclass builds, and opens on that page without animation. Each page change is mirrored onto the
 * ListView stored under the list id in settings, so the list checks, redraws and scrolls along
 * with the pager. It then resets the shared page selection, tints the status and action bars on
 * API 21 and up, and fades the root in.
 */
package nl.galvafen.racecalendar.common.fragments;

import static nl.galvafen.racecalendar.common.RaceCalendarApp.settings;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import nl.galvafen.racecalendar.common.MenuActivity;
import nl.galvafen.racecalendar.common.ResourceIdPair;
import nl.galvafen.racecalendar.common.binding.ConstraintPagerBinding;
import nl.galvafen.racecalendar.common.util.ViewExtensionsKt;

public abstract class PagerActivity extends MenuActivity
{
	public static final Companion companion = new Companion(null);
	public ConstraintPagerBinding binding;
	/**
	 * Starting page, taken from the "index" extra.
	 */
	private int pageIndex;
	/**
	 * Index into settings.getListViews() of the list that opened this pager; it is set before
	 * createAdapter runs, so the adapter may read it.
	 */
	private int listViewId;

	@NonNull
	public final ConstraintPagerBinding getBinding()
	{
		ConstraintPagerBinding binding = this.binding;
		if (binding != null)
			return binding;
		Intrinsics.throwUninitializedPropertyAccessException("binding");
		throw null;
	}

	public final void setBinding(@NonNull ConstraintPagerBinding constraintPagerBinding)
	{
		Intrinsics.checkNotNullParameter(constraintPagerBinding, "<set-?>");
		binding = constraintPagerBinding;
	}

	public final int getListViewId()
	{
		return listViewId;
	}

	/**
	 * Called once from onCreate after the binding and list id are set; the returned adapter
	 * supplies the pages.
	 */
	public abstract RecyclerView.Adapter<?> createAdapter(PagerActivity activity);

	@SuppressLint("UseCompatLoadingForDrawables")
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		ConstraintPagerBinding inflated = ConstraintPagerBinding.inflate(getLayoutInflater());
		Intrinsics.checkNotNullExpressionValue(inflated, "inflate(layoutInflater)");
		setBinding(inflated);
		View rootView = getBinding().getRoot();
		setContentView(rootView);

		Integer listViewId;
		Bundle extras = getIntent().getExtras();
		if (extras == null)
		{
			listViewId = null;
		} else {
			listViewId = extras.getInt("listview");
		}
		// Throws NullPointerException when the intent has no extras; a bundle without the keys
		// yields 0 for both list id and index.
		Intrinsics.checkNotNull(listViewId);
		this.listViewId = listViewId;
		pageIndex = extras.getInt("index");

		getBinding().viewPager.setAdapter(createAdapter(this));
		// false jumps straight to the page without a scroll animation.
		getBinding().viewPager.setCurrentItem(pageIndex, false);
		getBinding().viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback()
		{
			// Keeps the list that opened this pager in sync with the shown page
			@Override
			public void onPageSelected(int page)
			{
				// Each step re-reads the slot and skips it when null. Scrolling targets the row
				// after the page, so page 3 scrolls to position 4.
				final ListView listView = settings.getListViews()[getListViewId()];
				if (listView != null)
				{
					listView.setItemChecked(page, true);
				}
				final ListView listView1 = settings.getListViews()[getListViewId()];
				if (listView1 != null)
				{
					listView1.invalidateViews();
				}
				final ListView listView2 = settings.getListViews()[getListViewId()];
				if (listView2 != null)
				{
					listView2.smoothScrollToPosition(page + 1);
				}
				super.onPageSelected(page);
			}
		});
		settings.setPageSelection(-1);

		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
		{
			Window window = getWindow();
			Intrinsics.checkNotNullExpressionValue(window, "window");
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			window.setStatusBarColor(androidx.core.content.ContextCompat.getColor(this, ResourceIdPair.secondId));

			ActionBar actionBar = getSupportActionBar();
			if (actionBar != null)
			{
				actionBar.setBackgroundDrawable(getDrawable(ResourceIdPair.firstId));
			}
		}

		ConstraintLayout constraintLayout = getBinding().getRoot();
		Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.root");
		ViewExtensionsKt.animateIn(constraintLayout, settings.getDimAlpha(), settings.getShortAnimTime());
	}

	/**
	 * Has no members. The constructor taking DefaultConstructorMarker only delegates to the private one.
	 */
	public static final class Companion
	{
		private Companion() {
        }

		public Companion(DefaultConstructorMarker marker) {
			this();
		}
    }
}
