/*
 * Read access to a list of items plus expanded and enabled flags.
 */
package app.ui.scroll;

import java.util.List;

public interface ItemsState {
    boolean isExpanded();

    boolean isEnabled();

    List getItems();
}
