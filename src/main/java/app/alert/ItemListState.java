package app.alert;

import java.util.ArrayList;

import androidx.compose.runtime.ScopeUpdateScope;

/**
 * Plain mutable holder. Every field is null until assigned.
 */
public final class ItemListState {
    public ScopeUpdateScope summary;
    public ArrayList items;
    public Object selectedItem;
}
