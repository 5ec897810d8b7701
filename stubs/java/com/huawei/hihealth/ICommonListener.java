// Stand-in for the HiHealth service callback com.huawei.hihealth.ICommonListener (AIDL); not the real
// library.
package com.huawei.hihealth;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

import java.util.List;

public interface ICommonListener extends IInterface {
    void onSuccess(int errorCode, List results);

    void onFailure(int errorCode, List extra);

    /**
     * Unlike an AIDL-generated Stub, this one has no asInterface or onTransact, so binder calls
     * never reach onSuccess or onFailure.
     */
    abstract class Stub extends Binder implements ICommonListener {
        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
