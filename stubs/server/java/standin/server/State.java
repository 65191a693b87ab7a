package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashSet;
import java.util.Set;

/**
 * The stand-in server's state: the seed tree (stubs/server/seed.json, or the file named by the
 * system property standin.seed), changed in place by the handlers, and the tokens handed out.
 */
public final class State {
    public final JsonObject data;
    public final Set<String> tokens = new HashSet<>();
    private int lastId;

    public State(JsonObject data) {
        this.data = data;
    }

    public static State fromSeed() throws IOException {
        String path = System.getProperty("standin.seed", "stubs/server/seed.json");
        String text = new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8);
        return new State(JsonParser.parseString(text).getAsJsonObject());
    }

    /** A top-level object of the seed (Store, GlobalSysSetting, ...), made when missing. */
    public JsonObject object(String name) {
        if (!data.has(name)) {
            data.add(name, new JsonObject());
        }
        return data.getAsJsonObject(name);
    }

    /** A top-level list of the seed (PosRooms, FoodMainCategorys, Users, Members, ...), made when missing. */
    public JsonArray list(String name) {
        if (!data.has(name)) {
            data.add(name, new JsonArray());
        }
        return data.getAsJsonArray(name);
    }

    /** A text field of the object, "" where it is missing. */
    public static String text(JsonObject object, String key) {
        JsonElement e = object.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** The first object of the array whose key holds the value, or null. */
    public static JsonObject find(JsonArray array, String key, String value) {
        for (JsonElement e : array) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(key) && !o.get(key).isJsonNull() && o.get(key).getAsString().equals(value)) {
                return o;
            }
        }
        return null;
    }

    public JsonObject device(String accessKey) {
        return find(list("Devices"), "Access_Key", accessKey);
    }

    public JsonObject user(String loginName) {
        return find(list("Users"), "Login_Name", loginName);
    }

    /** A desk (an entry of PosRooms[].PosDesks) by Desk_AutoID, or null. */
    public JsonObject desk(String deskAutoId) {
        for (JsonElement room : list("PosRooms")) {
            JsonObject desk = find(room.getAsJsonObject().getAsJsonArray("PosDesks"), "Desk_AutoID", deskAutoId);
            if (desk != null) {
                return desk;
            }
        }
        return null;
    }

    /** A dish (an entry of FoodMainCategorys[].FoodSubCategorys[].PosFoods) by Food_ID, or null. */
    public JsonObject food(String foodId) {
        for (JsonElement main : list("FoodMainCategorys")) {
            for (JsonElement sub : main.getAsJsonObject().getAsJsonArray("FoodSubCategorys")) {
                JsonObject food = find(sub.getAsJsonObject().getAsJsonArray("PosFoods"), "Food_ID", foodId);
                if (food != null) {
                    return food;
                }
            }
        }
        return null;
    }

    /** A new id, unique in this run: prefix + a counter. */
    public String newId(String prefix) {
        return prefix + (++lastId);
    }
}
