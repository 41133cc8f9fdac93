package com.google.firebase;

import android.content.Context;

/**
 * Stand-in for Firebase's FirebaseApp: keeps the application context; see the README.
 */
public class FirebaseApp {
    private static FirebaseApp instance;

    private final Context context;

    private FirebaseApp(Context context) {
        this.context = context;
    }

    public static FirebaseApp initializeApp(Context context) {
        instance = new FirebaseApp(context.getApplicationContext());
        return instance;
    }
}
