/*
 * Shows a donation prompt whose title comes from a shared companion field that create() fills
 * before building the dialog. onCreateView inflates the layout, appends a hint when the welcome
 * setting is on, applies the title and a window animation, and turns the whole view into a click
 * target. A tap sets the donation preference flag and then opens the donation URL in a browser.
 */
package nl.galvafen.racecalendar.common.fragments

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import nl.galvafen.racecalendar.common.RaceCalendarApp
import nl.galvafen.racecalendar.common.R
import nl.galvafen.racecalendar.common.util.AppPreferences

open class DonationDialog: DialogFragment() {

    companion object {
        // Set by create() before the dialog is shown
        private var m_title: String? = null

        /**
         * Builds a browsable VIEW intent for the URL in the string resources; the flag is stored
         * before the activity is started.
         */
        private fun openDonationSite(dialogFragment: DonationDialog, view: View) {
            val browse = Intent().apply {
                action = Intent.ACTION_VIEW
                addCategory(Intent.CATEGORY_BROWSABLE)
                data = Uri.parse(dialogFragment.getString(R.string.donationUrl))
            }
            AppPreferences.instance.donation = true
            dialogFragment.startActivity(browse)
        }

        /**
         * The title lives in the companion object, so it is shared by every instance and the last
         * call decides it for all of them.
         */
        fun create(): DonationDialog {
            RaceCalendarApp.settings.appResources.getString(R.string.donation).let {
                m_title = it
            }
            return DonationDialog()
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view: View = inflater.inflate(R.layout.dialog_donation, container, false)

        // Keeps the text already in the layout and adds the hint only when the welcome setting is
        // on; otherwise an empty string is appended and the text stays as it was.
        view.findViewById<TextView>(R.id.imageD2).apply { text =
            StringBuilder().append(text)
                .append(
                    if (RaceCalendarApp.settings.isShowWelcome)
                        getString(R.string.donationHint)
                    else
                        "").toString()
        }

        // A dialog the system restores after the process was killed was not made by create(), so
        // the title is set here the same way.
        if (m_title == null) create()
        dialog?.setTitle(m_title)
        dialog?.window?.attributes?.windowAnimations = R.style.stringId
        // The listener sits on the root view, so a tap anywhere in the dialog's content opens the
        // site.
        view.setOnClickListener {
            openDonationSite(this, it) }
        return view
    }
}
