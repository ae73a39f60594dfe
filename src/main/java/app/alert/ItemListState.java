package app.alert;

import java.util.ArrayList;

import androidx.compose.runtime.RecomposeScope;

/**
 * Plain mutable holder: the entries list starts empty; the other fields are null until assigned.
 */
public final class ItemListState {
    public RecomposeScope summary;
    public ArrayList items = new ArrayList();
    public Object selectedItem;
}
