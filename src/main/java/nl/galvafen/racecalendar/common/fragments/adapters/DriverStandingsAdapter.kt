/*
 * Fills one row of a standings list from the Driver at that index: rank, full name, team name,
 * points, a trend icon and the driver's photo.
 */
package nl.galvafen.racecalendar.common.fragments.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import nl.galvafen.racecalendar.common.RaceCalendarApp
import nl.galvafen.racecalendar.common.R
import nl.galvafen.racecalendar.common.fragments.LayoutArrayAdapter
import nl.galvafen.racecalendar.common.model.Driver
import nl.galvafen.racecalendar.common.util.ViewExtensionsKt.padNumber
import nl.galvafen.racecalendar.common.util.ViewExtensionsKt.setDriverImage

class DriverStandingsAdapter(
    context: Context,
    layoutResourceId: Int,
    arrayOfItems: Array<Any>,
): LayoutArrayAdapter(context, layoutResourceId, arrayOfItems) {
    /**
     * Kept so bindView can index the rows; every entry must be a Driver, or the cast in bindView
     * throws ClassCastException.
     */
    private val items = arrayOfItems

    @SuppressLint("SetTextI18n")
    override fun bindView(view: View?, position: Int) {
        if (view != null) {
            val item = items[position] as Driver
            val settings = RaceCalendarApp.settings

            // A position of zero leaves the rank blank; otherwise the padded number is followed by
            // ". ".
            view.findViewById<TextView>(R.id.imageB2).text = if (item.position != 0) "${padNumber(item.position, ' ')}. " else ""
            view.findViewById<TextView>(R.id.imageA2).text = item.fullName
            // The team is looked up by id in the shared settings; an id with no match gives null
            // as the text.
            view.findViewById<TextView>(R.id.imageK0).text = settings.teams.findTeamById(item.teamId)?.name
            view.findViewById<TextView>(R.id.imageJ1).text = item.pointsBonus.toString()
            // The trend takes the 1-based row number, so row 0 passes 1 and row 4 passes 5.
            view.findViewById<ImageView>(R.id.imageT).setImageResource(item.getPositionTrend(position + 1))

            val photo = view.findViewById<ImageView>(R.id.imageF)
            setDriverImage(photo, item)
        }
    }
}
