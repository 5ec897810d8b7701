// Stand-in for androidx.activity.result.ActivityResultRegistry (AndroidX activity, AAR only); not the real
// library. Keeps a contract and callback per request code and delivers results to them.
package androidx.activity.result;

import android.content.Intent;
import android.os.Bundle;
import androidx.activity.result.contract.ActivityResultContract;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class ActivityResultRegistry {
    /** Request codes start above the 16-bit range the fragment library uses. */
    public static int h = 65536;
    private final Map<Integer, Registration<?, ?>> registrations = new LinkedHashMap<>();
    private int nextRequestCode = h;

    public abstract <I, O> void onLaunch(int requestCode, ActivityResultContract<I, O> contract, I input);

    public final <I, O> ActivityResultLauncher<I> register(ActivityResultContract<I, O> contract,
            ActivityResultCallback<O> callback) {
        // Counts up from h; AndroidX picks random unused codes from 65536.
        int requestCode = nextRequestCode++;
        registrations.put(requestCode, new Registration<>(contract, callback));
        return new ActivityResultLauncher<I>() {
            @Override
            public void launch(I input) {
                onLaunch(requestCode, contract, input);
            }
        };
    }

    /** Delivers an already-parsed result; false when no callback holds the request code. */
    @SuppressWarnings("unchecked")
    public final boolean a(int requestCode, Object result) {
        Registration<?, Object> registration = (Registration<?, Object>) registrations.get(requestCode);
        if (registration == null) {
            return false;
        }
        // Delivered at once, launched or not; AndroidX keeps it pending until launched and its
        // callback is active.
        registration.callback.onActivityResult(result);
        return true;
    }

    /** Parses an activity result with the registered contract and delivers it. */
    public final boolean b(int requestCode, int resultCode, Intent data) {
        Registration<?, ?> registration = registrations.get(requestCode);
        if (registration == null) {
            return false;
        }
        return a(requestCode, registration.contract.parseResult(resultCode, data));
    }

    public final Bundle saveState() {
        Bundle state = new Bundle();
        // AndroidX also saves keys, launched keys and pending results.
        state.putIntegerArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_RCS", new ArrayList<>(registrations.keySet()));
        return state;
    }

    private static final class Registration<I, O> {
        final ActivityResultContract<I, O> contract;
        final ActivityResultCallback<O> callback;

        Registration(ActivityResultContract<I, O> contract, ActivityResultCallback<O> callback) {
            this.contract = contract;
            this.callback = callback;
        }
    }
}
