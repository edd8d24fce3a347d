/*
 * Gson wrappers: one parses a JSON array into a typed List through a parameterized TypeToken, and
 * the other writes any object as JSON.
 */
package solnelor.com.asyhttp;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class JsonUtil {

    public static <T> List<T> parseJson2List(String json, Class<T> type) {
        return new Gson().fromJson(json, TypeToken.getParameterized(List.class, type).getType());
    }

    public static String toJsonString(Object object) {
        return new Gson().toJson(object);
    }
}
