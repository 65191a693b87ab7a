/*
 * Fluent wrapper around one Gson JsonObject whose add overloads return the builder so calls can be
 * chained.
 */
package com.dorritor.common.util;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

public class JsonObjectBuilder {

    /**
     * The same instance is returned by build and wrapped by buildArray, so any later add changes
     * objects already handed out.
     */
    public JsonObject jsonObject = new JsonObject();

    public JsonObjectBuilder add(String key, int value) {
        jsonObject.addProperty(key, value);
        return this;
    }

    public JsonObjectBuilder add(String key, Boolean value) {
        jsonObject.addProperty(key, value);
        return this;
    }

    public JsonObjectBuilder add(String key, Double value) {
        jsonObject.addProperty(key, value);
        return this;
    }

    public JsonObjectBuilder add(String key, String value) {
        jsonObject.addProperty(key, value);
        return this;
    }

    public JsonObject build() {
        return jsonObject;
    }

    /**
     * Makes a one-element array around the shared object.
     */
    public JsonArray buildArray() {
        JsonArray jsonArray = new JsonArray();
        jsonArray.add(jsonObject);
        return jsonArray;
    }

    public String getStr(String value) {
        // JsonObject.get returns null for an absent key, so an unknown key throws
        // NullPointerException.
        return jsonObject.get(value).getAsString();
    }
}
