/*
 * Streams a header map into a JsonWriter as a named headers object, so the writer must already be
 * inside an open object.
 */
package request;

import android.util.JsonWriter;

import java.io.IOException;
import java.util.Map;

public final class JsonWriters {

    /**
     * Writes the map as the "headers" object; a value that is a list of values becomes an array.
     */
    public static void writeMap(JsonWriter writer, Map map) throws IOException {
        writer.name("headers").beginObject();
        // Raw map: every key and value goes through String.valueOf, so a null turns into the text
        // null.
        for (Object entry : map.entrySet()) {
            Map.Entry header = (Map.Entry) entry;
            writer.name(String.valueOf(header.getKey()));
            // For example, {a=[1,2]} writes "a":["1","2"] and {b=3} writes "b":"3"; an empty map
            // writes "headers":{}.
            if (header.getValue() instanceof Iterable) {
                writer.beginArray();
                for (Object value : (Iterable) header.getValue()) {
                    writer.value(String.valueOf(value));
                }
                writer.endArray();
            } else {
                writer.value(String.valueOf(header.getValue()));
            }
        }
        writer.endObject();
    }
}
