/*
 * Zero-argument Kotlin function that calls one of seventeen static helpers on a stored Card,
 * chosen by index. Indexes 0–4 go to BaseCardView, 5–8 go to BrazeContentCardUtils, 9–14 go to
 * Card, and 15 and every other value go to ContentCardAdapter. Each helper receives only the card,
 * and invoke returns its result unchanged.
 */
package com.elralor.sdk;

import com.braze.models.cards.Card;
import com.braze.ui.contentcards.BrazeContentCardUtils;
import com.braze.ui.contentcards.adapters.ContentCardAdapter;
import com.braze.ui.widget.BaseCardView;

import kotlin.jvm.functions.Function0;

public final class CardFunction implements Function0 {
    public final Card card;
    /**
     * Chooses the branch in invoke; values outside 0–15, including negative ones, all reach
     * ContentCardAdapter.h.
     */
    public final int index;

    public CardFunction(Card card, int index) {
        this.index = index;
        this.card = card;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return BaseCardView.a(this.card);
            case 1:
                return BaseCardView.d(this.card);
            case 2:
                return BaseCardView.e(this.card);
            case 3:
                return BaseCardView.b(this.card);
            case 4:
                return BaseCardView.c(this.card);
            case 5:
                return BrazeContentCardUtils.c(this.card);
            case 6:
                return BrazeContentCardUtils.f(this.card);
            case 7:
                return BrazeContentCardUtils.d(this.card);
            case 8:
                return BrazeContentCardUtils.b(this.card);
            case 9:
                return Card.j(this.card);
            case 10:
                return Card.h(this.card);
            case 11:
                return Card.a(this.card);
            case 12:
                return Card.f(this.card);
            case 13:
                return Card.c(this.card);
            case 14:
                return Card.e(this.card);
            case 15:
                return ContentCardAdapter.c(this.card);
            default:
                return ContentCardAdapter.h(this.card);
        }
    }
}
