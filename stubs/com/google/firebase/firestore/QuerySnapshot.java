/*
 * Stand-in for the cloud store's QuerySnapshot: the documents a query returned, iterable as
 * QueryDocumentSnapshots (shortened name w).
 */
package com.google.firebase.firestore;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class QuerySnapshot implements Iterable<w> {
    private final List<w> documents;

    QuerySnapshot(List<w> documents) {
        this.documents = Collections.unmodifiableList(documents);
    }

    public List<DocumentSnapshot> getDocuments() {
        return Collections.<DocumentSnapshot>unmodifiableList(documents);
    }

    @Override
    public Iterator<w> iterator() {
        return documents.iterator();
    }
}
