/*
 * When called, posts event code 512 with the payment detail on the default EventBus. It runs from
 * PayDetailAdapter's ModifyPayInfo right check.
 */
package bill.adapters;

import com.dorritor.bill.bean.OrderPaymentDetailList;

import app.common.callback.VoidAction;
import app.pos.common.event.EventMessage;

import org.greenrobot.eventbus.EventBus;

public class PayDetailRefreshCallback implements VoidAction {
    public final OrderPaymentDetailList paymentDetail;
    public PayDetailRefreshCallback(PayDetailAdapter adapter, OrderPaymentDetailList paymentDetail) { this.paymentDetail = paymentDetail; }

                @Override
                public void call() {
                    EventBus.getDefault().post(new EventMessage(512, paymentDetail));
                }
            }
