/*
 * Base class for the observers NetWorkManager takes: subclasses implement the two abstract hooks,
 * and onError first shows a toast chosen by exception type.
 */
package com.beldanix.xg.network;

import com.google.gson.JsonSyntaxException;
import com.beldanix.xg.network.exception.ApiException;
import com.beldanix.xg.utils.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

public abstract class RxObserver<T> implements Observer<T>{

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(T t) {
        // Null values never reach onRequestSuccess; a ClassCastException is answered with
        // onRequestSuccess(null).
        if (t != null) {
            try {
                onRequestSuccess(t);
            }catch (ClassCastException e){
                onRequestSuccess(null);
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        // A null error skips onRequestError; exception types not listed get no toast but still
        // reach onRequestError.
        if (e == null) return;
        if (e instanceof ApiException){
            ToastUtils.showShortToast(e.getMessage());
        }else if (e instanceof UnknownHostException){
            ToastUtils.showShortToast("网络异常");
        }else if (e instanceof JsonSyntaxException){
            ToastUtils.showShortToast("数据异常");
        }else if (e instanceof SocketTimeoutException){
            ToastUtils.showShortToast("连接超时");
        }else if (e instanceof ConnectException){
            ToastUtils.showShortToast("未连接到网络");
        }else if (e instanceof HttpException){
            HttpException exception = (HttpException) e;
            // An HTTP 401 only breaks out of the switch; every HttpException ends with the same
            // toast.
            switch (exception.code()){
                case HttpURLConnection.HTTP_UNAUTHORIZED:
                    break;
            }
            ToastUtils.showShortToast("网络异常");
        }

        onRequestError(e);
    }

    @Override
    public void onComplete() {

    }

    protected abstract void onRequestError(Throwable e);
    protected abstract void onRequestSuccess(T t);
}
