/*
 * A layout descriptor whose id is chosen by the caller and handed to DatabaseCallback; equals,
 * hashCode and toString do not read that id, so all instances compare equal and hash to 105.
 */
package app.catalog.viewmodel;

import app.database.support.DatabaseCallback;

public final class ListV3Layout extends DatabaseCallback {

    public ListV3Layout(int layoutId) {
        super(layoutId);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ListV3Layout)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 105;
    }

    @Override
    public String toString() {
        return "ListV3(layoutId=" + 105 + ")";
    }
}
