/*
 * Base for the race-result list screens. Subclasses supply the list adapter, the detail intent and
 * the pager adapter, and this class wires them into a swipe-to-refresh list. onCreate reads the
 * selected item and list type from the arguments, and onCreateView inflates the binding and a
 * footer row. onViewCreated sets the adapter, checks the initial row and opens a detail screen for
 * a pending calendar selection; in two-pane mode it links a ViewPager2 to the list both ways.
 * setupFooter needs the views from onCreateView and turns on pull-to-refresh when results are
 * online. Each refresh goes through RefreshController and rebuilds the adapter afterwards.
 */
package nl.galvafen.racecalendar.common.fragments;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import nl.galvafen.racecalendar.common.R;
import nl.galvafen.racecalendar.common.RaceCalendarApp;
import nl.galvafen.racecalendar.common.binding.SwipeListBinding;
import nl.galvafen.racecalendar.common.refresh.RefreshController;
import nl.galvafen.racecalendar.common.refresh.UpdateMode;
import nl.galvafen.racecalendar.common.refresh.UpdateStatus;
import nl.galvafen.racecalendar.common.util.AppPreferences;

public abstract class BaseResultsFragment extends Fragment {
    public static final Companion Companion = new Companion(null);

    /**
     * Set only by subclasses through setListAdapter. onResume notifies it when results are offline
     * and skips it while it is null.
     */
    private LayoutArrayAdapter listAdapter;
    private int selectedItem;
    /**
     * Row to check and pager page to show when the view is created. Set it through
     * setInitialPosition before onViewCreated runs.
     */
    private int initialPosition;
    /**
     * Null until onCreateView; getBinding throws until then.
     */
    private SwipeListBinding binding;
    private View footerView;
    /**
     * Ordinal of a RaceCalendarApp.MainSection, read from the "listview" argument. It decides
     * whether onResume refreshes and whether a pending calendar selection opens a detail screen.
     */
    private int listType;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Asks RefreshController to refresh results in the given mode. It passes the root layout, the
     * swipe layout and a callback that receives a status bit mask when the refresh reports back.
     */
    private final void refreshData(final UpdateMode updateMode) {
        LinearLayout rootLayout = getBinding().getRootView();
        Intrinsics.checkNotNullExpressionValue(rootLayout, "binding.root");
        SwipeRefreshLayout refreshLayout = getBinding().refreshLayout;
        Intrinsics.checkNotNullExpressionValue(refreshLayout, "binding.swipe");
        // Runs after each refresh with the status bits. It always rebuilds the adapter, so the
        // list picks up new data even when no toast is shown.
        final class UpdateCallback extends Lambda implements Function1 {

            UpdateCallback() {
                super(1);
            }

            public final void update(int status) {
                UpdateStatus dataUpdated = UpdateStatus.DATA_UPDATED;
                // DATA_UPDATED has ordinal 1, so this tests the lowest bit. Status 65
                // (DATA_UPDATED plus READ_FROM_CACHE) shows the toast; status 64 does not.
                if ((status & dataUpdated.ordinal()) == dataUpdated.ordinal()) {
                    View currentView = BaseResultsFragment.this.getView();
                    // Falls back to the application context when the fragment has no view, so the
                    // toast can still be shown after the view is gone.
                    Toast.makeText(currentView == null ? RaceCalendarApp.settings.getInstance() : currentView.getContext(),
                            RaceCalendarApp.settings.getAppResources().getString(R.string.RACERESULTS_UPDATED), Toast.LENGTH_SHORT).show();
                }
                BaseResultsFragment.this.getBinding().list.setAdapter(BaseResultsFragment.this.createListAdapter());
                // The timestamp lives in the footer row, which is added only when results are
                // online, so a missing view is skipped.
                TextView refreshUpdated = BaseResultsFragment.this.getBinding().list.findViewById(R.id.refreshUpdated);
                if (refreshUpdated != null) {
                    refreshUpdated.setText(RefreshController.INSTANCE.formatDateTime(AppPreferences.instance.getRaceResultsLastRefreshed()));
                }
            }

            @Override
            public Object invoke(Object p1) {
                // Unwraps the boxed status number and returns Unit, as the Function1 contract
                // requires.
                update(((Number) p1).intValue());
                return Unit.INSTANCE;
            }
        }
        RefreshController.INSTANCE.refreshData(updateMode, rootLayout, refreshLayout, new UpdateCallback(), NoOpStartCallback.INSTANCE, NoOpEndCallback.INSTANCE);
    }

    public final int getListType() {
        return listType;
    }

    protected final LayoutArrayAdapter getListAdapter() {
        return listAdapter;
    }

    public abstract Intent createDetailIntent(FragmentActivity activity, int position);

    public abstract ListAdapter createListAdapter();

    /**
     * Throws an uninitialized-property exception when called before onCreateView has set the
     * binding.
     */
    protected final SwipeListBinding getBinding() {
        SwipeListBinding swipeListBinding = this.binding;
        if (swipeListBinding != null) {
            return swipeListBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("_binding");
        throw null;
    }

    /**
     * Must run after onCreateView, because it needs both the footer and the binding; it does
     * nothing when results are offline. It adds the footer as a non-selectable row, fills in the
     * last refresh time, and enables the swipe layout with a manual refresh.
     */
    public final void setupFooter() {
        if (RaceCalendarApp.settings.isRaceResultsOnline()) {
            ListView listView = getBinding().list;
            View view = this.footerView;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("footerView");
                throw null;
            }
            listView.addFooterView(view, null, false);
            ((TextView) getBinding().list.findViewById(R.id.refreshUpdated)).setText(RefreshController.INSTANCE.formatDateTime(AppPreferences.instance.getRaceResultsLastRefreshed()));
            getBinding().refreshLayout.setEnabled(true);
            getBinding().refreshLayout.setOnRefreshListener(() -> BaseResultsFragment.onRefreshRequested(BaseResultsFragment.this));
        }
    }

