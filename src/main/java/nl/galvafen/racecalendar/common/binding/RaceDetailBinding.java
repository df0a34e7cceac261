/*
 * Binds the race detail layout: inflate builds the view tree from LayoutIds.raceDetail, optionally
 * adds it to a parent, and passes the root to bind. bind looks up 73 child views one after another
 * in a chain of nested null checks. A single local holds the id of the current lookup, so the
 * first missing view can be reported by its resource name. Only when every lookup succeeds does
 * bind call the private constructor, which stores the root and each view. The DrawableIds names do
 * not follow the field names, so each field notes the id it is bound from.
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
 * Holds direct references to the views of the race detail layout, so callers reach each child
 * without calling findViewById again. An instance only exists after bind has found every required
 * view, so none of the public view fields is ever null.
 */
public final class RaceDetailBinding {
    /**
     * The root exactly as bind received it, cast from View to LinearLayout. getRootView returns
     * it, and it is the view inflate adds to the parent.
     */
    private final android.widget.LinearLayout rootView;

    /**
     * Bound from DrawableIds.imageLowerD, the first of the 73 lookups in bind. The view at that id
     * must be a RelativeLayout or a subclass, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final android.widget.RelativeLayout headerLayout;

    /**
     * Bound from DrawableIds.imageLowerE, the second lookup. It is a RelativeLayout like
     * headerLayout, and bind searches for it only after headerLayout was found.
     */
    @NonNull
    public final android.widget.RelativeLayout contentLayout;

    /**
     * Bound from DrawableIds.imageLowerN, the third lookup and the third RelativeLayout. It is
     * reached only once the two earlier layouts exist.
     */
    @NonNull
    public final android.widget.RelativeLayout footerLayout;

    /**
     * Bound from DrawableIds.imageLowerO, the fourth lookup. It is the first of the four
     * TableLayout fields; the others are secondaryTable, summaryTable and footerTable.
     */
    @NonNull
    public final TableLayout detailTable;

    /**
     * Bound from DrawableIds.imageLowerP, the fifth lookup and the first TextView in the chain.
     * Any TextView subclass at that id also satisfies the cast.
     */
    @NonNull
    public final TextView titleText;

    /**
     * Bound from DrawableIds.imageLowerQ, the sixth lookup, directly after titleText. Both are
     * TextViews, so exchanging their ids in the layout would still bind without error, but to the
     * opposite views.
     */
    @NonNull
    public final TextView subtitleText;

    /**
     * Bound from DrawableIds.imageLowerS, the seventh lookup. It is the fourth and last
     * RelativeLayout field and is required like the others.
     */
    @NonNull
    public final android.widget.RelativeLayout bannerLayout;

    /**
     * Bound from DrawableIds.imageLowerT, the eighth lookup. It opens a run of nine consecutive
     * TableRow lookups that ends with ninthRow.
     */
    @NonNull
    public final TableRow firstRow;

    /**
     * Bound from DrawableIds.imageLowerU, the ninth lookup; bind searches for it only after
     * firstRow was found.
     */
    @NonNull
    public final TableRow secondRow;

    /**
     * Bound from DrawableIds.imageLowerV, the tenth lookup and the third TableRow of the run.
     */
    @NonNull
    public final TableRow thirdRow;

    /**
     * Bound from DrawableIds.imageLowerW, the eleventh lookup. A view of any other type at that id
     * fails the TableRow cast.
     */
    @NonNull
    public final TableRow fourthRow;

    /**
     * Bound from DrawableIds.imageLowerX, the twelfth lookup and the fifth TableRow of the run.
     */
    @NonNull
    public final TableRow fifthRow;

    /**
     * Bound from DrawableIds.imageLowerY, the thirteenth lookup and the sixth TableRow of the run.
     */
    @NonNull
    public final TableRow sixthRow;

    /**
     * Bound from DrawableIds.imageLowerZ, the fourteenth lookup. It is the last row whose id comes
     * from the imageLower family.
     */
    @NonNull
    public final TableRow seventhRow;

    /**
     * Bound from DrawableIds.imageA, the fifteenth lookup. The row run continues here although the
     * id switches to the imageA form.
     */
    @NonNull
    public final TableRow eighthRow;

    /**
     * Bound from DrawableIds.imageB, the sixteenth lookup, which closes the run of nine TableRows
     * begun at firstRow.
     */
    @NonNull
    public final TableRow ninthRow;

    /**
     * Bound from DrawableIds.imageC, the seventeenth lookup. It is the first of the two ImageView
     * fields, so the view at that id must be an ImageView or a subclass.
     */
    @NonNull
    public final ImageView leftIcon;

    /**
     * Bound from DrawableIds.imageD, the eighteenth lookup and the second ImageView, searched only
     * after leftIcon was found.
     */
    @NonNull
    public final ImageView rightIcon;

    /**
     * Bound from DrawableIds.imageV, the nineteenth lookup. This is not the
     * DrawableIds.imageLowerV constant that thirdRow is bound from.
     */
    @NonNull
    public final TextView valueText;

    /**
     * Bound from DrawableIds.imageLowerK0, the twentieth lookup. It opens a second run of eight
     * TableRows that ends with penaltyRow; it is unrelated to speedText, which is a TextView.
     */
    @NonNull
    public final TableRow speedRow;

    /**
     * Bound from DrawableIds.imageLowerL0, the twenty-first lookup and the second row of the
     * second run.
     */
    @NonNull
    public final TableRow gearRow;

    /**
     * Bound from DrawableIds.imageLowerM0, the twenty-second lookup; it must be a TableRow.
     */
    @NonNull
    public final TableRow brakeRow;

