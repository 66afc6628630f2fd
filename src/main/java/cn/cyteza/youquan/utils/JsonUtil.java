package cn.cyteza.youquan.utils;

import com.google.gson.Gson;

/**
 * Maps JSON text onto the model classes (field names as in the JSON) and back.
 */
public class JsonUtil {

    /**
     * One shared Gson; instances hold no per-call state and can be used from any thread.
     */
    private static final Gson GSON = new Gson();

    /** Malformed JSON throws JsonSyntaxException; empty text gives null. */
    public static <T> T toJavaModel(String json, Class<T> cls) {
        // Null json also gives null.
        return GSON.fromJson(json, cls);
    }

    public static String modelToString(Object model) {
        return GSON.toJson(model);
    }
}
