/*
 * Fills one list row for a team. The base adapter supplies a row view and a position, and the team
 * at that position provides the name and engine text, the row background color and, through
 * setTeamImage, the image.
 */
package nl.galvafen.racecalendar.common.ui.main.teams

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import nl.galvafen.racecalendar.common.DrawableIds
import nl.galvafen.racecalendar.common.fragments.LayoutArrayAdapter
import nl.galvafen.racecalendar.common.model.Team
import nl.galvafen.racecalendar.common.util.ViewExtensionsKt.setTeamImage

class TeamArrayAdapter(context: Context, layoutResourceId: Int, private val arrayOfItems: Array<Any>) : LayoutArrayAdapter(context, layoutResourceId, arrayOfItems) {

    override fun bindView(convertView: View?, position: Int) {
        if (convertView == null) return
        // The cast assumes every element of the array is a Team; any other element type throws
        // ClassCastException.
        val team = arrayOfItems[position] as Team
        (convertView.findViewById(DrawableIds.teamName) as TextView).text = team.name
        (convertView.findViewById(DrawableIds.teamEngine) as TextView).text = team.engine
        (convertView.findViewById(DrawableIds.teamBackground) as RelativeLayout).setBackgroundColor(team.color)
        setTeamImage(convertView.findViewById(DrawableIds.teamImage) as ImageView, team)
    }
}
