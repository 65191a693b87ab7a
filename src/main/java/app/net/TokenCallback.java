/*
 * Handles the response to a token fetch. The parsed result is passed to CommonAppConfig.saveToken,
 * and any failure message is shown as a toast.
 */
package app.net;

import com.dorritor.common.CommonAppConfig;
import com.dorritor.common.util.ToastUtil;

import okhttp3.Response;

public class TokenCallback extends BaseCallback {

    public TokenCallback(BaseCallback callback, Object t) {
        super(t);
    }

    @Override
    public void onSuccessData(Object info, String message) {
        CommonAppConfig.getInstance().saveToken(info);

    }

    @Override
    public void onFailure(String msg) {
        ToastUtil.show(msg);
    }


    /**
     * The body is read as a string, the same way BaseCallback reads it.
     */
    @Override
    public Object convertResponse(Response response) throws Throwable {
        return response.body().string();
    }

}
