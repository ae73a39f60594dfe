package app.json.adapters;

import uc.D_2;
import uc.p_2;
import uc.r_2;
import uc.v_2;
import uc.w_2;

/**
 * Forwards calls to the delegate adapter but throws an exception if either {@code fromJson} or
 * {@code toJson} encounter a null value.
 */
public final class NonNullJsonAdapter extends p_2 {
    public final p_2 delegate;

    public NonNullJsonAdapter(p_2 delegate) {
        this.delegate = delegate;
    }

    @Override public Object fromJson(w_2 reader) {
        // When k0 reports v_2.NULL, reading fails with r_2 and the text from f(); the delegate is
        // never called.
        if (reader.k0() == v_2.NULL) {
            throw new r_2("Unexpected null at " + reader.f());
        }
        return delegate.fromJson(reader);
    }

    @Override public void toJson(D_2 writer, Object value) {
        // A null value fails the same way before anything reaches the delegate.
        if (value == null) {
            throw new r_2("Unexpected null at " + writer.h());
        }
        delegate.toJson(writer, value);
    }

    @Override
    public String toString() {
        return delegate + ".nonNull()";
    }
}
