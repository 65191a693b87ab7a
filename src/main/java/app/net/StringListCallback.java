/*
 * Sets the type argument of CouponListTypeToken to a list of strings.
 */
package app.net;

import java.util.List;

import app.reflect.CouponListTypeToken;

public final class StringListCallback extends CouponListTypeToken<List<String>> {

}
