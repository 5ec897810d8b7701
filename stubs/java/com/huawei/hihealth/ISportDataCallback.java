// Stand-in for the HiHealth service callback com.huawei.hihealth.ISportDataCallback (AIDL); not the
// real library.
package com.huawei.hihealth;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;

public interface ISportDataCallback extends IInterface {
    void onResult(int errorCode);

    void onDataChanged(int sportState, Bundle data);

    /**
     * Unlike an AIDL-generated Stub, this one has no asInterface or onTransact, so binder calls
     * never reach onResult or onDataChanged.
     */
    abstract class Stub extends Binder implements ISportDataCallback {
        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
