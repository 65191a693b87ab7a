/*
 * Static helpers that stand in for short inline sequences. They concatenate strings and builders,
 * append to a builder and log it, add a property to a Gson JsonObject and return a value from the
 * CommonAppConfig singleton, or post requests through the ApiClient singleton. No state is kept;
 * each helper works only on its arguments and those singletons. Many helpers both change an
 * argument and return something unrelated to that change, so a caller relies on the side effect
 * and the result separately. The group after the block comment forwards to the earlier helpers.
 */
package app.text;

import android.content.Context;
import android.util.Log;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lzy.okgo.db.ColumnEntity;
import com.lzy.okgo.db.TableEntity;
import com.lzy.okgo.utils.OkLogger;
import com.newland.readcard.message.ReadCardRequest;
import com.newland.mtype.log.DeviceLogger;
import com.newland.mtype.util.Dump;
import com.newland.mtype.util.ISOUtils;
import com.dorritor.common.CommonAppConfig;
import com.dorritor.common.util.LOG;
import com.dorritor.common.util.MyDialog;
import com.dorritor.common.util.TypeUtils;

import app.desk.listener.PosUtils;
import app.dialog.DialogHelper;
import app.pos.common.event.EventMessage;
import app.net.ApiClient;
import app.net.BaseCallback;
import app.net.RequestParams;

import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.xmlpull.v1.XmlPullParser;

public class AppUtils {
    /**
     * This is a linear map with no clamping. For example, value 5, inMin 2, scale 10 and offset 1
     * give (5-2)*10+1 = 31, and inputs outside the source range land outside the target range.
     */
    public static float mapRange(float value, float inMin, float scale, float offset) {
        return ((value - inMin) * scale) + offset;
    }

    /**
     * The item at index is stored through the ORMLite Dao before the addition. If create throws
     * SQLException, the exception propagates and no sum is returned. The added amount is supplied
     * by the caller and is not read from the item, and int overflow wraps.
     */
    public static int saveItemAndSum(List items, int index, Dao dao, int sum, int amount) throws SQLException {
        dao.create(items.get(index));
        return sum + amount;
    }

    /**
     * A ColumnEntity is built from name and type, and the result is whatever TableEntity.addColumn
     * returns.
     */
    public static TableEntity addColumn(String name, String type, TableEntity tb) {
        return tb.addColumn(new ColumnEntity(name, type));
    }

    /**
     * DialogHelper.dismissAll() runs before the new MyDialog is constructed.
     */
    public static MyDialog createDialog(Context context) {
        DialogHelper.dismissAll();
        return new MyDialog(context);
    }

    /**
     * The text is appended to the caller's builder, so the returned string also contains anything
     * the builder already held.
     */
    public static String appendExceptionLabel(RecyclerView view, StringBuilder builder) {
        // what RecyclerView's own exceptionLabel() gives, built from its public getters
        builder.append(" ").append(view).append(", adapter:").append(view.getAdapter())
                .append(", layout:").append(view.getLayoutManager()).append(", context:").append(view.getContext());
        return builder.toString();
    }

    /**
     * The data is serialized to JSON text, encrypted with key and stored in object under field,
     * and then obj is serialized with a new Gson. The encrypted value appears in the result only
     * if object is obj or reachable from it.
     */
    public static String putEncryptedAndToJson(JsonObject data, String key, JsonObject object, String field, JsonObject obj) {
        object.addProperty(field, PosUtils.aesEncrypt(data.toString(), key));
        return new Gson().toJson(obj);
    }

    /**
     * The returned login name is read from CommonAppConfig and is independent of the property just
     * added.
     */
    public static String addPropertyWithConfig(JsonObject jsonObject, String key, String value) {
        jsonObject.addProperty(key, value);
        return CommonAppConfig.getInstance().getLoginName();
    }

    /**
     * This works like addPropertyWithConfig but returns getUserId(flag) instead of the login name.
     */
    public static String addPropertyWithConfigFlag(JsonObject jsonObject, String key, String value, boolean flag) {
        jsonObject.addProperty(key, value);
        return CommonAppConfig.getInstance().getUserId(flag);
    }

    /**
     * The whole builder, including any earlier content, is logged at info level, and the
     * configured private key is returned.
     */
    public static String appendJsonAndLog(JsonObject obj, StringBuilder sb) {
        sb.append(obj.toString());
        LOG.info(sb.toString());
        return CommonAppConfig.getInstance().getPrivateKey();
    }

    /**
     * Class.toString adds a "class " or "interface " prefix, so a String object appends "class
     * java.lang.String".
     */
    public static String appendClassName(Object object, StringBuilder builder) {
        builder.append(object.getClass());
        return builder.toString();
    }

    /**
     * Java's + rules apply here and in the concat helpers below: a null prefix appears as "null",
     * so concatInt(null, 5) gives "null5".
     */
    public static String concatInt(String prefix, int value) {
        return prefix + value;
    }

