/*
 * Stands for the cloud store's QueryDocumentSnapshot: a document a query returned, which always
 * exists.
 */
package com.google.firebase.firestore;

import java.util.Map;

public class QueryDocumentSnapshot extends DocumentSnapshot {

    QueryDocumentSnapshot(String id, Map<String, Object> data) {
        super(id, data);
    }

    public String getId() {
        return id;
    }
}
