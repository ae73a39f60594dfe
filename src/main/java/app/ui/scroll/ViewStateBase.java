/*
 * ViewSnapshot created through its empty constructor, adding a fixed boolean flag and a mutable
 * label.
 */
package app.ui.scroll;

public final class ViewStateBase extends ViewSnapshot {
    public final boolean enabled2;
    public String label ="";

    public ViewStateBase(boolean enabled2){
        this.enabled2 = enabled2;
    }
}
