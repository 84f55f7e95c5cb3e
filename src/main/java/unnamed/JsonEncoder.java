/*
 * Delegates to JSONObject.wrap, which turns maps into JSONObject, collections into JSONArray and
 * null into JSONObject.NULL.
 */
package unnamed;

import org.json.JSONObject;

/**
 * Turns maps, lists and plain values into their org.json form.
 */
public final class JsonEncoder {
    public static Object encode(Object value) {
        return JSONObject.wrap(value);
    }
}
