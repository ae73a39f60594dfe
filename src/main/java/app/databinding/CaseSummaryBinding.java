/*
 * Binds a CreateCaseResponse to a case summary: the seller image goes to iconImage, a case-number
 * line to statusText, and a summary naming the seller (or a fallback name) and the category to
 * statusTextView through TextViewKt.setHtmlText. setResponse and invalidateAll mark bits in
 * mDirtyFlags and request a rebind. executeBindings reads and clears those bits under the lock,
 * builds both strings from string resources and writes the three bound views.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.address.util.ViewUtilsKt;
import app.textspan.TextViewKt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.solvelia.helpcenter.data.model.CreateCaseResponse;

public final class CaseSummaryBinding extends CreateCaseBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 1 comes from setResponse and bit 2 from invalidateAll, and executeBindings acts on mask
     * 3. The initial -1 is replaced by 2 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final TextView statusTextView;

    static {
        // Three view IDs mapped to binding slots 4 to 6. Slots 1 to 3 hold the bound views found
        // by tag, and slot 0 holds the root ConstraintLayout.
        sViewsWithIds.put(2131427879, 4);
        sViewsWithIds.put(2131427876, 5);
        sViewsWithIds.put(2131427938, 6);
    }

    public CaseSummaryBinding(@NonNull View root) {
        // Seven slots are mapped: the root, three bound views and the three ID-only views listed
        // in sViewsWithIds.
        this(root, ViewDataBinding.mapBindings(null, root, 7, null, sViewsWithIds));
    }

    private CaseSummaryBinding(@NonNull View root, Object[] bindings) {
        super(root, (ImageView) bindings[1], (TextView) bindings[5], (TextView) bindings[2], null);
        TextView labelText = (TextView) bindings[5];
        CardView card = (CardView) bindings[4];
        ImageView image = (ImageView) bindings[1];
        TextView caseText = (TextView) bindings[2];
        ImageView secondaryImage = (ImageView) bindings[6];
        // Clears the tags the library used to locate the bound views. The constructor then
        // schedules the first bind through invalidateAll.
        this.iconImage.setTag(null);
        this.statusText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        statusTextView = (TextView) bindings[3];
        statusTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (32 != variableId) {
            return false;
        }
        setResponse((CreateCaseResponse) variable);
        return true;
    }

    @Override
    public void setResponse(@Nullable CreateCaseResponse response2) {
        this.response = response2;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CreateCaseResponse createCaseResponse = this.response;
        long responseChanged = dirtyFlags & 3L;
        String summaryText = null;
        String sellerImage;
        String categoryName;
        String sellerName;
        String caseNumberText;
        int hasSellerName;
        if (responseChanged != 0L) {
            String caseNumber;
            if (createCaseResponse != null) {
                sellerImage = createCaseResponse.getSellerImage();
                categoryName = createCaseResponse.getCategoryName();
                caseNumber = createCaseResponse.getCaseNumber();
                sellerName = createCaseResponse.getSellerName();
            } else {
                sellerName = null;
                sellerImage = null;
                categoryName = null;
                caseNumber = null;
            }
            // With a null response, the case number is null and is passed to the resource format
            // as it is.
            caseNumberText = this.statusText.getResources().getString(2132083066, caseNumber);
            // Example: a sellerName of "" gives hasSellerName 1, then isSeller false because the
            // string is empty. A null name gives hasSellerName 0 and isSeller false. Only a
            // non-empty name yields isSeller true.
            if (sellerName != null) {
                hasSellerName = 1;
            } else {
                hasSellerName = 0;
            }
            if (responseChanged != 0L) {
                if (hasSellerName != 0) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }
        } else {
            hasSellerName = 0;
            sellerName = null;
            caseNumberText = null;
            sellerImage = null;
            categoryName = null;
        }
        boolean isSeller;
        if ((dirtyFlags & 32) != 0) {
            isSeller = !TextUtils.isEmpty(sellerName);
        } else {
            isSeller = false;
        }
        long sellerChanged = dirtyFlags & 3L;
        if (sellerChanged != 0L) {
            if (hasSellerName == 0) {
                isSeller = false;
            }
            if (sellerChanged != 0L) {
                dirtyFlags |= isSeller ? 8 : 4;
            }
        } else {
            isSeller = false;
        }
        long textChanged = dirtyFlags & 3L;
        if (textChanged != 0L) {
            // When isSeller is false, the summary uses a string resource in place of the missing
            // or empty seller name.
            String displayName = !isSeller ? this.statusTextView.getResources().getString(2132083919) : sellerName;
            summaryText = this.statusTextView.getResources().getString(2132083062, displayName, categoryName);
        }
        if (textChanged != 0L) {
            ViewUtilsKt.loadImageAlt(this.iconImage, sellerImage);
            TextViewBindingAdapter.setText(this.statusText, caseNumberText);
            // The summary goes through TextViewKt.setHtmlText, while the case-number line is set
            // as plain text.
            TextViewKt.setHtmlText(this.statusTextView, summaryText);
        }
    }
}