    /**
     * Bound from DrawableIds.imageLowerN0, the twenty-third lookup. Note the field spelling
     * tireRow, while the matching TextView field is tyreText.
     */
    @NonNull
    public final TableRow tireRow;

    /**
     * Bound from DrawableIds.imageLowerO0, the twenty-fourth lookup. It is a TableRow, separate
     * from lapText and lapTimeText.
     */
    @NonNull
    public final TableRow lapRow;

    /**
     * Bound from DrawableIds.imageLowerP0, the twenty-fifth lookup. It is a TableRow, distinct
     * from the sectorText TextView.
     */
    @NonNull
    public final TableRow sectorRow;

    /**
     * Bound from DrawableIds.imageLowerR0, the twenty-sixth lookup. bind goes straight from
     * imageLowerP0 to imageLowerR0, and no imageLowerQ0 lookup occurs.
     */
    @NonNull
    public final TableRow pitRow;

    /**
     * Bound from DrawableIds.imageLowerS0, the twenty-seventh lookup, which is the last row of the
     * second TableRow run.
     */
    @NonNull
    public final TableRow penaltyRow;

    /**
     * Bound from DrawableIds.imageLowerX0, the twenty-eighth lookup, where the chain returns to a
     * TextView after the rows.
     */
    @NonNull
    public final TextView labelText;

    /**
     * Bound from DrawableIds.imageLowerY0, the twenty-ninth lookup and the second TableLayout
     * field.
     */
    @NonNull
    public final TableLayout secondaryTable;

    /**
     * Bound from DrawableIds.imageC0, the thirtieth lookup. It starts a run of thirty consecutive
     * TextView lookups that ends with sunsetText.
     */
    @NonNull
    public final TextView raceNameText;

    /**
     * Bound from DrawableIds.imageL0, the thirty-first lookup.
     */
    @NonNull
    public final TextView circuitText;

    /**
     * Bound from DrawableIds.imageQ0, the thirty-second lookup; any TextView subclass is accepted.
     */
    @NonNull
    public final TextView dateText;

    /**
     * Bound from DrawableIds.imageR0, the thirty-third lookup, right after dateText.
     */
    @NonNull
    public final TextView timeText;

    /**
     * Bound from DrawableIds.imageS0, the thirty-fourth lookup.
     */
    @NonNull
    public final TextView weatherText;

    /**
     * Bound from DrawableIds.imageT0, the thirty-fifth lookup.
     */
    @NonNull
    public final TextView trackText;

    /**
     * Bound from DrawableIds.imageU0, the thirty-sixth lookup. It is a TextView, separate from
     * lapRow (imageLowerO0) and lapTimeText (imageLowerB1).
     */
    @NonNull
    public final TextView lapText;

    /**
     * Bound from DrawableIds.imageV0, the thirty-seventh lookup.
     */
    @NonNull
    public final TextView positionText;

    /**
     * Bound from DrawableIds.imageW0, the thirty-eighth lookup. It is the TextView counterpart of
     * speedRow, which is bound much earlier.
     */
    @NonNull
    public final TextView speedText;

    /**
     * Bound from DrawableIds.imageX0, the thirty-ninth lookup.
     */
    @NonNull
    public final TextView tyreText;

    /**
     * Bound from DrawableIds.imageY0, the fortieth lookup. It is a TextView, while pitRow is a
     * TableRow from imageLowerR0.
     */
    @NonNull
    public final TextView pitText;

    /**
     * Bound from DrawableIds.imageZ0, the forty-first lookup, the last of the image…0 ids in this
     * run.
     */
    @NonNull
    public final TextView gapText;

    /**
     * Bound from DrawableIds.imageLowerA1, the forty-second lookup, and separate from sectorRow.
     */
    @NonNull
    public final TextView sectorText;

    /**
     * Bound from DrawableIds.imageLowerB1, the forty-third lookup.
     */
    @NonNull
    public final TextView lapTimeText;

    /**
     * Bound from DrawableIds.imageLowerC1, the forty-fourth lookup.
     */
    @NonNull
    public final TextView pointsText;

    /**
     * Bound from DrawableIds.imageY1, the forty-fifth lookup. Lookup order here jumps from the
     * imageLower…1 ids to imageY1.
     */
    @NonNull
    public final TextView statusText;

    /**
     * Bound from DrawableIds.imageZ1, the forty-sixth lookup.
     */
    @NonNull
    public final TextView driverText;

    /**
     * Bound from DrawableIds.imageLowerA2, the forty-seventh lookup.
     */
    @NonNull
    public final TextView teamText;

    /**
     * Bound from DrawableIds.imageLowerB2, the forty-eighth lookup.
     */
    @NonNull
    public final TextView engineText;

    /**
     * Bound from DrawableIds.imageLowerD1, the forty-ninth lookup. It comes after imageLowerB2
     * because bind follows field order, not id names.
     */
    @NonNull
    public final TextView fuelText;

    /**
     * Bound from DrawableIds.imageLowerE1, the fiftieth lookup.
     */
    @NonNull
    public final TextView weightText;

    /**
     * Bound from DrawableIds.imageLowerF1, the fifty-first lookup.
     */
    @NonNull
    public final TextView temperatureText;

    /**
     * Bound from DrawableIds.imageLowerG1, the fifty-second lookup.
     */
    @NonNull
    public final TextView humidityText;

    /**
     * Bound from DrawableIds.imageLowerL1, the fifty-third lookup. No imageLowerH1 to imageLowerK1
     * lookups appear between it and humidityText.
     */
    @NonNull
    public final TextView windText;

    /**
     * Bound from DrawableIds.imageLowerM1, the fifty-fourth lookup.
     */
    @NonNull
    public final TextView pressureText;

