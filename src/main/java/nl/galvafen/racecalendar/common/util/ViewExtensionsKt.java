package nl.galvafen.racecalendar.common.util;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import kotlin.text.StringsKt;

import nl.galvafen.racecalendar.common.AppIcons;
import nl.galvafen.racecalendar.common.model.Race;
import nl.galvafen.racecalendar.common.model.Team;
import nl.galvafen.racecalendar.common.model.Driver;

public final class ViewExtensionsKt {
    
    /**
     * Fade and scale in a view, starting from the given scale, over the given duration.
     */
    public static final void animateIn(@org.jetbrains.annotations.NotNull()
    android.view.View view, final float startScale, long duration) {
        // Hiding the view first means it reappears only after its alpha and scale are reset, so
        // the old state never shows.
        view.setVisibility(View.GONE);
        view.setAlpha(0.0F);
        view.setScaleX(startScale);
        view.setScaleY(startScale);
        view.setVisibility(View.VISIBLE);
        // Passing a null listener clears any listener left on the shared ViewPropertyAnimator by
        // an earlier animation.
        view.animate().alpha(1.0F).scaleX(1.0F).scaleY(1.0F).setDuration(duration).setListener(null);
    }
    
    /**
     * Rotate the view one full turn counter-clockwise around its center over the given duration.
     */
    public static final void spin(@org.jetbrains.annotations.NotNull()
    android.view.View view, long duration) {
        // A negative end angle turns counter-clockwise; pivots of 0.5 relative to the view put the
        // pivot at its center.
        RotateAnimation animation = new RotateAnimation(0.0F, -360.0F, Animation.RELATIVE_TO_SELF, 0.5F,
                Animation.RELATIVE_TO_SELF, 0.5F);
        animation.setDuration(duration);
        // A linear interpolator keeps the turn at constant speed with no ease-in or ease-out.
        animation.setInterpolator(new LinearInterpolator());
        view.startAnimation(animation);
    }
    
    /**
     * Return the number padded at the start to at least two characters with the given character.
     */
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String padNumber(int number, char padChar) {
        return StringsKt.padStart(String.valueOf(number), 2, padChar);
    }
    
    /**
     * Return a padded numerical string, using '0' as pad character when bit 0 of the mask is set.
     */
    public static java.lang.String padNumber(int number, char padChar, int mask, java.lang.Object obj) {
        // Bit 0 of the mask forces '0' and ignores padChar, so 7 with mask 1 gives "07"; other
        // bits and obj are ignored.
        return padNumber(number, (mask & 1) != 0 ? '0' : padChar);
    }
    
    /**
     * Set driver image to the view.
     */
    public static final void setDriverImage(@org.jetbrains.annotations.NotNull()
    android.widget.ImageView view, @org.jetbrains.annotations.NotNull()
    nl.galvafen.racecalendar.common.model.Driver driver) {
        view.setImageBitmap(driver.getCountryImage());
        // Only NO_BACKGROUND clears the background; for other styles any existing background is
        // kept.
        if (driver.getIconStyle() == AppIcons.NO_BACKGROUND) {
            view.setBackground(null);
        }
    }
    
    /**
     * Set race image to the view.
     */
    public static final void setRaceImage(@org.jetbrains.annotations.NotNull()
    android.widget.ImageView view, @org.jetbrains.annotations.NotNull()
    nl.galvafen.racecalendar.common.model.Race race) {
        view.setImageBitmap(race.getCountryBitmap());
        if (race.getIconStyle() == AppIcons.NO_BACKGROUND) {
            view.setBackground(null);
        }
    }
    
    /**
     * Set team image to the view.
     */
    public static final void setTeamImage(@org.jetbrains.annotations.NotNull()
    android.widget.ImageView view, @org.jetbrains.annotations.NotNull()
    nl.galvafen.racecalendar.common.model.Team team) {
        view.setImageBitmap(team.getCarBitmap());
        if (team.getIconStyle() == AppIcons.NO_BACKGROUND) {
            view.setBackground(null);
        }
    }

    /**
     * Show the team's small flag as its icon in the view.
     */
    public static final void showTeamIcon(@org.jetbrains.annotations.NotNull()
    android.widget.ImageView view, @org.jetbrains.annotations.NotNull()
    nl.galvafen.racecalendar.common.model.Team team) {
        view.setImageBitmap(team.getCountryBitmap());
    }
}
