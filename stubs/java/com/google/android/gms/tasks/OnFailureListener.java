/* Stand-in for Google Play services tasks; not the real library.
 * Holds only what this project calls or implements. */
package com.google.android.gms.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
