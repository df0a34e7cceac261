/*
 * Fills one row of a standings list from the Team at that index: rank, name, points adjustment,
 * engine, a trend icon and the team image.
 */
package nl.galvafen.racecalendar.common.fragments.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import nl.galvafen.racecalendar.common.R
import nl.galvafen.racecalendar.common.fragments.LayoutArrayAdapter
import nl.galvafen.racecalendar.common.model.Team
import nl.galvafen.racecalendar.common.util.ViewExtensionsKt.padNumber
import nl.galvafen.racecalendar.common.util.ViewExtensionsKt.setTeamImage

class TeamStandingsAdapter(
    context: Context,
    layoutResourceId: Int,
    arrayOfItems: Array<Any>,
): LayoutArrayAdapter(context, layoutResourceId, arrayOfItems) {
    /**
     * Kept so bindView can index the rows; every entry must be a Team, or the cast in bindView
     * throws ClassCastException.
     */
    private val items = arrayOfItems

    @SuppressLint("SetTextI18n")
    override fun bindView(view: View?, position: Int) {
        if (view != null) {
            val item = items[position] as Team

            // position fills the rank column; zero leaves it blank instead of showing "0. ".
            view.findViewById<TextView>(R.id.imageB2).text = if (item.position != 0) "${padNumber(item.position, ' ')}. " else ""
            view.findViewById<TextView>(R.id.imageA2).text = item.name
            // The points column shows pointsAdjust as plain text.
            view.findViewById<TextView>(R.id.imageJ1).text = item.pointsAdjust.toString()
            view.findViewById<TextView>(R.id.imageK0).text = item.engine
            // The trend takes the 1-based row number, so row 0 passes 1.
            view.findViewById<ImageView>(R.id.imageT).setImageResource(item.getPositionTrend(position+1))

            val photo = view.findViewById<ImageView>(R.id.imageF)
            setTeamImage(photo, item)
        }
    }
}
