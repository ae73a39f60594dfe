/*
 * Binds a HomeDeliveryOptionItemModel to a delivery-option row. The model's two ObservableFields
 * fill titleView and subtitleView, and a click on iconView is forwarded to the model. The
 * constructor maps the inflated views into five slots, clears their tags, tags the root and calls
 * invalidateAll, so the first executeBindings binds everything. After that, setting the item, a
 * change in either observable and invalidateAll each set their own dirty bit, which
 * executeBindings uses to update only the affected views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;

import app.bindingadapters.click.ViewUtils;
import com.welderel.checkout.generated.callback.OnClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.solvelia.ui.checkout.checkoutfrag.model.HomeDeliveryOptionItemModel;

public final class HomeDeliveryOptionBinding extends DeliveryOptionBinding implements OnClickListener.Listener {

    public static final SparseIntArray VIEW_ID_MAP;
    static {
        VIEW_ID_MAP = new SparseIntArray();
        // The single id takes slot 4; slots 0 to 3 hold the root and the three views cast in the
        // constructor.
        VIEW_ID_MAP.put(2131431155, 4);
    }

    /**
     * Starts at -1, with all bits set, but the constructor's closing invalidateAll replaces it
     * with 0x8.
     */
    public long mDirtyFlags = -1L;
    /**
     * One listener with source id 1 is created per binding; clicks reach _internalCallbackOnClick
     * through it.
     */
    public final OnClickListener mClickCallback;

    public HomeDeliveryOptionBinding(@NonNull View root) {
        // mapBindings fills an array of 5 slots from the root, which the private constructor then
        // casts to the expected view types.
        this(root, mapBindings(null, root, 5, null, VIEW_ID_MAP));
    }

    private HomeDeliveryOptionBinding(@NonNull View root, @NonNull Object[] bindings) {
        super(root
                , (ImageView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , null
        );
        View unboundView = (View) bindings[4];
        // The tags are cleared once mapBindings has used them to find the views.
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.iconView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        mClickCallback = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 marks a full invalidation; 0x1 and 0x2 come from the two observables and 0x4
                // from a new option item.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 219 is accepted: the item is stored, marked 0x4, announced and
        // scheduled.
        if (219 == variableId) {
            this.mOptionItem = (HomeDeliveryOptionItemModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(219);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                ObservableField deliveryWindowCostSlot = (ObservableField) object;
                // Local field 0 is the cost-slot observable and local field 1 the window-name
                // observable; each reacts only to fieldId 0, marking 0x1 or 0x2 respectively.
                return onChangeOptionItemDeliveryWindowCostSlot(fieldId);
            case 1 :
                ObservableField deliveryWindowName = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                break;
        }
        return false;
    }
    public final boolean onChangeOptionItemDeliveryWindowCostSlot(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String optionItemDeliveryWindowCostSlotGet = null;
        HomeDeliveryOptionItemModel optionItem = mOptionItem;
        String optionItemDeliveryWindowNameGet = null;
        ObservableField optionItemDeliveryWindowCostSlot = null;
        ObservableField optionItemDeliveryWindowName = null;

        // 0xd is 0x8|0x4|0x1, so the title is refreshed on invalidation, a new item or a cost-slot
        // change; a window-name change alone (0x2) skips this block.
        if ((dirtyFlags & 0xd) != 0) {
                if (optionItem != null) {
                    optionItemDeliveryWindowCostSlot = optionItem.getDeliveryWindowCostSlot();
                }
            updateRegistration(0, optionItemDeliveryWindowCostSlot);


                if (optionItemDeliveryWindowCostSlot != null) {
                    optionItemDeliveryWindowCostSlotGet = (String) optionItemDeliveryWindowCostSlot.get();
                }
        }
        // 0xe is 0x8|0x4|0x2, the subtitle's counterpart, so a cost-slot change alone (0x1) leaves
        // the subtitle untouched.
        if ((dirtyFlags & 0xe) != 0) {
                if (optionItem != null) {
                    optionItemDeliveryWindowName = optionItem.getDeliveryWindowName();
                }
            updateRegistration(1, optionItemDeliveryWindowName);


                if (optionItemDeliveryWindowName != null) {
                    optionItemDeliveryWindowNameGet = (String) optionItemDeliveryWindowName.get();
                }
        }
        if ((dirtyFlags & 0xd) != 0) {
            TextViewBindingAdapter.setText(this.titleView, optionItemDeliveryWindowCostSlotGet);
        }
        if ((dirtyFlags & 0xe) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, optionItemDeliveryWindowNameGet);
        }
        // The click listener is attached only on a full invalidation. This is enough because the
        // callback reads mOptionItem at click time instead of capturing it.
        if ((dirtyFlags & 0x8) != 0) {
            ViewUtils.setDebouncedClickListener(this.iconView, this.mClickCallback);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // The sourceId is not checked, since this binding has one callback; with no item set, the
        // click does nothing.
        HomeDeliveryOptionItemModel optionItem = mOptionItem;
        if (optionItem != null) {
            optionItem.onDeliveryWindowClick();
        }
    }
}
