/*
 * Each wrapper's invoke() must equal a direct call with the same arguments, so results are
 * compared with assertEquals rather than inspected.
 */
package com.elralor.sdk;

import static org.junit.Assert.assertEquals;

import com.braze.Braze;
import com.braze.models.Banner;
import com.braze.push.BrazeNotificationUtils;

import kotlin.jvm.internal.Ref;

import org.junit.Test;

public class BrazeLambdasTest {

    @Test
    public void eachKindForwardsItsArgumentsToTheBrazeCallItPicks() {
        assertEquals(Braze.t0("id", true), new BrazeCallSupplier(1, "id", true).invoke());
        // Any kind besides 0 and 1 reaches the notification utilities.
        assertEquals(BrazeNotificationUtils.v("id", false), new BrazeCallSupplier(7, "id", false).invoke());

        // Opcode 22 binds the banner first but passes the id first.
        Banner banner = new Banner();
        assertEquals(com.braze.managers.i.a("id", banner), new ArgBoundFunction(22, banner, "id").invoke());

        // A fresh Kotlin ObjectRef holder, passed to both the direct call and the DeferredCall.
        Ref.ObjectRef<Object> ref = new Ref.ObjectRef<>();
        assertEquals(Braze.D2(ref), new DeferredCall(ref, 1).invoke());
    }
}
