package nl.galvafen.racecalendar;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import nl.galvafen.racecalendar.common.DrawableIds;
import nl.galvafen.racecalendar.common.MainActivity;
import nl.galvafen.racecalendar.common.RaceCalendarApp;
import nl.galvafen.racecalendar.common.util.AppPreferences;
import nl.galvafen.racecalendar.data.TabIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The README's Start command: Robolectric plays Android's part. It creates the manifest's
 * application and then the launcher activity, draws the window into target/screens/main.png and
 * prints the texts on the screen. Not part of the test suite: it runs only when named with -Dtest.
 * With -DresultsUrl (the results stand-in's address) the app downloads its results from there, and
 * the screen is drawn once the first download has come in, or after ten seconds. The app downloads
 * when its championship list is shown, so the Start shows that tab as a user would meanwhile.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartScreen {
    @Test
    public void start() throws Exception {
        String resultsUrl = System.getProperty("resultsUrl");
        long lastUpdated = AppPreferences.instance.getRaceResultsLastUpdated();
        if (resultsUrl != null) {
            // Retrofit posts its answers to the main looper, as on Android, only on a "Dalvik" VM.
            System.setProperty("java.vm.name", "Dalvik");
            RaceCalendarApp.settings.setResultUrls(new String[]{resultsUrl});
        }
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        if (resultsUrl != null) {
            BottomNavigationView navigation = activity.findViewById(DrawableIds.navigation);
            navigation.setSelectedItemId(TabIds.champs);
            ShadowLooper.idleMainLooper();
            // Up to 500 rounds of 20 ms, about ten seconds. The loop stops as soon as the stored
            // last-updated time changes.
            for (int i = 0; i < 500 && AppPreferences.instance.getRaceResultsLastUpdated() == lastUpdated; i++) {
                Thread.sleep(20);
                // Idles each round so an answer posted to the main looper gets handled.
                ShadowLooper.idleMainLooper();
            }
            // Back to the calendar tab, so that is the tab drawn.
            navigation.setSelectedItemId(TabIds.calendar);
            ShadowLooper.idleMainLooper();
        }
        View root = activity.getWindow().getDecorView();
        // The decor view has its size from setup(). ARGB_8888 keeps the alpha channel in the PNG.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens/main.png");
        // Creates target/screens if it is missing.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen drawn to " + file.getAbsolutePath());
        printTexts(root);
    }

    private static void printTexts(View view) {
        // Skips invisible and gone views together with their children. TextViews with empty text
        // print nothing.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) printTexts(group.getChildAt(i));
        }
    }
}
