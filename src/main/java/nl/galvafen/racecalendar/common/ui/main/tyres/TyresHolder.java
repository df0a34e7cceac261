/*
 * Fills one scrolling detail view with a tyre's data. The constructor inflates the layout and
 * hands its root to DetailPage. onDataUpdated then finds the tyre by id in the app's tyre list and
 * writes its maker, label, colours, condition and temperature into the bound views, hiding rows
 * whose data is absent.
 */
package nl.galvafen.racecalendar.common.ui.main.tyres;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import nl.galvafen.racecalendar.common.RaceCalendarApp;
import nl.galvafen.racecalendar.common.binding.ScrollViewBinding;
import nl.galvafen.racecalendar.common.fragments.DetailPage;
import nl.galvafen.racecalendar.common.model.Tyre;
import nl.galvafen.racecalendar.common.util.ViewExtensionsKt;

/**
 * Detail page of a tyre compound.
 */
public final class TyresHolder extends DetailPage {
    /**
     * Set once in the constructor and used by every later view update.
     */
    private ScrollViewBinding binding;

    public TyresHolder(LayoutInflater layoutInflater, ViewGroup container) {
        super();

        // attachToRoot is false because the root is returned to the fragment and the container
        // attaches it later; attaching here as well would give the view a parent twice.
        binding = ScrollViewBinding.inflate(layoutInflater, container, false);
        setView(binding.getRoot());
    }

    private ScrollViewBinding getBinding() {
        return binding;
    }

    /**
     * Shows the tyre with the given id; nothing happens when no tyre has that id.
     */
    @Override
    public void onDataUpdated(int type, int id) {
        final Tyre tyre = RaceCalendarApp.settings.getTyres().findTyreById(id);
        if (tyre != null) {
            // Fades the label in to half the configured dim alpha, over the platform's short
            // animation time.
            ViewExtensionsKt.animateIn(binding.timeText, (RaceCalendarApp.settings.getDimAlpha() / 2), RaceCalendarApp.settings.getAppResources().getInteger(android.R.integer.config_shortAnimTime));

            binding.logoImage.setImageBitmap(tyre.getImageBigBitmap());
            ViewExtensionsKt.spin(binding.logoImage, 500L);
            binding.locationText.setText(tyre.getMaker());
            binding.timeText.setText(tyre.getLabel());
            // The subtitle row is hidden when the tyre's text is no different, so the same words
            // are not shown twice.
            if (!tyre.hasDifferentText())
                binding.subtitleText.setVisibility(View.GONE);
            else
                binding.subtitleText.setText(tyre.getText());

            binding.headerLayout.setBackgroundColor(tyre.getFastLapColorValue());
            binding.titleText.setText(tyre.getColorName());
            binding.dateText.setText(tyre.getConditionName());
            // These three calls append rather than set, so each call adds one more colon to the
            // text the views already hold; TyresFragment calls this method once per holder.
            binding.valueText.append(":");
            binding.detailText.append(":");
            binding.noteText.append(":");
            // An empty temperature string hides the whole third row rather than showing a blank
            // value.
            if (!"".equals(tyre.getTemp())) {
                binding.countdownText.setText(tyre.getTemp());
            } else
                binding.thirdRow.setVisibility(View.GONE);
        }
    }
}
