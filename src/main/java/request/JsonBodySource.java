/*
 * Lets a request part stream its own fields into a JsonWriter that the caller has already opened.
 */
package request;

import android.util.JsonWriter;

import java.io.IOException;

/**
 * Writes itself as JSON into an open writer.
 */
public interface JsonBodySource {
    void writeTo(JsonWriter writer) throws IOException;
}
