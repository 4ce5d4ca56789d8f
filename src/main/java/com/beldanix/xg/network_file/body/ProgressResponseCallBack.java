package com.beldanix.xg.network_file.body;

/**
 * Progress of a file being uploaded, delivered on the main thread.
 */
public interface ProgressResponseCallBack {

    void onResponseProgress(long bytesWritten, long contentLength, boolean done);
}
