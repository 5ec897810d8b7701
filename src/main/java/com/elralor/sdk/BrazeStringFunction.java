/*
 * Wraps one string and, when invoke() runs, passes it to a single static helper chosen by mode, so
 * the call can be handed to code that only accepts a Function0. Modes 0 to 28 each select their
 * own target across several Braze support, storage and UI classes. Any other value, negative ones
 * included, falls to the default branch. The mode is fixed at construction, so one instance always
 * calls the same target.
 */
package com.elralor.sdk;

import kotlin.jvm.functions.Function0;

public final class BrazeStringFunction implements Function0 {
    /**
     * Chooses the branch in invoke(). Values outside 0 to 28 are not rejected; they silently reach
     * the default branch.
     */
    public final int mode;
    public final String input;

    public BrazeStringFunction(String input, int mode) {
        this.mode = mode;
        this.input = input;
    }

    @Override
    public final Object invoke() {
        // Each branch returns its target's result unchanged as Object, so the caller must know
        // which type the mode it built yields.
        return switch (mode) {
            case 0 -> com.braze.support.ReflectionUtils.b(input);
            case 1 -> ((com.braze.storage.TriggerDataStoreProvider.Companion) null).b(input);
            case 2 -> ((com.braze.storage.TriggerDataStoreProvider.Companion) null).f(input);
            case 3 -> com.braze.ui.actions.UriAction.j(input);
            case 4 -> com.braze.ui.actions.UriAction.f(input);
            case 5 -> com.braze.ui.actions.UriAction.a(input);
            case 6 -> com.braze.ui.support.UriUtils.a(input);
            case 7 -> com.braze.ui.UserJavascriptInterfaceBase.o(input);
            case 8 -> com.braze.ui.UserJavascriptInterfaceBase.p(input);
            case 9 -> com.braze.ui.UserJavascriptInterfaceBase.t(input);
            case 10 -> com.braze.ui.UserJavascriptInterfaceBase.e(input);
            case 11 -> com.braze.ui.UserJavascriptInterfaceBase.g(input);
            case 12 -> com.braze.ui.UserJavascriptInterfaceBase.E(input);
            case 13 -> com.braze.ui.UserJavascriptInterfaceBase.y(input);
            case 14 -> com.braze.ui.UserJavascriptInterfaceBase.a(input);
            case 15 -> com.braze.ui.UserJavascriptInterfaceBase.H(input);
            case 16 -> com.braze.ui.UserJavascriptInterfaceBase.A(input);
            case 17 -> com.braze.support.ValidationUtils.a(input);
            case 18 -> com.braze.support.ValidationUtils.k(input);
            case 19 -> com.braze.support.ValidationUtils.i(input);
            case 20 -> com.braze.support.WebContentUtils.g(input);
            case 21 -> com.braze.support.WebContentUtils.l(input);
            case 22 -> com.braze.support.WebContentUtils.h(input);
            case 23 -> com.braze.models.outgoing.event.a.n(input);
            case 24 -> com.braze.models.outgoing.event.a.d(input);
            case 25 -> com.braze.models.outgoing.event.a.f(input);
            case 26 -> com.braze.models.outgoing.event.a.h(input);
            case 27 -> com.braze.models.outgoing.event.a.l(input);
            case 28 -> com.braze.models.outgoing.event.a.j(input);
            default -> com.braze.triggers.managers.a.a(input);
        };
    }
}
