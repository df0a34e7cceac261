/*
 * Binds a Driver to one list row: its full name, a tag chosen by the sort order, the team's name
 * and colour, and an image. The fragment builds this adapter with the drivers array already sorted
 * and passes the same sort ordinal, so the tag matches how the rows are ordered.
 */
package nl.galvafen.racecalendar.common.ui.main.drivers

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import nl.galvafen.racecalendar.common.DrawableIds
import nl.galvafen.racecalendar.common.RaceCalendarApp
import nl.galvafen.racecalendar.common.RaceCalendarApp.DriverSort
import nl.galvafen.racecalendar.common.fragments.LayoutArrayAdapter
import nl.galvafen.racecalendar.common.model.Driver
import nl.galvafen.racecalendar.common.util.ViewExtensionsKt.setDriverImage

class DriverListAdapter(
    context: Context,
    layoutResourceId: Int,
    private val arrayOfItems: Array<Any>,
    private val sortBy: Int
) : LayoutArrayAdapter(context, layoutResourceId, arrayOfItems)  {

    @SuppressLint("SetTextI18n")
    override fun bindView(view: View?, position: Int) {
        if (view != null) {
            // Each element must be a Driver; any other type in the array makes this cast throw.
            val item = arrayOfItems[position] as Driver
            val textViewName = view.findViewById<TextView>(DrawableIds.driverName)
            textViewName.text = item.fullName
            val textView = view.findViewById<TextView>(DrawableIds.driverTag)
            val text: CharSequence?
            text = if (sortBy == DriverSort.BY_SHORT_NAME.ordinal) {
                item.shortName
            } else {
                item.formattedStartNumber
            }
            textView.text = text
            val settings = RaceCalendarApp.settings
            // The team is looked up by id in the shared settings; a null result leaves the team
            // name empty.
            val team = settings.teams.findTeamById(item.teamId)
            val teamNameView = view.findViewById<TextView>(DrawableIds.teamName)
            teamNameView.text = team?.name
            val layout = view.findViewById<RelativeLayout>(DrawableIds.teamColorLayout)
            // A driver whose teamId matches no team keeps the layout's own background.
            if (team != null) layout.setBackgroundColor(team.color)
            val flagImage = view.findViewById<ImageView>(DrawableIds.driverImage)
            setDriverImage(flagImage, item)
        }
    }
}
