/*
 * Stand-in for the app store library's own Task, with the members the app calls: isSuccessful(),
 * getResult() and the addOn*Listener methods. It hands on to a served gms Task, so listeners run
 * on the main thread.
 */
package com.google.android.play.core.tasks;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

public final class Task<ResultT> {
    private final com.google.android.gms.tasks.Task<ResultT> task;

    public Task(com.google.android.gms.tasks.Task<ResultT> task) {
        this.task = task;
    }

    public Task<ResultT> addOnCompleteListener(final OnCompleteListener<ResultT> listener) {
        task.addOnCompleteListener(new com.google.android.gms.tasks.OnCompleteListener<ResultT>() {
            @Override
            public void onComplete(com.google.android.gms.tasks.Task<ResultT> completed) {
                listener.onComplete(Task.this);
            }
        });
        return this;
    }

    public Task<ResultT> addOnSuccessListener(OnSuccessListener<? super ResultT> listener) {
        task.addOnSuccessListener(listener);
        return this;
    }

    public Task<ResultT> addOnFailureListener(OnFailureListener listener) {
        task.addOnFailureListener(listener);
        return this;
    }

    public boolean isSuccessful() {
        return task.isSuccessful();
    }

    public ResultT getResult() {
        return task.getResult();
    }
}
