package com.google.firebase.database;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

import standin.StandIn;

/**
 * Stand-in for Firebase Realtime Database: an in-process tree of nodes (a node with children is a
 * TreeMap, a leaf its plain value) in place of the server. Events are posted to the main thread.
 * See the README.
 */
public class FirebaseDatabase {
    private static FirebaseDatabase instance;

    /** The whole tree: null when empty. */
    private Object data;
    /**
     * Nothing is sent to or read from a server: the tree lives only in this process's memory and
     * is gone when the process ends, unlike Firebase, which keeps its data on the backend.
     */
    private final Map<String, List<ChildEventListener>> listeners = new HashMap<>();

    private FirebaseDatabase() {
    }

    /**
     * No FirebaseApp is needed here, unlike Firebase, whose getInstance throws when the default
     * app has not been initialised.
     */
    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
        }
        return instance;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, path);
    }

    /** Registers the listener and reports the children already at path. */
    synchronized void addListener(String path, ChildEventListener listener) {
        listeners.computeIfAbsent(path, p -> new ArrayList<>()).add(listener);
        Object node = get(data, path);
        if (!(node instanceof Map)) {
            return;
        }
        List<DataSnapshot> children = new ArrayList<>();
        for (Map.Entry<?, ?> e : ((Map<?, ?>) node).entrySet()) {
            children.add(new DataSnapshot((String) e.getKey(), e.getValue()));
        }
        StandIn.post(() -> {
            String previous = null;
            for (DataSnapshot child : children) {
                listener.onChildAdded(child, previous);
                previous = child.getKey();
            }
        });
    }

    synchronized void removeListener(String path, ChildEventListener listener) {
        listeners.getOrDefault(path, new ArrayList<>()).remove(listener);
    }

    /** Writes value at path (null removes it) and tells every listener whose children changed. */
    @SuppressWarnings("unchecked")
    synchronized void write(String path, Object value) {
        // No listener here ever receives onCancelled, whereas Firebase calls it when a read is
        // refused, for example by security rules.
        Object before = copy(data);
        String[] keys = path.isEmpty() ? new String[0] : path.split("/");
        data = put(data, keys, 0, copy(value));
        for (Map.Entry<String, List<ChildEventListener>> e : listeners.entrySet()) {
            Map<?, ?> old = children(get(before, e.getKey()));
            Map<?, ?> now = children(get(data, e.getKey()));
            TreeMap<String, Object> all = new TreeMap<>();
            all.putAll((Map<String, ?>) old);
            all.putAll((Map<String, ?>) now);
            for (String key : all.keySet()) {
                Object was = old.get(key);
                Object is = now.get(key);
                if (Objects.equals(was, is)) {
                    continue;
                }
                DataSnapshot snapshot = new DataSnapshot(key, is != null ? is : was);
                String previous = new TreeMap<>((Map<String, ?>) now).lowerKey(key);
                for (ChildEventListener l : new ArrayList<>(e.getValue())) {
                    StandIn.post(() -> {
                        if (is == null) {
                            l.onChildRemoved(snapshot);
                        } else if (was == null) {
                            l.onChildAdded(snapshot, previous);
                        } else {
                            l.onChildChanged(snapshot, previous);
                        }
                    });
                }
            }
        }
    }

    private static Map<?, ?> children(Object node) {
        return node instanceof Map ? (Map<?, ?>) node : Collections.emptyMap();
    }

    private static Object get(Object node, String path) {
        if (path.isEmpty()) {
            return node;
        }
        for (String key : path.split("/")) {
            if (!(node instanceof Map)) {
                return null;
            }
            node = ((Map<?, ?>) node).get(key);
        }
        return node;
    }

    /** Writes value at keys[i..] under node; returns the node's new content, null when left empty. */
    @SuppressWarnings("unchecked")
    private static Object put(Object node, String[] keys, int i, Object value) {
        if (i == keys.length) {
            return value;
        }
        Map<String, Object> map = node instanceof Map ? (Map<String, Object>) node : new TreeMap<>();
        Object child = put(map.get(keys[i]), keys, i + 1, value);
        if (child == null) {
            map.remove(keys[i]);
        } else {
            map.put(keys[i], child);
        }
        return map.isEmpty() ? null : map;
    }

    /** Maps become TreeMaps of their non-null entries (null when empty); other values stay. */
    private static Object copy(Object value) {
        if (!(value instanceof Map)) {
            return value;
        }
        Map<String, Object> map = new TreeMap<>();
        for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
            Object child = copy(e.getValue());
            if (child != null) {
                map.put(String.valueOf(e.getKey()), child);
            }
        }
        return map.isEmpty() ? null : map;
    }
}
