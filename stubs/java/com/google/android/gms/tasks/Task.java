// Minimal stand-in for com.google.android.gms.tasks.Task (Play services tasks; issue 6's library), only the type ML Kit's
// stand-in returns; not the real library.
package com.google.android.gms.tasks;

public abstract class Task<TResult> {
}
