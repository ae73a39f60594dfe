package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

abstract public class DividerPairBinding extends ViewDataBinding {

    public DividerPairBinding(
        DataBindingComponent appComponent, View parent, View leftDivider, View rightDivider
            ) {
        // No observable slots; the two divider views are held only for direct access.
        super(appComponent, parent, 0);
        this.leftDivider = leftDivider;
        this.rightDivider = rightDivider;
    }

    public static final int ITEM_FLAG = 0;

    public final View leftDivider;

    public final View rightDivider;
}
