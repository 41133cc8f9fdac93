/*
 * Shows the splash layout after setting the loading and update flags in preferences, then, 3000 ms
 * later, opens Main_Activity and finishes itself.
 */
package com.qualetia.errorlessjeevvigyanhindi.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.qualetia.errorlessjeevvigyanhindi.Class.Constants;
import com.qualetia.errorlessjeevvigyanhindi.Class.PreferenceHelper;
import com.qualetia.errorlessjeevvigyanhindi.R;

public class Splash_Activity extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PreferenceHelper.putBoolean(Constants.ISLoading,true);
        PreferenceHelper.putBoolean(Constants.ISUpdate,true);
        setContentView(R.layout.activity_splash);
        // The no-argument Handler posts to the current thread's looper, here the main thread, so
        // the delayed code can start an activity.
        new Handler().postDelayed(() -> {
            // Backing out of the splash finishes it, and then the main screen is not opened.
            if (isFinishing()) {
                return;
            }
            startActivity(new Intent(Splash_Activity.this, Main_Activity.class));
            finish();
        }, 3000);

    }
}
