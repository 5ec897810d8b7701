// Stand-in for androidx.core.view.OnReceiveContentViewBehavior (AndroidX core, AAR only); not the real library.
package androidx.core.view;

public interface OnReceiveContentViewBehavior {
    ContentInfoCompat onReceiveContent(ContentInfoCompat payload);
}
