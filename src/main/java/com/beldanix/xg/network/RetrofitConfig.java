package com.beldanix.xg.network;

import com.beldanix.xg.Constants;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit instance used by NetWorkManager. Every client of the app (this one and the
 * upload/download client of network_file) is built from {@link #newClientBuilder()}, so the system
 * property {@value #KEY_SERVER} (e.g. http://127.0.0.1:8080/) points all requests at one server:
 * scheme, host and port are replaced, path and query are kept. Without it the URLs are used as written.
 */
public class RetrofitConfig {

    public static final String KEY_SERVER = "xg.server";

    private static final int CONNECT_TIME_OUT = 15;
    private static final int READ_TIME_OUT = 30;
    private static final int WRITE_TIME_OUT = 60;

    protected Retrofit mRetrofit;

    public RetrofitConfig() {
        mRetrofit = new Retrofit.Builder()
                .baseUrl(Constants.BASE_HTTPS_URLS)
                .client(newClientBuilder().build())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    /**
     * OkHttp client settings shared by all network clients: timeouts and the server redirection.
     */
    public static OkHttpClient.Builder newClientBuilder() {
        return new OkHttpClient.Builder()
                .connectTimeout(CONNECT_TIME_OUT, TimeUnit.SECONDS)
                .readTimeout(READ_TIME_OUT, TimeUnit.SECONDS)
                .writeTimeout(WRITE_TIME_OUT, TimeUnit.SECONDS)
                .addInterceptor(new ServerInterceptor());
    }

    /**
     * The server every request is sent to, or null to use each request's own URL.
     */
    public static HttpUrl getServer() {
        String server = System.getProperty(KEY_SERVER);
        if (server == null || server.trim().isEmpty()) {
            return null;
        }
        return HttpUrl.get(server.trim());
    }

    private static final class ServerInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            HttpUrl server = getServer();
            if (server != null) {
                HttpUrl url = request.url().newBuilder()
                        .scheme(server.scheme())
                        .host(server.host())
                        .port(server.port())
                        .build();
                request = request.newBuilder().url(url).build();
            }
            return chain.proceed(request);
        }
    }
}
