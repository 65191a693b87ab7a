/*
 * Handles the open-card response in one of two modes, chosen by the type of the tag. An Integer
 * tag means the payload is JSON: the business id is kept, the result button is shown, and the card
 * status is queried, with onOpenCardSuccess receiving the resulting message. Any other tag is
 * itself the result bean and goes straight to the supplied callback.
 */
package app.crm.ui;

import android.view.View;

import com.garsalia.member.bean.OpenActualCardDirectResultBean;
import com.google.gson.Gson;
import com.dorritor.common.activity.AbsActivity;
import com.dorritor.common.util.LOG;
import com.dorritor.common.util.ToastUtil;

import app.common.callback.ValueCallback;
import app.net.ActivityCallback;
import app.timeutil.DateUtil;
import app.crm.binding.FormBinding;

public class OpenCardResultCallback extends ActivityCallback {
    public final OpenCardFragment owner;
    public final ValueCallback callback;

    public OpenCardResultCallback(OpenCardFragment owner, AbsActivity context, Object tag,
                                  ValueCallback callback) {
        super(context, tag);
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void handleMessage(String proError) {
    }

    @Override
    public void handleFailure(int tag, String proError, Object con) {
        try {
            // The int tag is boxed to Integer, so every failure takes the polling branch, with con
            // serialized back to JSON.
            handleSuccessMessage(tag, new Gson().toJson(con));
        } catch (Exception e) {
            e.getMessage();
            DateUtil.warmUp();
        }
    }

    @Override
    public void handleSuccessMessage(Object tag, String proError) {
        try {
            // Cleared first so that a failed parse leaves no stale id behind.
            OpenCardResultCallback.this.owner.bizId = "";
            if(tag instanceof Integer) {
                // only the polling path carries the result as JSON; the success path's text is
                // the server's description
                OpenActualCardDirectResultBean bean = new Gson().fromJson(proError, (OpenActualCardDirectResultBean.class));
                OpenCardResultCallback.this.owner.bizId = bean.getOpenCard_BizID();
                ((FormBinding)OpenCardResultCallback.this.owner.binding).getCrmBizResultButton
                        .setVisibility(View.VISIBLE);
                // The text returned by this status query is passed to the fragment as its success
                // message.
                OpenCardFragment.queryCardResult(owner.getmContext(), true, bean.getOpenCard_BizID(), "Open_Card", new ValueCallback() {
                    @Override
                    public void accept(Object obj) {
                        String Msg = (String) obj;
                        owner.onOpenCardSuccess(Msg);
                    }
                });
            } else {
                // A tag of any other type fails this cast and ends in the failure toast below.
                OpenActualCardDirectResultBean resultBean = (OpenActualCardDirectResultBean) tag;
                callback.accept(resultBean);
            }
        } catch (Exception e) {
            // Every exception in this method, including a bad parse, is logged and reported with
            // the same open-card-failed toast.
            LOG.error(e.getMessage());
            ToastUtil.show("开卡失败!");
        }
    }
}
