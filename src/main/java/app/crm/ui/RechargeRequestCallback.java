/*
 * Handles the reply to a card recharge request for a CardRechargeFragment. A failure is turned
 * into a success-style call, with the numeric code as the tag and the failure data as JSON, so
 * both routes meet in handleSuccessMessage. There, a non-Integer tag is handed to the supplied
 * callback as a result bean. An Integer tag starts a poll for the recharge outcome by its business
 * id, which ends in the fragment's onRechargeSuccess with any PrintsInfo text the poll reply
 * carries.
 */
package app.crm.ui;

import android.view.View;

import com.garsalia.member.bean.CardRechargeResultBean;
import com.google.gson.Gson;
import com.dorritor.common.activity.AbsActivity;
import com.dorritor.common.util.LOG;
import com.dorritor.common.util.ToastUtil;

import app.common.callback.ValueCallback;
import app.net.ActivityCallback;

import org.json.JSONObject;

public class RechargeRequestCallback extends ActivityCallback {

    public final CardRechargeFragment owner;
    public final ValueCallback callback;

    public RechargeRequestCallback(CardRechargeFragment cardRechargeFragment, AbsActivity activity, Object clazz,
                                   ValueCallback callback) {
        super(activity, clazz);
        this.owner = cardRechargeFragment;
        this.callback = callback;
    }

    @Override
    public void handleFailure(int code, String msg, Object data) {
        try {
            // Serializing data with Gson lets the polling branch read Recharge_BizID back from it.
            // Errors here are logged, not rethrown.
            handleSuccessMessage(Integer.valueOf(code), new Gson().toJson(data));
        } catch (Exception e) {
            LOG.error(e.getMessage());
        }
    }

    @Override
    public void handleMessage(String msg) {

    }

    @Override
    public void handleSuccessMessage(Object msgId, String msg) {

        LOG.error("cardrecharge msg: " + msgId + "  data: " + msg);

        try {
            Gson gson = new Gson();

            // bizId is cleared up front, so a reply that carries no business id leaves no stale id
            // from an earlier attempt.
            this.owner.bizId = "";
            if (!(msgId instanceof Integer)) {
                // a non-code tag carries the recharge result itself
                callback.accept((CardRechargeResultBean) msgId);
            } else {
                // only the polling path carries the result as JSON; the success path's text is
                // the server's description
                CardRechargeResultBean result = gson.fromJson(msg, CardRechargeResultBean.class);
                LOG.error("cardrecharge msg:" + msgId + " 正在获取支付结果!");
                // The id is kept on the fragment and the btnGetCrmBizResult button is made
                // visible.
                this.owner.bizId = result.getRecharge_BizID();
                this.owner.binding.btnGetCrmBizResult.setVisibility(View.VISIBLE);
                // The query is made with the activity, true and the "Card_Recharge" type. Its
                // reply is parsed the same way PrintsInfoCallback parses one, and an unreadable
                // reply gives an empty printInfo.
                OpenCardFragment.queryCardResult(this.owner.getmContext(), true, result.getRecharge_BizID(), "Card_Recharge", new ValueCallback() {
                    @Override
                    public void accept(Object msgResult) {
                        String msg = (String) msgResult;
                        String printInfo = "";
                        try {
                            JSONObject jobj = new JSONObject(msg);
                            printInfo = jobj.getString("PrintsInfo");
                        } catch (final Exception e) {
                            LOG.error(e.getMessage());
                        }
                        RechargeRequestCallback.this.owner.onRechargeSuccess(printInfo);
                    }
                });
            }
        } catch (Exception e) {
            // A bad cast or JSON parse in either branch ends up here: it is logged and shown as a
            // toast containing the tag.
            LOG.error(e.getMessage());
            ToastUtil.show("err:" + msgId);
        }
    }

}