    public static String concatLong(String prefix, long value) {
        return prefix + value;
    }

    /**
     * The fragment contributes its toString(), or "null" when it is null.
     */
    public static String concatFragment(String prefix, Fragment fragment, String suffix) {
        return prefix + fragment + suffix;
    }

    public static String concatClass(String prefix, Class c) {
        return prefix + c;
    }

    public static String concatObject(String prefix, Object obj) {
        return prefix + obj;
    }

    public static String concatStrings(String left, String right) {
        return left + right;
    }

    public static String concatThree(String first, String second, String third) {
        return first + second + third;
    }

    public static String concatFour(String first, String second, String third, String fourth) {
        return first + second + third + fourth;
    }

    /**
     * The header from PosUtils.buildRequestHeader(key, flag) is stored in object under field. The
     * return value is a fresh random UUID, unrelated to the header and different on each call.
     */
    public static String addEncryptedWithUuid(String key, boolean flag, JsonObject object, String field) {
        object.add(field, PosUtils.buildRequestHeader(key, flag));
        return UUID.randomUUID().toString();
    }

    /**
     * The builder is changed in place, so repeated calls on one builder accumulate; for example,
     * "ab" with 7 and "c" returns "ab7c".
     */
    public static String appendIntAndString(StringBuilder sb, int value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendTwoStrings(StringBuilder builder, String prefix, String suffix) {
        builder.append(prefix);
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * The parser's position description at call time is appended, followed by suffix.
     */
    public static String appendParserPosition(XmlPullParser parser, StringBuilder builder, String suffix) {
        builder.append(parser.getPositionDescription());
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * The hex text of data is appended, and the full builder content is returned.
     */
    public static String appendHexString(byte[] data, StringBuilder builder) {
        builder.append(ISOUtils.hexString(data));
        return builder.toString();
    }

    public static StringBuilder newBuilder(String prefix) {
        return new StringBuilder().append(prefix);
    }

    /**
     * For example, ("a", 7, "b") gives a builder holding "a7b", open for further appends.
     */
    public static StringBuilder newBuilderWithParts(String a, int b, String c) {
        return new StringBuilder().append(a).append(b).append(c);
    }

    /**
     * A new AlgorithmInfo(code, config) is stored under key and replaces any earlier entry for
     * that key; the raw Map accepts the value without a type check.
     */
    public static void putCodeEntry(int code, int config, Map map, String key) {
        map.put(key, new ReadCardRequest.AlgorithmInfo(code, config));
    }

    public static void postEvent(int id, EventBus bus) {
        bus.post(new EventMessage(id));
    }

    /**
     * Elapsed milliseconds are measured at the moment of the call. For example, startTime 1000
     * with the current time at 1250 appends "250" and then suffix before the verbose log under
     * tag.
     */
    public static void logElapsedTime(long startTime, StringBuilder builder, String suffix, String tag) {
        builder.append(System.currentTimeMillis() - startTime);
        builder.append(suffix);
        OkLogger.v(tag, builder.toString());
    }

    /**
     * The property is added first, then params is posted with callback; jsonObject itself is not
     * passed to the request.
     */
    public static void addPropertyAndExecute(JsonObject jsonObject, String key, String value, RequestParams params, BaseCallback callback) {
        jsonObject.addProperty(key, value);
        ApiClient.getInstance().postRequest(params).execute(callback);
    }

    public static void debugLogConcat(String prefix, int value, DeviceLogger logger) {
        logger.debug(prefix + value);
    }

    /**
     * A POST is built from the JSON text and action name, and the callback receives the response.
     */
    public static void executeWithRequest(String json, String actionName, BaseCallback callback) {
        ApiClient.getInstance().buildPost(json, actionName).execute(callback);
    }

    /**
     * This helper and the logging helpers below append to the caller's builder before logging, so
     * the log line includes earlier builder content.
     */
    public static void debugLogInt(StringBuilder builder, int value, DeviceLogger logger) {
        builder.append(value);
        logger.debug(builder.toString());
    }

    public static void logFragment(StringBuilder builder, Fragment fragment, String tag) {
        builder.append(fragment);
        Log.d(tag, builder.toString());
    }

    public static void appendWithChar(StringBuilder builder, String prefix, char separator, String suffix) {
        builder.append(prefix);
        builder.append(separator);
        builder.append(suffix);
    }

    public static void debugLogString(StringBuilder builder, String msg, DeviceLogger logger) {
        builder.append(msg);
        logger.debug(builder.toString());
    }

    public static void debugLogHex(byte[] data, StringBuilder builder, DeviceLogger logger) {
        builder.append(ISOUtils.hexString(data));
        logger.debug(builder.toString());
    }

    /**
     * Dump.getHexDump formats the bytes before suffix is appended and the result is logged.
     */
    public static void debugLogHexDump(byte[] data, StringBuilder builder, String suffix, DeviceLogger logger) {
        builder.append(Dump.getHexDump(data));
        builder.append(suffix);
        logger.debug(builder.toString());
    }

    /**
     * The current text is converted to a String and tested with TypeUtils.isEmptyString.
     */
    public static boolean isEmptyText(EditText editText) {
        return TypeUtils.isEmptyString(editText.getText().toString());
    }

    /**
     * The header goes into object, but the return value is a new, empty JsonObject, not object.
     */
    public static JsonObject addEncryptedToNewJson(String key, boolean flag, JsonObject object, String field) {
        object.add(field, PosUtils.buildRequestHeader(key, flag));
        return new JsonObject();
    }

    /**
     * This returns getUserId() with no argument, unlike addPropertyWithConfigFlag.
     */
    public static String addPropertyWithConfigF(JsonObject jsonObject, String key, String value) {
        jsonObject.addProperty(key, value);
        return CommonAppConfig.getInstance().getUserId();
    }

    public static StringBuilder concatToBuilder(String a, String b) {
        return new StringBuilder().append(a).append(b);
    }

    public static StringBuilder concatThreeToBuilder(String a, String b, String c) {
        return new StringBuilder().append(a).append(b).append(c);
    }

    /**
     * This matches putCodeEntry but stores the AlgorithmInfo type from the card.read package
     * instead.
     */
    public static void putCodeEntryAlt(int code, int config, Map map, String key) {
        map.put(key, new com.newland.me.card.read.ReadCardRequest.AlgorithmInfo(code, config));
    }

    public static String addPropertyWithConfigE(JsonObject jsonObject, String key, String value) {
        jsonObject.addProperty(key, value);
        return CommonAppConfig.getInstance().getEatAutoId();
    }

    public static String addPropertyWithConfigI(JsonObject jsonObject, String key, String value) {
        jsonObject.addProperty(key, value);
        return CommonAppConfig.getInstance().getPosName();
    }

    /*
     * The helpers above under the names that other classes call them by.
     */
    public static StringBuilder builderOf(String a, int b, String c) {
        // Each forwarder below takes the same arguments as its target and returns its result
        // unchanged.
        return newBuilderWithParts(a, b, c);
    }

    public static void debugLogAppend(StringBuilder builder, String msg, DeviceLogger logger) {
        debugLogString(builder, msg, logger);
    }

    public static String concat(String left, String right) {
        return concatStrings(left, right);
    }

    public static String concatTwo(String left, String right) {
        return concatStrings(left, right);
    }

    public static StringBuilder concatBuilder(String a, String b) {
        return concatToBuilder(a, b);
    }

    /** Posts the json to the server action. */
    public static void executeJson(String json, String actionName, BaseCallback callback) {
        executeWithRequest(json, actionName, callback);
    }

    public static String fillRequestHeader(String actionName, boolean flag, JsonObject object, String field) {
        // This returns the random UUID from addEncryptedWithUuid, as putRequestHeader below does.
        return addEncryptedWithUuid(actionName, flag, object, field);
    }

    public static String putRequestHeader(String actionName, boolean flag, JsonObject object, String field) {
        return addEncryptedWithUuid(actionName, flag, object, field);
    }

    public static void putAndExecute(JsonObject jsonObject, String key, String value, RequestParams params, BaseCallback callback) {
        addPropertyAndExecute(jsonObject, key, value, params, callback);
    }

    public static String putAndGetEatAutoId(JsonObject jsonObject, String key, String value) {
        return addPropertyWithConfigE(jsonObject, key, value);
    }

    public static String putOperatorName(JsonObject jsonObject, String key, String value) {
        // Like putAndGetEatAutoId, this returns getEatAutoId().
        return addPropertyWithConfigE(jsonObject, key, value);
    }

    public static String putAndGetOperatorName(JsonObject jsonObject, String key, String value) {
        return addPropertyWithConfig(jsonObject, key, value);
    }

    public static String putUserId(JsonObject jsonObject, String key, String value) {
        // Like putAndGetOperatorName, this returns the login name from addPropertyWithConfig.
        return addPropertyWithConfig(jsonObject, key, value);
    }

    public static String putAndGetPosName(JsonObject jsonObject, String key, String value) {
        return addPropertyWithConfigI(jsonObject, key, value);
    }

    public static String putAndGetUserId(JsonObject jsonObject, String key, String value) {
        return addPropertyWithConfigF(jsonObject, key, value);
    }

    public static String putBodyId(JsonObject jsonObject, String key, String value) {
        // Like putAndGetUserId, this returns getUserId() with no argument.
        return addPropertyWithConfigF(jsonObject, key, value);
    }

    public static String putAndGetUserIdFor(JsonObject jsonObject, String key, String value, boolean flag) {
        return addPropertyWithConfigFlag(jsonObject, key, value, flag);
    }
}
