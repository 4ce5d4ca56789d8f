package com.beldanix.xg.network_file.callback;

/**
 * Download callback: onSuccess and onCompleted are empty here, so results arrive only through
 * update and onComplete(path).
 */
public abstract class DownloadProgressCallBack<T> extends CallBack<T> {

    @Override
    public void onSuccess(T response) {

    }

    /**
     * Called every so often to indicate the progress of the download
     */
    public abstract void update(long bytesRead, long contentLength, boolean done);

    @Override
    public void onCompleted() {

    }

    /**
     * Called when the download is complete. Do some IO here.
     */
    public abstract void onComplete(String path);

}
