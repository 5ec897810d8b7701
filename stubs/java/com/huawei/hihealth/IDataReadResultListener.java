// Stand-in for the HiHealth service callback com.huawei.hihealth.IDataReadResultListener (AIDL); not the real library.
package com.huawei.hihealth;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

import java.util.List;

public interface IDataReadResultListener extends IInterface {
    void onResult(List results, int errorCode, int resultType);

    /**
     * Unlike an AIDL-generated Stub, this one has no asInterface or onTransact, so binder calls
     * never reach onResult.
     */
    abstract class Stub extends Binder implements IDataReadResultListener {
        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
