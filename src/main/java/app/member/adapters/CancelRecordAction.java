/*
 * Packages a recharge record's card number and business ID into a JSON object and posts it on the
 * default EventBus under code 507 when the cancel confirmation runs; the adapter argument is not
 * kept.
 */
package app.member.adapters;

import com.garsalia.member.bean.GetCrmBizRecordsResultBean;
import com.dorritor.common.util.JsonObjectBuilder;

import app.pos.common.event.EventMessage;
import app.common.callback.VoidAction;

import org.greenrobot.eventbus.EventBus;

public class CancelRecordAction implements VoidAction {
    public final GetCrmBizRecordsResultBean bean;

    public CancelRecordAction(RechargeRecordAdapter adapter, GetCrmBizRecordsResultBean bean) {
        this.bean = bean;
    }

    @Override
    public void call() {
        JsonObjectBuilder builder = new JsonObjectBuilder()
                .add("Card_No", bean.getCard_No())
                .add("Biz_ID", bean.getCrm_BizID());
        EventBus.getDefault().post(new EventMessage(507, builder.build()));
    }
}
