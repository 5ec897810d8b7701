/*
 * Turns a View click into a call to one of two Braze static handlers, using a target, an item and
 * an action captured at construction. The fields are untyped or loosely typed, and onClick casts
 * them to the types the chosen branch expects. If the kind does not match the objects passed in,
 * the click throws ClassCastException.
 */
package com.elralor.sdk;

import android.view.View;

import com.braze.models.IPutIntoJson;
import com.braze.models.cards.Card;
import com.braze.models.inappmessage.IInAppMessageImmersive;
import com.braze.models.inappmessage.MessageButton;
import com.braze.ui.actions.UriAction;
import com.braze.ui.contentcards.view.BaseContentCardView;
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper;

/**
 * Click listener that forwards to either a content card view or an in-app message view wrapper,
 * depending on {@link #kind}.
 */
public final class ClickHandler implements View.OnClickListener {

    public final Object action;

    public final Object target;

    public final IPutIntoJson item;

    /**
     * Zero routes to the content card view, and every other value routes to the in-app message
     * wrapper.
     */
    public final int kind;

    public ClickHandler(Object target, IPutIntoJson item, Object action, int kind) {
        this.kind = kind;
        this.target = target;
        this.item = item;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0:
                // Here target must be a content card view, item a card and action a URI action.
                BaseContentCardView.f((BaseContentCardView) target, (Card) item, (UriAction) action, v);
                return;
            default:
                // Here target is the wrapper, item the message button and action the immersive
                // in-app message.
                DefaultInAppMessageViewWrapper.e((DefaultInAppMessageViewWrapper) target, (MessageButton) item, (IInAppMessageImmersive) action, v);
        }
    }

}
