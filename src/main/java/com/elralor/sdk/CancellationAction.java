/*
 * Kotlin three-argument callback whose action is picked by an integer type code: 0 builds a
 * SelectUndeliveredHandler, 1 passes a Throwable to an ActiveCameraAction, 2 calls c() on a
 * SemaphoreAndMutexImpl, and any other code resets a MutexImpl. Only type 0 returns a new object;
 * the other types return Unit.
 */
package com.elralor.sdk;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.channels.BufferedChannel;
import kotlinx.coroutines.selects.SelectInstance;
import kotlinx.coroutines.sync.MutexImpl;
import kotlinx.coroutines.sync.SemaphoreAndMutexImpl;

public final class CancellationAction implements Function3 {
    public final Object target;
    public final int type;

    public CancellationAction(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    /**
     * Fixes type 3, so invoke takes the default branch with the mutex as its target.
     */
    public CancellationAction(MutexImpl mutex, MutexImpl.CancellableContinuationWithOwner owner) {
        this.type = 3;
        this.target = mutex;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Object target = this.target;
        switch (this.type) {
            case 0:
                // Reads only the first and third arguments: the first as the SelectInstance and
                // the third as the element.
                return new SelectUndeliveredHandler(obj3, (BufferedChannel) target, (SelectInstance) obj);
            case 1:
                ((ActiveCameraAction) target).invoke((Throwable) obj);
                return Unit.INSTANCE;
            case 2:
                ((SemaphoreAndMutexImpl) target).c();
                return Unit.INSTANCE;
            default:
                // Any type other than 0, 1 or 2 reaches this branch, so target must then be a
                // MutexImpl or the cast throws ClassCastException.
                MutexImpl mutexImpl = (MutexImpl) target;
                MutexImpl.g.set(mutexImpl, null);
                mutexImpl.f(null);
                return Unit.INSTANCE;
        }
    }
}
