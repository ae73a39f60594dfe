/*
 * Every FixedHashKey equals every other one and hashes to 993, so all instances act as one
 * identical map key.
 */
package app.callback2;

public final class FixedHashKey {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || FixedHashKey.class != obj.getClass()) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 993;
    }
}
