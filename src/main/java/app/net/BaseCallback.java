/*
 * Unwraps the server's JSON envelope. It reads ResultCode, ResultDesc and Action_Name from
 * ResponseHeader, AES-decrypts ResponseBody with the configured private key, optionally
 * deserializes the result with Gson, and then dispatches on the code to onSuccessData, onFailure
 * or onCodeResult. The data field holds the target type before the response and the parsed result
 * after it, so each instance serves one response. A 401 code starts a token fetch and reports a
 * failure with an empty message.
 */
package app.net;

import com.google.gson.Gson;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;
import com.dorritor.common.CommonAppConfig;
import com.dorritor.common.bean.TokenBean;
import com.dorritor.common.util.LOG;
import com.dorritor.common.util.MD5;
import com.dorritor.common.util.SpUtil;
import com.dorritor.common.util.ToastUtil;
import com.dorritor.common.util.TypeUtils;

import app.desk.listener.PosUtils;


import java.lang.reflect.Type;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseCallback<T> extends AbsCallback {

    /**
     * This field must hold a java.lang.reflect.Type, such as a Class or a token type, when parsing
     * is wanted, because it is cast to Type before deserialization.
     */
    public T data;

    public BaseCallback(T t) {
        this.data = t;
    }

    public BaseCallback() {

    }

    @Override
    public Object convertResponse(okhttp3.Response response) throws Throwable {
        // The body is read fully as a string, and onSuccess casts it back to String.
        return response.body().string();
    }

    @Override
    public void onSuccess(Response response) {
        try {
            String responseStr = null;
            // An empty or null body is reported as a failure before any JSON parsing.
            if (TypeUtils.isEmptyString((String) response.body())) {
                responseStr = "服务器返回值异常--->bean = null";
                onFailure(responseStr);
                return;
            }
            JSONObject jsonObject = new JSONObject((String) response.body());
            JSONObject Header = jsonObject.getJSONObject("ResponseHeader");
            int code = Header.getInt("ResultCode");
            String resultDesc = Header.getString("ResultDesc");
            String Action_Name = Header.getString("Action_Name");
            // The latest result description is kept in shared preferences under the key
            // "ResultDesc".
            SpUtil.getInstance().setStringValue("ResultDesc", resultDesc);
            String privateKey = CommonAppConfig.getInstance().getPrivateKey();
            String responseBody = "";
            if (!jsonObject.isNull("ResponseBody")) {
                responseBody = jsonObject.getString("ResponseBody");
            }
            String message = resultDesc;
            boolean parseData = false;
            // On success with a target type, the decrypted text is parsed. Without a target type,
            // the decrypted text itself becomes the message.
            if (code == 0) {
                if (data != null) {
                    // Only for this action, the key becomes the uppercase MD5 of the private key
                    // followed by a fixed suffix.
                    if (Action_Name.equals("Bestech.CloudPos.GetMqParams")) {
                        privateKey = MD5.MD5Encode(privateKey + "KEY_SALT_PLACEHOLDER").toUpperCase();
                    }
                    responseStr = PosUtils.aesDecrypt(responseBody, privateKey);
                    LOG.info("返回数据: " + responseStr);
                    parseData = true;
                } else {
                    message = PosUtils.aesDecrypt(responseBody, privateKey);
                    LOG.info("返回数据: " + message);
                }
            } else if (code == 401) {
                // The original request is not resent here. A token fetch is started and the caller
                // gets onFailure with an empty message.
                PosUtils.getToken(new TokenCallback(this, TokenBean.class));
                onFailure("");
                return;
            } else if (data != null && data != String.class) {
                responseStr = PosUtils.aesDecrypt(responseBody, privateKey);
                LOG.info("返回数据: " + responseStr);
                parseData = true;
            }
            if (parseData) {
                try {
                    Gson gson = new Gson();
                    data = gson.fromJson(responseStr, (Type) data);
                } catch (Exception e) {
                    // unparsable data is handed on as the message instead of the result description
                    message = responseStr;
                }
            }
            // Dispatch example: code 3003 passes the Integer 3003 as info instead of parsed data,
            // 4001 passes the parsed data to onCodeResult, and an unlisted code such as 500 goes
            // to onFailure with the message.
            if (code == 0) {
                onSuccessData(data, message);
            } else if (code == 3003) {
                onSuccessData(code, message);
            } else if (code == 4003 || code == -4) {
                onFailure(message);
            } else if (code == 3006 || code == 2002 || code == 2004) {
                onSuccessData(code, message);
            } else if (code == 4001) {
                onCodeResult(code, message, data);
                return;
            } else if (code == -2) {
                onSuccessData(code, message);
                return;
            } else {
                onFailure(message);
                return;
            }
        } catch (JSONException e) {
            onFailure("");
            LOG.info("-" + "-" + e.getMessage());
            ToastUtil.show("数据格式异常");
            return;
        }
    }

    /**
     * By default this forwards to onMessage, which does nothing.
     */
    public void onCodeResult(int code, String msg, Object info) {
        onMessage(msg, info);
    }

    public abstract void onSuccessData(Object info, String message);

    public abstract void onFailure(String msg);

    public void onMessage(String msg, Object info) {

    }

    @Override
    public void onError(Response response) {
        // Transport errors are logged and replaced by a fixed network message, and the response
        // content is not inspected.
        Throwable e = response.getException();
        LOG.error("网络请求错误---->" + e.getClass() + " : " + e.getMessage());
        onFailure("设备网络不正常，请检查网络情况！");
    }

    @Override
    public void onFinish() {

    }
}
