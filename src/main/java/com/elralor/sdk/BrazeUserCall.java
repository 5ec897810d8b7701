/*
 * Deferred call that passes a single string to one of thirty static Braze functions, chosen by
 * kind, and returns that function's result unchanged. Kind 0 goes to BrazeProperties and kinds 1
 * to 3 go to the push receiver companion. Kinds 4 to 28, and every other value, go to BrazeUser
 * static methods. The fields are final and set once, so each invoke() repeats the same call with
 * the same input.
 */
package com.elralor.sdk;

import com.braze.BrazeUser;
import com.braze.models.outgoing.BrazeProperties;
import com.braze.push.BrazePushReceiver;

import kotlin.jvm.functions.Function0;

public final class BrazeUserCall implements Function0 {
    public final String input;
    public final int kind;

    /**
     * kind is not range-checked, so values outside 0 to 28, including negatives, run the default
     * branch, BrazeUser.P.
     */
    public BrazeUserCall(String input, int kind) {
        this.kind = kind;
        this.input = input;
    }

    @Override
    public final Object invoke() {
        // Each case returns at once, so branches never fall through; for example, kind 5 calls
        // only BrazeUser.a0(input) and hands back its result as an Object.
        switch (this.kind) {
            case 0:
                return BrazeProperties.e(this.input);
            case 1:
                return BrazePushReceiver.Companion.g(this.input);
            case 2:
                return BrazePushReceiver.Companion.l(this.input);
            case 3:
                return BrazePushReceiver.Companion.p(this.input);
            case 4:
                return BrazeUser.d0(this.input);
            case 5:
                return BrazeUser.a0(this.input);
            case 6:
                return BrazeUser.f(this.input);
            case 7:
                return BrazeUser.E(this.input);
            case 8:
                return BrazeUser.V(this.input);
            case 9:
                return BrazeUser.b0(this.input);
            case 10:
                return BrazeUser.G(this.input);
            case 11:
                return BrazeUser.Z(this.input);
            case 12:
                return BrazeUser.U(this.input);
            case 13:
                return BrazeUser.x(this.input);
            case 14:
                return BrazeUser.W(this.input);
            case 15:
                return BrazeUser.q(this.input);
            case 16:
                return BrazeUser.c(this.input);
            case 17:
                return BrazeUser.R(this.input);
            case 18:
                return BrazeUser.L(this.input);
            case 19:
                return BrazeUser.A(this.input);
            case 20:
                return BrazeUser.u(this.input);
            case 21:
                return BrazeUser.n(this.input);
            case 22:
                return BrazeUser.c0(this.input);
            case 23:
                return BrazeUser.H(this.input);
            case 24:
                return BrazeUser.l(this.input);
            case 25:
                return BrazeUser.s(this.input);
            case 26:
                return BrazeUser.d(this.input);
            case 27:
                return BrazeUser.C(this.input);
            case 28:
                return BrazeUser.w(this.input);
            // This branch also catches out-of-range kinds such as -1 or 29, not only the value 29
            // that would follow the listed cases.
            default:
                return BrazeUser.P(this.input);
        }
    }
}
