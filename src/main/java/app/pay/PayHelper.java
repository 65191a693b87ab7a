package app.pay;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;

import com.dorritor.common.util.ToastUtil;

import java.math.BigDecimal;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import pay.service.AnyPayClient;

/**
 * Charges an amount through the terminal's payment app. The app answers the calling screen's
 * onActivityResult with request code 1000, and parsePayResult reads that answer.
 */
public class PayHelper {

    public void startBankCardSale(Activity activity, double amount) {
        startPay(activity, "银行卡收款", amount);
    }

    public void startScanPay(Activity activity, double amount) {
        startPay(activity, "扫码收款", amount);
    }

    public void startInternalCardPay(Activity activity, double amount) {
        startPay(activity, "会员卡收款", amount);
    }

    /**
     * The amount goes to the payment app in cents, as "amt". A terminal without the payment app
     * is told so.
     */
    public void startPay(Activity activity, String appName, double amount) {
        try {
            JSONObject data = new JSONObject();
            // Goes through String and BigDecimal to avoid binary rounding: 12.34 becomes "1234".
            // longValue drops digits past cents, so 0.129 gives "12".
            data.put("amt", String.valueOf(new BigDecimal(String.valueOf(amount)).movePointRight(2).longValue()));
            AnyPayClient.startAnyPayActivity(activity, appName, "消费", data);
        } catch (ActivityNotFoundException | JSONException e) {
            ToastUtil.show("本机未安装支付应用");
        }
    }

    /**
     * The payment's transaction data when the payment app reports success (result code 0 and
     * resCode 00); otherwise its message is shown and an empty string returned.
     */
    public static String parsePayResult(Intent data) {
        // With no intent, an empty string is returned and no toast is shown.
        if (data == null) {
            return "";
        }
        Map result = AnyPayClient.parseResult(data);
        String transData = (String) result.get("transData");
        String message = (String) result.get("resultMsg");
        try {
            // transData is parsed only when resultCode is "0". Success also needs resCode "00"
            // inside it.
            if ("0".equals(result.get("resultCode")) && transData != null) {
                JSONObject trans = new JSONObject(transData);
                if ("00".equals(trans.optString("resCode"))) {
                    return transData;
                }
                // A resDesc in the transaction data replaces the app's resultMsg in the toast.
                message = trans.optString("resDesc", message);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // When no message is available, a fixed failure text is shown instead.
        ToastUtil.show(message == null ? "支付失败" : message);
        return "";
    }
}
