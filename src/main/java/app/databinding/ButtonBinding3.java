/*
 * Exposes the single AppCompatButton of the layout_network_error layout and inflates that layout
 * with the default binding component; it tracks no observables.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonBinding3 extends ViewDataBinding
{
    public final AppCompatButton button;
    public static final int noId = 0;

    public ButtonBinding3(final DataBindingComponent dataBindingComponent, final View view, final AppCompatButton button) {
        super(dataBindingComponent, view, 0);
        this.button = button;
    }

    /**
     * A true attachToRoot adds the new view to root, while false leaves attaching to the caller.
     */
    public static ButtonBinding3 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ButtonBinding3>inflateInternal(inflater, com.solvelia.R.layout.layout_network_error, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
