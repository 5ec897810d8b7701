package com.elralor.sdk;

import com.braze.ui.contentcards.adapters.ContentCardAdapter;

import kotlin.jvm.functions.Function0;

/**
 * Function0 that calls one of two static ContentCardAdapter methods with a position and the
 * adapter, selected by {@link #kind}.
 */
public final class ContentCardAdapterGetter implements Function0 {

    public final ContentCardAdapter adapter;

    public final int kind;

    public final int position;

    public ContentCardAdapterGetter(int position, int kind, ContentCardAdapter adapter) {
        this.kind = kind;
        this.position = position;
        this.adapter = adapter;
    }

    @Override
    public Object invoke() {
        // Kind 0 calls f and every other kind calls g. The position is captured at construction,
        // so later list changes do not update it.
        switch (kind) {
            case 0:
                return ContentCardAdapter.f(position, adapter);
            default:
                return ContentCardAdapter.g(position, adapter);
        }
    }
}
