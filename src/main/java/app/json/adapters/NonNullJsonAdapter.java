package app.json.adapters;

import java.io.IOException;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader.Token;
import com.squareup.moshi.JsonReader;

/**
 * Forwards calls to the delegate adapter but throws an exception if either {@code fromJson} or
 * {@code toJson} encounter a null value.
 */
public final class NonNullJsonAdapter extends JsonAdapter {
    public final JsonAdapter delegate;

    public NonNullJsonAdapter(JsonAdapter delegate) {
        this.delegate = delegate;
    }

    @Override public Object fromJson(JsonReader reader) throws IOException {
        // When peek() reports Token.NULL, reading fails with JsonDataException and the text from getPath(); the delegate is
        // never called.
        if (reader.peek() == Token.NULL) {
            throw new JsonDataException("Unexpected null at " + reader.getPath());
        }
        return delegate.fromJson(reader);
    }

    @Override public void toJson(JsonWriter writer, Object value) throws IOException {
        // A null value fails the same way before anything reaches the delegate.
        if (value == null) {
            throw new JsonDataException("Unexpected null at " + writer.getPath());
        }
        delegate.toJson(writer, value);
    }

    @Override
    public String toString() {
        return delegate + ".nonNull()";
    }
}
