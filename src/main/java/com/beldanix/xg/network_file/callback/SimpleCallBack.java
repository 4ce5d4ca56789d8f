package com.beldanix.xg.network_file.callback;

/**
 * CallBack for callers that only want onSuccess and onError.
 */
public abstract class SimpleCallBack<T> extends CallBack<T> {

    @Override
    public void onStart() {

    }

    @Override
    public void onCompleted() {

    }
}
