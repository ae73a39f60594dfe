package app.cart.ui2;

/**
 * An action of the express/regular selection screen (DalbeLixFragment): what its buttons and toggles
 * report to the screen, one shared instance per action (SelectionVariant).
 */
public interface DalbeLixActionEvent {
}
