package app.defaults;

/**
 * The favorites call whose result a handler dispatches: adding a product, fetching the list or
 * deleting a line item from it.
 */
public enum ActionType {
    ADD_TO_FAVORITES,
    FETCH_FAVORITES,
    DELETE_LINE_ITEM_FROM_FAVORITES
}
