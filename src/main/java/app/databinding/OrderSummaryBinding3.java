/*
 * Binds a DeliveryItemModel to a summary row: a title, three text views, an image and a root
 * layout that can be clicked. setModel or a change in one of five model observables sets bits in
 * dirtyFlags and requests a rebind. executeBindings then takes a snapshot of the flags,
 * re-registers listeners on the affected observables and updates only the views whose bits are
 * set. The three click callbacks are attached on a full invalidate and report back to the model
 * through onDeliveryChanged.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.address.util.ViewUtilsKt;
import app.bindingadapters.click.ViewUtils;
import com.welderel.checkout.generated.callback.OnClickListener;
import app.order.delivery.DeliveryItemModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.solvelia.R;

public final class OrderSummaryBinding3 extends DetailBinding implements OnClickListener.Listener {
    public static final SparseIntArray viewIdMap;
    /**
     * Bits: 0x1 expandedState, 0x2 sellerImageUrl, 0x4 subtitle, 0x8 sellerName, 0x10 cancelled,
     * 0x20 model replaced, 0x40 full invalidate; the constructor's invalidateAll overwrites this
     * initial value with 0x40.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    /**
     * Click callbacks whose ids 1, 2 and 3 are the sourceId values routed through
     * _internalCallbackOnClick.
     */
    public final OnClickListener callback3;
    public final OnClickListener callback1;
    public final OnClickListener callback2;

    static {
        viewIdMap = new SparseIntArray();
        // Only the vertical_1_2 view is looked up by id, at slot 6; the views at slots 0 to 5 are
        // found through their binding tags.
        viewIdMap.put(com.solvelia.R.id.vertical_1_2,6);
    }
    public OrderSummaryBinding3(View root) {
        // mapBindings walks the inflated tree and fills a 7-element array indexed by the slot
        // numbers the layout assigns.
        this(root, ViewDataBinding.mapBindings(null, root, 7, null, viewIdMap));
    }
    private OrderSummaryBinding3(View root, Object[] bindings) {
        super(root
            , (ImageView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , null
            );
        // Clearing the tags after mapping removes the binding markers, so the views are not mapped
        // a second time.
        this.titleText.setTag(null);
        this.priceText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.oldPriceText.setTag(null);
        this.discountText.setTag(null);
        this.imageView.setTag(null);
        setRootTag(root);
        // listeners
        this.callback3 = new OnClickListener(this, 3);
        this.callback1 = new OnClickListener(this, 1);
        this.callback2 = new OnClickListener(this, 2);
        // Requests the first binding pass, which also installs the click listeners, because it
        // sets 0x40.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x40 alone is enough: every mask in executeBindings includes 0x40, so all views
                // are recomputed.
                dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Only variable id 219 is accepted; any other id returns false so the caller can
            // report an unknown variable.
            case 219 :
                setModel((DeliveryItemModel) variable);
                return true;
        }
        return false;
    }

    @Override
    public final void setModel(DeliveryItemModel model) {
        this.mModel = model;
        synchronized(this) {
            // Bit 0x20 is in every value mask below, so replacing the model refreshes all
            // model-derived views but not the click listeners.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(219);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings; fieldId
        // 0 means the whole observable changed, and returning true tells the library a rebind is
        // needed.
        switch (localFieldId) {
            case 0 : {
                androidx.databinding.ObservableBoolean expandedState = (androidx.databinding.ObservableBoolean) object;
                // Slot 0 is expandedState; onTitleChanged marks bit 0x1.
                return onTitleChanged(fieldId);
            }
            case 1 : {
                androidx.databinding.ObservableField sellerImageUrl = (androidx.databinding.ObservableField) object;
                // Slot 1 is sellerImageUrl; onLabelChanged marks bit 0x2.
                return onLabelChanged(fieldId);
            }
            case 2 : {
                androidx.databinding.ObservableField subtitle = (androidx.databinding.ObservableField) object;
                // Slot 2 is subtitle; onPriceChanged marks bit 0x4.
                return onPriceChanged(fieldId);
            }
            case 3 : {
                androidx.databinding.ObservableField sellerName = (androidx.databinding.ObservableField) object;
                // Slot 3 is sellerName; onImageChanged marks bit 0x8.
                return onImageChanged(fieldId);
            }
            case 4 : {
                androidx.databinding.ObservableField cancelled = (androidx.databinding.ObservableField) object;
                // Slot 4 is cancelled and is handled inline, marking bit 0x10.
                if (fieldId == 0) {
                    synchronized(this) {
                            dirtyFlags |= 0x10L;
                            return true;
                    }
                }
                return false;
            }
        }
        return false;
    }
    public final boolean onTitleChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onLabelChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onPriceChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onImageChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DeliveryItemModel model = mModel;
        String expandedStateText;
        String subtitleGet;
        String sellerNameGet;
        int cancelledTextColor;
        String sellerImageUrlGet;

        // 0x7f covers every input bit; if none is set, all values fall to the defaults in the else
        // branch and no setter below runs.
        if ((dirtyFlags & 0x7fL) != 0) {
                // 0x61 means full invalidate, new model or expandedState changed; for example, a
                // change to sellerName alone (0x8) skips this block.
                long expandedStateDirty = dirtyFlags & 0x61L;
                if (expandedStateDirty != 0) {
                        androidx.databinding.ObservableBoolean expandedState = null;
                        if (model != null) {
                            expandedState = model.expandedState;
                        }
                        // Registering on slot 0 moves the listener to the current model's
                        // observable; passing null drops the registration left from the previous
                        // model.
                        updateRegistration(0, expandedState);

                        boolean expandedStateGet = false;
                        if (expandedState != null) {
                            expandedStateGet = expandedState.get();
                        }
                        if (expandedStateDirty != 0) {
                            if (expandedStateGet) {
                                    dirtyFlags |= 0x100L;
                            }
                            else {
                                    dirtyFlags |= 0x80L;
                            }
                        }
                        // The title text is one of two string resources chosen by the expanded
                        // state; a null model or observable counts as not expanded.
                        Resources resources = titleText.getResources();
                        if (expandedStateGet) {
                                expandedStateText = resources.getString(2132083921);
                        }
                        else {
                                expandedStateText = resources.getString(2132083120);
                        }
                }
                else {
                        expandedStateText = null;
                }
                // The same pattern repeats for each observable: mask = own bit | 0x40 | 0x20,
                // re-register the slot, then read the value or null.
                if ((dirtyFlags & 0x62L) != 0) {
                        androidx.databinding.ObservableField sellerImageUrl = null;
                        if (model != null) {
                            sellerImageUrl = model.sellerImageUrl;
                        }
                        updateRegistration(1, sellerImageUrl);

                        sellerImageUrlGet = null;
                        if (sellerImageUrl != null) {
                            sellerImageUrlGet = (String) sellerImageUrl.get();
                        }
                }
                else {
                        sellerImageUrlGet = null;
                }
                if ((dirtyFlags & 0x64L) != 0) {
                        androidx.databinding.ObservableField subtitle = null;
                        if (model != null) {
                            subtitle = model.subtitle;
                        }
                        updateRegistration(2, subtitle);

                        subtitleGet = null;
                        if (subtitle != null) {
                            subtitleGet = (String) subtitle.get();
                        }
                }
                else {
                        subtitleGet = null;
                }
                if ((dirtyFlags & 0x68L) != 0) {
                        androidx.databinding.ObservableField sellerName = null;
                        if (model != null) {
                            sellerName = model.sellerName;
                        }
                        updateRegistration(3, sellerName);

                        sellerNameGet = null;
                        if (sellerName != null) {
                            sellerNameGet = (String) sellerName.get();
                        }
                }
                else {
                        sellerNameGet = null;
                }
                long cancelledDirty = dirtyFlags & 0x70L;
                if (cancelledDirty != 0) {
                        androidx.databinding.ObservableField cancelled = null;
                        if (model != null) {
                            cancelled = model.cancelled;
                        }
                        updateRegistration(4, cancelled);

                        // safeUnbox turns a missing or null cancelled value into false.
                        boolean cancelledGet = ViewDataBinding.safeUnbox(cancelled != null ? (Boolean) cancelled.get() : null);
                        if (cancelledDirty != 0) {
                            if (cancelledGet) {
                                    dirtyFlags |= 0x400L;
                            }
                            else {
                                    dirtyFlags |= 0x200L;
                            }
                        }
                        if (cancelledGet) {
                                // The old-price text color is one of two color resources chosen by
                                // the cancelled state.
                                cancelledTextColor = ViewDataBinding.getColorFromResource(oldPriceText, 2131099648);
                        }
                        else {
                                cancelledTextColor = ViewDataBinding.getColorFromResource(oldPriceText, 2131101179);
                        }
                }
                else {
                        // The 0 is never applied, because the setter below checks the same 0x70
                        // mask.
                        cancelledTextColor = 0;
                }
        }
        else {
                sellerImageUrlGet = null;
                cancelledTextColor = 0;
                expandedStateText = null;
                subtitleGet = null;
                sellerNameGet = null;
        }
        // Each setter checks exactly the mask used to compute its value, so a value left null
        // because its bits were clear is never written to a view.
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, expandedStateText);
        }
        // Listeners are installed only on a full invalidate (0x40), meaning once after
        // construction and again after invalidateAll, not on model changes.
        if ((dirtyFlags & 0x40L) != 0) {
            ViewUtils.setDebouncedClickListener(this.titleText, this.callback3);
            ViewUtils.setDebouncedClickListener(this.priceText, this.callback2);
            ViewUtils.setClickListener(this.rootLayout, this.callback1);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            oldPriceText.setTextColor(cancelledTextColor);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.oldPriceText, subtitleGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            TextViewBindingAdapter.setText(this.discountText, sellerNameGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // A null URL is passed through to loadImage when the model or its field is missing.
            ViewUtilsKt.loadImage(this.imageView, sellerImageUrlGet);
        }
    }

    /**
     * Each click reads the current model at click time and does nothing if none is set. Source 1
     * (root) sends onDeliveryChanged(false, false), source 2 (priceText) sends (false, true) and
     * source 3 (titleText) sends (true, false).
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        if (sourceId == 1) {
            DeliveryItemModel model = mModel;
            if (model != null) {
                model.onDeliveryChanged(false, false);
            }
        }
        else if (sourceId == 2) {
            DeliveryItemModel model = mModel;
            if (model != null) {
                model.onDeliveryChanged(false, true);
            }
        }
        else if (sourceId == 3) {
            DeliveryItemModel model = mModel;
            if (model != null) {
                model.onDeliveryChanged(true, false);
            }
        }
    }
}
