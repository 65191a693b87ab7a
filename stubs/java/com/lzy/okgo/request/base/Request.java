package com.lzy.okgo.request.base;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.HttpUrl;

/**
 * A stand-in for OkGo's request: builds an okhttp3 request, runs it on okhttp's threads, retries
 * it retryCount times on an I/O failure, and hands the converted answer to the callback on the
 * main looper (onStart first, onSuccess or onError, then onFinish).
 */
@SuppressWarnings("unchecked")
public abstract class Request<T, R extends Request> {
    public final String url;
    public final Headers.Builder headers = new Headers.Builder();
    public final HttpParams params = new HttpParams();
    public int retryCount = OkGo.getInstance().retryCount;
    public Object tag;

    protected Request(String url) {
        this.url = url;
    }

    /** A null value leaves the header out. */
    public R headers(String key, String value) {
        if (key != null && value != null) {
            headers.set(key, value);
        }
        return (R) this;
    }

    public R params(HttpParams httpParams) {
        params.urlParamsMap.putAll(httpParams.urlParamsMap);
        return (R) this;
    }

    public R retryCount(int count) {
        retryCount = count;
        return (R) this;
    }

    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    /** The url with the params as its query. */
    protected HttpUrl urlWithParams() {
        HttpUrl.Builder builder = HttpUrl.get(url).newBuilder();
        for (Map.Entry<String, String> entry : params.urlParamsMap.entrySet()) {
            builder.addQueryParameter(entry.getKey(), entry.getValue());
        }
        return builder.build();
    }

    protected abstract okhttp3.Request buildRequest();

    public void execute(final AbsCallback<T> callback) {
        final OkGo okGo = OkGo.getInstance();
        okGo.delivery.post(() -> callback.onStart(this));
        final okhttp3.Request request;
        try {
            request = buildRequest();
        } catch (RuntimeException e) {
            deliver(callback, Response.<T>error(e, null));
            return;
        }
        okGo.getOkHttpClient().newCall(request).enqueue(new Callback() {
            int retries = retryCount;

            @Override
            public void onFailure(Call call, IOException e) {
                if (!call.isCanceled() && retries-- > 0) {
                    okGo.getOkHttpClient().newCall(request).enqueue(this);
                    return;
                }
                deliver(callback, Response.<T>error(e, null));
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                int code = response.code();
                if (code == 404 || code >= 500) {
                    deliver(callback, Response.<T>error(new IOException("HTTP " + code), response));
                    return;
                }
                try {
                    T body = callback.convertResponse(response);
                    deliver(callback, Response.success(body, response));
                } catch (Throwable e) {
                    deliver(callback, Response.<T>error(e, response));
                } finally {
                    response.close();
                }
            }
        });
    }

    private void deliver(final AbsCallback<T> callback, final Response<T> response) {
        OkGo.getInstance().delivery.post(() -> {
            if (response.throwable == null) {
                callback.onSuccess(response);
            } else {
                callback.onError(response);
            }
            callback.onFinish();
        });
    }
}
