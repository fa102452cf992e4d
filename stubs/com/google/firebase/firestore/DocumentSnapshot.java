/*
 * Stand-in for the cloud store's DocumentSnapshot: one document's id and fields as read.
 */
package com.google.firebase.firestore;

import java.util.Map;

public class DocumentSnapshot {
    final String id;
    private final Map<String, Object> data;

    DocumentSnapshot(String id, Map<String, Object> data) {
        this.id = id;
        this.data = data;
    }

    public Map<String, Object> getData() {
        return data;
    }
}
