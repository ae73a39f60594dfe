package app.json.adapters;

import uc.D_2;
import uc.p_2;
import uc.v_2;
import uc.w_2;

/**
 * Forwards calls to the delegate adapter but enforces that it's never called on null. Null is
 * handled by this wrapper.
 */
public final class NullSafeJsonAdapter extends p_2 {
    public final p_2 delegate;

    public NullSafeJsonAdapter(p_2 delegate) {
        this.delegate = delegate;
    }

    @Override public Object fromJson(w_2 reader) {
        // On v_2.NULL, J() is called and null is returned, so the delegate never sees null on
        // reading.
        if (reader.k0() == v_2.NULL) {
            reader.J();
            return null;
        }
        return delegate.fromJson(reader);
    }

    @Override public void toJson(D_2 writer, Object value) {
        // Null is written through l(); the delegate only ever receives non-null values.
        if (value == null) {
            writer.l();
        } else {
            delegate.toJson(writer, value);
        }
    }

    @Override
    public String toString() {
        return delegate + ".nullSafe()";
    }
}
