/*
 * Holds the process-wide settings for file transfers and builds their HTTP requests. init stores
 * the Application that DownloadRequest falls back to for its save directory. setBaseUrl,
 * setRetryCount and addCommonHeaders configure the one shared instance. post and downLoad create
 * request objects that later call getInstance for the URL, headers, retry count and the lazily
 * built OkHttp client.
 */
package com.beldanix.xg.network_file;

import android.app.Application;

import com.beldanix.xg.network.RetrofitConfig;
import com.beldanix.xg.network_file.model.HttpHeaders;
import com.beldanix.xg.network_file.request.DownloadRequest;
import com.beldanix.xg.network_file.request.PostRequest;

import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * The app's upload and download client: multipart uploads with post(url), file downloads with
 * downLoad(url). Relative URLs are resolved against the base URL; the OkHttp client comes from
 * RetrofitConfig, so the xg.server setting applies here too.
 */
public final class RetrofitManagers {

    private static Application sContext;
    /**
     * Marked volatile so that a thread skipping the lock in getInstance sees a fully built
     * instance.
     */
    private static volatile RetrofitManagers singleton;

    private String mBaseUrl;
    private int mRetryCount;
    private final HttpHeaders mCommonHeaders = new HttpHeaders();
    private OkHttpClient mOkHttpClient;

    private RetrofitManagers() {
    }

    public static void init(Application app) {
        sContext = app;
    }

    public static Application getContext() {
        return sContext;
    }

    public static RetrofitManagers getInstance() {
        if (singleton == null) {
            synchronized (RetrofitManagers.class) {
                if (singleton == null) {
                    singleton = new RetrofitManagers();
                }
            }
        }
        return singleton;
    }

    public RetrofitManagers setBaseUrl(String baseUrl) {
        mBaseUrl = baseUrl;
        return this;
    }

    public RetrofitManagers setRetryCount(int retryCount) {
        // Negative counts become 0, so -3 means no retry. The value is read when a request's
        // execute is called.
        mRetryCount = Math.max(0, retryCount);
        return this;
    }

    public RetrofitManagers addCommonHeaders(HttpHeaders headers) {
        mCommonHeaders.putAll(headers);
        return this;
    }

    public int getRetryCount() {
        return mRetryCount;
    }

    public synchronized OkHttpClient getOkHttpClient() {
        if (mOkHttpClient == null) {
            // Built once on first use and shared by every upload and download afterwards.
            mOkHttpClient = RetrofitConfig.newClientBuilder().build();
        }
        return mOkHttpClient;
    }

    /**
     * A request to url (resolved against the base URL when relative) carrying the common headers.
     */
    public Request.Builder newRequestBuilder(String url) {
        HttpUrl httpUrl = mBaseUrl == null ? HttpUrl.parse(url) : HttpUrl.get(mBaseUrl).resolve(url);
        if (httpUrl == null) {
            throw new IllegalArgumentException("invalid url: " + url);
        }
        Request.Builder builder = new Request.Builder().url(httpUrl);
        for (Map.Entry<String, String> header : mCommonHeaders.getHeaders().entrySet()) {
            builder.header(header.getKey(), header.getValue());
        }
        return builder;
    }

    public static PostRequest post(String url) {
        return new PostRequest(url);
    }

    public static DownloadRequest downLoad(String url) {
        return new DownloadRequest(url);
    }
}
