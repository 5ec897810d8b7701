// Stand-in for androidx.activity.result.ActivityResultLauncher (AndroidX activity, AAR only); not the real library.
package androidx.activity.result;

/**
 * Unlike AndroidX, no options overload, unregister or getContract.
 */
public abstract class ActivityResultLauncher<I> {
    public abstract void launch(I input);
}
