/*
 * A stateless key in which every NullKey equals every other. All instances share one fixed hash
 * built from 0, false, null and null, which keeps equals and hashCode consistent.
 */
package app.lifecycle;

import com.google.android.gms.common.internal.Objects;

import java.util.Arrays;

public final class NullKey {

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    } else if (!(obj instanceof NullKey)) {
      return false;
    } else {
      // Every compared value is null, so any two instances are equal.
      if (!Objects.equal(null, null)) {
        return false;
      } else {
        return Objects.equal((Object)null, null);
      }
    }
  }

  @Override
  public final int hashCode() {
    Object[] values = new Object[]{Integer.valueOf(0), Boolean.valueOf(false), null, null};
    return Arrays.hashCode(values);
  }
}
