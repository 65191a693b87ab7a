package app.outline.support.util;

import com.dorritor.common.CommonAppConfig;
import com.google.gson.JsonObject;

import app.desk.listener.PosUtils;

import java.util.UUID;

/**
 * Fills a request in steps: each call writes the key and value it is given and returns the value
 * of the next field.
 */
public final class OutlineSupport {

    /** Writes the request header of the action under field and returns a new Body_ID. */
    public static String initHeaderAndGetBodyId(String actionName, boolean isEmployee, JsonObject target, String field) {
        // The header goes under the given field. The returned id is what the caller writes into
        // the next field.
        target.add(field, PosUtils.buildRequestHeader(actionName, isEmployee));
        // Each call makes a fresh random UUID, so every request gets its own Body_ID.
        return UUID.randomUUID().toString();
    }

    /** Writes the pair and returns the user id. */
    public static String putAndGetUserId(JsonObject body, String key, String value) {
        body.addProperty(key, value);
        // The value written and the value returned are independent. The user id is read from the
        // app config at call time.
        return CommonAppConfig.getInstance().getUserId();
    }

    /** Writes the pair and returns the open order's Eat_AutoID. */
    public static String putAndGetAutoId(JsonObject body, String key, String value) {
        body.addProperty(key, value);
        return CommonAppConfig.getInstance().getEatAutoId();
    }

    /** Writes the pair and returns the operator's name. */
    public static String putAndGetOperatorName(JsonObject body, String key, String value) {
        body.addProperty(key, value);
        return CommonAppConfig.getInstance().getUserName();
    }
}
