/*
 * Binds an order-detail layout to an OrderDetailViewModel2, whose observable booleans, strings,
 * icon id and list drive text, visibility, an image, a background and a RecyclerView's items. A
 * change reaches the views in three steps. An observable fires onFieldChange, the matching
 * onChangeField method ORs one bit into mDirtyFlags and returns true so the framework schedules a
 * rebind, and then executeBindings takes and clears the flags and reruns only the blocks whose
 * masks meet them. setVariable and invalidateAll feed the same flags, so every value block also
 * runs when the view model is replaced or the whole binding is invalidated. Three click callbacks
 * share one handler that toggles the view model's first-load flag, and that change returns through
 * the same path.
 */
package app.databinding;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ObservableArrayList;
import androidx.recyclerview.widget.RecyclerView;

import app.address.util.ViewUtilsKt;
import com.welderel.checkout.generated.callback.OnClickListener;
import app.orderdetail.viewmodel.OrderDetailViewModel2;
import app.ui5.ResourceImage;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.solvelia.core.customviews.CircleImageView;

/**
 * The view fields and the viewModel field used here are inherited from OrderDetailBinding2.
 * Implementing OnClickListener.Listener lets the three callbacks route clicks back into
 * _internalCallbackOnClick.
 */
public final class SubscriptionItemBinding extends OrderDetailBinding2 implements OnClickListener.Listener {
    /**
     * Maps the ids of further views to slots 20 to 24 of the 25-slot array built in the
     * constructor. These come after slots 0 to 19, which this class casts and uses.
     */
    public static final SparseIntArray sViewIdMap = new SparseIntArray();
    /**
     * These callbacks are created with source ids 1, 2 and 3, and _internalCallbackOnClick picks
     * its branch by that id.
     */
    public final OnClickListener mCallback1;
    public final OnClickListener mCallback2;
    public final OnClickListener mCallback3;
    /**
     * Taken from slot 7 here rather than through the superclass constructor; it receives the
     * payment icon resource id.
     */
    public final ImageView planImage;
    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor's
     * invalidateAll replaces the value with the full-rebind bit alone. After that, this class
     * reads and writes it only inside synchronized (this) blocks.
     */
    public long mDirtyFlags = -1L;

    /**
     * Slot 6 of the bindings array; its group visibility follows the first-load flag.
     */
    public final ConstraintLayout rootLayout;
    static {
        sViewIdMap.put(2131429611, 20);
        sViewIdMap.put(2131429609, 21);
        sViewIdMap.put(2131428624, 22);
        sViewIdMap.put(2131428636, 23);
        sViewIdMap.put(2131430309, 24);
    }

