/*
 * Stand-in for the cloud store's CollectionReference: a Query over one collection path that can
 * also add documents and name one of them.
 */
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class CollectionReference extends Query {

    CollectionReference(FirebaseFirestore firestore, String path) {
        super(firestore, path);
    }

    public DocumentReference document(String documentPath) {
        return new DocumentReference(firestore, path, documentPath);
    }

    /** Stores the object under a fresh id; the task gives the new document's reference. */
    public Task<DocumentReference> add(Object data) {
        return Tasks.forResult(new DocumentReference(firestore, path, firestore.add(path, data)));
    }
}
