package com.lzy.okgo.request;

import com.lzy.okgo.request.base.Request;

/** A stand-in for OkGo's GET request. */
public class GetRequest<T> extends Request<T, GetRequest<T>> {
    public GetRequest(String url) {
        super(url);
    }

    @Override
    protected okhttp3.Request buildRequest() {
        return new okhttp3.Request.Builder().url(urlWithParams()).headers(headers.build()).tag(tag).get().build();
    }
}
