/*
 * Binds a product screen's loading state and cart button to its view model and embeds an included
 * toolbar binding. Setting the view model, or a change in its observable loading flag, marks dirty
 * bits. executeBindings later reads the flag, shows or hides the progress bar and drives the
 * swipe-refresh spinner, and on a full invalidation it also attaches the click and refresh
 * listeners. A click on the cart button calls incrementCartCount on the view model. The toolbar
 * binding is invalidated, executed and given the lifecycle owner together with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.bindings.CallbackHolder;
import com.welderel.checkout.generated.callback.OnClickListener;
import app.bindingadapters.click.ViewUtils;
import com.solvelia.core.base.BaseViewModel3;
import app.pdp.state.PdpViewModel;

public final class CartLoadingToolbarBinding extends ListScreenBinding2 implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots. Slot 1 includes one layout, custom_toolbar, whose binding is placed
        // in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        String[] layouts = {"custom_toolbar"};
        sIncludes.setIncludes(1, layouts, new int[]{5}, new int[]{2131624094});

        // Maps two view ids to slots 6 and 7, which the constructor passes on as the image and the
        // recycler view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131428711, 6);
        sViewsWithIds.put(2131429639, 7);
    }
    /**
     * Created with this binding as its listener and source id 1, and attached to the cart button
     * in executeBindings.
     */
    public final OnClickListener clickListener;
    /**
     * Created with id 27 and handed to the refresh layout as its refresh listener in
     * executeBindings.
     */
    public final CallbackHolder refreshListener;
    @NonNull
    public final Button cartIndicatorCount1;
    @NonNull
    public final AbstractToolbarBinding toolbarBinding;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    /**
     * Bit meanings: 1 means the loading flag changed, 2 means a new view model was set, and 4
     * means a full invalidation. Starting at -1 marks everything dirty until the first
     * executeBindings clears it.
     */
    public long mDirtyFlags = -1L;

    /**
     * Maps the eight slots from the inflated root, then delegates to the private constructor,
     * which casts each slot to its view type.
     */
    public CartLoadingToolbarBinding(@NonNull View root) {
        this(root, mapBindings(null, root, 8,
                sIncludes, sViewsWithIds));
    }
    private CartLoadingToolbarBinding(@NonNull View root, Object[] bindings) {
        // The parent constructor receives slot 3 as the progress bar, 6 as the image, 7 as the
        // recycler view and 1 as the toolbar.
        super(null, root, (ContentLoadingProgressBar) bindings[3], (ImageView) bindings[6],
                (RecyclerView) bindings[7], (Toolbar) bindings[1]);
        // Clears the tags that mapBindings used to locate these views.
        this.progressBar.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.toolbarBinding = (AbstractToolbarBinding) bindings[5];
        // Makes this binding the container of the toolbar binding, so rebind requests from the
        // toolbar are routed through this one.
        setContainedBinding(this.toolbarBinding);
        this.cartIndicatorCount1 = (Button) bindings[2];
        this.cartIndicatorCount1.setTag(null);
        this.refreshLayout = (SwipeRefreshLayout) bindings[4];
        this.refreshLayout.setTag(null);
        this.toolbar.setTag(null);
        // Ties the root view to this binding so the data-binding runtime can find it from the
        // view.
        setRootTag(root);
        this.refreshListener = new CallbackHolder(this, 27);
        this.clickListener = new OnClickListener(this, 1);
        // Marks everything dirty so that the first pass binds all views.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only bit 4, which executeBindings treats as covering both the loading state
            // (mask 7) and the listener setup (mask 4).
            mDirtyFlags = 4L;
        }
        // The included toolbar binding is invalidated too, otherwise it would keep its old values.
        toolbarBinding.invalidateAll();
        this.requestRebind();
    }
    /**
     * Pending if any local dirty bit is set or the included toolbar binding has its own pending
     * work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock, so changes that arrive
        // during the pass set new bits for the next pass instead of being lost. Example: after
        // setVariable(154, vm) the flags are 2, so 2 & 7 is non-zero and the loading state is
        // applied, while 2 & 4 is zero and the listeners are not attached again.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsLoading1 = false;
        PdpViewModel viewModel1 = this.viewModel;
        ObservableBoolean viewModelIsLoading = null;
        int viewModelIsLoadingProgressBarVISIBLEViewModelIsLoadingViewVISIBLEGONE1 = 0;

        // Any of bits 1, 2 or 4 requires reading the loading flag again.
        if ((dirtyFlags & 7) != 0) {


                if (viewModel1 != null) {
                    // read viewModel.isLoading()
                    viewModelIsLoading = viewModel1.isLoading();
                }
                // Registers the observable in slot 0 in place of any earlier one, so its changes
                // arrive through onFieldChange with localFieldId 0; passing null clears the
                // registration.
                this.updateRegistration(0, viewModelIsLoading);


                // If the view model or its flag is null, loading stays false, so the progress bar
                // is hidden.
                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading().get()
                    viewModelIsLoading1 = viewModelIsLoading.get();
                }
            if ((dirtyFlags & 7) != 0) {
                if (viewModelIsLoading1) {
                        dirtyFlags |= 16L;
                }
                else {
                        dirtyFlags |= 8L;
                }
            }


                // read viewModel.isLoading().get() ? View.VISIBLE : View.GONE
            viewModelIsLoadingProgressBarVISIBLEViewModelIsLoadingViewVISIBLEGONE1 = viewModelIsLoading1 ? View.VISIBLE : View.GONE;
        }


        // Example: loading true gives VISIBLE and a refreshing spinner; false gives GONE and stops
        // the spinner.
        if ((dirtyFlags & 7) != 0) {
            this.progressBar.setVisibility(viewModelIsLoadingProgressBarVISIBLEViewModelIsLoadingViewVISIBLEGONE1);
            this.refreshLayout.setRefreshing(viewModelIsLoading1);
        }

        // Only a full invalidation (bit 4) attaches the listeners, so they are set on the first
        // pass and not on every loading change.
        if ((dirtyFlags & 4) != 0) {
                ViewUtils.setDebouncedClickListener(this.cartIndicatorCount1, this.clickListener);
                this.refreshLayout.setOnRefreshListener(refreshListener);
        }
        // Runs the included toolbar binding after this binding's own views.
        executeBindingsOn(toolbarBinding);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the loading observable; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means all properties changed. It sets bit 1 and returns true so that the runtime
     * schedules a rebind; any other field id is ignored.
     */
    private boolean onChangeViewModelIsLoading(ObservableBoolean ViewModelIsLoading, int fieldId) {
        // BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the included toolbar binding observes with the same lifecycle.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
            case 154 :
                this.viewModel = (PdpViewModel) variable;
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                notifyPropertyChanged(154);
                super.requestRebind();
                break;
            default:
                variableSet = false;
            break;
        }
        return variableSet;
    }

    @Override
    public void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // viewModel
        PdpViewModel viewModel1 = this.viewModel;
        // The source id is ignored, and with no view model set the click does nothing.
        if (viewModel1 == null) return;
        viewModel1.incrementCartCount();

    }
}
