package com.lzy.okgo.request;

import com.lzy.okgo.request.base.Request;

import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.RequestBody;

/**
 * A stand-in for OkGo's POST request: the body given by upRequestBody; the params go into the
 * url's query when isSpliceUrl is set, else into a form body when no body is given.
 */
public class PostRequest<T> extends Request<T, PostRequest<T>> {
    public RequestBody requestBody;
    public boolean isSpliceUrl;

    public PostRequest(String url) {
        super(url);
    }

    public PostRequest<T> upRequestBody(RequestBody body) {
        requestBody = body;
        return this;
    }

    public PostRequest<T> isSpliceUrl(boolean splice) {
        isSpliceUrl = splice;
        return this;
    }

    @Override
    protected okhttp3.Request buildRequest() {
        RequestBody body = requestBody;
        if (body == null) {
            FormBody.Builder form = new FormBody.Builder();
            if (!isSpliceUrl) {
                for (Map.Entry<String, String> entry : params.urlParamsMap.entrySet()) {
                    form.add(entry.getKey(), entry.getValue());
                }
            }
            body = form.build();
        }
        return new okhttp3.Request.Builder().url(isSpliceUrl ? urlWithParams() : HttpUrl.get(url))
                .headers(headers.build()).tag(tag).post(body).build();
    }
}
