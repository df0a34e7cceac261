/*
 * Binds one tyre row of a list: it shows the tyre's label, paints the row background with its
 * fast-lap colour and shows its bitmap image.
 */
package nl.galvafen.racecalendar.common.ui.main.tyres

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import nl.galvafen.racecalendar.common.DrawableIds
import nl.galvafen.racecalendar.common.model.Tyre
import nl.galvafen.racecalendar.common.fragments.LayoutArrayAdapter

class TyresArrayAdapter internal constructor(
    context: Context,
    layoutResourceId: Int,
    private val arrayOfItems: Array<out Any?>
) : LayoutArrayAdapter(context, layoutResourceId, arrayOfItems)
{
    override fun bindView(view: View?, position: Int)
    {
        // Position indexes the same array handed to the base adapter, and any element that is not
        // a Tyre throws ClassCastException here.
        val item = arrayOfItems[position] as Tyre

        (view?.findViewById<View>(DrawableIds.tyreLabel) as TextView).text = item.label
        (view.findViewById<View>(DrawableIds.tyreBackground) as RelativeLayout).setBackgroundColor(item.fastLapColorValue)
        (view.findViewById<View>(DrawableIds.tyreImage) as ImageView).setImageBitmap(item.imageBitmap)
    }
}
