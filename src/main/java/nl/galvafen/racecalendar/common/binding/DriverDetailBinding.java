/*
 * Gives typed references to the views of the driver detail layout, so callers reach each view
 * without looking it up themselves. inflate builds the layout from LayoutIds.driverDetail and
 * hands its root to bind. bind looks each view up by id in a fixed order, then either returns a
 * binding that holds all of them or throws, naming the first id it could not find. Every field is
 * final and set once by the private constructor, so bind and inflate are the only ways to get an
 * instance. The fields point at the live views in the hierarchy, the same objects findViewById
 * returned.
 */
package nl.galvafen.racecalendar.common.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import nl.galvafen.racecalendar.common.DrawableIds;
import nl.galvafen.racecalendar.common.LayoutIds;

/**
 * Typed references to every view of the driver detail layout: three sections with their icons, two
 * table rows, the table itself, a refresh layout and twenty-six text values. All are required;
 * bind fails on the first one it cannot find.
 */
public final class DriverDetailBinding {

    /**
     * The root is private and reached only through getRootView; it is the View passed to bind,
     * cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;
    /**
     * bind fills each field from the view whose id is the DrawableIds constant of the same name,
     * for example sectionOne from DrawableIds.sectionOne.
     */
    @NonNull
    public final RelativeLayout sectionOne;
    @NonNull
    public final RelativeLayout sectionTwo;
    @NonNull
    public final RelativeLayout sectionThree;
    /**
     * The icons are found by id anywhere under the root, as the sections are; nothing here checks
     * that an icon sits inside a given section.
     */
    @NonNull
    public final ImageView iconOne;
    @NonNull
    public final ImageView iconTwo;
    @NonNull
    public final ImageView iconThree;
    /**
     * bind does not check that these two rows sit inside table; each is found on its own by id
     * under the root.
     */
    @NonNull
    public final TableRow rowFirst;
    @NonNull
    public final TableRow rowSecond;

    /**
     * value1 to value26 share one type, so the compiler cannot catch two of them swapped in the
     * constructor call. The argument order in bind is the only thing that ties each field to its
     * view.
     */
    @NonNull
    public final TextView value1;
    @NonNull
    public final TextView value2;
    @NonNull
    public final TextView value3;
    @NonNull
    public final TextView value4;
    @NonNull
    public final TextView value5;
    @NonNull
    public final TextView value6;
    @NonNull
    public final TextView value7;
    @NonNull
    public final TextView value8;
    @NonNull
    public final TextView value9;
    @NonNull
    public final TextView value10;

    @NonNull
    public final TextView value11;
    @NonNull
    public final TextView value12;
    @NonNull
    public final TextView value13;
    @NonNull
    public final TextView value14;
    @NonNull
    public final TextView value15;
    @NonNull
    public final TextView value16;
    @NonNull
    public final TextView value17;
    @NonNull
    public final TextView value18;
    @NonNull
    public final TextView value19;
    /**
     * refreshLayout and table sit between value19 and value20 in the field list, in the
     * constructor parameters and in bind's lookup order alike. A new view has to be added in all
     * three places in step.
     */
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final TableLayout table;
    /**
     * The last seven text values are looked up after table, so a layout missing both table and
     * value20 reports only table.
     */
    @NonNull
    public final TextView value20;
    @NonNull
    public final TextView value21;
    @NonNull
    public final TextView value22;
    @NonNull
    public final TextView value23;
    @NonNull
    public final TextView value24;
    @NonNull
    public final TextView value25;
    @NonNull
    public final TextView value26;

