/*
 * Base for a page that owns a root view and redraws itself through onDataUpdated from a list id
 * and an item index. setupRefresh turns swipe-to-refresh on only when sync is allowed and race
 * results are online. On the first such call while the welcome flag is set, it clears the flag and
 * fetches at once. requestData starts a manual refresh through RefreshController. When the result
 * flags report new data, it shows a toast and calls onDataUpdated again with the same arguments.
 */
package nl.galvafen.racecalendar.common.fragments;

import static nl.galvafen.racecalendar.common.RaceCalendarApp.settings;

import android.view.View;
import android.widget.Toast;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.jvm.internal.Intrinsics;

import nl.galvafen.racecalendar.common.StringRes;
import nl.galvafen.racecalendar.common.refresh.RefreshController;
import nl.galvafen.racecalendar.common.refresh.UpdateMode;
import nl.galvafen.racecalendar.common.refresh.UpdateStatus;

public abstract class DetailPage
{
	public View view;

	public abstract void onDataUpdated(int listViewId, int itemIndex);

	public final View getView()
	{
		View view1 = this.view;
		if (view1 != null)
			return view1;
		// Throws UninitializedPropertyAccessException; the refresh toast reads its context from
		// here, so setView must run before a refresh completes.
		Intrinsics.throwUninitializedPropertyAccessException("view");
		throw null;
	}

	public final void setView(View view)
	{
		Intrinsics.checkNotNullParameter(view, "<set-?>");
		this.view = view;
	}

	public void setupRefresh(boolean allowSync, int listViewResId, int itemIndex, View bindingRoot
			, SwipeRefreshLayout bindingSwipe)
	{
		Intrinsics.checkNotNullParameter(bindingRoot, "bindingRoot");
		Intrinsics.checkNotNullParameter(bindingSwipe, "bindingSwipe");
		if(allowSync && settings.isRaceResultsOnline())
		{
			if(settings.isShowWelcome())
			{
				// Clearing the shared flag before fetching means only this first page fetches
				// automatically; later calls just enable the swipe.
				settings.setShowWelcome(false);
				requestData(listViewResId, itemIndex, bindingRoot, bindingSwipe);
			}
			bindingSwipe.setEnabled(true);
			bindingSwipe.setOnRefreshListener(() -> requestData(listViewResId, itemIndex, bindingRoot, bindingSwipe));
		}
		else
		{
			bindingSwipe.setEnabled(false);
		}
	}

	public void requestData(int listViewResId, int itemIndex, View bindingRoot, SwipeRefreshLayout bindingSwipe)
	{
		Intrinsics.checkNotNullParameter(bindingRoot, "bindingRoot");
		Intrinsics.checkNotNullParameter(bindingSwipe, "bindingSwipe");

		// Shows a toast and reloads the page when the refresh reports new data
		final class RefreshResultCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1
		{
			RefreshResultCallback()
			{
				super(1);
			}

			public final void onUpdateFlags(int flags)
			{
				// Bit test against DATA_UPDATED's ordinal. With an ordinal of 1, flags 3 match and
				// flags 2 do not.
				if ((flags & UpdateStatus.DATA_UPDATED.ordinal()) == UpdateStatus.DATA_UPDATED.ordinal())
				{
					Toast.makeText(getView().getContext()
							, settings.getAppResources().getString(StringRes.data_updated), Toast.LENGTH_SHORT).show();
					onDataUpdated(listViewResId, itemIndex);
				}
			}

			@Override
			public Object invoke(Object o)
			{
				// The argument must be a Number; its int value holds the status flags.
				onUpdateFlags(((Number) o).intValue());
				return kotlin.Unit.INSTANCE;
			}
		}
		RefreshController.INSTANCE.refreshData(UpdateMode.MANUAL, bindingRoot, bindingSwipe, new RefreshResultCallback(), NoOpRunnableA.INSTANCE
		, NoOpRunnableB.INSTANCE);
	}
}
