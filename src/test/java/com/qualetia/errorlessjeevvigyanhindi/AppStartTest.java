/*
 * Follows the app's start in one Robolectric test. After 3 s of looper time the splash starts the
 * home screen and finishes. The home screen lays out five cards titled from the strings card_1 to
 * card_5, and tapping a card stores its position in globalVariables.selectedCardPos and starts the
 * chapter list. The tall h2000dp screen lets all five cards be laid out, which getChildCount
 * needs, since it counts only views the RecyclerView has created.
 */
package com.qualetia.errorlessjeevvigyanhindi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qualetia.errorlessjeevvigyanhindi.Activity.Common_Activity;
import com.qualetia.errorlessjeevvigyanhindi.Activity.Main_Activity;
import com.qualetia.errorlessjeevvigyanhindi.Activity.Splash_Activity;
import com.qualetia.errorlessjeevvigyanhindi.Application.globalVariables;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** The start: the splash hands over to the home screen, whose five cards each open their chapter list. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class AppStartTest {

    @Test
    public void splashLeadsToFiveCardsAndACardTapOpensItsList() {
        Splash_Activity splash = Robolectric.buildActivity(Splash_Activity.class).setup().get();
        // Advances the paused looper's clock by 3 s so the splash's delayed handover runs.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        Intent home = shadowOf(splash).getNextStartedActivity();
        assertEquals(Main_Activity.class.getName(), home.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // Built from the intent the splash started, as the system would build it.
        Main_Activity main = Robolectric.buildActivity(Main_Activity.class, home).setup().get();
        RecyclerView cards = main.findViewById(R.id.recyclerSubCard);
        assertEquals(5, cards.getChildCount());
        String[] titles = {"card_1", "card_2", "card_3", "card_4", "card_5"};
        for (int i = 0; i < 5; i++) {
            TextView title = cards.getChildAt(i).findViewById(R.id.tvSub);
            // Looked up by name, so the expected titles follow whatever text the string resources
            // hold.
            int id = main.getResources().getIdentifier(titles[i], "string", main.getPackageName());
            assertEquals(main.getString(id), title.getText().toString());
        }

        // Child 3 is the fourth card; the global keeps its position, not its title.
        cards.getChildAt(3).findViewById(R.id.cvClick).performClick();
        assertEquals(3, globalVariables.selectedCardPos);
        assertEquals(Common_Activity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
