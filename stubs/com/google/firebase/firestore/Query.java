/*
 * Stand-in for the cloud store's Query: the documents of one collection, optionally ordered by
 * fields and cut to a number of documents. Results come through a served gms Task whose
 * listeners run on the main thread.
 */
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

/**
 * Runs each query at once on the in-memory store, filtering, sorting and cutting the documents in
 * get(), and returns a completed Task instead of reading asynchronously as the real store does.
 */
public class Query {
    public enum Direction {
        ASCENDING,
        DESCENDING
    }

    final FirebaseFirestore firestore;
    final String path;
    private final List<String> orderFields;
    private final List<Direction> orderDirections;
    private final long limit;

    Query(FirebaseFirestore firestore, String path) {
        this(firestore, path, new ArrayList<String>(), new ArrayList<Direction>(), -1);
    }

    private Query(FirebaseFirestore firestore, String path, List<String> orderFields, List<Direction> orderDirections, long limit) {
        this.firestore = firestore;
        this.path = path;
        this.orderFields = orderFields;
        this.orderDirections = orderDirections;
        this.limit = limit;
    }

    /** Documents that lack the field are left out, as the real store does. */
    public Query orderBy(String field, Direction direction) {
        List<String> fields = new ArrayList<>(orderFields);
        List<Direction> directions = new ArrayList<>(orderDirections);
        fields.add(field);
        directions.add(direction);
        return new Query(firestore, path, fields, directions, limit);
    }

    /**
     * Unlike the real store, which throws for a limit below one, this stub accepts any value; a
     * negative one means no limit.
     */
    public Query limit(long limit) {
        return new Query(firestore, path, orderFields, orderDirections, limit);
    }

    public Task<QuerySnapshot> get() {
        List<QueryDocumentSnapshot> documents = firestore.documents(path);
        for (Iterator<QueryDocumentSnapshot> iterator = documents.iterator(); iterator.hasNext(); ) {
            if (!iterator.next().getData().keySet().containsAll(orderFields)) {
                iterator.remove();
            }
        }
        Collections.sort(documents, new Comparator<QueryDocumentSnapshot>() {
            @Override
            public int compare(QueryDocumentSnapshot first, QueryDocumentSnapshot second) {
                for (int i = 0; i < orderFields.size(); i++) {
                    int result = compareValues(first.getData().get(orderFields.get(i)), second.getData().get(orderFields.get(i)));
                    if (result != 0) {
                        return orderDirections.get(i) == Direction.DESCENDING ? -result : result;
                    }
                }
                return 0;
            }
        });
        if (limit >= 0 && documents.size() > limit) {
            documents = new ArrayList<>(documents.subList(0, (int) limit));
        }
        return Tasks.forResult(new QuerySnapshot(documents));
    }

    @SuppressWarnings("unchecked")
    private static int compareValues(Object first, Object second) {
        if (first == null || second == null) {
            return first == second ? 0 : first == null ? -1 : 1;
        }
        if (first instanceof Number && second instanceof Number) {
            return Double.compare(((Number) first).doubleValue(), ((Number) second).doubleValue());
        }
        if (first.getClass() == second.getClass() && first instanceof Comparable) {
            return ((Comparable<Object>) first).compareTo(second);
        }
        return first.getClass().getName().compareTo(second.getClass().getName());
    }
}