    /**
     * Bound from DrawableIds.imageLowerN1, the fifty-fifth lookup.
     */
    @NonNull
    public final TextView visibilityText;

    /**
     * Bound from DrawableIds.imageLowerO1, the fifty-sixth lookup.
     */
    @NonNull
    public final TextView cloudText;

    /**
     * Bound from DrawableIds.imageLowerP1, the fifty-seventh lookup.
     */
    @NonNull
    public final TextView rainText;

    /**
     * Bound from DrawableIds.imageLowerQ1, the fifty-eighth lookup.
     */
    @NonNull
    public final TextView sunriseText;

    /**
     * Bound from DrawableIds.imageLowerS1, the fifty-ninth lookup and the last of the
     * thirty-TextView run that began at raceNameText.
     */
    @NonNull
    public final TextView sunsetText;

    /**
     * Bound from DrawableIds.imageA1, the sixtieth lookup and the third TableLayout field.
     */
    @NonNull
    public final TableLayout summaryTable;

    /**
     * Bound from DrawableIds.imageH1, the sixty-first lookup. It opens a run of nine TextViews
     * that ends with tideText.
     */
    @NonNull
    public final TextView forecastText;

    /**
     * Bound from DrawableIds.imageI1, the sixty-second lookup.
     */
    @NonNull
    public final TextView highText;

    /**
     * Bound from DrawableIds.imageJ1, the sixty-third lookup.
     */
    @NonNull
    public final TextView lowText;

    /**
     * Bound from DrawableIds.imageK1, the sixty-fourth lookup.
     */
    @NonNull
    public final TextView precipText;

    /**
     * Bound from DrawableIds.imageL1, the sixty-fifth lookup. This is not the DrawableIds.imageL0
     * or imageLowerL1 constants used for circuitText and windText.
     */
    @NonNull
    public final TextView uvText;

    /**
     * Bound from DrawableIds.imageM1, the sixty-sixth lookup.
     */
    @NonNull
    public final TextView airText;

    /**
     * Bound from DrawableIds.imageLowerC2, the sixty-seventh lookup.
     */
    @NonNull
    public final TextView pollenText;

    /**
     * Bound from DrawableIds.imageLowerD2, the sixty-eighth lookup.
     */
    @NonNull
    public final TextView moonText;

    /**
     * Bound from DrawableIds.imageN1, the sixty-ninth lookup and the last TextView before the
     * refresh layout.
     */
    @NonNull
    public final TextView tideText;

    /**
     * Bound from DrawableIds.imageLowerF2, the seventieth lookup. It is the only
     * SwipeRefreshLayout in the chain, so that id must hold one.
     */
    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    /**
     * Bound from DrawableIds.imageLowerW2, the seventy-first lookup and the fourth and last
     * TableLayout field.
     */
    @NonNull
    public final TableLayout footerTable;

    /**
     * Bound from DrawableIds.imageE2, the seventy-second lookup.
     */
    @NonNull
    public final TextView noteText;

    /**
     * Bound from DrawableIds.imageF2, the seventy-third and final lookup. Only after this view is
     * found does bind reach the constructor.
     */
    @NonNull
    public final TextView linkText;

