// Stand-in for the HiHealth service callback com.huawei.hihealth.IRealTimeDataCallback (AIDL); not the
// real library.
package com.huawei.hihealth;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface IRealTimeDataCallback extends IInterface {
    void onResult(int errorCode);

    void onChange(int errorCode, String value);

    /**
     * Unlike an AIDL-generated Stub, this one has no asInterface or onTransact, so binder calls
     * never reach onResult or onChange.
     */
    abstract class Stub extends Binder implements IRealTimeDataCallback {
        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
