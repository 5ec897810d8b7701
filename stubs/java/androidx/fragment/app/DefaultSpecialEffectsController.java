// Stand-in for androidx.fragment.app.DefaultSpecialEffectsController (AndroidX fragment, AAR only); not the
// real library.
package androidx.fragment.app;

import java.util.ArrayList;
import java.util.List;

public class DefaultSpecialEffectsController extends SpecialEffectsController {
    public final List<Operation> completed = new ArrayList<>();

    /** Applies the container state of a finished operation. */
    public void a(Operation operation) {
        completed.add(operation);
    }
}
