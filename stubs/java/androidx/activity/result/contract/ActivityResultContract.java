// Stand-in for androidx.activity.result.contract.ActivityResultContract (AndroidX activity, AAR only); not
// the real library.
package androidx.activity.result.contract;

import android.content.Context;
import android.content.Intent;

public abstract class ActivityResultContract<I, O> {
    public abstract Intent createIntent(Context context, I input);

    public abstract O parseResult(int resultCode, Intent intent);

    public SynchronousResult<O> getSynchronousResult(Context context, I input) {
        return null;
    }

    public static final class SynchronousResult<T> {
        public final T a;

        public SynchronousResult(T value) {
            this.a = value;
        }
    }
}
