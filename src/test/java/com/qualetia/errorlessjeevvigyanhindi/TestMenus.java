/*
 * Opens a viewer's overflow popup, then scans every root window for a ListView and keeps the last
 * one found. It reads each item's MenuItem title, clicks the item whose title matches, and idles
 * the main looper after opening and after clicking.
 */
package com.qualetia.errorlessjeevvigyanhindi;

import android.app.Activity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.ListView;

import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/** Test helper: opens a viewer's toolbar menu, taps the item titled title and returns the titles it offered. */
public final class TestMenus {

    private TestMenus() {
    }

    public static List<String> tap(Activity viewer, String title) {
        viewer.findViewById(R.id.imgMore).performClick();
        ShadowLooper.idleMainLooper();
        ListView menu = null;
        // If several windows hold a ListView, the one from the last window visited wins. If none
        // does, menu stays null and the loop below fails.
        for (String window : WindowManagerGlobal.getInstance().getViewRootNames()) {
            ListView found = listIn(WindowManagerGlobal.getInstance().getRootView(window));
            menu = found != null ? found : menu;
        }
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            titles.add(((MenuItem) menu.getAdapter().getItem(i)).getTitle().toString());
        }
        // The title must be among the offered ones; otherwise indexOf gives -1.
        menu.performItemClick(null, titles.indexOf(title), 0);
        ShadowLooper.idleMainLooper();
        return titles;
    }

    /**
     * Searches depth-first and returns the first ListView met, or null when there is none.
     */
    private static ListView listIn(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ListView list = listIn(((ViewGroup) view).getChildAt(i));
            if (list != null) {
                return list;
            }
        }
        return null;
    }
}
