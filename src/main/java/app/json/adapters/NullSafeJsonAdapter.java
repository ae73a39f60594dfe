package app.json.adapters;

import java.io.IOException;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader.Token;
import com.squareup.moshi.JsonReader;

/**
 * Forwards calls to the delegate adapter but enforces that it's never called on null. Null is
 * handled by this wrapper.
 */
public final class NullSafeJsonAdapter extends JsonAdapter {
    public final JsonAdapter delegate;

    public NullSafeJsonAdapter(JsonAdapter delegate) {
        this.delegate = delegate;
    }

    @Override public Object fromJson(JsonReader reader) throws IOException {
        // On Token.NULL, nextNull() is called and null is returned, so the delegate never sees null on
        // reading.
        if (reader.peek() == Token.NULL) {
            reader.nextNull();
            return null;
        }
        return delegate.fromJson(reader);
    }

    @Override public void toJson(JsonWriter writer, Object value) throws IOException {
        // Null is written through nullValue(); the delegate only ever receives non-null values.
        if (value == null) {
            writer.nullValue();
        } else {
            delegate.toJson(writer, value);
        }
    }

    @Override
    public String toString() {
        return delegate + ".nullSafe()";
    }
}
