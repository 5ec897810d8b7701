// Stand-in for androidx.core.view.ViewPropertyAnimatorUpdateListener (AndroidX core, AAR only); not the real
// library.
package androidx.core.view;

public interface ViewPropertyAnimatorUpdateListener {
    /** One animation update. */
    void a();
}
