/*
 * Fills one race's detail page from the shared app settings each time onDataUpdated is called. It
 * looks the race up by id, writes its name, city, images, distances and times into the binding,
 * then shows either a results table or a session schedule. The binding is inflated once and its
 * root becomes the page view, so every update rewrites the same views and has to undo whatever an
 * earlier race changed. The results branch rebuilds the footer table from nothing, while the
 * schedule branch first makes every row visible and then hides the sessions that have no clock.
 */
package nl.galvafen.racecalendar.common.ui.main.races

import android.annotation.SuppressLint
import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TableRow
import android.widget.TextView
import nl.galvafen.racecalendar.common.AppIcons
import nl.galvafen.racecalendar.common.DrawableIds
import nl.galvafen.racecalendar.common.LayoutIds
import nl.galvafen.racecalendar.common.RaceCalendarApp
import nl.galvafen.racecalendar.common.SingleResourceId
import nl.galvafen.racecalendar.common.StringRes
import nl.galvafen.racecalendar.common.fragments.DetailPage
import nl.galvafen.racecalendar.common.binding.RaceDetailBinding
import nl.galvafen.racecalendar.common.util.ViewExtensionsKt.animateIn
import nl.galvafen.racecalendar.common.util.ViewExtensionsKt.setDriverImage

/**
 * Holds one inflated race detail layout and refills it for whichever race id onDataUpdated
 * receives.
 */
class RaceItemHolder(layoutInflater: LayoutInflater, container: ViewGroup?) : DetailPage() {
    /**
     * Inflated with attachToRoot false, so the container only supplies layout parameters and the
     * root is not added to it here.
     */
    private var binding: RaceDetailBinding = RaceDetailBinding.inflate(layoutInflater, container, false)
    // The session labels as inflated, so the sprint suffixes below are added once, not on every
    // update.
    private val p3Label = binding.pressureText.text
    private val p1Label = binding.visibilityText.text

    init {
        // The result rows below take their context from view!!, so they rely on this assignment
        // having run.
        view = binding.rootView
    }

