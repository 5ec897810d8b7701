package com.elralor.sdk;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * An action on an active camera, also run with the cause when waiting for one is cancelled.
 */
public abstract class ActiveCameraAction implements Function1<Object, Unit> {
}
