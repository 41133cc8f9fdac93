package uk.co.deanwild.materialshowcaseview;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the showcase tour's MaterialShowcaseSequence: shows each item as a plain AlertDialog
 * (content, dismiss button), once per sequence id. See the README.
 */
public class MaterialShowcaseSequence {
    private static final String PREFS = "standin_showcase";

    private final Activity activity;
    private final String sequenceId;
    private final List<String[]> items = new ArrayList<>();
    private ShowcaseConfig config;

    public MaterialShowcaseSequence(Activity activity, String sequenceId) {
        this.activity = activity;
        this.sequenceId = sequenceId;
    }

    public void setConfig(ShowcaseConfig config) {
        this.config = config;
    }

    /** The target view is not marked: the dialog shows the content text only. */
    public MaterialShowcaseSequence addSequenceItem(View target, String content, String dismissText) {
        items.add(new String[]{content, dismissText});
        return this;
    }

    /** Shows the first item after the delay, unless this id's tour was already finished. */
    public void start() {
        if (items.isEmpty() || prefs().getBoolean("finished_" + sequenceId, false)) {
            return;
        }
        long delay = config == null ? 0 : config.getDelay();
        new Handler(Looper.getMainLooper()).postDelayed(() -> show(0), delay);
    }

    private void show(int index) {
        if (index == items.size()) {
            prefs().edit().putBoolean("finished_" + sequenceId, true).apply();
            return;
        }
        if (activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage(items.get(index)[0])
                .setCancelable(false)
                .setPositiveButton(items.get(index)[1], (dialog, which) -> show(index + 1))
                .show();
    }

    private SharedPreferences prefs() {
        return activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
