/*
 * Downloads a URL to a file on an I/O thread and reports progress on the main thread. execute
 * wraps download in an Observable that emits throttled Progress steps, then a final step carrying
 * the saved path. Each retry after an IOException reruns download from the start, making a new
 * call and rewriting the file.
 */
package com.beldanix.xg.network_file.request;

import android.os.Environment;

import com.beldanix.xg.network_file.RetrofitManagers;
import com.beldanix.xg.network_file.callback.DownloadProgressCallBack;
import com.beldanix.xg.network_file.exception.ApiException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * GET download of a file to savePath/saveName, with progress. A download that fails leaves no
 * partial file behind.
 */
public class DownloadRequest {

    /**
     * Minimum milliseconds between intermediate progress steps.
     */
    private static final long PROGRESS_INTERVAL = 200;

    private final String url;
    private String savePath;
    private String saveName;

    public DownloadRequest(String url) {
        this.url = url;
    }

    public DownloadRequest savePath(String savePath) {
        this.savePath = savePath;
        return this;
    }

    public DownloadRequest saveName(String saveName) {
        this.saveName = saveName;
        return this;
    }

    /**
     * HTTP errors arrive as ApiException and are not retried. Only IOExceptions are retried, up to
     * the manager's retry count.
     */
    public <T> Disposable execute(DownloadProgressCallBack<T> callBack) {
        return Observable.<Progress>create(this::download)
                .retry(RetrofitManagers.getInstance().getRetryCount(), e -> e instanceof IOException)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Progress>() {
                    @Override
                    protected void onStart() {
                        callBack.onStart();
                    }

                    @Override
                    public void onNext(Progress progress) {
                        // done is true only on the final step, which also passes the absolute path
                        // to onComplete before onCompleted runs.
                        callBack.update(progress.bytesRead, progress.contentLength, progress.path != null);
                        if (progress.path != null) {
                            callBack.onComplete(progress.path);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        callBack.onError(ApiException.handleException(e));
                    }

                    @Override
                    public void onComplete() {
                        callBack.onCompleted();
                    }
                });
    }

    private void download(ObservableEmitter<Progress> emitter) {
        File file = null;
        // Set just before the file is opened for writing, so an earlier failure, such as an HTTP
        // error or a failed mkdirs, deletes nothing.
        boolean writing = false;
        try {
            RetrofitManagers manager = RetrofitManagers.getInstance();
            Request request = manager.newRequestBuilder(url).get().build();
            // Without savePath the app's external downloads directory is used, which needs
            // RetrofitManagers.init to have run.
            File dir = savePath != null ? new File(savePath)
                    : RetrofitManagers.getContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
            String name = saveName != null ? saveName : request.url().pathSegments()
                    .get(request.url().pathSize() - 1);
            file = new File(dir, name);
            Call call = manager.getOkHttpClient().newCall(request);
            // Disposing the returned Disposable cancels the HTTP call, which makes the blocking
            // read fail.
            emitter.setCancellable(call::cancel);
            try (Response response = call.execute()) {
                if (!response.isSuccessful()) {
                    throw new ApiException(response.code(), response.message());
                }
                if (!dir.exists() && !dir.mkdirs()) {
                    throw new IOException("cannot create " + dir);
                }
                ResponseBody body = response.body();
                // OkHttp gives -1 when the length is unknown, and intermediate steps then carry
                // -1.
                long contentLength = body.contentLength();
                long bytesRead = 0;
                // Starting at 0 means the first chunk always emits a step.
                long lastTime = 0;
                writing = true;
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    int count;
                    while ((count = in.read(buffer)) != -1) {
                        out.write(buffer, 0, count);
                        bytesRead += count;
                        long now = System.currentTimeMillis();
                        if (now - lastTime >= PROGRESS_INTERVAL) {
                            lastTime = now;
                            emitter.onNext(new Progress(bytesRead, contentLength, null));
                        }
                    }
                    out.flush();
                }
                // An unknown length is replaced by the byte count, so 5000 bytes with length -1
                // end as 5000 of 5000.
                emitter.onNext(new Progress(bytesRead, contentLength < 0 ? bytesRead : contentLength,
                        file.getAbsolutePath()));
                emitter.onComplete();
            }
        } catch (Throwable e) {
            if (writing) {
                file.delete();
            }
            // tryOnError drops the error when the observer is already disposed, as happens after a
            // cancel.
            emitter.tryOnError(e);
        }
    }

    /**
     * One progress step; path is set on the last one, when the file is complete.
     */
    private static final class Progress {
        final long bytesRead;
        final long contentLength;
        final String path;

        Progress(long bytesRead, long contentLength, String path) {
            this.bytesRead = bytesRead;
            this.contentLength = contentLength;
            this.path = path;
        }
    }
}
