// Stand-in for androidx.activity.result.ActivityResultCallback (AndroidX activity, AAR only); not the real library.
package androidx.activity.result;

public interface ActivityResultCallback<O> {
    void onActivityResult(O result);
}
