package com.google.firebase.database;

/**
 * Stand-in for Firebase Realtime Database's DatabaseReference: a path into the in-process tree of
 * FirebaseDatabase. See the README.
 */
public class DatabaseReference {
    private final FirebaseDatabase database;
    private final String path;

    DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = normalise(path);
    }

    public DatabaseReference child(String key) {
        // Keys are unchecked here; the SDK throws DatabaseException on '.', '#', '$', '[' or ']'.
        return new DatabaseReference(database, path.isEmpty() ? key : path + "/" + key);
    }

    /** Reports each child now under this reference, and each one added later, on the main thread. */
    public ChildEventListener addChildEventListener(ChildEventListener listener) {
        database.addListener(path, listener);
        return listener;
    }

    /** Stops the listener's reports at this reference. */
    public void removeEventListener(ChildEventListener listener) {
        database.removeListener(path, listener);
    }

    /** The client's own write (only tests call it); null removes the node. */
    public void setValue(Object value) {
        database.write(path, value);
    }

    private static String normalise(String path) {
        return path == null ? "" : path.replaceAll("/+", "/").replaceAll("^/|/$", "");
    }
}
