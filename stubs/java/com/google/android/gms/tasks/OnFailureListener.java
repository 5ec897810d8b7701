/* Stand-in for Google Play services tasks; not the real library. Only what this project calls or overrides. */
package com.google.android.gms.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
