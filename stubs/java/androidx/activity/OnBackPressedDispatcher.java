// Stand-in for androidx.activity.OnBackPressedDispatcher (AndroidX activity, AAR only); not the real library.
package androidx.activity;

import android.window.OnBackInvokedDispatcher;

public final class OnBackPressedDispatcher {
    private OnBackInvokedDispatcher invoker;

    public void setOnBackInvokedDispatcher(OnBackInvokedDispatcher invoker) {
        // Only kept; AndroidX may register callbacks there.
        this.invoker = invoker;
    }

    public OnBackInvokedDispatcher getOnBackInvokedDispatcher() {
        return invoker;
    }
}