    /**
     * Texts here are built by concatenation and result rows are inflated with a null parent, which
     * are the two lint checks silenced.
     */
    @SuppressLint("SetTextI18n", "InflateParams")
    override fun onDataUpdated(viewIndex: Int, raceId: Int) {
        // Set up the refresh layout
        val settings = RaceCalendarApp.settings
        val showResultsOnDetailPage = settings.showResultsOnRacePage
        // Refresh setup runs before the race lookup, so the refresh layout is configured even when
        // no race matches raceId.
        setupRefresh(showResultsOnDetailPage, viewIndex, raceId, binding.rootView, binding.refreshLayout)

        // An unknown id gives null, and every view then keeps what the previous update left in it.
        val race = settings.races.findRaceById(raceId)

        if (race != null) {
            // Each header text starts its animation with half the configured dim alpha over the
            // platform's short animation time, and the new text is assigned after both animations
            // start.
            with (binding.raceNameText) {
                animateIn(this, settings.dimAlpha / 2, settings.appResources.getInteger(android.R.integer.config_shortAnimTime).toLong())
            }
            with (binding.titleText) {
                animateIn(this, settings.dimAlpha / 2, settings.appResources.getInteger(android.R.integer.config_shortAnimTime).toLong())
            }
            binding.raceNameText.text = race.name
            binding.titleText.text = race.cityName
            // The editor build shows a placeholder decoded from resources instead of the race's
            // country bitmap.
            if (RaceCalendarApp.settings.isEditorApp) {
                binding.rightIcon.setImageBitmap(BitmapFactory.decodeResource(settings.instance.resources, AppIcons.placeholderImage))
            } else {
                binding.rightIcon.setImageBitmap(race.bigCountryBitmap)
            }
            binding.leftIcon.setImageBitmap(race.circuitBitmap)
            // The circuit image keeps its bitmap's aspect ratio only when stretching is switched
            // off.
            binding.leftIcon.setAdjustViewBounds(!RaceCalendarApp.settings.stretchCircuitImage)

            binding.valueText.text = race.lapDistanceText
            // For isFE the lap distance gets a localized suffix, the laps label replaces the laps
            // text, and the note and subtitle views are hidden.
            if (settings.isFE) {
                binding.valueText.text = "${binding.valueText.text} ${settings.instance.getString(StringRes.lapDistanceSuffix)}"
                binding.linkText.text = race.lapsLabel
                binding.noteText.visibility = View.GONE
                binding.subtitleText.visibility = View.GONE
            } else {
                binding.linkText.text = race.lapsText
                binding.noteText.text = race.totalDistanceText
            }
            // The since value is shown as plain number text, with no formatting.
            binding.labelText.text = race.since.toString()
            binding.dateText.text = race.raceLocalTime
            binding.temperatureText.text = race.raceClock

            // Results show only when the setting is on and a results store exists that has this
            // race; a null store makes the comparison false instead of throwing.
            val showResults = settings.showResultsOnRacePage && settings.raceResults?.hasRaceResult(raceId) == true
            if (showResults) {
                binding.footerTable.visibility = View.VISIBLE
                binding.circuitText.visibility = View.GONE
                binding.secondaryTable.visibility = View.GONE

                val raceResult = settings.raceResults?.getRaceResult(raceId)
                if (raceResult != null) {
                    // Cleared first, so a page updated again does not stack rows from an earlier
                    // race.
                    binding.footerTable.removeAllViews()
                    // Inflated with a null parent, so the row's own root layout attributes are not
                    // applied, and the row only joins the table at addView.
                    var row = LayoutInflater.from(view!!.context)
                        .inflate(LayoutIds.rowResultInfo, null) as TableRow
                    // Only this first summary row gets extra top padding, taken from a dimension
                    // resource and truncated to whole pixels.
                    with (row.findViewById<TableRow>(DrawableIds.infoRow)) {
                        setPadding(0, settings.appResources.getDimension(SingleResourceId.resourceId).toInt(), 0, 0)
                    }
                    row.findViewById<TextView>(DrawableIds.textLabel).text =
                        settings.appResources.getText(StringRes.resultWinner)
                    // The winner is the first entry of driverResults, so the list is read as being
                    // in finishing order and must not be empty.
                    var driver = settings.allDrivers.findDriverById(raceResult.driverResults[0].driverId)
                    row.findViewById<TextView>(DrawableIds.textDriver).text =
                        driver?.fullName
                    // setDriverImage receives a non-null driver, so each summary driver id has to
                    // exist in allDrivers.
                    setDriverImage(row.findViewById<ImageView>(DrawableIds.imageCountry), driver!!)
                    binding.footerTable.addView(row)

                    row = LayoutInflater.from(view!!.context)
                        .inflate(LayoutIds.rowResultInfo, null) as TableRow
                    row.findViewById<TextView>(DrawableIds.textLabel).text =
                        settings.appResources.getText(StringRes.resultPole)
                    driver = settings.allDrivers.findDriverById(raceResult.poleDriverId)
                    row.findViewById<TextView>(DrawableIds.textDriver).text = driver?.fullName
                    setDriverImage(row.findViewById<ImageView>(DrawableIds.imageCountry), driver!!)
                    binding.footerTable.addView(row)

                    row = LayoutInflater.from(view!!.context)
                        .inflate(LayoutIds.rowResultInfo, null) as TableRow
                    row.findViewById<TextView>(DrawableIds.textLabel).text =
                        settings.appResources.getText(StringRes.resultFastestLap)
                    driver = settings.allDrivers.findDriverById(raceResult.fastLapDriverId)
                    row.findViewById<TextView>(DrawableIds.textDriver).text =
                        driver?.fullName
                    setDriverImage(row.findViewById<ImageView>(DrawableIds.imageCountry), driver!!)
                    binding.footerTable.addView(row)

                    // The fastest-qualifying row is added only for isFE, which gives four summary
                    // rows instead of three before the single divider row.
                    if (settings.isFE) {
                        row = LayoutInflater.from(view!!.context)
                            .inflate(LayoutIds.rowResultInfo, null) as TableRow
                        row.findViewById<TextView>(DrawableIds.textLabel).text =
                            settings.appResources.getText(StringRes.resultFastestQualifying)
                        driver = settings.allDrivers.findDriverById(raceResult.fastQualifyDriverId)
                        row.findViewById<TextView>(DrawableIds.textDriver).text =
                            driver?.fullName
                        setDriverImage(row.findViewById<ImageView>(DrawableIds.imageCountry), driver!!)
                        binding.footerTable.addView(row)
                    }
                    row = LayoutInflater.from(view!!.context)
                        .inflate(LayoutIds.rowResultDivider, null) as TableRow
                    binding.footerTable.addView(row)

                    // Each driver result becomes one row: a classified driver shows its list
                    // position, so index 0 shows "1.", and an unclassified one shows its status
                    // label instead of a number.
                    raceResult.driverResults.forEachIndexed { index, driverResult ->
                        val r = LayoutInflater.from(view!!.context)
                            .inflate(LayoutIds.rowResult, null) as TableRow
                        val s = if (driverResult.isClassified) {
                            "${index + 1}."
                        } else {
                            driverResult.statusLabel
                        }
                        r.findViewById<TextView>(DrawableIds.textPosition).text =
                            s
                        r.findViewById<TextView>(DrawableIds.textDriver).text =
                            settings.allDrivers.findDriverById(driverResult.driverId)?.fullName
                        r.findViewById<TextView>(DrawableIds.textPoints).text =
                            driverResult.points.toString()
                        binding.footerTable.addView(r)
                    }
                }
            } else {
                binding.footerTable.visibility = View.GONE
                // Every schedule row starts shown, so a page refilled after results, or after a
                // race without some sessions, hides only what this race lacks.
                arrayOf<View>(binding.circuitText, binding.secondaryTable, binding.firstRow, binding.ninthRow, binding.sixthRow,
                    binding.fifthRow, binding.seventhRow, binding.fourthRow, binding.pitRow, binding.secondRow, binding.sectorRow,
                    binding.lapRow, binding.tireRow, binding.brakeRow, binding.thirdRow, binding.gearRow, binding.speedRow)
                    .forEach { it.visibility = View.VISIBLE }
                // A sprint weekend shows penaltyRow and hides detailTable, and any other race does
                // the reverse; the session texts below go into different views for each case.
                if (race.hasSprintQualifying) {
                    binding.detailTable.visibility = View.GONE
                    binding.penaltyRow.visibility = View.VISIBLE
                } else {
                    binding.detailTable.visibility = View.VISIBLE
                    binding.penaltyRow.visibility = View.GONE
                }

                // An empty race clock hides both race rows and blanks the circuit text. Otherwise
                // extraText shows only while getDaysUntilRaceAt is zero or more, so a value of 0
                // still shows it and -1 clears it.
                if (race.raceClock == "") {
                    binding.ninthRow.visibility = View.GONE
                    binding.sixthRow.visibility = View.GONE
                    binding.circuitText.text = ""
                } else {
                    binding.fuelText.text = race.raceLocalTime
                    binding.weightText.text = race.raceClock
                    binding.tideText.text = race.raceTimeOffset
                    if (settings.races.getDaysUntilRaceAt(raceId) >= 0) {
                        binding.circuitText.text = race.extraText
                    } else {
                        binding.circuitText.text = ""
                    }
                }
                // Each session block below follows one pattern: an empty clock hides that
                // session's rows in the current layout, and otherwise its local time, clock and
                // offset go into that layout's three texts.
                if (race.qClock == "") {
                    if (race.hasSprintQualifying) {
                        binding.fifthRow.visibility = View.GONE
                        binding.seventhRow.visibility = View.GONE
                    } else {
                        binding.fourthRow.visibility = View.GONE
                        binding.pitRow.visibility = View.GONE
                    }
                } else {
                    if (race.hasSprintQualifying) {
                        binding.driverText.text = race.qLocalTime
                        binding.engineText.text = race.qClock
                        binding.moonText.text = race.qTimeOffset
                    } else {
                        binding.statusText.text = race.qLocalTime
                        binding.teamText.text = race.qClock
                        binding.pollenText.text = race.qTimeOffset
                    }
                }
                // For a non-sprint race a missing practice session hides a single row, lapRow,
                // brakeRow or speedRow, and the header check at the end reads exactly those three.
                if (race.p3Clock == "") {
                    if (race.hasSprintQualifying) {
                        binding.secondRow.visibility = View.GONE
                        binding.sectorRow.visibility = View.GONE
                    } else {
                        binding.lapRow.visibility = View.GONE
                    }
                } else {
                    if (race.hasSprintQualifying) {
                        binding.pointsText.text = race.p3LocalTime
                        binding.sectorText.text = race.p3Clock
                        binding.airText.text = race.p3TimeOffset
                        // The suffix goes after the label as inflated, so a holder updated again
                        // for a sprint race still shows a single " 2".
                        binding.pressureText.text = "$p3Label 2"
                    } else {
                        binding.gapText.text = race.p3LocalTime
                        binding.lapTimeText.text = race.p3Clock
                        binding.uvText.text = race.p3TimeOffset
                    }
                }
                if (race.p2Clock == "") {
                    if (race.hasSprintQualifying) {
                        binding.fifthRow.visibility = View.GONE
                        binding.tireRow.visibility = View.GONE
                    } else {
                        binding.brakeRow.visibility = View.GONE
                    }
                } else {
                    if (race.hasSprintQualifying) {
                        binding.positionText.text = race.p2LocalTime
                        binding.tyreText.text = race.p2Clock
                        binding.precipText.text = race.p2TimeOffset
                    } else {
                        binding.speedText.text = race.p2LocalTime
                        binding.pitText.text = race.p2Clock
                        binding.lowText.text = race.p2TimeOffset
                    }
                }
                if (race.p1Clock == "") {
                    if (race.hasSprintQualifying) {
                        binding.thirdRow.visibility = View.GONE
                        binding.gearRow.visibility = View.GONE
                    } else {
                        binding.speedRow.visibility = View.GONE
                    }
                } else {
                    if (race.hasSprintQualifying) {
                        binding.weatherText.text = race.p1LocalTime
                        binding.lapText.text = race.p1Clock
                        binding.highText.text = race.p1TimeOffset
                        // This suffix is added the same way, so " 1" shows once.
                        binding.visibilityText.text = "$p1Label 1"
                    } else {
                        binding.timeText.text = race.p1LocalTime
                        binding.trackText.text = race.p1Clock
                        binding.forecastText.text = race.p1TimeOffset
                    }
                }
                // The header row is hidden only when all three standard session rows are hidden.
                if ((binding.speedRow.visibility == View.GONE) && (binding.brakeRow.visibility == View.GONE) && (binding.lapRow.visibility == View.GONE)) {
                    binding.firstRow.visibility = View.GONE
                }
            }
        }
    }
}
