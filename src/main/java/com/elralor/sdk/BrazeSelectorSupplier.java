/*
 * Selects one of thirty no-argument static Braze methods by an integer and runs it each time
 * invoke is called, returning its result directly. It carries no other state, so two instances
 * with the same selector behave the same way.
 */
package com.elralor.sdk;

import com.braze.Braze;

import kotlin.jvm.functions.Function0;

public final class BrazeSelectorSupplier implements Function0 {
    public final int selector;

    @Override
    public final Object invoke() {
        // Selectors 0 to 28 each map to one fixed method by position, so renumbering a case
        // changes which call every existing caller gets.
        switch (selector) {
            case 0:
                return Braze.A1();
            case 1:
                return Braze.i();
            case 2:
                return Braze.f();
            case 3:
                return Braze.j1();
            case 4:
                return Braze.x0();
            case 5:
                return Braze.H2();
            case 6:
                return Braze.i1();
            case 7:
                return Braze.g0();
            case 8:
                return Braze.V1();
            case 9:
                return Braze.u1();
            case 10:
                return Braze.H();
            case 11:
                return Braze.c0();
            case 12:
                return Braze.V();
            case 13:
                return Braze.F();
            case 14:
                return Braze.S2();
            case 15:
                return Braze.o1();
            case 16:
                return Braze.Q0();
            case 17:
                return Braze.k0();
            case 18:
                return Braze.C();
            case 19:
                return Braze.r2();
            case 20:
                return Braze.G();
            case 21:
                return Braze.p1();
            case 22:
                return Braze.e2();
            case 23:
                return Braze.R1();
            case 24:
                return Braze.v2();
            case 25:
                return Braze.z();
            case 26:
                return Braze.n2();
            case 27:
                return Braze.I1();
            case 28:
                return Braze.y();
            // Every value outside 0 to 28, for example 29, 100 or -1, ends here at Braze.Z, so an
            // unexpected selector runs this call rather than throwing.
            default:
                return Braze.Z();
        }
    }

    public BrazeSelectorSupplier(int selector) {
        this.selector = selector;
    }
}
