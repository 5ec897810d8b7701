// Stand-in for androidx.fragment.app.SpecialEffectsController (AndroidX fragment, AAR only); not the real library.
package androidx.fragment.app;

public abstract class SpecialEffectsController {
    public static class Operation {
    }
}
