/*
 * Adapts an OkGo callback to JSON replies. convertResponse reads the raw body as a string.
 * onSuccess parses it as an envelope with Status, Message and BizData; on Status 0 it converts
 * BizData's Value with Gson into the type held in data, then calls onDataSuccess. A transport
 * error, an empty body, a nonzero status or malformed JSON ends in onFailure instead.
 */
package app.net;

import com.google.gson.Gson;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;
import com.dorritor.common.util.LOG;
import com.dorritor.common.util.TypeUtils;

import app.text.AppUtils;


import java.io.IOException;
import java.lang.reflect.Type;

import org.json.JSONException;
import org.json.JSONObject;

public abstract  class JsonCallback<T> extends AbsCallback {
    /**
     * Starts as the Gson target type and is overwritten by the parsed object after a successful
     * parse.
     */
    public T data;

    @Override
    public void onFinish() {

    }

    public abstract void onFailure(String message);

    public abstract void onDataSuccess(Object data, String message);

    public JsonCallback(T data) {
        this.data=data;
    }

    @Override
    public Object convertResponse(okhttp3.Response response) throws IOException {
        // Reading the body as a string consumes it, so the body can be read only this once.
        return response.body().string();
    }

    @Override
    public void onError(Response response) {

        Throwable exception = response.getException();
        LOG.error(AppUtils.newBuilder("网络请求错误---->").append(exception.getClass()).append(" : ").append(exception.getMessage()).toString());
        // The user sees a fixed message, while the exception class and message go only to the log.
        onFailure("设备网络不正常，请检查网络情况！");
    }

    @Override
    public void onSuccess(Response response) {
        // The body here is the string produced by convertResponse.
        String result = (String) response.body();
        String message = "";
        boolean success = false;
        try {
            if (TypeUtils.isEmptyString(result)) {
                message = "服务器返回值异常--->bean = null";
            } else {
                JSONObject jsonObject = new JSONObject(result);
                int status = jsonObject.getInt("Status");
                message = jsonObject.getString("Message");
                // BizData is a JSON string that is parsed a second time. Its Value must exist even
                // when Status is nonzero, or the catch below reports an empty message instead of
                // the server's Message.
                JSONObject biz = new JSONObject(jsonObject.getString("BizData"));
                String value = biz.getString("Value");

                if (status == 0) {
                    LOG.info("返回数据: " + biz);
                    // With a null data, onDataSuccess receives null and no parse is attempted.
                    if (data != null) {
                        try {
                            Gson gson = new Gson();
                            // the initial value carries the target type of the parsed result
                            Object o = gson.fromJson(value, (Type) data);
                           data = (T) o;
                        } catch (Exception e) {
                            // on a parse failure the initial value is passed on unchanged
                        }
                    }
                    onDataSuccess(data, message);
                    success = true;
                } else {
                    LOG.error("error->" + message);
                }
            }
        } catch (JSONException e) {
            // Malformed or incomplete JSON reports an empty message and returns, so onFailure is
            // not called a second time below.
            onFailure("");
            return;
        }

        // Covers an empty body and a nonzero Status, passing along the message set for each.
        if (!success) {
            onFailure(message);
        }
    }
}
