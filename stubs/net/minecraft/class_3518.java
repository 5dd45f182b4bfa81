// Stand-in for Minecraft's JSON helper, on Gson.
package net.minecraft;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.Reader;

public class class_3518 {
    public static JsonObject method_15255(Reader reader) {
        return new JsonParser().parse(reader).getAsJsonObject();
    }

    public static String method_15253(JsonObject object, String key, String fallback) {
        return object.has(key) ? object.get(key).getAsString() : fallback;
    }

    public static int method_15282(JsonObject object, String key, int fallback) {
        return object.has(key) ? object.get(key).getAsInt() : fallback;
    }
}