    /**
     * Takes the root plus 73 views in exactly the order bind passes them. Many parameters share a
     * type, for example dozens of TextViews, so two swapped arguments in the call would still
     * compile and store the wrong views. The argument list in bind must stay aligned with this
     * signature.
     */
    private RaceDetailBinding(
            @NonNull android.widget.LinearLayout rootView,
            @NonNull android.widget.RelativeLayout headerLayout,
            @NonNull android.widget.RelativeLayout contentLayout,
            @NonNull android.widget.RelativeLayout footerLayout,
            @NonNull TableLayout detailTable,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText,
            @NonNull android.widget.RelativeLayout bannerLayout,
            @NonNull TableRow firstRow,
            @NonNull TableRow secondRow,
            @NonNull TableRow thirdRow,
            @NonNull TableRow fourthRow,
            @NonNull TableRow fifthRow,
            @NonNull TableRow sixthRow,
            @NonNull TableRow seventhRow,
            @NonNull TableRow eighthRow,
            @NonNull TableRow ninthRow,
            @NonNull ImageView leftIcon,
            @NonNull ImageView rightIcon,
            @NonNull TextView valueText,
            @NonNull TableRow speedRow,
            @NonNull TableRow gearRow,
            @NonNull TableRow brakeRow,
            @NonNull TableRow tireRow,
            @NonNull TableRow lapRow,
            @NonNull TableRow sectorRow,
            @NonNull TableRow pitRow,
            @NonNull TableRow penaltyRow,
            @NonNull TextView labelText,
            @NonNull TableLayout secondaryTable,
            @NonNull TextView raceNameText,
            @NonNull TextView circuitText,
            @NonNull TextView dateText,
            @NonNull TextView timeText,
            @NonNull TextView weatherText,
            @NonNull TextView trackText,
            @NonNull TextView lapText,
            @NonNull TextView positionText,
            @NonNull TextView speedText,
            @NonNull TextView tyreText,
            @NonNull TextView pitText,
            @NonNull TextView gapText,
            @NonNull TextView sectorText,
            @NonNull TextView lapTimeText,
            @NonNull TextView pointsText,
            @NonNull TextView statusText,
            @NonNull TextView driverText,
            @NonNull TextView teamText,
            @NonNull TextView engineText,
            @NonNull TextView fuelText,
            @NonNull TextView weightText,
            @NonNull TextView temperatureText,
            @NonNull TextView humidityText,
            @NonNull TextView windText,
            @NonNull TextView pressureText,
            @NonNull TextView visibilityText,
            @NonNull TextView cloudText,
            @NonNull TextView rainText,
            @NonNull TextView sunriseText,
            @NonNull TextView sunsetText,
            @NonNull TableLayout summaryTable,
            @NonNull TextView forecastText,
            @NonNull TextView highText,
            @NonNull TextView lowText,
            @NonNull TextView precipText,
            @NonNull TextView uvText,
            @NonNull TextView airText,
            @NonNull TextView pollenText,
            @NonNull TextView moonText,
            @NonNull TextView tideText,
            @NonNull SwipeRefreshLayout refreshLayout,
            @NonNull TableLayout footerTable,
            @NonNull TextView noteText,
            @NonNull TextView linkText
    ) {
        // Arguments are stored as given with no checks, relying on bind having verified each one
        // before the call.
        this.rootView = rootView;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.detailTable = detailTable;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.bannerLayout = bannerLayout;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
        this.fourthRow = fourthRow;
        this.fifthRow = fifthRow;
        this.sixthRow = sixthRow;
        this.seventhRow = seventhRow;
        this.eighthRow = eighthRow;
        this.ninthRow = ninthRow;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.valueText = valueText;
        this.speedRow = speedRow;
        this.gearRow = gearRow;
        this.brakeRow = brakeRow;
        this.tireRow = tireRow;
        this.lapRow = lapRow;
        this.sectorRow = sectorRow;
        this.pitRow = pitRow;
        this.penaltyRow = penaltyRow;
        this.labelText = labelText;
        this.secondaryTable = secondaryTable;
        this.raceNameText = raceNameText;
        this.circuitText = circuitText;
        this.dateText = dateText;
        this.timeText = timeText;
        this.weatherText = weatherText;
        this.trackText = trackText;
        this.lapText = lapText;
        this.positionText = positionText;
        this.speedText = speedText;
        this.tyreText = tyreText;
        this.pitText = pitText;
        this.gapText = gapText;
        this.sectorText = sectorText;
        this.lapTimeText = lapTimeText;
        this.pointsText = pointsText;
        this.statusText = statusText;
        this.driverText = driverText;
        this.teamText = teamText;
        this.engineText = engineText;
        this.fuelText = fuelText;
        this.weightText = weightText;
        this.temperatureText = temperatureText;
        this.humidityText = humidityText;
        this.windText = windText;
        this.pressureText = pressureText;
        this.visibilityText = visibilityText;
        this.cloudText = cloudText;
        this.rainText = rainText;
        this.sunriseText = sunriseText;
        this.sunsetText = sunsetText;
        this.summaryTable = summaryTable;
        this.forecastText = forecastText;
        this.highText = highText;
        this.lowText = lowText;
        this.precipText = precipText;
        this.uvText = uvText;
        this.airText = airText;
        this.pollenText = pollenText;
        this.moonText = moonText;
        this.tideText = tideText;
        this.refreshLayout = refreshLayout;
        this.footerTable = footerTable;
        this.noteText = noteText;
        this.linkText = linkText;
    }

    /**
     * Returns the same root object bind received. It is the view to add to a hierarchy to show all
     * the bound children.
     */
    @NonNull
    public LinearLayout getRootView() {
        return rootView;
    }

    /**
     * This class offers only the three-argument inflate; a caller without a parent passes null and
     * false.
     */
    @NonNull
    public static RaceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the inflater uses parent only to build the root's layout
        // params; with a null parent those params from the layout are not applied. addView then
        // attaches the root when asked, and a null parent with attachToParent true throws
        // NullPointerException there.
        View root = inflater.inflate(LayoutIds.raceDetail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a missing view throws while the root is already a child
        // of parent.
        return bind(root);
    }

