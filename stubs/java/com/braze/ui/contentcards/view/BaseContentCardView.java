/* Stand-in for the Braze Android SDK; not the real library. Holds only what this project calls. */
package com.braze.ui.contentcards.view;

public class BaseContentCardView {
    public static void f(BaseContentCardView p0, com.braze.models.cards.Card p1,
            com.braze.ui.actions.UriAction p2, android.view.View p3) {
    }
}
