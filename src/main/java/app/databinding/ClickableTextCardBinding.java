/*
 * Shows a BelroNexPresenter's category name on a card and calls applyCategory when the card is
 * clicked. LiveData updates and setViewModel only OR bits into dirtyFlags and request a rebind.
 * executeBindings swaps the flags for zero under the lock and then updates only what those bits
 * cover. The constructor's invalidateAll sets bit 4, the only bit that attaches the click
 * listener, so the first pass must run before clicks do anything. A null presenter sets the text
 * to null and makes clicks do nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.welderel.checkout.generated.callback.OnClickListener;
import category.BelroNexPresenter;
import androidx.databinding.adapters.TextViewBindingAdapter;
/**
 * Binds a BelroNexPresenter to a clickable card. Dirty bits: 1 categoryName changed, 2
 * presenter replaced, 4 full invalidation.
 */
public final class ClickableTextCardBinding extends ViewDataBinding
implements OnClickListener.Listener {
    public static final int NONE =
    0;
    /**
     * One OnClickListener with source id 1; its clicks come back through _internalCallbackOnClick.
     */
    public final OnClickListener callback;
    public final CardView cardView;
    /**
     * Guarded by this object's monitor in every read and write shown here.
     */
    public long dirtyFlags;
    public final TextView textView;
    public BelroNexPresenter viewModel;

    public ClickableTextCardBinding(View view) {
        // Maps three tagged views (root, card and text) with no included layouts and no view-id
        // table, then passes them to the private constructor.
        this(view, mapBindings(null, view, 3, (ViewDataBinding.IncludedLayouts) null, (SparseIntArray) null));
    }

    private ClickableTextCardBinding(View view, Object[] objArr) {
        // One local observable slot, used for the category name LiveData.
        super(null, view, 1);
        CardView cardView2 = (CardView) objArr[1];
        TextView textView2 = (TextView) objArr[2];
        this.dirtyFlags = -1;
        ((ConstraintLayout) objArr[0]).setTag(null);
        this.cardView = cardView2;
        cardView2.setTag(null);
        this.textView = textView2;
        textView2.setTag(null);
        setRootTag(view);
        this.callback = new OnClickListener(this, 1);
        invalidateAll();
    }

    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != NONE;
        }
    }

    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    /**
     * Slot 0 is the only registered observable; any other slot is reported as not handled.
     */
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModelCategoryName((MutableLiveData) object, fieldId);
    }

    private boolean onChangeViewModelCategoryName(MutableLiveData<String> mutableLiveData,
    int fieldId) {
        // fieldId 0 signals that the LiveData value itself changed, so bit 1 is set.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    public final void setViewModel(BelroNexPresenter belroNexPresenter) {
        this.viewModel = belroNexPresenter;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        // Uses id 40, matching the only id accepted by setVariable.
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    public final boolean setVariable(int variableId, Object viewModel2) {
        if (40 != variableId) {
            return false;
        }
        setViewModel((BelroNexPresenter) viewModel2);
        return true;
    }

    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Takes the presenter current at click time; a null presenter makes the click a no-op.
        BelroNexPresenter belroNexPresenter = this.viewModel;
        if (belroNexPresenter != null) {
            belroNexPresenter.applyCategory();
        }
    }

    public final void executeBindings() {
        long j2;
        synchronized (this) {
            j2 = this.dirtyFlags;
            this.dirtyFlags = NONE;
        }
        BelroNexPresenter belroNexPresenter = this.viewModel;
        // 7 is bits 1, 2 and 4. Example: a category-name change alone gives 1, which re-reads the
        // text; only bit 4 reattaches the click listener.
        long j3 = j2 & 7;
        String valueOf = null;
        if (j3 != NONE) {
            LiveData<String> categoryNameData = belroNexPresenter != null ? belroNexPresenter.getCategoryName() : null;
            // Points slot 0 at the current presenter's LiveData, or at null, so later updates come
            // from that source.
            updateLiveDataRegistration(0, categoryNameData);
            if (categoryNameData != null) {
                valueOf = categoryNameData.getValue();
            }
        }
        if ((j2 & 4) != NONE) {
            this.cardView.setOnClickListener(this.callback);
        }
        if (j3 != NONE) {
            TextViewBindingAdapter.setText(this.textView, valueOf);
        }
    }

  @androidx.annotation.NonNull
  public static ClickableTextCardBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Inflates item_category_plp_selected through the default DataBindingComponent.
    return androidx.databinding.ViewDataBinding.<ClickableTextCardBinding>inflateInternal(inflater, com.solvelia.R.layout.item_category_plp_selected, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ClickableTextCardBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // Same layout, inflated with no parent and not attached.
    return androidx.databinding.ViewDataBinding.<ClickableTextCardBinding>inflateInternal(inflater, com.solvelia.R.layout.item_category_plp_selected, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static ClickableTextCardBinding bind(@androidx.annotation.NonNull android.view.View view) {
    // Wraps an existing view of that layout rather than inflating a new one.
    return (ClickableTextCardBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.solvelia.R.layout.item_category_plp_selected);
  }
}