    /**
     * Walks 73 nested lookups in a fixed order, each only after the previous one found its view,
     * and builds the binding at the innermost level. Any null result skips every deeper block and
     * falls through to the throw at the end.
     */
    @NonNull
    public static RaceDetailBinding bind(@NonNull View rootView) {
        // id always holds the id of the lookup in progress. Because it is assigned before each
        // findViewById, it still names the failing view when control reaches the throw.
        int id = DrawableIds.imageLowerD;
        RelativeLayout headerLayout = rootView.findViewById(id);
        if (headerLayout != null) {
            // Reached only when headerLayout is non-null. If contentLayout is missing, the message
            // reports DrawableIds.imageLowerE, and the headerLayout already found is dropped.
            id = DrawableIds.imageLowerE;
            RelativeLayout contentLayout = rootView.findViewById(id);
            if (contentLayout != null) {
                // Third step; a failure here leaves id at DrawableIds.imageLowerN, the value the
                // exception message is built from.
                id = DrawableIds.imageLowerN;
                RelativeLayout footerLayout = rootView.findViewById(id);
                if (footerLayout != null) {
                    // The expected type changes to TableLayout. A view of another type at this id
                    // fails with ClassCastException rather than the missing-view message.
                    id = DrawableIds.imageLowerO;
                    TableLayout detailTable = rootView.findViewById(id);
                    if (detailTable != null) {
                        // findViewById checks rootView and then its descendants and returns the
                        // first match it reaches. If an id occurs twice in the tree, only that
                        // first view is bound.
                        id = DrawableIds.imageLowerP;
                        TextView titleText = rootView.findViewById(id);
                        if (titleText != null) {
                            // Sixth step; five views are held in locals at this point, and all of
                            // them are discarded if this lookup returns null.
                            id = DrawableIds.imageLowerQ;
                            TextView subtitleText = rootView.findViewById(id);
                            if (subtitleText != null) {
                                // bannerLayout is the last RelativeLayout; the next nine steps
                                // each expect a TableRow.
                                id = DrawableIds.imageLowerS;
                                RelativeLayout bannerLayout = rootView.findViewById(id);
                                if (bannerLayout != null) {
                                    // Eighth level of nesting. Each further check adds one closing
                                    // brace that a null result falls out through.
                                    id = DrawableIds.imageLowerT;
                                    TableRow firstRow = rootView.findViewById(id);
                                    if (firstRow != null) {
                                        // Ninth step, second TableRow; a failure here throws with
                                        // the name of DrawableIds.imageLowerU.
                                        id = DrawableIds.imageLowerU;
                                        TableRow secondRow = rootView.findViewById(id);
                                        if (secondRow != null) {
                                            // The lookups do not depend on each other's results,
                                            // so their order only decides which missing id is
                                            // reported first.
                                            id = DrawableIds.imageLowerV;
                                            TableRow thirdRow = rootView.findViewById(id);
                                            if (thirdRow != null) {
                                                // Eleventh step: if this row and a later one are
                                                // both absent, only DrawableIds.imageLowerW appears
                                                // in the message.
                                                id = DrawableIds.imageLowerW;
                                                TableRow fourthRow = rootView.findViewById(id);
                                                if (fourthRow != null) {
                                                    // A null here stops the walk with eleven views
                                                    // already found, none of which is kept or reported.
                                                    id = DrawableIds.imageLowerX;
                                                    TableRow fifthRow = rootView.findViewById(id);
                                                    if (fifthRow != null) {
                                                        id = DrawableIds.imageLowerY;
                                                        TableRow sixthRow = rootView.findViewById(id);
                                                        if (sixthRow != null) {
                                                            // Fourteenth step, the last imageLower id in the
                                                            // first row run.
                                                            id = DrawableIds.imageLowerZ;
                                                            TableRow seventhRow = rootView.findViewById(id);
                                                            if (seventhRow != null) {
                                                                // Fifteenth step; the row run continues, but its ids
                                                                // switch to DrawableIds.imageA and imageB.
                                                                id = DrawableIds.imageA;
                                                                TableRow eighthRow = rootView.findViewById(id);
                                                                if (eighthRow != null) {
                                                                    // Sixteenth step, which closes the nine TableRow
                                                                    // lookups begun at step eight.
                                                                    id = DrawableIds.imageB;
                                                                    TableRow ninthRow = rootView.findViewById(id);
                                                                    if (ninthRow != null) {
                                                                        // Steps seventeen and eighteen expect an ImageView;
                                                                        // a TextView or other view at these ids would fail
                                                                        // the implicit cast.
                                                                        id = DrawableIds.imageC;
                                                                        ImageView leftIcon = rootView.findViewById(id);
                                                                        if (leftIcon != null) {
                                                                            id = DrawableIds.imageD;
                                                                            ImageView rightIcon = rootView.findViewById(id);
                                                                            if (rightIcon != null) {
                                                                                // Nineteenth step, using DrawableIds.imageV, which
                                                                                // is a different constant from the
                                                                                // DrawableIds.imageLowerV used at step ten.
                                                                                id = DrawableIds.imageV;
                                                                                TextView valueText = rootView.findViewById(id);
                                                                                if (valueText != null) {
                                                                                    // Steps twenty to twenty-seven bind eight more
                                                                                    // TableRows, from DrawableIds.imageLowerK0 through
                                                                                    // imageLowerS0.
                                                                                    id = DrawableIds.imageLowerK0;
                                                                                    TableRow speedRow = rootView.findViewById(id);
                                                                                    if (speedRow != null) {
                                                                                        id = DrawableIds.imageLowerL0;
                                                                                        TableRow gearRow = rootView.findViewById(id);
                                                                                        if (gearRow != null) {
                                                                                            id = DrawableIds.imageLowerM0;
                                                                                            TableRow brakeRow = rootView.findViewById(id);
                                                                                            if (brakeRow != null) {
                                                                                                id = DrawableIds.imageLowerN0;
                                                                                                TableRow tireRow = rootView.findViewById(id);
                                                                                                if (tireRow != null) {
                                                                                                    id = DrawableIds.imageLowerO0;
                                                                                                    TableRow lapRow = rootView.findViewById(id);
                                                                                                    if (lapRow != null) {
                                                                                                        id = DrawableIds.imageLowerP0;
                                                                                                        TableRow sectorRow = rootView.findViewById(id);
                                                                                                        if (sectorRow != null) {
                                                                                                            // Step twenty-six goes from imageLowerP0 straight to
                                                                                                            // imageLowerR0; a failure here names
                                                                                                            // DrawableIds.imageLowerR0.
                                                                                                            id = DrawableIds.imageLowerR0;
                                                                                                            TableRow pitRow = rootView.findViewById(id);
                                                                                                            if (pitRow != null) {
                                                                                                                id = DrawableIds.imageLowerS0;
                                                                                                                TableRow penaltyRow = rootView.findViewById(id);
                                                                                                                if (penaltyRow != null) {
                                                                                                                    // Step twenty-eight returns to a TextView after the
                                                                                                                    // second row run.
                                                                                                                    id = DrawableIds.imageLowerX0;
                                                                                                                    TextView labelText = rootView.findViewById(id);
                                                                                                                    if (labelText != null) {
                                                                                                                        // Step twenty-nine is the second TableLayout; the
                                                                                                                        // next thirty steps all expect a TextView.
                                                                                                                        id = DrawableIds.imageLowerY0;
                                                                                                                        TableLayout secondaryTable = rootView.findViewById(id);
                                                                                                                        if (secondaryTable != null) {
                                                                                                                            // Thirtieth step. With 29 views found, a null here
                                                                                                                            // still reports only DrawableIds.imageC0.
                                                                                                                            id = DrawableIds.imageC0;
                                                                                                                            TextView raceNameText = rootView.findViewById(id);
                                                                                                                            if (raceNameText != null) {
                                                                                                                                id = DrawableIds.imageL0;
                                                                                                                                TextView circuitText = rootView.findViewById(id);
                                                                                                                                if (circuitText != null) {
                                                                                                                                    id = DrawableIds.imageQ0;
                                                                                                                                    TextView dateText = rootView.findViewById(id);
                                                                                                                                    if (dateText != null) {
                                                                                                                                        id = DrawableIds.imageR0;
                                                                                                                                        TextView timeText = rootView.findViewById(id);
                                                                                                                                        if (timeText != null) {
                                                                                                                                            id = DrawableIds.imageS0;
                                                                                                                                            TextView weatherText = rootView.findViewById(id);
                                                                                                                                            if (weatherText != null) {
                                                                                                                                                id = DrawableIds.imageT0;
                                                                                                                                                TextView trackText = rootView.findViewById(id);
                                                                                                                                                if (trackText != null) {
                                                                                                                                                    id = DrawableIds.imageU0;
                                                                                                                                                    TextView lapText = rootView.findViewById(id);
                                                                                                                                                    if (lapText != null) {
                                                                                                                                                        id = DrawableIds.imageV0;
                                                                                                                                                        TextView positionText = rootView.findViewById(id);
                                                                                                                                                        if (positionText != null) {
                                                                                                                                                            id = DrawableIds.imageW0;
                                                                                                                                                            TextView speedText = rootView.findViewById(id);
                                                                                                                                                            if (speedText != null) {
                                                                                                                                                                id = DrawableIds.imageX0;
                                                                                                                                                                TextView tyreText = rootView.findViewById(id);
                                                                                                                                                                if (tyreText != null) {
                                                                                                                                                                    id = DrawableIds.imageY0;
                                                                                                                                                                    TextView pitText = rootView.findViewById(id);
                                                                                                                                                                    if (pitText != null) {
                                                                                                                                                                        // Forty-first step, the last of the image…0 ids; the
                                                                                                                                                                        // chain continues with the imageLower…1 ids.
                                                                                                                                                                        id = DrawableIds.imageZ0;
                                                                                                                                                                        TextView gapText = rootView.findViewById(id);
                                                                                                                                                                        if (gapText != null) {
                                                                                                                                                                            id = DrawableIds.imageLowerA1;
                                                                                                                                                                            TextView sectorText = rootView.findViewById(id);
                                                                                                                                                                            if (sectorText != null) {
                                                                                                                                                                                id = DrawableIds.imageLowerB1;
                                                                                                                                                                                TextView lapTimeText = rootView.findViewById(id);
                                                                                                                                                                                if (lapTimeText != null) {
                                                                                                                                                                                    id = DrawableIds.imageLowerC1;
                                                                                                                                                                                    TextView pointsText = rootView.findViewById(id);
                                                                                                                                                                                    if (pointsText != null) {
                                                                                                                                                                                        // The ids jump from imageLowerC1 to imageY1 here,
                                                                                                                                                                                        // because lookup order follows the fields and not
                                                                                                                                                                                        // the id names.
                                                                                                                                                                                        id = DrawableIds.imageY1;
                                                                                                                                                                                        TextView statusText = rootView.findViewById(id);
                                                                                                                                                                                        if (statusText != null) {
                                                                                                                                                                                            id = DrawableIds.imageZ1;
                                                                                                                                                                                            TextView driverText = rootView.findViewById(id);
                                                                                                                                                                                            if (driverText != null) {
                                                                                                                                                                                                id = DrawableIds.imageLowerA2;
                                                                                                                                                                                                TextView teamText = rootView.findViewById(id);
                                                                                                                                                                                                if (teamText != null) {
                                                                                                                                                                                                    id = DrawableIds.imageLowerB2;
                                                                                                                                                                                                    TextView engineText = rootView.findViewById(id);
                                                                                                                                                                                                    if (engineText != null) {
                                                                                                                                                                                                        // After imageLowerB2 the chain goes back to
                                                                                                                                                                                                        // imageLowerD1. Only lookup order decides which
                                                                                                                                                                                                        // missing id is reported.
                                                                                                                                                                                                        id = DrawableIds.imageLowerD1;
                                                                                                                                                                                                        TextView fuelText = rootView.findViewById(id);
                                                                                                                                                                                                        if (fuelText != null) {
                                                                                                                                                                                                            id = DrawableIds.imageLowerE1;
                                                                                                                                                                                                            TextView weightText = rootView.findViewById(id);
                                                                                                                                                                                                            if (weightText != null) {
                                                                                                                                                                                                                id = DrawableIds.imageLowerF1;
                                                                                                                                                                                                                TextView temperatureText = rootView.findViewById(id);
                                                                                                                                                                                                                if (temperatureText != null) {
                                                                                                                                                                                                                    id = DrawableIds.imageLowerG1;
                                                                                                                                                                                                                    TextView humidityText = rootView.findViewById(id);
                                                                                                                                                                                                                    if (humidityText != null) {
                                                                                                                                                                                                                        // Fifty-third step, which moves from imageLowerG1
                                                                                                                                                                                                                        // directly to imageLowerL1.
                                                                                                                                                                                                                        id = DrawableIds.imageLowerL1;
                                                                                                                                                                                                                        TextView windText = rootView.findViewById(id);
                                                                                                                                                                                                                        if (windText != null) {
                                                                                                                                                                                                                            id = DrawableIds.imageLowerM1;
                                                                                                                                                                                                                            TextView pressureText = rootView.findViewById(id);
                                                                                                                                                                                                                            if (pressureText != null) {
                                                                                                                                                                                                                                id = DrawableIds.imageLowerN1;
                                                                                                                                                                                                                                TextView visibilityText = rootView.findViewById(id);
                                                                                                                                                                                                                                if (visibilityText != null) {
                                                                                                                                                                                                                                    id = DrawableIds.imageLowerO1;
                                                                                                                                                                                                                                    TextView cloudText = rootView.findViewById(id);
                                                                                                                                                                                                                                    if (cloudText != null) {
                                                                                                                                                                                                                                        id = DrawableIds.imageLowerP1;
                                                                                                                                                                                                                                        TextView rainText = rootView.findViewById(id);
                                                                                                                                                                                                                                        if (rainText != null) {
                                                                                                                                                                                                                                            id = DrawableIds.imageLowerQ1;
                                                                                                                                                                                                                                            TextView sunriseText = rootView.findViewById(id);
                                                                                                                                                                                                                                            if (sunriseText != null) {
                                                                                                                                                                                                                                                id = DrawableIds.imageLowerS1;
                                                                                                                                                                                                                                                TextView sunsetText = rootView.findViewById(id);
                                                                                                                                                                                                                                                if (sunsetText != null) {
                                                                                                                                                                                                                                                    // Sixtieth step, the third TableLayout, which ends
                                                                                                                                                                                                                                                    // the thirty-TextView run.
                                                                                                                                                                                                                                                    id = DrawableIds.imageA1;
                                                                                                                                                                                                                                                    TableLayout summaryTable = rootView.findViewById(id);
                                                                                                                                                                                                                                                    if (summaryTable != null) {
                                                                                                                                                                                                                                                        // Steps sixty-one to sixty-nine expect nine
                                                                                                                                                                                                                                                        // TextViews, with ids from DrawableIds.imageH1 to
                                                                                                                                                                                                                                                        // imageN1 mixed with two imageLower…2 ids.
                                                                                                                                                                                                                                                        id = DrawableIds.imageH1;
                                                                                                                                                                                                                                                        TextView forecastText = rootView.findViewById(id);
                                                                                                                                                                                                                                                        if (forecastText != null) {
                                                                                                                                                                                                                                                            id = DrawableIds.imageI1;
                                                                                                                                                                                                                                                            TextView highText = rootView.findViewById(id);
                                                                                                                                                                                                                                                            if (highText != null) {
                                                                                                                                                                                                                                                                id = DrawableIds.imageJ1;
                                                                                                                                                                                                                                                                TextView lowText = rootView.findViewById(id);
                                                                                                                                                                                                                                                                if (lowText != null) {
                                                                                                                                                                                                                                                                    id = DrawableIds.imageK1;
                                                                                                                                                                                                                                                                    TextView precipText = rootView.findViewById(id);
                                                                                                                                                                                                                                                                    if (precipText != null) {
                                                                                                                                                                                                                                                                        id = DrawableIds.imageL1;
                                                                                                                                                                                                                                                                        TextView uvText = rootView.findViewById(id);
                                                                                                                                                                                                                                                                        if (uvText != null) {
                                                                                                                                                                                                                                                                            id = DrawableIds.imageM1;
                                                                                                                                                                                                                                                                            TextView airText = rootView.findViewById(id);
                                                                                                                                                                                                                                                                            if (airText != null) {
                                                                                                                                                                                                                                                                                id = DrawableIds.imageLowerC2;
                                                                                                                                                                                                                                                                                TextView pollenText = rootView.findViewById(id);
                                                                                                                                                                                                                                                                                if (pollenText != null) {
                                                                                                                                                                                                                                                                                    id = DrawableIds.imageLowerD2;
                                                                                                                                                                                                                                                                                    TextView moonText = rootView.findViewById(id);
                                                                                                                                                                                                                                                                                    if (moonText != null) {
                                                                                                                                                                                                                                                                                        id = DrawableIds.imageN1;
                                                                                                                                                                                                                                                                                        TextView tideText = rootView.findViewById(id);
                                                                                                                                                                                                                                                                                        if (tideText != null) {
                                                                                                                                                                                                                                                                                            // Seventieth step, expecting a SwipeRefreshLayout,
                                                                                                                                                                                                                                                                                            // the only view of that type in the chain.
                                                                                                                                                                                                                                                                                            id = DrawableIds.imageLowerF2;
                                                                                                                                                                                                                                                                                            SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
                                                                                                                                                                                                                                                                                            if (refreshLayout != null) {
                                                                                                                                                                                                                                                                                                // Seventy-first step, the fourth and last
                                                                                                                                                                                                                                                                                                // TableLayout.
                                                                                                                                                                                                                                                                                                id = DrawableIds.imageLowerW2;
                                                                                                                                                                                                                                                                                                TableLayout footerTable = rootView.findViewById(id);
                                                                                                                                                                                                                                                                                                if (footerTable != null) {
                                                                                                                                                                                                                                                                                                    id = DrawableIds.imageE2;
                                                                                                                                                                                                                                                                                                    TextView noteText = rootView.findViewById(id);
                                                                                                                                                                                                                                                                                                    if (noteText != null) {
                                                                                                                                                                                                                                                                                                        // Final lookup. A null here means 72 views were
                                                                                                                                                                                                                                                                                                        // found, yet the message names only
                                                                                                                                                                                                                                                                                                        // DrawableIds.imageF2.
                                                                                                                                                                                                                                                                                                        id = DrawableIds.imageF2;
                                                                                                                                                                                                                                                                                                        TextView linkText = rootView.findViewById(id);
                                                                                                                                                                                                                                                                                                        if (linkText != null) {

                                                                                                                                                                                                                                                                                                            // rootView is cast to LinearLayout only here, after
                                                                                                                                                                                                                                                                                                            // all 73 lookups. A root of another type passes
                                                                                                                                                                                                                                                                                                            // every lookup and then throws ClassCastException
                                                                                                                                                                                                                                                                                                            // instead of the missing-view error.
                                                                                                                                                                                                                                                                                                            return new RaceDetailBinding(
                                                                                                                                                                                                                                                                                                                    (LinearLayout) rootView,
                                                                                                                                                                                                                                                                                                                    headerLayout,
                                                                                                                                                                                                                                                                                                                    contentLayout,
                                                                                                                                                                                                                                                                                                                    footerLayout,
                                                                                                                                                                                                                                                                                                                    detailTable,
                                                                                                                                                                                                                                                                                                                    titleText,
                                                                                                                                                                                                                                                                                                                    subtitleText,
                                                                                                                                                                                                                                                                                                                    bannerLayout,
                                                                                                                                                                                                                                                                                                                    firstRow,
                                                                                                                                                                                                                                                                                                                    secondRow,
                                                                                                                                                                                                                                                                                                                    thirdRow,
                                                                                                                                                                                                                                                                                                                    fourthRow,
                                                                                                                                                                                                                                                                                                                    fifthRow,
                                                                                                                                                                                                                                                                                                                    sixthRow,
                                                                                                                                                                                                                                                                                                                    seventhRow,
                                                                                                                                                                                                                                                                                                                    eighthRow,
                                                                                                                                                                                                                                                                                                                    ninthRow,
                                                                                                                                                                                                                                                                                                                    leftIcon,
                                                                                                                                                                                                                                                                                                                    rightIcon,
                                                                                                                                                                                                                                                                                                                    valueText,
                                                                                                                                                                                                                                                                                                                    speedRow,
                                                                                                                                                                                                                                                                                                                    gearRow,
                                                                                                                                                                                                                                                                                                                    brakeRow,
                                                                                                                                                                                                                                                                                                                    tireRow,
                                                                                                                                                                                                                                                                                                                    lapRow,
                                                                                                                                                                                                                                                                                                                    sectorRow,
                                                                                                                                                                                                                                                                                                                    pitRow,
                                                                                                                                                                                                                                                                                                                    penaltyRow,
                                                                                                                                                                                                                                                                                                                    labelText,
                                                                                                                                                                                                                                                                                                                    secondaryTable,
                                                                                                                                                                                                                                                                                                                    raceNameText,
                                                                                                                                                                                                                                                                                                                    circuitText,
                                                                                                                                                                                                                                                                                                                    dateText,
                                                                                                                                                                                                                                                                                                                    timeText,
                                                                                                                                                                                                                                                                                                                    weatherText,
                                                                                                                                                                                                                                                                                                                    trackText,
                                                                                                                                                                                                                                                                                                                    lapText,
                                                                                                                                                                                                                                                                                                                    positionText,
                                                                                                                                                                                                                                                                                                                    speedText,
                                                                                                                                                                                                                                                                                                                    tyreText,
                                                                                                                                                                                                                                                                                                                    pitText,
                                                                                                                                                                                                                                                                                                                    gapText,
                                                                                                                                                                                                                                                                                                                    sectorText,
                                                                                                                                                                                                                                                                                                                    lapTimeText,
                                                                                                                                                                                                                                                                                                                    pointsText,
                                                                                                                                                                                                                                                                                                                    statusText,
                                                                                                                                                                                                                                                                                                                    driverText,
                                                                                                                                                                                                                                                                                                                    teamText,
                                                                                                                                                                                                                                                                                                                    engineText,
                                                                                                                                                                                                                                                                                                                    fuelText,
                                                                                                                                                                                                                                                                                                                    weightText,
                                                                                                                                                                                                                                                                                                                    temperatureText,
                                                                                                                                                                                                                                                                                                                    humidityText,
                                                                                                                                                                                                                                                                                                                    windText,
                                                                                                                                                                                                                                                                                                                    pressureText,
                                                                                                                                                                                                                                                                                                                    visibilityText,
                                                                                                                                                                                                                                                                                                                    cloudText,
                                                                                                                                                                                                                                                                                                                    rainText,
                                                                                                                                                                                                                                                                                                                    sunriseText,
                                                                                                                                                                                                                                                                                                                    sunsetText,
                                                                                                                                                                                                                                                                                                                    summaryTable,
                                                                                                                                                                                                                                                                                                                    forecastText,
                                                                                                                                                                                                                                                                                                                    highText,
                                                                                                                                                                                                                                                                                                                    lowText,
                                                                                                                                                                                                                                                                                                                    precipText,
                                                                                                                                                                                                                                                                                                                    uvText,
                                                                                                                                                                                                                                                                                                                    airText,
                                                                                                                                                                                                                                                                                                                    pollenText,
                                                                                                                                                                                                                                                                                                                    moonText,
                                                                                                                                                                                                                                                                                                                    tideText,
                                                                                                                                                                                                                                                                                                                    refreshLayout,
                                                                                                                                                                                                                                                                                                                    footerTable,
                                                                                                                                                                                                                                                                                                                    noteText,
                                                                                                                                                                                                                                                                                                                    linkText
                                                                                                                                                                                                                                                                                                            );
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
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null, with id holding that lookup's id. For
        // example, a missing DrawableIds.imageLowerN (the third lookup) gives its resource name
        // here. getResourceName throws Resources.NotFoundException if the id has no name.
        String missingId = rootView.getResources().getResourceName(id);
        // The walk stops at the first gap, so a layout missing several views reports only the
        // earliest one in lookup order. Adding that view can reveal the next one missing.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
