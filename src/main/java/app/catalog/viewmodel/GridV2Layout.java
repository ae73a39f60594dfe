/*
 * A layout descriptor with the fixed id 104, handed to DatabaseCallback's constructor; with no
 * fields of its own, any two instances are equal and hash to 104.
 */
package app.catalog.viewmodel;

import app.database.support.DatabaseCallback;

public final class GridV2Layout extends DatabaseCallback {

    public GridV2Layout() {
        super(104);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GridV2Layout)) {
            return false;
        }
        // Only the type is compared, since there is no state to tell instances apart.
        return true;
    }

    @Override
    public int hashCode() {
        return 104;
    }

    @Override
    public String toString() {
        return "GridV2(layoutId=" + 104 + ")";
    }
}