    /**
     * Only stores its thirty-seven arguments and checks none of them for null. It relies on bind,
     * its only caller, having rejected any missing view first.
     */
    private DriverDetailBinding(
            @NonNull LinearLayout rootView,
            @NonNull RelativeLayout sectionOne,
            @NonNull RelativeLayout sectionTwo,
            @NonNull RelativeLayout sectionThree,
            @NonNull ImageView iconOne,
            @NonNull ImageView iconTwo,
            @NonNull ImageView iconThree,
            @NonNull TableRow rowFirst,
            @NonNull TableRow rowSecond,
            @NonNull TextView value1,
            @NonNull TextView value2,
            @NonNull TextView value3,
            @NonNull TextView value4,
            @NonNull TextView value5,
            @NonNull TextView value6,
            @NonNull TextView value7,
            @NonNull TextView value8,
            @NonNull TextView value9,
            @NonNull TextView value10,
            @NonNull TextView value11,
            @NonNull TextView value12,
            @NonNull TextView value13,
            @NonNull TextView value14,
            @NonNull TextView value15,
            @NonNull TextView value16,
            @NonNull TextView value17,
            @NonNull TextView value18,
            @NonNull TextView value19,
            @NonNull SwipeRefreshLayout refreshLayout,
            @NonNull TableLayout table,
            @NonNull TextView value20,
            @NonNull TextView value21,
            @NonNull TextView value22,
            @NonNull TextView value23,
            @NonNull TextView value24,
            @NonNull TextView value25,
            @NonNull TextView value26) {
        // Assignments follow the parameter order one for one, so the positional order in bind's
        // call decides which view each field gets.
        this.rootView = rootView;
        this.sectionOne = sectionOne;
        this.sectionTwo = sectionTwo;
        this.sectionThree = sectionThree;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;

        this.rowFirst = rowFirst;
        this.rowSecond = rowSecond;

        this.value1 = value1;
        this.value2 = value2;
        this.value3 = value3;
        this.value4 = value4;
        this.value5 = value5;
        this.value6 = value6;
        this.value7 = value7;
        this.value8 = value8;
        this.value9 = value9;
        this.value10 = value10;

        this.value11 = value11;
        this.value12 = value12;
        this.value13 = value13;
        this.value14 = value14;
        this.value15 = value15;
        this.value16 = value16;
        this.value17 = value17;
        this.value18 = value18;
        this.value19 = value19;

        // These two are assigned between value19 and value20, matching their place in the
        // parameter list.
        this.refreshLayout = refreshLayout;
        this.table = table;

        this.value20 = value20;
        this.value21 = value21;
        this.value22 = value22;
        this.value23 = value23;
        this.value24 = value24;
        this.value25 = value25;
        this.value26 = value26;
    }

    /**
     * Returns the LinearLayout given to bind, typed narrower than View so callers can use
     * LinearLayout methods without a cast.
     */
    @NonNull
    public LinearLayout getRootView() {
        return this.rootView;
    }