    private static final void onRefreshRequested(BaseResultsFragment _this) {
        Intrinsics.checkNotNullParameter(_this, "this$0");
        _this.refreshData(UpdateMode.MANUAL);
    }

    /**
     * List positions count header rows, so they are first shifted to data indexes; with one
     * header, tapping position 3 selects item 2. In two-pane mode the pager shows that item;
     * otherwise a detail activity built by the subclass is started.
     */
    private static final void onItemClicked(final BaseResultsFragment _this, AdapterView<?> adapterView, View view, int position, long id) {
        Intrinsics.checkNotNullParameter(_this, "this$0");
        int adjustedPosition = position - _this.getBinding().list.getHeaderViewsCount();
        if (RaceCalendarApp.settings.isTwoPane()) {
            ViewPager2 viewPager = _this.getBinding().pager;
            if (viewPager != null) {
                viewPager.setCurrentItem(adjustedPosition);
            }
        } else {
            FragmentActivity requireActivity = _this.requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
            _this.startActivity(_this.createDetailIntent(requireActivity, adjustedPosition));
        }
    }

    public final void setInitialPosition(int initialPosition) {
        this.initialPosition = initialPosition;
    }

    public final void setSelectedItem(int selectedItem) {
        this.selectedItem = selectedItem;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        // When there are no arguments, both the selected item and the list type become 0.
        setSelectedItem(arguments == null ? 0 : arguments.getInt("item"));
        Bundle arguments2 = getArguments();
        this.listType = arguments2 == null ? 0 : arguments2.getInt("listview");
        setHasOptionsMenu(false);
    }

    @SuppressLint("InflateParams")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The footer is inflated without a parent; setupFooter attaches it to the list later.
        View footer = inflater.inflate(R.layout.list_view_update_item_row, null, false);
        Intrinsics.checkNotNullExpressionValue(footer, "inflater.inflate(R.layout.list_view_update_item_row, null, false)");
        footerView = footer;
        SwipeListBinding listBinding = SwipeListBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(listBinding, "inflate(inflater, container, false)");
        this.binding = listBinding;
        return getBinding().getRootView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The adapter is set first, so the row checking and scrolling below have rows to act on.
        getBinding().list.setAdapter(createListAdapter());
        // The non-short-circuit | evaluates both sides. The row is checked unless the position
        // equals the startup state on a single-pane screen. Scrolling targets one row past the
        // checked one; for example, position 4 scrolls to 5.
        if ((this.initialPosition != RaceCalendarApp.settings.getStartupState()) | RaceCalendarApp.settings.isTwoPane()) {
            getBinding().list.setItemChecked(this.initialPosition, true);
            getBinding().list.smoothScrollToPosition(this.initialPosition + 1);
        }
        // A page selection of -1 means nothing is pending. Otherwise, on the calendar list only,
        // the stored race id is mapped to its index and that race's detail screen opens at once.
        if (RaceCalendarApp.settings.getPageSelection() != -1 && this.listType == RaceCalendarApp.MainSection.CALENDAR.ordinal()) {
            FragmentActivity requireActivity = requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
            startActivity(createDetailIntent(requireActivity, RaceCalendarApp.settings.getRaces().getRaceIndexById(RaceCalendarApp.settings.getPageSelection())));
        }
        // The pager gets the subclass adapter and starts at the same position as the list. Page
        // changes then check the matching list row, so the list and pager stay in step in both
        // directions.
        if (RaceCalendarApp.settings.isTwoPane()) {
            ViewPager2 viewPager = getBinding().pager;
            if (viewPager != null) {
                FragmentActivity requireActivity2 = requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity2, "requireActivity()");
                viewPager.setAdapter(createPagerAdapter(requireActivity2));
            }
            ViewPager2 viewPager2 = getBinding().pager;
            if (viewPager2 != null) {
                viewPager2.setCurrentItem(this.initialPosition);
            }
            ViewPager2 viewPager3 = getBinding().pager;
            if (viewPager3 != null) {
                viewPager3.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                    @Override
                    public void onPageSelected(int position) {
                        BaseResultsFragment.this.getBinding().list.setItemChecked(position, true);
                        BaseResultsFragment.this.getBinding().list.invalidate();
                    }
                });
            }
        }
        super.onViewCreated(view, savedInstanceState);

        getBinding().list.setOnItemClickListener((parent, view2, position, id) ->
                onItemClicked(BaseResultsFragment.this, parent, view2, position, id));
    }

    public abstract FragmentStateAdapter createPagerAdapter(FragmentActivity activity);

    public final int getSelectedItem() {
        return selectedItem;
    }

    @Override
    public void onResume() {
        // When results are online, only the drivers' and teams' championship lists refresh
        // automatically on each resume. When results are offline, the existing adapter is told to
        // redraw, which is skipped while no adapter has been set.
        super.onResume();
        if (RaceCalendarApp.settings.isRaceResultsOnline()) {
            if ((listType == RaceCalendarApp.MainSection.DRIVERS_CHAMPS.ordinal()) || (listType == RaceCalendarApp.MainSection.TEAMS_CHAMPS.ordinal())) {
                refreshData(UpdateMode.AUTOMATIC);
            }
        } else {
            LayoutArrayAdapter layoutArrayAdapter = listAdapter;
            if (layoutArrayAdapter != null) {
                layoutArrayAdapter.notifyDataSetChanged();
            }
        }
    }

    protected final void setListAdapter(LayoutArrayAdapter layoutArrayAdapter) {
        listAdapter = layoutArrayAdapter;
    }
}