    /**
     * Collects the root and its tagged descendants into a 25-slot array through mapBindings, then
     * delegates to the private constructor.
     */
    public SubscriptionItemBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 25, null, sViewIdMap));
    }

    private SubscriptionItemBinding(View view, Object[] bindings) {
        // Slots are passed in the order the OrderDetailBinding2 constructor expects, not in slot
        // order. Slot 0, the outer layout, and slots 6 and 7 are handled below instead.
        super(null, view, (TextView) bindings[8], (CircleImageView) bindings[4], (TextView) bindings[14],
                (TextView) bindings[13], (CircleImageView) bindings[5], (ConstraintLayout) bindings[3],
                (CardView) bindings[2], (TextView) bindings[19], (TextView) bindings[10], (TextView) bindings[12],
                (TextView) bindings[11], (RecyclerView) bindings[1], (TextView) bindings[9], (TextView) bindings[18],
                (TextView) bindings[17], (TextView) bindings[16], (TextView) bindings[15]);

        // Clearing each tag removes the layout-time marker by which mapBindings located the view.
        this.paymentLabel.setTag(null);
        this.loadingView.setTag(null);
        this.differenceText.setTag(null);
        this.differenceLabel.setTag(null);
        this.firstLoadLabel.setTag(null);
        this.cardLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[6];
        this.rootLayout.setTag(null);
        this.planImage = (ImageView) bindings[7];
        this.planImage.setTag(null);
        this.availableGroup.setTag(null);
        this.planText.setTag(null);
        this.shippingPriceContainer.setTag(null);
        this.shippingDiscountText.setTag(null);
        this.shippingPriceTextView.setTag(null);
        this.productsList.setTag(null);
        this.subtotalTextView.setTag(null);
        this.totalText.setTag(null);
        this.totalLabel.setTag(null);
        this.originalTotalText.setTag(null);
        this.originalTotalLabel.setTag(null);
        // Attaches this binding to the root view so the binding can later be looked up from it.
        this.setRootTag(view);
        // Created after the views are collected and before invalidateAll, so the first binding
        // pass has callbacks to attach.
        this.mCallback1 = new OnClickListener(this, 1);
        this.mCallback2 = new OnClickListener(this, 2);
        this.mCallback3 = new OnClickListener(this, 3);
        // Sets only the full-rebind bit and requests a rebind. The first pass therefore runs every
        // masked block, attaches the click listeners and registers the observables of whatever
        // view model is set by then.
        this.invalidateAll();
    }

    /**
     * Each case toggles the view model's isFirstLoad flag. The ObservableBoolean's set then fires
     * onChangeField1, which marks bit 1 so the next pass swaps the loading and first-load views.
     * Example: with isFirstLoad false, a click on cardLayout (source 1) sets it to true. A null
     * view model makes any click do nothing, and return and break end the method alike.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        OrderDetailViewModel2 viewModel;
        ObservableBoolean isFirstLoad;
        switch (sourceId) {
            case 1:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    isFirstLoad = viewModel.isFirstLoad();
                    isFirstLoad.set(!isFirstLoad.get());
                }
                break;
            case 2:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    isFirstLoad = viewModel.isFirstLoad();
                    isFirstLoad.set(!isFirstLoad.get());
                    return;
                }
                break;
            case 3:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    isFirstLoad = viewModel.isFirstLoad();
                    isFirstLoad.set(!isFirstLoad.get());
                    return;
                }
                break;
            default:
                break;
        }
    }

    // Bits 0-17 mark changed observable fields, bit 18 the view model and bit 19 a full rebind.
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are taken and cleared under the lock. A change that arrives while the views
        // are being updated then sets a new bit and is handled by a later pass instead of being
        // lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Read once, so every block in this pass sees the same view model even if setVariable
        // replaces it meanwhile.
        OrderDetailViewModel2 viewModel = this.viewModel;
        boolean isNotFirstLoad;
        Drawable originalTotalBackground;
        String originalTotalText;
        String planTextToUse;
        boolean isFirstLoad;
        int paymentIconRes;
        boolean isAvailable;
        boolean hasShippingPrice;
        boolean hasDifference;
        String paymentLabel;
        String differenceText;
        ObservableArrayList statusItems;
        String shippingPriceText;
        String shippingDiscountText;
        ObservableBoolean hasShippingDiscountField;
        String totalText;
        boolean hasShippingDiscount;
        String subtotalText;
        boolean hasTotal;
        boolean hasOriginalTotal;
        // Every mask below is one field bit plus 0xc0000 (bits 18 and 19), so a field is reread
        // when it changed, when the view model was replaced or on a full rebind. Example: if only
        // hasTotal changed, the flags are 0x20. Only the 0xc0020 block then reads a value, and
        // later only the total text and label visibility are updated.
        if ((dirtyFlags & 0xfffffL) != 0L) {
            if ((dirtyFlags & 0xc0001L) != 0L) {
                ObservableBoolean isAvailableField;
                if (viewModel != null) {
                    isAvailableField = viewModel.isAvailable();
                } else {
                    isAvailableField = null;
                }
                // Registers the field as local field 0 so its changes come back through
                // onFieldChange. With a null view model, passing null drops any earlier
                // registration for that slot.
                this.updateRegistration(0, isAvailableField);
                if (isAvailableField != null) {
                    isAvailable = isAvailableField.get();
                } else {
                    // A missing view model or field reads as false here, and missing strings below
                    // read as null, so the views fall back to those defaults.
                    isAvailable = false;
                }
            } else {
                isAvailable = false;
            }
            if ((dirtyFlags & 0xc0002L) != 0L) {
                ObservableBoolean isFirstLoadField;
                if (viewModel != null) {
                    isFirstLoadField = viewModel.isFirstLoad();
                } else {
                    isFirstLoadField = null;
                }
                // Local field 1 is the same ObservableBoolean that the click handler toggles.
                this.updateRegistration(1, isFirstLoadField);
                if (isFirstLoadField != null) {
                    isFirstLoad = isFirstLoadField.get();
                } else {
                    isFirstLoad = false;
                }
                // Computed so firstLoadLabel can take the opposite of loadingView's flag.
                isNotFirstLoad = !isFirstLoad;
            } else {
                isFirstLoad = false;
                isNotFirstLoad = false;
            }
            long fazilOrderFlags = dirtyFlags & 0xc0004L;
            if (fazilOrderFlags != 0L) {
                ObservableBoolean isFazilOrderField;
                if (viewModel != null) {
                    isFazilOrderField = viewModel.isFazilOrder();
                } else {
                    isFazilOrderField = null;
                }
                this.updateRegistration(2, isFazilOrderField);
                boolean isFazilOrder;
                if (isFazilOrderField != null) {
                    isFazilOrder = isFazilOrderField.get();
                } else {
                    isFazilOrder = false;
                }
                if (fazilOrderFlags != 0L) {
                    dirtyFlags |= isFazilOrder ? 33554432L : 16777216L;
                }
                Resources resources;
                int stringId;
                // isFazilOrder picks one of two string resources from planText's resources. The
                // resolved text is held in planTextToUse and set on planText at the 0xc0004 check
                // further down.
                if (isFazilOrder) {
                    resources = this.planText.getResources();
                    stringId = 2132084691;
                } else {
                    resources = this.planText.getResources();
                    stringId = 2132084690;
                }
                planTextToUse = resources.getString(stringId);
            } else {
                planTextToUse = null;
            }
            if ((dirtyFlags & 0xc0008L) != 0L) {
                ObservableBoolean hasOriginalTotalField;
                if (viewModel != null) {
                    hasOriginalTotalField = viewModel.getHasOriginalTotal();
                } else {
                    hasOriginalTotalField = null;
                }
                this.updateRegistration(3, hasOriginalTotalField);
                if (hasOriginalTotalField != null) {
                    hasOriginalTotal = hasOriginalTotalField.get();
                } else {
                    hasOriginalTotal = false;
                }
            } else {
                hasOriginalTotal = false;
            }
            if ((dirtyFlags & 0xc0010L) != 0L) {
                ObservableField<String> subtotalTextField;
                if (viewModel != null) {
                    subtotalTextField = viewModel.getSubtotalText();
                } else {
                    subtotalTextField = null;
                }
                this.updateRegistration(4, subtotalTextField);
                if (subtotalTextField != null) {
                    subtotalText = subtotalTextField.get();
                } else {
                    subtotalText = null;
                }
            } else {
                subtotalText = null;
            }
            if ((dirtyFlags & 0xc0020L) != 0L) {
                ObservableBoolean hasTotalField;
                if (viewModel != null) {
                    hasTotalField = viewModel.getHasTotal();
                } else {
                    hasTotalField = null;
                }
                this.updateRegistration(5, hasTotalField);
                if (hasTotalField != null) {
                    hasTotal = hasTotalField.get();
                } else {
                    hasTotal = false;
                }
            } else {
                hasTotal = false;
            }
            if ((dirtyFlags & 0xc0040L) != 0L) {
                ObservableField<String> totalTextField;
                if (viewModel != null) {
                    totalTextField = viewModel.getTotalText();
                } else {
                    totalTextField = null;
                }
                this.updateRegistration(6, totalTextField);
                if (totalTextField != null) {
                    totalText = totalTextField.get();
                } else {
                    totalText = null;
                }
            } else {
                totalText = null;
            }
            if ((dirtyFlags & 0xc0080L) != 0L) {
                ObservableField<String> shippingPriceTextField;
                if (viewModel != null) {
                    shippingPriceTextField = viewModel.getShippingPriceText();
                } else {
                    shippingPriceTextField = null;
                }
                this.updateRegistration(7, shippingPriceTextField);
                if (shippingPriceTextField != null) {
                    shippingPriceText = shippingPriceTextField.get();
                } else {
                    shippingPriceText = null;
                }
            } else {
                shippingPriceText = null;
            }
            // Only the list reference is taken here. Registering it as local field 8 routes its
            // change notices to onChangeField8.
            if ((dirtyFlags & 0xc0100L) != 0L) {
                if (viewModel != null) {
                    statusItems = viewModel.getDeliveryStatusItems();
                } else {
                    statusItems = null;
                }
                this.updateRegistration(8, statusItems);
            } else {
                statusItems = null;
            }
            // The mask covers bits 9 and 10, so a change to either shipping flag reruns this block
            // and the container visibility below. When hasShippingPrice is false, bit 22 is ORed
            // into the local flags, which triggers the later reread of hasShippingDiscount.
            long shippingPriceFlags = dirtyFlags & 0xc0600L;
            if (shippingPriceFlags != 0L) {
                ObservableBoolean hasShippingPriceField;
                if (viewModel != null) {
                    hasShippingPriceField = viewModel.getHasShippingPrice();
                } else {
                    hasShippingPriceField = null;
                }
                this.updateRegistration(9, hasShippingPriceField);
                if (hasShippingPriceField != null) {
                    hasShippingPrice = hasShippingPriceField.get();
                } else {
                    hasShippingPrice = false;
                }
                if (shippingPriceFlags != 0L) {
                    if (hasShippingPrice) {
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x400000L;
                    }
                }
            } else {
                hasShippingPrice = false;
            }
            // This mask includes bit 10 but not bit 9, so the discount flag is not read here when
            // only hasShippingPrice changed.
            if ((dirtyFlags & 0xc0400L) != 0L) {
                if (viewModel != null) {
                    hasShippingDiscountField = viewModel.getHasShippingDiscount();
                } else {
                    hasShippingDiscountField = null;
                }
                this.updateRegistration(10, hasShippingDiscountField);
                if (hasShippingDiscountField != null) {
                    hasShippingDiscount = hasShippingDiscountField.get();
                } else {
                    hasShippingDiscount = false;
                }
            } else {
                hasShippingDiscountField = null;
                hasShippingDiscount = false;
            }
            if ((dirtyFlags & 0xc0800L) != 0L) {
                ObservableField<String> shippingDiscountTextField;
                if (viewModel != null) {
                    shippingDiscountTextField = viewModel.getShippingDiscountText();
                } else {
                    shippingDiscountTextField = null;
                }
                this.updateRegistration(11, shippingDiscountTextField);
                if (shippingDiscountTextField != null) {
                    shippingDiscountText = shippingDiscountTextField.get();
                } else {
                    shippingDiscountText = null;
                }
            } else {
                shippingDiscountText = null;
            }
            long orderClosedFlags = dirtyFlags & 0xc1000L;
            if (orderClosedFlags != 0L) {
                ObservableBoolean isOrderClosedField;
                if (viewModel != null) {
                    isOrderClosedField = viewModel.isOrderClosed();
                } else {
                    isOrderClosedField = null;
                }
                this.updateRegistration(12, isOrderClosedField);
                boolean isOrderClosed;
                if (isOrderClosedField != null) {
                    isOrderClosed = isOrderClosedField.get();
                } else {
                    isOrderClosed = false;
                }
                if (orderClosedFlags != 0L) {
                    dirtyFlags |= isOrderClosed ? 2097152L : 1048576L;
                }
                Context context;
                int drawableId;
                // isOrderClosed chooses one of two drawables, loaded with originalTotalText's
                // context and applied as its background at the 0xc1000 check.
                if (isOrderClosed) {
                    context = this.originalTotalText.getContext();
                    drawableId = 2131232515;
                } else {
                    context = this.originalTotalText.getContext();
                    drawableId = 2131232279;
                }
                originalTotalBackground = ResourceImage.loadDrawable(context, drawableId);
            } else {
                originalTotalBackground = null;
            }
            if ((dirtyFlags & 0xc2000L) != 0L) {
                ObservableField<String> paymentLabelField;
                if (viewModel != null) {
                    paymentLabelField = viewModel.getPaymentLabel();
                } else {
                    paymentLabelField = null;
                }
                this.updateRegistration(13, paymentLabelField);
                if (paymentLabelField != null) {
                    paymentLabel = paymentLabelField.get();
                } else {
                    paymentLabel = null;
                }
            } else {
                paymentLabel = null;
            }
            if ((dirtyFlags & 0xc4000L) != 0L) {
                ObservableField<String> differenceTextField;
                if (viewModel != null) {
                    differenceTextField = viewModel.getDifferenceText();
                } else {
                    differenceTextField = null;
                }
                this.updateRegistration(14, differenceTextField);
                if (differenceTextField != null) {
                    differenceText = differenceTextField.get();
                } else {
                    differenceText = null;
                }
            } else {
                differenceText = null;
            }
            if ((dirtyFlags & 0xc8000L) != 0L) {
                ObservableField<Integer> paymentIconResField;
                if (viewModel != null) {
                    paymentIconResField = viewModel.getPaymentIconRes();
                } else {
                    paymentIconResField = null;
                }
                this.updateRegistration(15, paymentIconResField);
                // safeUnbox turns a null Integer, from a missing view model, field or value, into
                // 0.
                paymentIconRes = ViewDataBinding.safeUnbox(paymentIconResField != null ? paymentIconResField.get() : null);
            } else {
                paymentIconRes = 0;
            }
            // 0xd0000 is bit 16 plus bits 18 and 19; 0xe0000 below is bit 17 plus the same two.
            if ((dirtyFlags & 0xd0000L) != 0L) {
                ObservableField<String> originalTotalTextField;
                if (viewModel != null) {
                    originalTotalTextField = viewModel.getOriginalTotalText();
                } else {
                    originalTotalTextField = null;
                }
                this.updateRegistration(16, originalTotalTextField);
                if (originalTotalTextField != null) {
                    originalTotalText = originalTotalTextField.get();
                } else {
                    originalTotalText = null;
                }
            } else {
                originalTotalText = null;
            }
            if ((dirtyFlags & 0xe0000L) != 0L) {
                ObservableBoolean hasDifferenceField;
                if (viewModel != null) {
                    hasDifferenceField = viewModel.getHasDifference();
                } else {
                    hasDifferenceField = null;
                }
                this.updateRegistration(17, hasDifferenceField);
                if (hasDifferenceField != null) {
                    hasDifference = hasDifferenceField.get();
                } else {
                    hasDifference = false;
                }
            } else {
                hasDifference = false;
            }
        } else {
            // No bit from 0 to 19 is set, so every value takes its default. Bit 22 is only set
            // inside the branch above and every update check below needs a bit from 0 to 19, so no
            // view is touched in this pass.
            subtotalText = null;
            totalText = null;
            hasDifference = false;
            paymentIconRes = 0;
            hasShippingPrice = false;
            isAvailable = false;
            isFirstLoad = false;
            paymentLabel = null;
            differenceText = null;
            planTextToUse = null;
            shippingDiscountText = null;
            shippingPriceText = null;
            isNotFirstLoad = false;
            statusItems = null;
            hasShippingDiscountField = null;
            originalTotalText = null;
            hasShippingDiscount = false;
            hasTotal = false;
            originalTotalBackground = null;
            hasOriginalTotal = false;
        }

        // The shipping discount is only needed when there is no shipping price.
        if ((dirtyFlags & 0x400000L) != 0L) {
            // Example: if hasShippingPrice turns from true to false, the flags hold bit 9 alone.
            // The 0xc0400 block skipped the discount, and this reread supplies it for the
            // container check. With a null view model the field local is already null, so field 10
            // is unregistered and the discount stays false.
            if (viewModel != null) {
                hasShippingDiscountField = viewModel.getHasShippingDiscount();
            }
            this.updateRegistration(10, hasShippingDiscountField);
            if (hasShippingDiscountField != null) {
                hasShippingDiscount = hasShippingDiscountField.get();
            }
        }

        // Example: hasShippingPrice false and hasShippingDiscount true give true; only both false
        // give false.
        long shippingContainerFlags = dirtyFlags & 0xc0600L;
        boolean showShippingContainer;
        if (shippingContainerFlags != 0L) {
            showShippingContainer = hasShippingPrice ? true : hasShippingDiscount;
        } else {
            showShippingContainer = false;
        }

        if ((dirtyFlags & 0xc2000L) != 0L) {
            TextViewBindingAdapter.setText(this.paymentLabel, paymentLabel);
        }

        // loadingView and the rootLayout group follow isFirstLoad, while firstLoadLabel gets the
        // negated value, so one toggle from the click handler updates all three in one pass.
        if ((dirtyFlags & 0xc0002L) != 0L) {
            ViewUtilsKt.setViewVisibility(this.loadingView, isFirstLoad);
            ViewUtilsKt.setViewVisibility(this.firstLoadLabel, isNotFirstLoad);
            ViewUtilsKt.setGroupVisibility(this.rootLayout, isFirstLoad);
        }

        // Only a full rebind attaches the listeners, as after construction or invalidateAll.
        // Replacing the view model needs no reattachment because the handler reads this.viewModel
        // when the click happens.
        if ((dirtyFlags & 0x80000L) != 0L) {
            this.loadingView.setOnClickListener(this.mCallback2);
            this.firstLoadLabel.setOnClickListener(this.mCallback3);
            this.cardLayout.setOnClickListener(this.mCallback1);
        }

        if ((dirtyFlags & 0xc4000L) != 0L) {
            TextViewBindingAdapter.setText(this.differenceText, differenceText);
        }

        if ((dirtyFlags & 0xe0000L) != 0L) {
            ViewUtilsKt.setViewVisibility(this.differenceText, hasDifference);
            ViewUtilsKt.setViewVisibility(this.differenceLabel, hasDifference);
        }

        // Passes the icon id from paymentIconRes, which is 0 when no value is available.
        if ((dirtyFlags & 0xc8000L) != 0L) {
            ViewUtilsKt.setImageResourceId(this.planImage, paymentIconRes);
        }

        if ((dirtyFlags & 0xc0001L) != 0L) {
            ViewUtilsKt.setGroupVisibility(this.availableGroup, isAvailable);
        }

        if ((dirtyFlags & 0xc0004L) != 0L) {
            TextViewBindingAdapter.setText(this.planText, planTextToUse);
        }

        // Uses the mask saved earlier, so the container reacts to either shipping flag, while the
        // checks below update each shipping text on its own bit.
        if (shippingContainerFlags != 0L) {
            ViewUtilsKt.setViewVisibility(this.shippingPriceContainer, showShippingContainer);
        }

        if ((dirtyFlags & 0xc0800L) != 0L) {
            TextViewBindingAdapter.setText(this.shippingDiscountText, shippingDiscountText);
        }

        if ((dirtyFlags & 0xc0400L) != 0L) {
            ViewUtilsKt.setViewVisibility(this.shippingDiscountText, hasShippingDiscount);
        }

        if ((dirtyFlags & 0xc0080L) != 0L) {
            TextViewBindingAdapter.setText(this.shippingPriceTextView, shippingPriceText);
        }

        // 0xc0200 holds bit 9 but not bit 10, unlike the container's 0xc0600, so the price text's
        // visibility changes with the price flag alone.
        if ((dirtyFlags & 0xc0200L) != 0L) {
            ViewUtilsKt.setViewVisibility(this.shippingPriceTextView, hasShippingPrice);
        }

        // The list reference is handed to addAdapterItems whenever bit 8, 18 or 19 is set, and
        // that reference is null when no view model is set.
        if ((dirtyFlags & 0xc0100L) != 0L) {
            ViewUtilsKt.addAdapterItems(this.productsList, statusItems);
        }

        if ((dirtyFlags & 0xc0010L) != 0L) {
            TextViewBindingAdapter.setText(this.subtotalTextView, subtotalText);
        }

        if ((dirtyFlags & 0xc0040L) != 0L) {
            TextViewBindingAdapter.setText(this.totalText, totalText);
        }

        if ((dirtyFlags & 0xc0020L) != 0L) {
            ViewUtilsKt.setViewVisibility(this.totalText, hasTotal);
            ViewUtilsKt.setViewVisibility(this.totalLabel, hasTotal);
        }

        if ((dirtyFlags & 0xd0000L) != 0L) {
            TextViewBindingAdapter.setText(this.originalTotalText, originalTotalText);
        }

        // Shares its mask with the block that chose the drawable, so the background only changes
        // when that choice was remade.
        if ((dirtyFlags & 0xc1000L) != 0L) {
            this.originalTotalText.setBackground(originalTotalBackground);
        }

        // The original total text and its label share one visibility flag, like the total and
        // difference pairs above.
        if ((dirtyFlags & 0xc0008L) != 0L) {
            ViewUtilsKt.setViewVisibility(this.originalTotalText, hasOriginalTotal);
            ViewUtilsKt.setViewVisibility(this.originalTotalLabel, hasOriginalTotal);
        }
    }

    /**
     * Reports true while any bit remains set, including the initial all-ones value;
     * executeBindings clears every bit at its start.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Overwrites the flags with bit 19 alone instead of ORing it in. Every update check's mask
     * includes bit 19, so the next pass refreshes all views, reattaches the listeners and
     * reregisters each observable.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 524288L;
        }

        // requestRebind schedules executeBindings instead of running it now.
        this.requestRebind();
    }

    /**
     * fieldId 0 is the whole-object notice that ObservableBoolean and ObservableField send from
     * set. Other property ids return false, which asks for no rebind. Every onChangeFieldN follows
     * this pattern with bit N; for example, field 4 sets 16.
     */
    public final boolean onChangeField0(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeField1(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeField2(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeField3(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeField4(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 16L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeField5(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 32L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeField6(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 64L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeField7(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 128L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeField8(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 256L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeField9(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 512L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeField10(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1024L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeField11(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 2048L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeField12(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 4096L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeField13(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 8192L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeField14(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 16384L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeField15(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 32768L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeField16(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 65536L;
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches on the local field id given to updateRegistration in executeBindings. Ids 0 to 16
     * go to their own methods, 17 (hasDifference) is handled inline with bit 17 (131072), and any
     * other id returns false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return onChangeField0(fieldId);
            case 1:
                return onChangeField1(fieldId);
            case 2:
                return onChangeField2(fieldId);
            case 3:
                return onChangeField3(fieldId);
            case 4:
                return onChangeField4(fieldId);
            case 5:
                return onChangeField5(fieldId);
            case 6:
                return onChangeField6(fieldId);
            case 7:
                return onChangeField7(fieldId);
            case 8:
                return onChangeField8(fieldId);
            case 9:
                return onChangeField9(fieldId);
            case 10:
                return onChangeField10(fieldId);
            case 11:
                return onChangeField11(fieldId);
            case 12:
                return onChangeField12(fieldId);
            case 13:
                return onChangeField13(fieldId);
            case 14:
                return onChangeField14(fieldId);
            case 15:
                return onChangeField15(fieldId);
            case 16:
                return onChangeField16(fieldId);
            case 17:
                if (fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags |= 131072L;
                        return true;
                    }
                }
                break;
            default:
                break;
        }

        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // 135 is the id this binding accepts for its view model. The value is cast to
        // OrderDetailViewModel2, so an object of another type throws ClassCastException. Null is
        // accepted, and on the next pass it unregisters every field and resets the views to their
        // defaults.
        if (135 == variableId) {
            this.viewModel = (OrderDetailViewModel2) variable;
            synchronized(this) {
                // Bit 18 lies in every value block's mask, so the next pass rereads and
                // reregisters all 18 observables. The listener block needs bit 19 and does not
                // run.
                this.mDirtyFlags |= 262144L;
            }

            // Notifies property listeners on this binding, then asks for a rebind. Any other
            // variable id leaves the binding unchanged and returns false.
            this.notifyPropertyChanged(135);
            super.requestRebind();
            return true;
        }
        return false;
    }
}
