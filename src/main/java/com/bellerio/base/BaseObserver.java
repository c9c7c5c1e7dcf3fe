package com.bellerio.base;

import android.content.Context;

import java.io.IOException;
import java.util.concurrent.TimeoutException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer for the server replies. onSuccees gets the reply; a request error, or an exception
 * thrown by onSuccees, goes to onFailure. isNetWorkError is true for connection and IO errors.
 */
public abstract class BaseObserver<T> implements Observer<T> {

    protected Context mContext;

    public BaseObserver(Context context) {
        this.mContext = context;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        try {
            onSuccees(t);
        } catch (Exception e) {
            e.printStackTrace();
            failure(e, false);
        }
    }

    @Override
    public void onError(Throwable e) {
        failure(e, e instanceof IOException || e instanceof TimeoutException);
    }

    @Override
    public void onComplete() {
    }

    private void failure(Throwable e, boolean isNetWorkError) {
        try {
            onFailure(e, isNetWorkError);
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    protected abstract void onSuccees(T t) throws Exception;

    protected abstract void onFailure(Throwable e, boolean isNetWorkError) throws Exception;
}