    /**
     * Looks up thirty-six views under rootView: three sections, three icons, two rows, twenty-six
     * text values, the refresh layout and the table. It returns only when every lookup is
     * non-null; otherwise it throws naming the first missing id.
     */
    @NonNull
    public static DriverDetailBinding bind(@NonNull View rootView) {
        // id is set just before each lookup and left alone after a failure, so when the nested ifs
        // fall through it still holds the id that came back null. For example, if value3 is
        // absent, id equals DrawableIds.value3 when the throw below builds its message.
        int id = DrawableIds.sectionOne;
        RelativeLayout sectionOne = rootView.findViewById(id);
        // Each check wraps every later lookup, so the first null skips all the rest, and no later
        // view is searched for once one is missing.
        if (sectionOne != null) {
            id = DrawableIds.sectionTwo;
            RelativeLayout sectionTwo = rootView.findViewById(id);
            if (sectionTwo != null) {
                id = DrawableIds.sectionThree;
                RelativeLayout sectionThree = rootView.findViewById(id);
                if (sectionThree != null) {
                    id = DrawableIds.iconOne;
                    ImageView iconOne = rootView.findViewById(id);
                    if (iconOne != null) {
                        id = DrawableIds.iconTwo;
                        ImageView iconTwo = rootView.findViewById(id);
                        if (iconTwo != null) {
                            id = DrawableIds.iconThree;
                            ImageView iconThree = rootView.findViewById(id);
                            if (iconThree != null) {
                                id = DrawableIds.rowFirst;
                                TableRow rowFirst = rootView.findViewById(id);
                                if (rowFirst != null) {
                                    id = DrawableIds.rowSecond;
                                    TableRow rowSecond = rootView.findViewById(id);
                                    if (rowSecond != null) {
                                        // The text values are looked up in numeric order from
                                        // value1 to value19, then again from value20 after
                                        // refreshLayout and table.
                                        id = DrawableIds.value1;
                                        TextView value1 = rootView.findViewById(id);
                                        if (value1 != null) {
                                            id = DrawableIds.value2;
                                            TextView value2 = rootView.findViewById(id);
                                            if (value2 != null) {
                                                id = DrawableIds.value3;
                                                TextView value3 = rootView.findViewById(id);
                                                if (value3 != null) {
                                                    id = DrawableIds.value4;
                                                    TextView value4 = rootView.findViewById(id);

                                                    if (value4 != null) {
                                                        id = DrawableIds.value5;
                                                        TextView value5 = rootView.findViewById(id);
                                                        if (value5 != null) {
                                                            id = DrawableIds.value6;
                                                            TextView value6 = rootView.findViewById(id);
                                                            if (value6 != null) {
                                                                id = DrawableIds.value7;
                                                                TextView value7 = rootView.findViewById(id);
                                                                if (value7 != null) {
                                                                    id = DrawableIds.value8;
                                                                    TextView value8 = rootView.findViewById(id);
                                                                    if (value8 != null) {
                                                                        id = DrawableIds.value9;
                                                                        TextView value9 = rootView.findViewById(id);
                                                                        if (value9 != null) {
                                                                            id = DrawableIds.value10;
                                                                            TextView value10 = rootView.findViewById(id);
                                                                            if (value10 != null) {
                                                                                id = DrawableIds.value11;
                                                                                TextView value11 = rootView.findViewById(id);
                                                                                if (value11 != null) {
                                                                                    id = DrawableIds.value12;
                                                                                    TextView value12 = rootView.findViewById(id);
                                                                                    if (value12 != null) {
                                                                                        id = DrawableIds.value13;
                                                                                        TextView value13 = rootView.findViewById(id);
                                                                                        if (value13 != null) {
                                                                                            id = DrawableIds.value14;
                                                                                            TextView value14 = rootView.findViewById(id);
                                                                                            if (value14 != null) {
                                                                                                id = DrawableIds.value15;
                                                                                                TextView value15 = rootView.findViewById(id);
                                                                                                // From value15 on, the ifs are flattened in
                                                                                                // indentation only; the run of closing braces after
                                                                                                // the return still closes each of them.
                                                                                                if (value15 != null) {
                                                                                                id = DrawableIds.value16;
                                                                                                TextView value16 = rootView.findViewById(id);
                                                                                                if (value16 != null) {
                                                                                                id = DrawableIds.value17;
                                                                                                TextView value17 = rootView.findViewById(id);
                                                                                                if (value17 != null) {
                                                                                                id = DrawableIds.value18;
                                                                                                TextView value18 = rootView.findViewById(id);
                                                                                                if (value18 != null) {
                                                                                                id = DrawableIds.value19;
                                                                                                TextView value19 = rootView.findViewById(id);
                                                                                                if (value19 != null) {
                                                                                                // refreshLayout and table are checked between
                                                                                                // value19 and value20, the same order the
                                                                                                // constructor takes them in.
                                                                                                id = DrawableIds.refreshLayout;
                                                                                                SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
                                                                                                if (refreshLayout != null) {
                                                                                                id = DrawableIds.table;
                                                                                                TableLayout table = rootView.findViewById(id);
                                                                                                if (table != null) {
                                                                                                id = DrawableIds.value20;
                                                                                                TextView value20 = rootView.findViewById(id);
                                                                                                if (value20 != null) {
                                                                                                id = DrawableIds.value21;
                                                                                                TextView value21 = rootView.findViewById(id);
                                                                                                if (value21 != null) {
                                                                                                id = DrawableIds.value22;
                                                                                                TextView value22 = rootView.findViewById(id);
                                                                                                if (value22 != null) {
                                                                                                id = DrawableIds.value23;
                                                                                                TextView value23 = rootView.findViewById(id);
                                                                                                if (value23 != null) {
                                                                                                id = DrawableIds.value24;
                                                                                                TextView value24 = rootView.findViewById(id);
                                                                                                if (value24 != null) {
                                                                                                id = DrawableIds.value25;
                                                                                                TextView value25 = rootView.findViewById(id);
                                                                                                if (value25 != null) {
                                                                                                id = DrawableIds.value26;
                                                                                                TextView value26 = rootView.findViewById(id);
                                                                                                if (value26 != null) {
                                                                                                // The cast to LinearLayout runs only after every
                                                                                                // child is found. A root of another type therefore
                                                                                                // fails here with ClassCastException, not with the
                                                                                                // missing-view message.
                                                                                                return new DriverDetailBinding((LinearLayout) rootView,
                                                                                                        sectionOne, sectionTwo, sectionThree, iconOne, iconTwo, iconThree,
                                                                                                        rowFirst, rowSecond,
                                                                                                        value1, value2, value3, value4, value5,
                                                                                                        value6, value7, value8, value9, value10,
                                                                                                        value11, value12, value13, value14, value15,
                                                                                                        value16, value17, value18, value19,
                                                                                                        refreshLayout, table,
                                                                                                        value20, value21, value22,
                                                                                                        value23, value24, value25, value26);
                                                                                                }}}}}}}}}}}}}}
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null. getResourceName turns the numeric id into its
        // full resource name; if the id has no resource entry, that call throws
        // Resources.NotFoundException instead.
        String message = rootView.getResources().getResourceName(id);
        // The missing view is reported as a NullPointerException even though nothing was
        // dereferenced, so a caller that wants to handle a missing view has to catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(message)
        );
    }

    /**
     * Inflates the driver detail layout and binds it, attaching the root to parent only when
     * attachToParent is true.
     */
    @NonNull
    public static DriverDetailBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false, so inflate returns the layout's own root rather than
        // parent. When parent is non-null it still supplies the root's layout params.
        View root = inflater.inflate(LayoutIds.driverDetail, parent, false);
        // When attachToParent is true, the root is added to parent before bind runs; parent must
        // then be non-null for addView to be called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind searches from the inflated root, not from parent, so lookups stay inside this
        // layout even after it is attached.
        return bind(root);
    }

}
