/*
 * Binds a category detail screen to its view model: an error view whose visibility and message
 * follow the view model's api-failed flag and error message, a retry action that calls
 * onRetryClick, and a recycler fed with the child results list. executeBindings takes and clears
 * the dirty bits under the lock and re-reads only the observables whose bits are set. It registers
 * each observable as local field 0, 1 or 2 so that later changes come back through onFieldChange,
 * and then applies the values to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.bindingadapters.click.ViewUtils;
import com.welderel.checkout.generated.callback.OnClickListener;
import com.solvelia.customviews.CustomToolbar;
import com.solvelia.customviews.ErrorView;
import com.solvelia.ui.categories.subcategorydetail.CategoryDetailFragViewModel;
import com.solvelia.ui.categories.subcategorydetail.helper.BindingHelper;

import java.util.List;

public final class CategoryDetailFragmentBinding extends CategoryDetailBinding implements
        OnClickListener.Listener {

  public static final SparseIntArray sIdsMap = new SparseIntArray();


  static {
    sIdsMap.put(2131428178, 3);
    sIdsMap.put(2131429836, 4);
  }

  /**
   * Bits: 0x1 api-failed flag, 0x2 child results, 0x4 error message, 0x8 view model, 0x10 full
   * invalidate.
   */
  public long mDirtyFlags = -1L;
  public final ErrorView errorView;
  public final OnClickListener mCallback;

  public CategoryDetailFragmentBinding(View root) {
    // mapBindings fills five slots: 0 is the root layout, 1 the recycler, 2 the error view, 3 the
    // toolbar.
    this(root, ViewDataBinding.mapBindings(null, root, 5, null, sIdsMap));
  }

  private CategoryDetailFragmentBinding(View root, Object[] bindings) {
    super(root, null, (RecyclerView) bindings[1], (CustomToolbar) bindings[3]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.errorView = (ErrorView) bindings[2];
    this.errorView.setTag(null);
    this.recycler.setTag(null);
    setRootTag(root);
    // listeners
    this.mCallback = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public final boolean setVariable(int variableId, Object object) {
    switch (variableId) {
      case 35:
        this.viewModel = (CategoryDetailFragViewModel) object;
        synchronized (this) {
          mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
        return true;
    }
    return false;
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    CategoryDetailFragViewModel viewModel = this.viewModel;
    int viewModelApiFailedViewVISIBLEViewGONE = 0;
    String viewModelErrorMessage = null;
    List viewModelCategoryChildResults = null;

    // Each combined mask is one field's own bit plus 0x8 and 0x10, so a new view model or a full
    // invalidate re-reads every observable; e.g. flags 0x4 from an error message change match only
    // 0x1c, leaving the flag and the list untouched.
    if ((dirtyFlags & 0x1fL) != 0L) {

      if ((dirtyFlags & 0x19L) != 0L) {
        androidx.databinding.ObservableBoolean viewModelApiFailed1 = null;
        if (viewModel != null) {
          // read ViewModel.isApiFailed
          viewModelApiFailed1 = viewModel.isApiFailed();
        }
        // Registering as local field 0 swaps the observed object, so after a view model change the
        // old flag no longer marks this binding dirty.
        updateRegistration(0, viewModelApiFailed1);

        boolean viewModelApiFailed = false;
        if (viewModelApiFailed1 != null) {
          // read ViewModel.isApiFailed.get()
          viewModelApiFailed = viewModelApiFailed1.get();
        }
        if ((dirtyFlags & 0x19L) != 0L) {
          if (viewModelApiFailed) {
            dirtyFlags |= 0x40L;
          } else {
            dirtyFlags |= 0x20L;
          }
        }

        // The default 0 equals View.VISIBLE, so the error view shows only when the flag is true; a
        // null view model or null flag yields GONE.
        if (!viewModelApiFailed) {
          viewModelApiFailedViewVISIBLEViewGONE = View.GONE;
        }
      }
      if ((dirtyFlags & 0x1aL) != 0L) {
        androidx.databinding.ObservableField viewModelCategoryChildResults1 = null;
        if (viewModel != null) {
          // read ViewModel.categoryChildResults
          viewModelCategoryChildResults1 = viewModel.getCategoryChildResults();
        }
        updateRegistration(1, viewModelCategoryChildResults1);

        if (viewModelCategoryChildResults1 != null) {
          // read ViewModel.categoryChildResults.get()
          viewModelCategoryChildResults = (List) viewModelCategoryChildResults1.get();
        }
      }
      if ((dirtyFlags & 0x1cL) != 0L) {
        androidx.databinding.ObservableField viewModelErrorMessage1 = null;
        if (viewModel != null) {
          // read ViewModel.errorMessage
          viewModelErrorMessage1 = viewModel.getErrorMessage();
        }
        updateRegistration(2, viewModelErrorMessage1);

        if (viewModelErrorMessage1 != null) {
          // read ViewModel.errorMessage.get()
          viewModelErrorMessage = (String) viewModelErrorMessage1.get();
        }
      }
    }

    if ((dirtyFlags & 0x19L) != 0L) {
      this.errorView.setVisibility(viewModelApiFailedViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x1cL) != 0L) {
      ViewUtils.setErrorText(this.errorView, viewModelErrorMessage);
    }
    // The retry listener is attached only on a full invalidate, since the callback reads
    // this.viewModel at click time.
    if ((dirtyFlags & 0x10L) != 0L) {
      ViewUtils.setErrorRetryListener(this.errorView, this.mCallback);
    }
    if ((dirtyFlags & 0x1aL) != 0L) {
      // A null list is passed through when the view model or its field is null.
      BindingHelper.updateCategoryItemModelList(this.recycler, viewModelCategoryChildResults);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    boolean viewModelJavaLangObjectNull = false;

    CategoryDetailFragViewModel viewModel = this.viewModel;

    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {
      viewModel.onRetryClick();
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field ids match the updateRegistration calls: 0 api-failed, 1 child results, 2 error
    // message; only fieldId 0 is acted on, and returning true makes the library schedule a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeApiFailed(fieldId);
      case 1 :
        return onChangeChildResults(fieldId);
      case 2 :
        if (fieldId == 0) {
          synchronized (this) {
            mDirtyFlags |= 0x4L;
            return true;
          }
        }
        return false;
    }
    return false;
  }
  public final boolean onChangeChildResults(int fieldId) {
    if (fieldId != 0) {
      return false;
    }

    synchronized (this) {
      mDirtyFlags |= 0x2L;
      return true;
    }
  }
  public final boolean onChangeApiFailed(int fieldId) {
    if (fieldId != 0) {
      return false;
    }

    synchronized (this) {
      mDirtyFlags |= 0x1L;
      return true;
    }
  }
}
