/*
 * Shows the About dialog. The dialog has a title with the app version and two image buttons that
 * open the support and privacy pages in a browser. Companion.newInstance builds the title into the
 * static m_title before it creates the fragment. onCreateView then applies that title, sets the
 * window animation and wires the two buttons. Because the title is static, every instance shows
 * whatever the last newInstance call stored.
 */
package nl.galvafen.racecalendar.common.fragments;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import nl.galvafen.racecalendar.common.R;
import nl.galvafen.racecalendar.common.RaceCalendarApp;

public class AboutDialogFragment extends DialogFragment {
    public static final Companion Companion = new Companion(null);
    /**
     * Set in newInstance before the fragment is built and read in onCreateView, which sets it the
     * same way for a fragment created any other way.
     */
    private static String m_title;

    public static final void setAboutTitle(String value) {
        m_title = value;
    }

    /**
     * Opens the address stored in the about_support string resource with a browsable VIEW intent;
     * startActivity throws ActivityNotFoundException when no installed app can handle it.
     */
    private static final void onSupportClicked(AboutDialogFragment aboutDialogFragment, View v) {
        Intrinsics.checkNotNullParameter(aboutDialogFragment, "this$0");
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        intent.setData(Uri.parse(aboutDialogFragment.getString(R.string.about_support)));
        aboutDialogFragment.startActivity(intent);
    }

    /**
     * Works like onSupportClicked, but opens the address in the about_privacy string resource.
     */
    private static final void onPrivacyClicked(AboutDialogFragment aboutDialogFragment, View v) {
        Intrinsics.checkNotNullParameter(aboutDialogFragment, "this$0");
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        intent.setData(Uri.parse(aboutDialogFragment.getString(R.string.about_privacy)));
        aboutDialogFragment.startActivity(intent);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Builds the title from the about string, the version name and the version code, then
         * returns a fragment with no arguments. For example, version name 3.4 and code 57 give
         * "<about text> - v 3.4 (57)".
         */
        public final AboutDialogFragment newInstance() {
            RaceCalendarApp.Settings settings = RaceCalendarApp.settings;
            AboutDialogFragment.setAboutTitle(settings.getInstance().getString(R.string.about) + " - v " + settings.getVersionName() + " (" + settings.getVersionCode() + ")");
            return new AboutDialogFragment();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.dialog_about, container, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflater.inflate(R.layout.dialog_about, container, false)");
        // getDialog returns null when the fragment is shown embedded instead of as a dialog, and
        // then no title is set.
        Dialog dialog = getDialog();
        if (dialog != null) {
            String title = AboutDialogFragment.m_title;
            // A fragment the system restores after the process was killed was not made by
            // newInstance, so the title is built here the same way.
            if (title == null) {
                Companion.newInstance();
                title = AboutDialogFragment.m_title;
            }
            dialog.setTitle(title);
        }
        // The animation style is written into the dialog window's attributes. The dialog, its
        // window and the attributes may each be null, and the step is then skipped.
        Dialog currentDialog = getDialog();
        Window window = currentDialog == null ? null : currentDialog.getWindow();
        WindowManager.LayoutParams attributes = window == null ? null : window.getAttributes();
        if (attributes != null) {
            attributes.windowAnimations = R.style.DialogAnimation;
        }
        // Both listeners capture this fragment, so the handlers can read its string resources and
        // start activities from it.
        inflate.findViewById(R.id.imageSupport).
                setOnClickListener(v -> onSupportClicked(this, v));
        inflate.findViewById(R.id.imagePrivacy).
                setOnClickListener(v -> onPrivacyClicked(this, v));
        return inflate;

    }
}
