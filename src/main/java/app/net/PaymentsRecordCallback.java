/*
 * Sets the type argument of CouponListTypeToken to List<Payments> for records.
 */
package app.net;

import com.dorritor.common.bean.Payments;

import java.util.List;

import app.reflect.CouponListTypeToken;

public final class PaymentsRecordCallback extends CouponListTypeToken<List<Payments>> {
}
