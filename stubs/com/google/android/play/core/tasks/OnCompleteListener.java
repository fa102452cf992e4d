/*
 * Stand-in for the app store library's OnCompleteListener: told when its Task has completed.
 */
package com.google.android.play.core.tasks;

public interface OnCompleteListener<ResultT> {

    void onComplete(Task<ResultT> task);
}
