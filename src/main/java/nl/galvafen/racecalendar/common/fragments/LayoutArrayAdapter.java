/*
 * ArrayAdapter that builds every row by inflating layoutResourceId afresh and passing the new view
 * and its position to the subclass's bindView.
 */
package nl.galvafen.racecalendar.common.fragments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

public abstract class LayoutArrayAdapter extends ArrayAdapter<Object>
{
	private int layoutResourceId;

	public LayoutArrayAdapter(Context context, int layoutResourceId, Object[] arrayOfItems)
	{
		super(context, layoutResourceId, arrayOfItems);
		Intrinsics.checkNotNullParameter(context, "context");
		Intrinsics.checkNotNullParameter(arrayOfItems, "arrayOfItems");
		this.layoutResourceId = layoutResourceId;
	}

	@NonNull
	@SuppressLint("ViewHolder")
	@Override
	public View getView(int position, View convertView, @NonNull ViewGroup parent)
	{
		Intrinsics.checkNotNullParameter(parent, "parent");
		// convertView is not reused, which the suppressed lint warning covers, and with a null
		// root the layout's own layout_ attributes are dropped.
		View itemView = LayoutInflater.from(getContext()).inflate(layoutResourceId, null);
		Intrinsics.checkNotNullExpressionValue(itemView, "from(context).inflate(layoutResourceId, null )");
		bindView(itemView, position);
		return itemView;
	}

	/**
	 * Fills the given row view with the item at position i.
	 */
	public abstract void bindView(View view, int i);
}
