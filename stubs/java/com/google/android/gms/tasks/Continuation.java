/* Stand-in for Google Play services tasks; not the real library. Only what this project calls or overrides. */
package com.google.android.gms.tasks;

public interface Continuation<TResult, TContinuationResult> {
    TContinuationResult then(Task<TResult> task) throws Exception;
}
