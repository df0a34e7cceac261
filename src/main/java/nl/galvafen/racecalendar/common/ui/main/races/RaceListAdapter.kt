/*
 * Binds one row of the race list: the numbered race name, its clock, formatted date and country
 * image. The selected race is shown in bold with a days-until label. The race is read at the same
 * position from the shared settings' races array, and selectedItem and days are fixed when the
 * adapter is built.
 */
package nl.galvafen.racecalendar.common.ui.main.races

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import nl.galvafen.racecalendar.common.DrawableIds
import nl.galvafen.racecalendar.common.RaceCalendarApp
import nl.galvafen.racecalendar.common.fragments.LayoutArrayAdapter
import nl.galvafen.racecalendar.common.util.ViewExtensionsKt.setRaceImage
import android.widget.ImageView

/**
 * selectedItem is a race id, compared with race.id rather than with the row position; days is
 * shown only on that race's row.
 */
class RaceListAdapter internal constructor(
    context: Context,
    layoutId: Int,
    arrayOfItems: Array<out Any>,
    private val selectedItem: Int,
    private val days: Int
) : LayoutArrayAdapter(context, layoutId, arrayOfItems) {
    @SuppressLint("SetTextI18n")
    override fun bindView(view: View?, position: Int) {
        val settings = RaceCalendarApp.settings
        // The race comes from settings by position, and the fragment passes this same array as
        // arrayOfItems, so both index one list.
        val race = settings.races.races[position]
        with (view?.findViewById<View>(DrawableIds.textRaceName) as TextView) {
            // Numbering starts at one, so position 0 shows "1. " before the name.
            text = "${position + 1}. ${race.name}"
            // Bold marks the selected race; any other row is set back to normal.
            setTypeface(null, if (race.id == selectedItem) Typeface.BOLD else Typeface.NORMAL)

        }
        // Rows can be reused, so the label is hidden again on any row other than the selected
        // race.
        with (view!!.findViewById<View>(DrawableIds.textDaysUntil) as TextView) {
            if (race.id == selectedItem) {
                text = "- " + settings.races.getDayLabel(settings.instance, days) + " -"
                this.visibility = View.VISIBLE
            } else {
                this.visibility = View.GONE
            }
        }
        view.findViewById<TextView>(DrawableIds.textRaceClock).text = race.raceClock
        view.findViewById<TextView>(DrawableIds.textRaceDate).text = race.raceTimeFormatted
        setRaceImage(view.findViewById<ImageView>(DrawableIds.imageCountry), race)
    }
}
