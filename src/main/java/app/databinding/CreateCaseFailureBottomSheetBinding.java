/*
 * Binds three text views of the case-failure sheet to three StateFlow<String> values of
 * HelpCenterViewModel: the e-mail to messageText, the message to subtitleText and the subject to
 * titleText. setItem and invalidateAll set dirty bits and request a rebind. executeBindings then
 * takes and clears the bits under the lock, registers each affected flow in its local field slot
 * and copies the flow's current value into its view. A later emission of a registered flow reaches
 * onFieldChange, which sets only that flow's bit, so the next pass refreshes just that text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.solvelia.BR;
import com.solvelia.R;

import app.helpcenter.createcase.HelpCenterViewModel;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Binding of the case-failure sheet (fragment_create_case_failure_bottom_sheet): the failed case's
 * error code, its message and the support e-mail of the country, read from HelpCenterViewModel's
 * state flows, and the button that opens a new case form. Dirty bits: 1 e-mail, 2 message,
 * 4 subject, 8 item, 16 full rebind.
 */
public class CreateCaseFailureBottomSheetBinding extends ViewDataBinding {

    /**
     * Maps the ids of views that carry no binding tag to their slot in the bindings array. The
     * root and slots 1 to 3 are found by tag instead.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iconImage_fragment_create_case_failure_bottom_sheet, 4);
        sViewsWithIds.put(R.id.closeImage, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.actionButton, 7);
    }

    // views
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView messageText;
    public final ImageView iconImage;
    public final ImageView closeImage;
    public final TextView title;
    public final MaterialButton btnCreateAnotherCase;

    // variables
    @Nullable
    protected HelpCenterViewModel mItem;

    /**
     * Starts with every bit set until invalidateAll in the constructor narrows it to the
     * full-rebind bit 16.
     */
    public long mDirtyFlags = -1L;

    public CreateCaseFailureBottomSheetBinding(View root) {
        // mapBindings fills eight slots: 0 is the root layout, 1 to 3 are the tagged texts and 4
        // to 7 are the ids listed above.
        this(root, mapBindings(null, root, 8, null, sViewsWithIds));
    }

    /** Built from the views that mapBindings found for this layout (the app's binder mapper passes them). */
    public CreateCaseFailureBottomSheetBinding(View root, Object[] bindings) {
        // Reserves three local field slots, one for each StateFlow, and passes no
        // DataBindingComponent.
        super(null, root, 3);
        titleText = (TextView) bindings[1];
        subtitleText = (TextView) bindings[2];
        messageText = (TextView) bindings[3];
        iconImage = (ImageView) bindings[4];
        closeImage = (ImageView) bindings[5];
        title = (TextView) bindings[6];
        btnCreateAnotherCase = (MaterialButton) bindings[7];
        // The views in slots 0 to 3 carried binding tags for mapBindings, and those tags are
        // cleared once the views are mapped.
        titleText.setTag(null);
        subtitleText.setTag(null);
        messageText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Only the full-rebind bit is set, so the first pass binds all three texts even before
        // setItem is called.
        invalidateAll();
    }

    @Override
    public void setRootTag(View view) {
        super.setRootTag(view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 16L;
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
        if (BR.item == variableId) {
            setItem((HelpCenterViewModel) variable);
            return true;
        }
        return false;
    }

    public void setItem(@Nullable HelpCenterViewModel item) {
        mItem = item;
        synchronized (this) {
            // Bit 8 alone runs all three branches of executeBindings, because the masks 25, 26 and
            // 28 each include 8.
            mDirtyFlags |= 8L;
        }
        requestRebind();
    }

    @Nullable
    public HelpCenterViewModel getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field ids 0 to 2 are the e-mail, message and subject flows registered in executeBindings.
        if (localFieldId < 0 || localFieldId > 2) {
            return false;
        }
        synchronized (this) {
            // Field id 0 gives bit 1, id 1 gives bit 2 and id 2 gives bit 4. So an emission of the
            // message flow sets bit 2, and the next pass refreshes only subtitleText.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing the bits inside one lock means a change that arrives during the
            // pass sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HelpCenterViewModel item = mItem;
        // 25 is 1|8|16: a change of the e-mail flow, a new item or a full rebind.
        if ((dirtyFlags & 25L) != 0) {
            // With a null item the flow is null, so slot 0 holds no flow and the text is set to
            // null.
            StateFlow<String> email = item != null ? item.getEmailLazy() : null;
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, email);
            TextViewBindingAdapter.setText(messageText, email != null ? email.getValue() : null);
        }
        // 26 is 2|8|16 for the message flow, and 28 below is 4|8|16 for the subject flow.
        if ((dirtyFlags & 26L) != 0) {
            StateFlow<String> message = item != null ? item.getMessageLazy() : null;
            ViewDataBindingKtx.updateStateFlowRegistration(this, 1, message);
            TextViewBindingAdapter.setText(subtitleText, message != null ? message.getValue() : null);
        }
        if ((dirtyFlags & 28L) != 0) {
            StateFlow<String> subject = item != null ? item.getSubjectLazy() : null;
            ViewDataBindingKtx.updateStateFlowRegistration(this, 2, subject);
            TextViewBindingAdapter.setText(titleText, subject != null ? subject.getValue() : null);
        }
    }
}
