/*
 * Binds custom_toolbar. The public constructor lets mapBindings fill eight slots from the id
 * table, then passes slots 1-7 and three views looked up by id to ToolbarLayoutBinding in that
 * order. With no variable or observed field, the dirty flags only track whether a pass is pending,
 * and executeBindings writes nothing to the views.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.solvelia.R;
import com.welderel.uidesignsystem.components.LinkView;

/**
 * custom_toolbar: slots 1-7 by id as the mapper reads them; the search icon, tooltip anchor and
 * title text, which the mapper's table does not hold, are found by id. No variables.
 */
public final class CustomToolbarBindingImpl extends ToolbarLayoutBinding {

    /**
     * Slot numbers must match the casts in the private constructor. Slot 6, for instance, is cast
     * to LinkView, so a different view type under txt_right would throw a ClassCastException at
     * construction.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    static {
        viewIndexMap.put(R.id.img_back, 1);
        viewIndexMap.put(R.id.txt_toolbar_title, 2);
        viewIndexMap.put(R.id.img_cart, 3);
        viewIndexMap.put(R.id.txt_selected_address, 4);
        viewIndexMap.put(R.id.divider, 5);
        viewIndexMap.put(R.id.txt_right, 6);
        viewIndexMap.put(R.id.address_tooltip_compose, 7);
    }

    public long mDirtyFlags = -1L;

    public CustomToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewIndexMap));
    }

    private CustomToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] b) {
        // The last three views come from findViewById, so each is null when the layout has no view
        // with that id, and a null passes its cast.
        super(bindingComponent, root, (ImageView) b[1], (TextView) b[2], (ImageView) b[3], (TextView) b[4],
                (View) b[5], (LinkView) b[6], (ComposeView) b[7], root.findViewById(R.id.toolbar_search),
                root.findViewById(R.id.img_anchor), root.findViewById(R.id.title_text));
        ((ConstraintLayout) b[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
