// Stand-in for RxAndroid 3's io.reactivex.rxjava3.android.schedulers.AndroidSchedulers (AAR only);
// not the real library. The project only checks by name that the class is present.
package io.reactivex.rxjava3.android.schedulers;

public final class AndroidSchedulers {
    private AndroidSchedulers() {}
}
