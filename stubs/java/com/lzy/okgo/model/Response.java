package com.lzy.okgo.model;

/** A stand-in for OkGo's result of one request: the converted body, or the error. */
public class Response<T> {
    public T body;
    public Throwable throwable;
    public okhttp3.Response rawResponse;

    public static <T> Response<T> success(T body, okhttp3.Response rawResponse) {
        Response<T> response = new Response<>();
        response.body = body;
        response.rawResponse = rawResponse;
        return response;
    }

    public static <T> Response<T> error(Throwable throwable, okhttp3.Response rawResponse) {
        Response<T> response = new Response<>();
        response.throwable = throwable;
        response.rawResponse = rawResponse;
        return response;
    }

    public T body() {
        return body;
    }

    public Throwable getException() {
        return throwable;
    }

    /** the HTTP status, -1 where no answer came */
    public int code() {
        return rawResponse == null ? -1 : rawResponse.code();
    }
}
