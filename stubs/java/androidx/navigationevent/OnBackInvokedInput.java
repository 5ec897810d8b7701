// Stand-in for androidx.navigationevent.OnBackInvokedInput (AndroidX navigationevent, AAR only); not the
// real library. Hands a back invocation to the runnable it dispatches to.
package androidx.navigationevent;

public class OnBackInvokedInput {
    private final Runnable dispatch;

    public OnBackInvokedInput(Runnable dispatch) {
        this.dispatch = dispatch;
    }

    /** Dispatches the back event. */
    public void a() {
        dispatch.run();
    }
}
