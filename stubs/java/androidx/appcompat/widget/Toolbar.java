// Stand-in for androidx.appcompat.widget.Toolbar (AndroidX appcompat, AAR only); not the real library.
// Only the two posted actions the project runs: collapsing the expanded action view and rebuilding the menu.
package androidx.appcompat.widget;

import android.content.Context;
import android.view.ViewGroup;

public class Toolbar extends ViewGroup {
    public boolean actionViewExpanded;
    public int menuInvalidations;

    public Toolbar(Context context) {
        super(context);
    }

    /**
     * Positions no children; AppCompat's Toolbar lays out its title, menu and buttons.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }

    /** Collapses the expanded action view. */
    public void c() {
        actionViewExpanded = false;
    }

    /** Rebuilds the menu. */
    public void n() {
        menuInvalidations++;
    }
}
