/*
 * Collects request fields into a Gson JSON body. build() then AES-encrypts the body text with the
 * key returned by AppUtils.appendJsonAndLog, stores the ciphertext as RequestBody in the header
 * object, and returns the header serialized as JSON. Every adder returns this, so calls can be
 * chained before build.
 */
package app.net;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import app.desk.listener.PosUtils;
import app.text.AppUtils;

import java.util.HashMap;
import java.util.List;

public class RequestParams {
    public String actionName = "";
    // the action name, under the name other callers set it by
    public String method;

    /**
     * After build, the header holds RequestBody plus anything callers added directly.
     */
    public JsonObject header = new JsonObject();
    public JsonObject body = new JsonObject();

    /**
     * Each value is sorted by its runtime type. For {"n":3,"s":"a"}, "n" becomes the number 3 and
     * "s" the string "a". Other types, such as Long, Float or null, are skipped, and a repeated
     * key overwrites the earlier value.
     */
    public RequestParams putAll(HashMap<String,Object> param){
        for(String key:param.keySet()){
            if(param.get(key) instanceof String){
                String value = String.valueOf(param.get(key));
                body.addProperty(key,value);
            }else if(param.get(key) instanceof Double){
                // The value round-trips through its text form, so it is unchanged.
                double value = Double.parseDouble(String.valueOf(param.get(key)));
                addDouble(key,value);
            }else if(param.get(key) instanceof Integer){
                int value = Integer.parseInt(String.valueOf(param.get(key)));
                addInt(key,value);
            }else if(param.get(key) instanceof Boolean){
                boolean value = Boolean.parseBoolean(String.valueOf(param.get(key)));
                addBoolean(key,value);
            } else if(param.get(key) instanceof JsonObject){

                addObject(key,param.get(key));
            }else if(param.get(key) instanceof List){
                List<Object> value = (List<Object>) param.get(key);
                addList(key,value);
            }else if(param.get(key) instanceof JsonArray){
                JsonArray jsonArray = (JsonArray) param.get(key);
                body.add(key,jsonArray);
            }
        }
        return this;
    }

    public RequestParams addDouble(String key, double value) {
        body.addProperty(key, value);
        return this;
    }

    public RequestParams addInt(String key, int value) {
        body.addProperty(key, value);
        return this;
    }

    /**
     * The value is serialized by Gson and parsed back, so it must serialize to a JSON object,
     * otherwise getAsJsonObject throws. A null value is stored as a JSON null member.
     */
    public RequestParams addObject(String key, Object value) {
        JsonObject jsonObject = null;
        if (value != null) {
            jsonObject = JsonParser.parseString(new Gson().toJson(value)).getAsJsonObject();
        }
        body.add(key, jsonObject);
        return this;
    }

    /**
     * The list is turned into a JsonArray the same way, and a null list is stored as a JSON null.
     */
    public RequestParams addList(String key, List<Object> value) {
        JsonArray jsonArray = null;
        if (value != null) {
            jsonArray = JsonParser.parseString(new Gson().toJson(value)).getAsJsonArray();
        }
        body.add(key, jsonArray);
        return this;
    }

    public RequestParams putList(String key, List<Object> value) {
        return addList(key, value);
    }

    public RequestParams addBoolean(String key, boolean value) {
        body.addProperty(key, value);
        return this;
    }

    /**
     * Each call encrypts the current body again and overwrites the header's RequestBody, so fields
     * added after a build are included only in the next build.
     */
    public String build() {
        String bodyParam = PosUtils.aesEncrypt(body.toString(), AppUtils.appendJsonAndLog(body, new StringBuilder("--> ")));
        header.addProperty("RequestBody", bodyParam);
        return new Gson().toJson(header);
    }

}
