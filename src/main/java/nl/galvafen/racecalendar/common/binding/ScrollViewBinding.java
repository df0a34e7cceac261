/*
 * Wraps an inflated scroll-view layout so callers get typed references to its header, content,
 * footer and status sections, a logo image, text views for race details and three table rows.
 * inflate always inflates without attaching, adds the view to the parent itself when asked, and
 * passes the result to bind. bind looks up every child by id in a fixed order. It either builds
 * the binding or throws, naming the first id it could not find. All references are final, so a
 * binding stays tied to the one view tree it was built from.
 */
package nl.galvafen.racecalendar.common.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;

import nl.galvafen.racecalendar.common.DrawableIds;
import nl.galvafen.racecalendar.common.LayoutIds;

/**
 * View binding for the scroll view layout.
 */
public final class ScrollViewBinding {

	/**
	 * The root view of this ScrollViewBinding.
	 */
	private final ScrollView root;

	/**
	 * Each public field holds the view bind found under the matching id, so none is null once the
	 * constructor has run; if the layout is inflated again, a new binding must be made.
	 */
	public final RelativeLayout headerLayout;
	public final RelativeLayout contentLayout;
	public final RelativeLayout footerLayout;
	public final RelativeLayout statusLayout;
	public final ImageView logoImage;
	public final TextView titleText;
	public final TextView dateText;
	public final TextView locationText;
	public final TextView timeText;
	public final TextView subtitleText;
	public final TextView countdownText;
	public final TableRow firstRow;
	public final TableRow secondRow;
	public final TableRow thirdRow;
	public final TextView valueText;
	public final TextView detailText;
	public final TextView noteText;

