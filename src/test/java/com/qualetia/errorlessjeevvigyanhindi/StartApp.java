package com.qualetia.errorlessjeevvigyanhindi;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qualetia.errorlessjeevvigyanhindi.Activity.Splash_Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * The start command (README), not a test: runs the app in Robolectric from its launcher activity under the
 * manifest's Application, lets the splash's 3 s pass, follows it to the home screen and prints the cards shown.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class StartApp {

    @Test
    public void start() throws ClassNotFoundException {
        Splash_Activity splash = Robolectric.buildActivity(Splash_Activity.class).setup().get();
        // Advance the clock past the splash delay; before that, no activity has started and next
        // would be null.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        // The home class comes from the intent, so this follows whatever the splash opens.
        Class<? extends Activity> home = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        RecyclerView cards = Robolectric.buildActivity(home, next).setup().get().findViewById(R.id.recyclerSubCard);
        System.out.println("Started " + next.getComponent().getShortClassName() + ", showing:");
        // Only cards that are laid out have a child view; the tall screen qualifier lets more of
        // them be laid out.
        for (int i = 0; i < cards.getChildCount(); i++) {
            TextView title = cards.getChildAt(i).findViewById(R.id.tvSub);
            System.out.println("  " + (i + 1) + ". " + title.getText());
        }
    }
}
