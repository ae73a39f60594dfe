package app.alert;

import java.util.ArrayList;

import androidx.compose.runtime.RecomposeScope;

/**
 * Plain mutable holder. Every field is null until assigned.
 */
public final class ItemListState {
    public RecomposeScope summary;
    public ArrayList items;
    public Object selectedItem;
}
