// Stand-in for androidx.fragment.app.Fragment (AndroidX fragment, AAR only); not the real library.
package androidx.fragment.app;

public class Fragment {
}
