/*
 * Keeps a card's text in step with a BelroNexPresenter's category name, and turns clicks on the
 * card into applyCategory calls. Setters and the LiveData observer only OR bits into dirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under the same lock and
 * writes the views. The constructor ends with invalidateAll so the first pass attaches the click
 * listener, which only the full-invalidation bit does. The presenter may be null; then the text is
 * set to null and clicks do nothing.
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
 * Binds a BelroNexPresenter to a clickable card. Dirty bits: 1 means categoryName changed, 2
 * means the view model was replaced, 4 means a full invalidation.
 */
public final class ClickableCardBinding extends ViewDataBinding
implements OnClickListener.Listener {
    public static final int NONE =
    0;
    /**
     * Single click listener with source id 1; it routes clicks back to _internalCallbackOnClick.
     */
    public final OnClickListener callback;
    public final CardView cardView;
    /**
     * Read and reset only inside synchronized blocks on this object.
     */
    public long dirtyFlags;
    public final TextView textView;
    public BelroNexPresenter viewModel;

    public ClickableCardBinding(View view) {
        // Collects three views by their binding tags (the root, the card and the text), with no
        // included layouts and no id table, and hands them to the private constructor.
        this(view, mapBindings(null, view, 3, (ViewDataBinding.IncludedLayouts) null, (SparseIntArray) null));
    }

    private ClickableCardBinding(View view, Object[] objArr) {
        // Reserves one observable slot, slot 0, which holds the category name LiveData.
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
     * Only slot 0 is observed. A fieldId of 0 means the LiveData's value changed, which marks bit
     * 1.
     */
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModelCategoryName((MutableLiveData) object, fieldId);
    }

    private boolean onChangeViewModelCategoryName(MutableLiveData<String> mutableLiveData,
    int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    public final void setViewModel(BelroNexPresenter viewModel2) {
        this.viewModel = viewModel2;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        // 40 is the only id setVariable accepts, so listeners see the same id for this variable.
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
        // The presenter is read at click time, so a presenter set after binding is the one
        // notified.
        BelroNexPresenter viewModel2 = this.viewModel;
        if (viewModel2 != null) {
            viewModel2.applyCategory();
        }
    }

    public final void executeBindings() {
        long j2;
        synchronized (this) {
            j2 = this.dirtyFlags;
            this.dirtyFlags = NONE;
        }
        BelroNexPresenter viewModel2 = this.viewModel;
        // 7 covers bits 1, 2 and 4, so a name change, a new presenter or a full invalidation
        // re-reads the name. Example: setViewModel alone leaves flags at 2, so the text is
        // refreshed but the listener is not set again.
        long j3 = j2 & 7;
        String valueOf = null;
        if (j3 != NONE) {
            LiveData<String> categoryName = viewModel2 != null ? viewModel2.getCategoryName() : null;
            // Moves slot 0 to the current presenter's LiveData, or to null, so later changes come
            // from that LiveData.
            updateLiveDataRegistration(0, categoryName);
            if (categoryName != null) {
                valueOf = categoryName.getValue();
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
  public static ClickableCardBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Inflates item_category_plp_selected_big with the default DataBindingComponent and returns
    // its binding.
    return androidx.databinding.ViewDataBinding.<ClickableCardBinding>inflateInternal(inflater, com.solvelia.R.layout.item_category_plp_selected_big, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ClickableCardBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // Inflates the same layout with no parent and without attaching it.
    return androidx.databinding.ViewDataBinding.<ClickableCardBinding>inflateInternal(inflater, com.solvelia.R.layout.item_category_plp_selected_big, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static ClickableCardBinding bind(@androidx.annotation.NonNull android.view.View view) {
    // Binds a view already inflated from that layout instead of inflating a new one.
    return (ClickableCardBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.solvelia.R.layout.item_category_plp_selected_big);
  }
}
