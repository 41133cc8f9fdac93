package com.google.firebase.database;

import java.util.Map;
import java.util.TreeMap;

/**
 * Stand-in for Firebase Realtime Database's DataSnapshot: a key and a plain value (a Map for a node
 * with children). See the README.
 */
public class DataSnapshot {
    private final String key;
    private final Object value;

    DataSnapshot(String key, Object value) {
        this.key = key;
        this.value = value instanceof Map ? new TreeMap<>((Map<?, ?>) value) : value;
    }

    public String getKey() {
        return key;
    }

    public Object getValue() {
        return value;
    }
}
