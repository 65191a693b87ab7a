/*
 * Packages a recharge record's business type and business ID into a JSON object and posts it on
 * the default EventBus under code 521 when the reprint confirmation runs; the adapter argument is
 * not kept.
 */
package app.member.adapters;

import com.garsalia.member.bean.GetCrmBizRecordsResultBean;
import com.dorritor.common.util.JsonObjectBuilder;

import app.pos.common.event.EventMessage;
import app.common.callback.VoidAction;

import org.greenrobot.eventbus.EventBus;

public class ReprintRecordAction implements VoidAction {
    public final GetCrmBizRecordsResultBean bean;

    public ReprintRecordAction(RechargeRecordAdapter adapter, GetCrmBizRecordsResultBean bean) {
        this.bean = bean;
    }

    @Override
    public void call() {
        JsonObjectBuilder builder = new JsonObjectBuilder()
                .add("Biz_Type", bean.getBiz_Type())
                .add("Biz_ID", bean.getCrm_BizID());
        EventBus.getDefault().post(new EventMessage(521, builder.build()));
    }
}
