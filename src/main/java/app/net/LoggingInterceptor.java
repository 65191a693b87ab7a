package app.net;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okio.Buffer;

/**
 * Logs each request and its answer under the tag: the request line and status at BASIC, the
 * headers too at HEADERS, the bodies too at BODY; nothing at NONE.
 */
public class LoggingInterceptor implements Interceptor {

    public enum Level {
        NONE, BASIC, HEADERS, BODY
    }

    public final String tag;
    /**
     * NONE by default, so nothing is logged until the level is raised.
     */
    public Level printLevel = Level.NONE;

    public LoggingInterceptor(String tag) {
        this.tag = tag;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (printLevel == Level.NONE) {
            return chain.proceed(request);
        }
        Log.d(tag, "--> " + request.method() + " " + request.url());
        // Both HEADERS and BODY log the headers.
        if (printLevel != Level.BASIC) {
            Log.d(tag, request.headers().toString());
        }
        if (printLevel == Level.BODY && request.body() != null) {
            Buffer buffer = new Buffer();
            // The request body is copied into a buffer and logged as UTF-8, whatever its content
            // type.
            request.body().writeTo(buffer);
            Log.d(tag, buffer.readUtf8());
        }
        Response response = chain.proceed(request);
        Log.d(tag, "<-- " + response.code() + " " + response.request().url());
        if (printLevel != Level.BASIC) {
            Log.d(tag, response.headers().toString());
        }
        if (printLevel == Level.BODY) {
            // peekBody copies at most 1024 * 1024 bytes (1 MiB) without consuming the body, so the
            // caller still reads the whole response.
            Log.d(tag, response.peekBody(1024 * 1024).string());
        }
        return response;
    }
}
