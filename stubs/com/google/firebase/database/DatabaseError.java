package com.google.firebase.database;

/**
 * Stand-in for Firebase Realtime Database's DatabaseError; the in-process tree never reports one.
 * See the README.
 */
public class DatabaseError {
    private final String message;

    DatabaseError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
