/*
 * Binds the views of the race_view layout to typed, final fields so callers can reach each one
 * without their own id lookups. inflate builds the layout from resources and hands its root to
 * bind; bind can also be called directly on a root that was inflated elsewhere. bind looks up
 * every child id in a fixed order and stops at the first one it cannot find, throwing with that
 * id's resource name. Only when all lookups succeed does it call the private constructor, which
 * stores the views; after that the binding is read-only.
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

import nl.galvafen.racecalendar.common.R;

/**
 * Instances come only from bind or inflate, so every field of a returned binding holds a view that
 * was found under its expected id. The views stay owned by the layout hierarchy; the binding only
 * keeps references to them and does not detach or replace anything.
 */
public final class RaceViewBinding {
  /**
   * The LinearLayout that bind received, kept private and exposed through getRootView, so the root
   * type is fixed by the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields imageView1 to imageView10 and relativeLayout1 to relativeLayout4 use the same names as
   * the ids they are looked up by, so a renamed id in the layout needs the matching lookup in bind
   * changed too.
   */
  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final RelativeLayout relativeLayout1;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final RelativeLayout relativeLayout3;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final RelativeLayout relativeLayout4;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final ImageView imageView10;

  /**
   * Bound to R.id.tr1, not R.id.tableRow1; the fields tableRow2 to tableRow11 are the ones bound
   * to the tableRow-named ids, so field and id numbers differ.
   */
  @NonNull
  public final TableRow tableRow1;

  /**
   * textView7 is bound to R.id.textView7, but textView8 to textView18 are bound to ids that do not
   * carry their number: date_hl, location, contestName, date, time, remarks, discplines, details,
   * doppetDetails, distance and license, in that order.
   */
  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView18;

  /**
   * Bound to R.id.t1.
   */
  @NonNull
  public final TableLayout tableLayout1;

  /**
   * textView19 to textView34 are bound to ids textView14 to textView29, so each field number is
   * five higher than its id number; for example textView19 holds the view with id textView14.
   */
  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final TextView textView30;

  @NonNull
  public final TextView textView31;

  @NonNull
  public final TextView textView32;

  @NonNull
  public final TextView textView33;

  @NonNull
  public final TextView textView34;

  /**
   * Bound to R.id.swiperefresh.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * tableRow2 to tableRow8 are bound to ids tableRow1 to tableRow7, one lower than the field
   * number, and tableRow9 to tableRow11 are bound to tableRow8Header, tableRow8Edit and
   * tableRow8View.
   */
  @NonNull
  public final TableRow tableRow2;

  @NonNull
  public final TableRow tableRow3;

  @NonNull
  public final TableRow tableRow4;

  @NonNull
  public final TableRow tableRow5;

  @NonNull
  public final TableRow tableRow6;

  @NonNull
  public final TableRow tableRow7;

  @NonNull
  public final TableRow tableRow8;

  @NonNull
  public final TableRow tableRow9;

  @NonNull
  public final TableRow tableRow10;

  @NonNull
  public final TableRow tableRow11;

  /**
   * tableLayout2, tableLayout3 and tableLayout4 are bound to t2Header, t25Header and t2Edit
   * respectively.
   */
  @NonNull
  public final TableLayout tableLayout2;

  @NonNull
  public final TableLayout tableLayout3;

  @NonNull
  public final TableLayout tableLayout4;

  /**
   * textView35 to textView45 are bound to ids textView30 to textView40, again five lower than the
   * field number.
   */
  @NonNull
  public final TextView textView35;

  @NonNull
  public final TextView textView36;

  @NonNull
  public final TextView textView37;

  @NonNull
  public final TextView textView38;

  @NonNull
  public final TextView textView39;

  @NonNull
  public final TextView textView40;

  @NonNull
  public final TextView textView41;

  @NonNull
  public final TextView textView42;

  @NonNull
  public final TextView textView43;

  @NonNull
  public final TextView textView44;

