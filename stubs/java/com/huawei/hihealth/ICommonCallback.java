// Stand-in for the HiHealth service callback com.huawei.hihealth.ICommonCallback (AIDL); not the real library.
package com.huawei.hihealth;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

import java.util.List;

public interface ICommonCallback extends IInterface {
    void onResult(int errorCode, String message);

    /**
     * Unlike an AIDL-generated Stub, this one has no asInterface or onTransact, so binder calls
     * never reach onResult.
     */
    abstract class Stub extends Binder implements ICommonCallback {
        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
