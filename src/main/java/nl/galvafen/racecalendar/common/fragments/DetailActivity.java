/*
 * Base screen for a single detail page. The subclass passes a title string resource to the
 * constructor and supplies a DetailPage through setDetailView. onCreate then shows that page's
 * view, titles the action bar, and feeds the page the list and item indexes from the launching
 * intent. It also tints the bars on API 21 and up and fades the view in. The page must be set
 * before onCreate reaches setContentView, because getDetailView throws while it is unset.
 */
package nl.galvafen.racecalendar.common.fragments;

import static nl.galvafen.racecalendar.common.RaceCalendarApp.settings;

import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;

import kotlin.jvm.internal.Intrinsics;

import nl.galvafen.racecalendar.common.MenuActivity;
import nl.galvafen.racecalendar.common.ResourceIdPair;
import nl.galvafen.racecalendar.common.util.ViewExtensionsKt;

abstract public class DetailActivity extends MenuActivity
{
	/**
	 * String resource id shown as the action bar title.
	 */
	private final int titleResId;

	public DetailActivity(int titleResId)
	{

		this.titleResId = titleResId;
	}
	public DetailPage detailView;

	@NonNull
	public final DetailPage getDetailView()
	{
		DetailPage page = detailView;
		if (page != null)
			return page;
		// Throws UninitializedPropertyAccessException, so the following throw is never reached.
		Intrinsics.throwUninitializedPropertyAccessException("detailView");
		throw null;
	}

	public final void setDetailView(@NonNull DetailPage detailPage)
	{
		Intrinsics.checkNotNullParameter(detailPage, "<set-?>");
		detailView = detailPage;
	}
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		Number itemNumber;
		Number listviewNumber;
		Bundle extras = getIntent().getExtras();

		// Bundle.getInt yields 0 for a missing key, so both numbers are null only when the intent
		// has no extras at all.
		if(extras == null)
			itemNumber = null;
		else
			itemNumber = extras.getInt("item");

		if (extras == null) {
			listviewNumber = null;
		} else {
			listviewNumber = extras.getInt("listview");
		}

		setContentView(getDetailView().getView());

		ActionBar actionBar = getSupportActionBar();
		if (actionBar != null)
		{
			actionBar.setTitle(titleResId);
		}

		if(listviewNumber != null && itemNumber != null)
		{
			getDetailView().onDataUpdated(listviewNumber.intValue(), itemNumber.intValue());
		}

		if(android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
		{
			Window window = getWindow();
			Intrinsics.checkNotNullExpressionValue(window, "window");
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			window.setStatusBarColor(androidx.core.content.ContextCompat.getColor(this, ResourceIdPair.secondId));

			actionBar = getSupportActionBar();
			if (actionBar != null)
			{
				actionBar.setBackgroundDrawable(getDrawable(ResourceIdPair.firstId));
			}
		}

		ViewExtensionsKt.animateIn(getDetailView().getView(), settings.getDimAlpha(), settings.getShortAnimTime());
	}
}