  @NonNull
  public final TextView textView45;

  /**
   * Reached only from bind after every lookup has returned a non-null view. The parameter order
   * must match the argument list in bind exactly. Many parameters share a type, so a swap there
   * still compiles and silently puts a view in the wrong field.
   */
  private RaceViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView1,
      @NonNull RelativeLayout relativeLayout1,
      @NonNull RelativeLayout relativeLayout2, @NonNull RelativeLayout relativeLayout3,
      @NonNull ImageView imageView2, @NonNull RelativeLayout relativeLayout4,
      @NonNull ImageView imageView3, @NonNull ImageView imageView4,
      @NonNull ImageView imageView5, @NonNull ImageView imageView6,
      @NonNull ImageView imageView7, @NonNull ImageView imageView8,
      @NonNull ImageView imageView9, @NonNull ImageView imageView10,
      @NonNull TableRow tableRow1, @NonNull TextView textView7,
      @NonNull TextView textView8, @NonNull TextView textView9, @NonNull TextView textView10,
      @NonNull TextView textView11, @NonNull TextView textView12, @NonNull TextView textView13,
      @NonNull TextView textView14, @NonNull TextView textView15, @NonNull TextView textView16,
      @NonNull TextView textView17, @NonNull TextView textView18,
      @NonNull TableLayout tableLayout1, @NonNull TextView textView19,
      @NonNull TextView textView20, @NonNull TextView textView21, @NonNull TextView textView22,
      @NonNull TextView textView23, @NonNull TextView textView24, @NonNull TextView textView25,
      @NonNull TextView textView26, @NonNull TextView textView27, @NonNull TextView textView28,
      @NonNull TextView textView29, @NonNull TextView textView30, @NonNull TextView textView31,
      @NonNull TextView textView32, @NonNull TextView textView33, @NonNull TextView textView34,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TableRow tableRow2,
      @NonNull TableRow tableRow3, @NonNull TableRow tableRow4, @NonNull TableRow tableRow5,
      @NonNull TableRow tableRow6, @NonNull TableRow tableRow7, @NonNull TableRow tableRow8,
      @NonNull TableRow tableRow9, @NonNull TableRow tableRow10, @NonNull TableRow tableRow11,
      @NonNull TableLayout tableLayout2, @NonNull TableLayout tableLayout3,
      @NonNull TableLayout tableLayout4, @NonNull TextView textView35,
      @NonNull TextView textView36, @NonNull TextView textView37, @NonNull TextView textView38,
      @NonNull TextView textView39, @NonNull TextView textView40, @NonNull TextView textView41,
      @NonNull TextView textView42, @NonNull TextView textView43, @NonNull TextView textView44,
      @NonNull TextView textView45) {
    // Each assignment copies a reference; no view is created, detached or modified here.
    this.rootView = rootView;
    this.imageView1 = imageView1;
    this.relativeLayout1 = relativeLayout1;
    this.relativeLayout2 = relativeLayout2;
    this.relativeLayout3 = relativeLayout3;
    this.imageView2 = imageView2;
    this.relativeLayout4 = relativeLayout4;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.imageView8 = imageView8;
    this.imageView9 = imageView9;
    this.imageView10 = imageView10;
    this.tableRow1 = tableRow1;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.tableLayout1 = tableLayout1;
    this.textView19 = textView19;
    this.textView20 = textView20;
    this.textView21 = textView21;
    this.textView22 = textView22;
    this.textView23 = textView23;
    this.textView24 = textView24;
    this.textView25 = textView25;
    this.textView26 = textView26;
    this.textView27 = textView27;
    this.textView28 = textView28;
    this.textView29 = textView29;
    this.textView30 = textView30;
    this.textView31 = textView31;
    this.textView32 = textView32;
    this.textView33 = textView33;
    this.textView34 = textView34;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tableRow2 = tableRow2;
    this.tableRow3 = tableRow3;
    this.tableRow4 = tableRow4;
    this.tableRow5 = tableRow5;
    this.tableRow6 = tableRow6;
    this.tableRow7 = tableRow7;
    this.tableRow8 = tableRow8;
    this.tableRow9 = tableRow9;
    this.tableRow10 = tableRow10;
    this.tableRow11 = tableRow11;
    this.tableLayout2 = tableLayout2;
    this.tableLayout3 = tableLayout3;
    this.tableLayout4 = tableLayout4;
    this.textView35 = textView35;
    this.textView36 = textView36;
    this.textView37 = textView37;
    this.textView38 = textView38;
    this.textView39 = textView39;
    this.textView40 = textView40;
    this.textView41 = textView41;
    this.textView42 = textView42;
    this.textView43 = textView43;
    this.textView44 = textView44;
    this.textView45 = textView45;
  }

  /**
   * Returns the same LinearLayout instance that was passed to bind, or the one inflated by
   * inflate, typed as LinearLayout rather than View.
   */
  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  /**
   * The given root must be a LinearLayout whose subtree contains every id below with the matching
   * view type. The first missing id, in the order the lookups are written, is the one reported. If
   * several ids are missing, only the first is named in the error. Reordering the lookups changes
   * which id a caller sees in the message, not whether bind fails.
   */
  @NonNull
  public static RaceViewBinding bind(@NonNull View rootView) {
    // Every view is required; the first one not found ends the lookup and is reported by id.
    int id;
    // A break out of this labeled block skips the return at its end and falls through to the error
    // code after it, so the block acts as a single exit for every failed lookup.
    missingId: {
      // id is updated before each lookup rather than after it, so when a break happens it still
      // holds the id of the view that was not found.
      id = R.id.imageView1;
      // Each lookup assumes the view with this id has the declared type. A view that is found but
      // has another type throws ClassCastException here instead of reaching the missing-id report
      // below.
      ImageView imageView1 = rootView.findViewById(id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.relativeLayout1;
      RelativeLayout relativeLayout1 = rootView.findViewById(id);
      if (relativeLayout1 == null) {
        break missingId;
      }

      id = R.id.relativeLayout2;
      RelativeLayout relativeLayout2 = rootView.findViewById(id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      id = R.id.relativeLayout3;
      RelativeLayout relativeLayout3 = rootView.findViewById(id);
      if (relativeLayout3 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.relativeLayout4;
      RelativeLayout relativeLayout4 = rootView.findViewById(id);
      if (relativeLayout4 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = rootView.findViewById(id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = rootView.findViewById(id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = rootView.findViewById(id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = rootView.findViewById(id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = rootView.findViewById(id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = rootView.findViewById(id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.imageView10;
      ImageView imageView10 = rootView.findViewById(id);
      if (imageView10 == null) {
        break missingId;
      }

      // From here the looked-up id and the local variable name stop matching: tr1 is assigned to
      // tableRow1, and the ids named tableRow1 onward are assigned to variables numbered one
      // higher.
      id = R.id.tr1;
      TableRow tableRow1 = rootView.findViewById(id);
      if (tableRow1 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = rootView.findViewById(id);
      if (textView7 == null) {
        break missingId;
      }

      // The ids from date_hl to license are assigned to textView8 through textView18, in the same
      // order as their field declarations.
      id = R.id.date_hl;
      TextView textView8 = rootView.findViewById(id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.location;
      TextView textView9 = rootView.findViewById(id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.contestName;
      TextView textView10 = rootView.findViewById(id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.date;
      TextView textView11 = rootView.findViewById(id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.time;
      TextView textView12 = rootView.findViewById(id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.remarks;
      TextView textView13 = rootView.findViewById(id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.discplines;
      TextView textView14 = rootView.findViewById(id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.details;
      TextView textView15 = rootView.findViewById(id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.doppetDetails;
      TextView textView16 = rootView.findViewById(id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.distance;
      TextView textView17 = rootView.findViewById(id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.license;
      TextView textView18 = rootView.findViewById(id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.t1;
      TableLayout tableLayout1 = rootView.findViewById(id);
      if (tableLayout1 == null) {
        break missingId;
      }

      // Ids textView14 to textView29 fill locals textView19 to textView34. A missing textView14
      // therefore reports the id textView14, although the field that would hold it is textView19.
      id = R.id.textView14;
      TextView textView19 = rootView.findViewById(id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView20 = rootView.findViewById(id);
      if (textView20 == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView21 = rootView.findViewById(id);
      if (textView21 == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView22 = rootView.findViewById(id);
      if (textView22 == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView23 = rootView.findViewById(id);
      if (textView23 == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView24 = rootView.findViewById(id);
      if (textView24 == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView25 = rootView.findViewById(id);
      if (textView25 == null) {
        break missingId;
      }

      id = R.id.textView21;
      TextView textView26 = rootView.findViewById(id);
      if (textView26 == null) {
        break missingId;
      }

      id = R.id.textView22;
      TextView textView27 = rootView.findViewById(id);
      if (textView27 == null) {
        break missingId;
      }

      id = R.id.textView23;
      TextView textView28 = rootView.findViewById(id);
      if (textView28 == null) {
        break missingId;
      }

      id = R.id.textView24;
      TextView textView29 = rootView.findViewById(id);
      if (textView29 == null) {
        break missingId;
      }

      id = R.id.textView25;
      TextView textView30 = rootView.findViewById(id);
      if (textView30 == null) {
        break missingId;
      }

      id = R.id.textView26;
      TextView textView31 = rootView.findViewById(id);
      if (textView31 == null) {
        break missingId;
      }

      id = R.id.textView27;
      TextView textView32 = rootView.findViewById(id);
      if (textView32 == null) {
        break missingId;
      }

      id = R.id.textView28;
      TextView textView33 = rootView.findViewById(id);
      if (textView33 == null) {
        break missingId;
      }

      id = R.id.textView29;
      TextView textView34 = rootView.findViewById(id);
      if (textView34 == null) {
        break missingId;
      }

      id = R.id.swiperefresh;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // This is the id tableRow1, not tr1, and it fills the local tableRow2.
      id = R.id.tableRow1;
      TableRow tableRow2 = rootView.findViewById(id);
      if (tableRow2 == null) {
        break missingId;
      }

      id = R.id.tableRow2;
      TableRow tableRow3 = rootView.findViewById(id);
      if (tableRow3 == null) {
        break missingId;
      }

      id = R.id.tableRow3;
      TableRow tableRow4 = rootView.findViewById(id);
      if (tableRow4 == null) {
        break missingId;
      }

      id = R.id.tableRow4;
      TableRow tableRow5 = rootView.findViewById(id);
      if (tableRow5 == null) {
        break missingId;
      }

      id = R.id.tableRow5;
      TableRow tableRow6 = rootView.findViewById(id);
      if (tableRow6 == null) {
        break missingId;
      }

      id = R.id.tableRow6;
      TableRow tableRow7 = rootView.findViewById(id);
      if (tableRow7 == null) {
        break missingId;
      }

      id = R.id.tableRow7;
      TableRow tableRow8 = rootView.findViewById(id);
      if (tableRow8 == null) {
        break missingId;
      }

      // The three tableRow8 ids are looked up as separate required views; each one missing stops
      // binding on its own.
      id = R.id.tableRow8Header;
      TableRow tableRow9 = rootView.findViewById(id);
      if (tableRow9 == null) {
        break missingId;
      }

      id = R.id.tableRow8Edit;
      TableRow tableRow10 = rootView.findViewById(id);
      if (tableRow10 == null) {
        break missingId;
      }

      id = R.id.tableRow8View;
      TableRow tableRow11 = rootView.findViewById(id);
      if (tableRow11 == null) {
        break missingId;
      }

      id = R.id.t2Header;
      TableLayout tableLayout2 = rootView.findViewById(id);
      if (tableLayout2 == null) {
        break missingId;
      }

      id = R.id.t25Header;
      TableLayout tableLayout3 = rootView.findViewById(id);
      if (tableLayout3 == null) {
        break missingId;
      }

      id = R.id.t2Edit;
      TableLayout tableLayout4 = rootView.findViewById(id);
      if (tableLayout4 == null) {
        break missingId;
      }

      // Ids textView30 to textView40 fill locals textView35 to textView45.
      id = R.id.textView30;
      TextView textView35 = rootView.findViewById(id);
      if (textView35 == null) {
        break missingId;
      }

      id = R.id.textView31;
      TextView textView36 = rootView.findViewById(id);
      if (textView36 == null) {
        break missingId;
      }

      id = R.id.textView32;
      TextView textView37 = rootView.findViewById(id);
      if (textView37 == null) {
        break missingId;
      }

      id = R.id.textView33;
      TextView textView38 = rootView.findViewById(id);
      if (textView38 == null) {
        break missingId;
      }

      id = R.id.textView34;
      TextView textView39 = rootView.findViewById(id);
      if (textView39 == null) {
        break missingId;
      }

      id = R.id.textView35;
      TextView textView40 = rootView.findViewById(id);
      if (textView40 == null) {
        break missingId;
      }

      id = R.id.textView36;
      TextView textView41 = rootView.findViewById(id);
      if (textView41 == null) {
        break missingId;
      }

      id = R.id.textView37;
      TextView textView42 = rootView.findViewById(id);
      if (textView42 == null) {
        break missingId;
      }

      id = R.id.textView38;
      TextView textView43 = rootView.findViewById(id);
      if (textView43 == null) {
        break missingId;
      }

      id = R.id.textView39;
      TextView textView44 = rootView.findViewById(id);
      if (textView44 == null) {
        break missingId;
      }

      id = R.id.textView40;
      TextView textView45 = rootView.findViewById(id);
      if (textView45 == null) {
        break missingId;
      }

      // The cast happens only after every child lookup has succeeded. A root that is not a
      // LinearLayout throws ClassCastException here rather than a missing-id error, even when all
      // children are present.
      return new RaceViewBinding((LinearLayout) rootView, imageView1, relativeLayout1,
          relativeLayout2, relativeLayout3, imageView2, relativeLayout4, imageView3, imageView4,
          imageView5, imageView6, imageView7, imageView8,
          imageView9, imageView10, tableRow1, textView7, textView8, textView9,
          textView10, textView11, textView12, textView13, textView14, textView15, textView16,
          textView17, textView18, tableLayout1, textView19, textView20, textView21, textView22,
          textView23, textView24, textView25, textView26, textView27, textView28, textView29,
          textView30, textView31, textView32, textView33, textView34, swipeRefreshLayout, tableRow2,
          tableRow3, tableRow4, tableRow5, tableRow6, tableRow7, tableRow8, tableRow9, tableRow10,
          tableRow11, tableLayout2, tableLayout3, tableLayout4, textView35, textView36, textView37,
          textView38, textView39, textView40, textView41, textView42, textView43, textView44,
          textView45);
    }
    // Reached only through a break, with id holding the failed lookup. getResourceName turns it
    // into the package:type/entry form; for a missing location view the message ends in the app
    // package followed by :id/location.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException with the resolved id name. Callers that
    // catch a different exception type will not intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates race_view and binds it in one call; when parent is given, the inflater also uses it
   * to build the root's layout parameters.
   */
  @NonNull
  public static RaceViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent. bind must receive that root, because it casts it to LinearLayout and searches its
    // subtree.
    View root = inflater.inflate(R.layout.race_view, parent, false);
    // Attaching is done by hand after inflation. When attachToParent is true, parent must not be
    // null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional addView, so a missing view throws while the root is
    // already attached to parent.
    return bind(root);
  }
}