	/**
	 * Private, so bind is the only way to get an instance, and bind only reaches this call after
	 * every lookup has returned a view.
	 */
	private ScrollViewBinding(@NonNull ScrollView rootScrollView,
							  @NonNull RelativeLayout headerLayout,
							  @NonNull RelativeLayout contentLayout,
							  @NonNull RelativeLayout footerLayout,
							  @NonNull RelativeLayout statusLayout,
							  @NonNull ImageView logoImage,
							  @NonNull TextView titleText,
							  @NonNull TextView dateText,
							  @NonNull TextView locationText,
							  @NonNull TextView timeText,
							  @NonNull TextView subtitleText,
							  @NonNull TextView countdownText,
							  @NonNull TableRow firstRow,
							  @NonNull TableRow secondRow,
							  @NonNull TableRow thirdRow,
							  @NonNull TextView valueText,
							  @NonNull TextView detailText,
							  @NonNull TextView noteText) {
		this.root = rootScrollView;
		this.headerLayout = headerLayout;
		this.contentLayout = contentLayout;
		this.footerLayout = footerLayout;
		this.statusLayout = statusLayout;
		this.logoImage = logoImage;
		this.titleText = titleText;
		this.dateText = dateText;
		this.locationText = locationText;
		this.timeText = timeText;
		this.subtitleText = subtitleText;
		this.countdownText = countdownText;
		this.firstRow = firstRow;
		this.secondRow = secondRow;
		this.thirdRow = thirdRow;
		this.valueText = valueText;
		this.detailText = detailText;
		this.noteText = noteText;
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
	public static ScrollViewBinding inflate(LayoutInflater inflater,
											ViewGroup parent,
											boolean attachParent) {
		// Passing false makes the inflater return the inflated root itself rather than the parent,
		// which bind needs so it can cast to ScrollView; a non-null parent is still used to build
		// layout parameters.
		View root = inflater.inflate(LayoutIds.scrollViewLayout, parent, false);
		// With attachParent true, parent must be non-null or addView throws NullPointerException;
		// a null parent is only valid when attachParent is false.
		if (attachParent != false) {
			parent.addView(root);
		}
		// Binding straight after inflation means a layout missing any required id fails here, not
		// on first use of a field.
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
	public static ScrollViewBinding bind(View root) {
		// Declared outside the labelled block so that, after a break, it still holds the id of the
		// last lookup, which is the one that returned null.
		int id;
		// The labelled block gives every failed lookup one exit: each null check either goes on to
		// the next lookup or breaks to the error code below, and only the innermost branch
		// returns.
		missingId:
		{
			// Lookups run in field order and stop at the first null, so if both the header and
			// footer ids were missing, only the header id would be reported. findViewById searches
			// the whole subtree under root, including root itself.
			id = DrawableIds.headerLayout;
			RelativeLayout headerLayout = root.findViewById(id);
			if (headerLayout != null) {
				id = DrawableIds.contentLayout;
				RelativeLayout contentLayout = root.findViewById(id);
				if (contentLayout != null) {
					id = DrawableIds.footerLayout;
					RelativeLayout footerLayout = root.findViewById(id);
					if (footerLayout != null) {
						id = DrawableIds.statusLayout;
						RelativeLayout statusLayout = root.findViewById(id);
						if (statusLayout != null) {
							id = DrawableIds.logoImage;
							ImageView logoImage = root.findViewById(id);
							if (logoImage != null) {
								id = DrawableIds.titleText;
								TextView titleText = root.findViewById(id);
								if (titleText != null) {
									id = DrawableIds.dateText;
									TextView dateText = root.findViewById(id);
									if (dateText != null) {
										id = DrawableIds.locationText;
										TextView locationText = root.findViewById(id);
										if (locationText != null) {
											id = DrawableIds.timeText;
											TextView timeText = root.findViewById(id);
											if (timeText != null) {
												id = DrawableIds.subtitleText;
												TextView subtitleText = root.findViewById(id);
												if (subtitleText != null) {
													id = DrawableIds.countdownText;
													TextView countdownText = root.findViewById(id);
													if (countdownText != null) {
														id = DrawableIds.firstRow;
														TableRow firstRow = root.findViewById(id);
														if (firstRow != null) {
															id = DrawableIds.secondRow;
															TableRow secondRow = root.findViewById(id);
															if (secondRow != null) {
																id = DrawableIds.thirdRow;
																TableRow thirdRow = root.findViewById(id);
																if (thirdRow != null) {
																	id = DrawableIds.valueText;
																	TextView valueText = root.findViewById(id);
																	if (valueText != null) {
																		id = DrawableIds.detailText;
																		TextView detailText = root.findViewById(id);
																		if (detailText != null) {
																			id = DrawableIds.noteText;
																			TextView noteText = root.findViewById(
																					id);
																			if (noteText != null) {
																				// The cast assumes the layout's root is a
																				// ScrollView; a root of another type throws
																				// ClassCastException here even when every child id
																				// was found.
																				return new ScrollViewBinding(
																						(ScrollView) root,
																						headerLayout,
																						contentLayout,
																						footerLayout,
																						statusLayout,
																						logoImage,
																						titleText,
																						dateText,
																						locationText,
																						timeText,
																						subtitleText,
																						countdownText,
																						firstRow,
																						secondRow,
																						thirdRow,
																						valueText,
																						detailText,
																						noteText
																				);
																			}
																			// Reached when only noteText is missing; id still
																			// holds the noteText id for the message below.
																			break missingId;
																		}
																		break missingId;
																	}
																	break missingId;
																}
																break missingId;
															}
															break missingId;
														}
														break missingId;
													}
													break missingId;
												}
												break missingId;
											}
											break missingId;
										}
										break missingId;
									}
									break missingId;
								}
								break missingId;
							}
							break missingId;
						}
						break missingId;
					}
					break missingId;
				}
				break missingId;
			}
			break missingId;
		}
		// getResourceName turns the numeric id into its resource name for the message; for
		// example, a failed dateText lookup leaves id at DrawableIds.dateText, and that resource's
		// name is reported.
		String missingId = root.getResources().getResourceName(id);
		// Throwing instead of returning means a caller never gets a binding with some fields
		// unset.
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	/**
	 * The root view of this binding.
	 *
	 * @return The view, not null.
	 */
	@NonNull
	public ScrollView getRoot() {
		// This is the same view that was passed to bind, so after inflate without attaching it is
		// the view to add to a container or set as content.
		return root;
	}
}
