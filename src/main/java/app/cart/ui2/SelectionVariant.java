/*
 * Six distinct DalbeLixActionEvent instances created once at class load. They carry no data and
 * differ only by reference identity.
 */
package app.cart.ui2;

public final class SelectionVariant implements DalbeLixActionEvent {
    public static final SelectionVariant first;
    public static final SelectionVariant second;
    public static final SelectionVariant third;
    public static final SelectionVariant fourth;
    public static final SelectionVariant fifth;
    public static final SelectionVariant sixth;

    static {
        // A new instance per field, so == tells all six apart.
        SelectionVariant instance = new SelectionVariant();
        first = instance;
        instance = new SelectionVariant();
        second = instance;
        instance = new SelectionVariant();
        third = instance;
        instance = new SelectionVariant();
        fourth = instance;
        instance = new SelectionVariant();
        fifth = instance;
        instance = new SelectionVariant();
        sixth = instance;
    }
}
