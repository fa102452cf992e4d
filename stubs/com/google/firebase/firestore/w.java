/*
 * Stands for the cloud store's QueryDocumentSnapshot under its shortened name w: a document a
 * query returned, which always exists. a() = getId(), b() = getData().
 */
package com.google.firebase.firestore;

import java.util.Map;

public class w extends DocumentSnapshot {

    w(String id, Map<String, Object> data) {
        super(id, data);
    }

    /** getId() */
    public String a() {
        return id;
    }

    /** getData() */
    public Map<String, Object> b() {
        return getData();
    }
}
