/*
 * Builds a zoom snapshot from a ZoomControl when invoke() runs. Mode 0 creates a ZoomValue from
 * 1.0 and two fields of the control. Every other mode creates a new MutableLiveData holding the
 * current value of the control's field d. That copy is taken once, so later changes to d do not
 * reach it.
 */
package com.elralor.sdk;

import androidx.camera.camera2.adapter.ZoomValue;
import androidx.camera.camera2.impl.ZoomControl;
import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;

public final class ZoomValueSupplier implements Function0 {
    public final int mode;
    public final ZoomControl control;

    public ZoomValueSupplier(ZoomControl control, int mode) {
        this.mode = mode;
        this.control = control;
    }

    @Override
    public final Object invoke() {
        return switch (mode) {
            case 0 -> new ZoomValue(1.0F, this.control.b, this.control.c_3);
            default -> new MutableLiveData(this.control.d.getValue());
        };
    }
}
