/*
 * Uploads files as one multipart/form-data POST on an I/O thread and reports the parsed result on
 * the main thread. params queues file parts, and execute reads the target type from the callback.
 * Each attempt of upload rebuilds the body, sends it with the manager's client, and parses the
 * reply as BaseResponse of that type before onSuccess receives its data. ProgressRequestBody wraps
 * any part whose listener is set, so its written bytes are reported while the body streams.
 */
package com.beldanix.xg.network_file.request;

import com.beldanix.xg.bean.response.BaseResponse;
import com.beldanix.xg.network_file.RetrofitManagers;
import com.beldanix.xg.network_file.body.ProgressResponseCallBack;
import com.beldanix.xg.network_file.callback.CallBack;
import com.beldanix.xg.network_file.exception.ApiException;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

/**
 * Multipart/form-data upload of files. The answer is the {code,msg,data} envelope: data is
 * converted to the CallBack's type, a code other than 0 ends in onError.
 */
public class PostRequest {

    /**
     * One Gson instance is shared by every upload.
     */
    private static final Gson GSON = new Gson();
    /**
     * Minimum milliseconds between progress reports of a part, except the last one.
     */
    private static final long PROGRESS_INTERVAL = 100;

    private final String url;
    private final List<FilePart> fileParts = new ArrayList<>();

    public PostRequest(String url) {
        this.url = url;
    }

    /**
     * Parts are sent in the order added, and the same key may appear more than once.
     */
    public PostRequest params(String key, File file, String fileName, ProgressResponseCallBack listener) {
        fileParts.add(new FilePart(key, file, fileName, listener));
        return this;
    }

    public <T> Disposable execute(CallBack<T> callBack) {
        // Resolved once from the callback's generic superclass, for example UploadFileResponse for
        // a SimpleCallBack<UploadFileResponse>.
        final Type type = callBack.getType();
        // Only IOExceptions are retried. An HTTP error or a nonzero code ends in onError at once.
        return Observable.<BaseResponse<T>>create(emitter -> upload(emitter, type))
                .retry(RetrofitManagers.getInstance().getRetryCount(), e -> e instanceof IOException)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<BaseResponse<T>>() {
                    @Override
                    protected void onStart() {
                        callBack.onStart();
                    }

                    @Override
                    public void onNext(BaseResponse<T> response) {
                        callBack.onSuccess(response.getData());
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

    private <T> void upload(ObservableEmitter<BaseResponse<T>> emitter, Type type) {
        try {
            RetrofitManagers manager = RetrofitManagers.getInstance();
            MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
            // The body is rebuilt on each attempt, so a retry resends every file and restarts its
            // progress from 0.
            for (FilePart part : fileParts) {
                body.addFormDataPart(part.key, part.fileName, part.requestBody());
            }
            Request request = manager.newRequestBuilder(url).post(body.build()).build();
            Call call = manager.getOkHttpClient().newCall(request);
            emitter.setCancellable(call::cancel);
            try (Response response = call.execute()) {
                if (!response.isSuccessful()) {
                    // The HTTP status becomes the code, for example 500 with its reason phrase.
                    throw new ApiException(response.code(), response.message());
                }
                String json = response.body().string();
                // For a type of UploadFileResponse this is BaseResponse<UploadFileResponse>, so
                // Gson fills data with that class.
                Type responseType = TypeToken.getParameterized(BaseResponse.class, type).getType();
                BaseResponse<T> result = GSON.fromJson(json, responseType);
                // Gson returns null for an empty body.
                if (result == null) {
                    throw new ApiException(ApiException.UNKNOWN, "empty response");
                }
                // Only code 0 counts as success. Any other code ends in onError with the server's
                // msg.
                if (result.getCode() != 0) {
                    throw new ApiException(result.getCode(), result.getMsg());
                }
                emitter.onNext(result);
                emitter.onComplete();
            }
        } catch (Throwable e) {
            emitter.tryOnError(e);
        }
    }

    private static final class FilePart {
        final String key;
        final File file;
        final String fileName;
        final ProgressResponseCallBack listener;

        FilePart(String key, File file, String fileName, ProgressResponseCallBack listener) {
            this.key = key;
            this.file = file;
            this.fileName = fileName;
            this.listener = listener;
        }

        RequestBody requestBody() {
            // The MIME type is guessed from the name, for example image/png for a.png. Unknown
            // names fall back to application/octet-stream.
            String contentType = URLConnection.guessContentTypeFromName(fileName);
            RequestBody body = RequestBody.create(
                    MediaType.parse(contentType == null ? "application/octet-stream" : contentType), file);
            return listener == null ? body : new ProgressRequestBody(body, listener);
        }
    }

    /**
     * Counts the bytes written and reports them to the listener on the main thread.
     */
    private static final class ProgressRequestBody extends RequestBody {
        private final RequestBody delegate;
        private final ProgressResponseCallBack listener;

        ProgressRequestBody(RequestBody delegate, ProgressResponseCallBack listener) {
            this.delegate = delegate;
            this.listener = listener;
        }

        @Override
        public MediaType contentType() {
            return delegate.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return delegate.contentLength();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            // A file body has a known length, so done is reached when the written count meets it.
            final long total = contentLength();
            // Okio.buffer wraps the forwarding sink, so bytes reach write in buffered segments and
            // are counted as they pass to the real sink.
            BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
                long written;
                long lastTime;

                @Override
                public void write(Buffer source, long byteCount) throws IOException {
                    super.write(source, byteCount);
                    written += byteCount;
                    long now = System.currentTimeMillis();
                    boolean done = written >= total;
                    // The last write always reports, whatever the interval, so a 1,000,000-byte
                    // file ends with (1000000, 1000000, true).
                    if (done || now - lastTime >= PROGRESS_INTERVAL) {
                        lastTime = now;
                        // Copied because written keeps changing before the main thread runs the
                        // report.
                        final long current = written;
                        AndroidSchedulers.mainThread().scheduleDirect(
                                () -> listener.onResponseProgress(current, total, done));
                    }
                }
            });
            delegate.writeTo(counting);
            // Without this flush the bytes still buffered would be neither sent nor counted, and
            // done might never be reported.
            counting.flush();
        }
    }
}
