/*
 * Binds a configuration screen with a title, a loading indicator and two included selection
 * layouts, all fed from one view model. Six view-model observables each get a registration slot
 * and a dirty bit: rightData 1, rightSlotDetails 8, leftSlotDetails 16, title 32, loading 64 and
 * leftData 128. The two included bindings use bits 2 and 4, while setVariable sets 256 and
 * invalidateAll sets 512. executeBindings takes a snapshot of the flags and clears them. It reads
 * only the observables whose mask is hit, applies them to this layout and the two slots, and then
 * runs the slots' own pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.solvelia.ui.configpopup.DeliverSlotDetails;
import com.solvelia.ui.configpopup.SolveliaData;
import ui.sellerconfig.ConfigSelectionViewModel;

public final class ConfigSelectionBinding extends PairedSlotBinding {
    /**
     * Seven binding slots, which mapBindings uses in the constructor to place views and included
     * bindings by index.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(7);
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1;
    public final ProgressBar progressBar;
    static {
        String[] layouts = {"config_selection_layout", "config_selection_layout"};
        // The view at slot 2 contains two includes of the same layout, bound into slots 4 and 5.
        includedLayouts.setIncludes(2, layouts, new int[]{4, 5}, new int[]{2131624085, 2131624085});
        viewIdMap = new SparseIntArray();
        // Slot 6 is found by view id rather than by binding tag.
        viewIdMap.put(2131428005, 6);
    }
    public ConfigSelectionBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 7, includedLayouts, viewIdMap));
    }
    private ConfigSelectionBinding(View androidView, Object[] bindings) {
        // Slots 6, 1, 4, 2 and 5 become the superclass views and included bindings. Slot 0 is the
        // root scroll view, and slot 3 is the progress bar, which is kept here.
        super(null, androidView, (ImageView) bindings[6], (TextView) bindings[1], (IncludedSelectionBinding) bindings[4], (LinearLayout) bindings[2], (IncludedSelectionBinding) bindings[5]);
        this.titleText.setTag(null);
        // setContainedBinding makes each included binding a child of this one, so its rebind
        // requests go through this binding.
        setContainedBinding(this.leftSlot);
        this.contentLayout.setTag(null);
        ((ScrollView) bindings[0]).setTag(null);
        this.progressBar = (ProgressBar) bindings[3];
        this.progressBar.setTag(null);
        setContainedBinding(this.rightSlot);
        setRootTag(androidView);
        // Replaces the initial -1 flags with bit 512 and schedules the first full bind of this
        // layout and both slots.
        invalidateAll();
    }
    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ConfigSelectionViewModel viewModel = this.mViewModel;
        SolveliaData leftData;
        DeliverSlotDetails leftSlotDetails;
        String title;
        SolveliaData rightData;
        DeliverSlotDetails rightSlotDetails;
        int progressVisibility;
        // Mask 1017 is every bit except 2 and 4. A change reported by an included binding
        // therefore skips the reads below but still reaches the executeBindingsOn calls at the
        // end.
        if ((j & 1017) != 0) {
            if ((j & 769) != 0) {
                ObservableField rightDataField = viewModel != null ? viewModel.rightData : null;
                // A null view model registers null, which drops any observer left on slot 0 from a
                // previous model.
                updateRegistration(0, rightDataField);
                rightData = rightDataField != null ? (SolveliaData) rightDataField.get() : null;
            } else {
                rightData = null;
            }
            if ((j & 776) != 0) {
                ObservableField rightSlotField = viewModel != null ? viewModel.rightSlotDetails : null;
                updateRegistration(3, rightSlotField);
                if (rightSlotField != null) {
                    rightSlotDetails = (DeliverSlotDetails) rightSlotField.get();
                } else {
                    rightSlotDetails = null;
                }
            } else {
                rightSlotDetails = null;
            }
            if ((j & 784) != 0) {
                ObservableField leftSlotField = viewModel != null ? viewModel.leftSlotDetails : null;
                updateRegistration(4, leftSlotField);
                leftSlotDetails = leftSlotField != null ? (DeliverSlotDetails) leftSlotField.get() : null;
            } else {
                leftSlotDetails = null;
            }
            if ((j & 800) != 0) {
                ObservableField titleField = viewModel != null ? viewModel.title : null;
                updateRegistration(5, titleField);
                if (titleField != null) {
                    title = (String) titleField.get();
                } else {
                    title = null;
                }
            } else {
                title = null;
            }
            long loadingFlags = j & 832;
            if (loadingFlags != 0) {
                ObservableBoolean loading = viewModel != null ? viewModel.isLoading() : null;
                updateRegistration(6, loading);
                // A missing view model or observable counts as not loading.
                boolean isLoading = loading != null ? loading.get() : false;
                if (loadingFlags != 0) {
                    j |= isLoading ? 2048 : 1024;
                }
                // hidden unless loading
                progressVisibility = !isLoading ? View.GONE : View.VISIBLE;
            } else {
                progressVisibility = 0;
            }
            if ((j & 896) != 0) {
                ObservableField leftDataField = viewModel != null ? viewModel.leftData : null;
                updateRegistration(7, leftDataField);
                leftData = leftDataField != null ? (SolveliaData) leftDataField.get() : null;
            } else {
                leftData = null;
            }
        } else {
            leftData = null;
            progressVisibility = 0;
            title = null;
            leftSlotDetails = null;
            rightData = null;
            rightSlotDetails = null;
        }
        // Each view is written only under its own mask, so values left null in the else branches
        // are never applied. For example, when the loading observable changes the flags become 64,
        // and only the progress bar's visibility is set.
        if ((j & 800) != 0) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }
        if ((j & 896) != 0) {
            this.leftSlot.setSolveliaData(leftData);
        }
        if ((j & 784) != 0) {
            this.leftSlot.setDeliverSlotDetails(leftSlotDetails);
        }
        if ((j & 832) != 0) {
            this.progressBar.setVisibility(progressVisibility);
        }
        if ((j & 769) != 0) {
            this.rightSlot.setSolveliaData(rightData);
        }
        if ((j & 776) != 0) {
            this.rightSlot.setDeliverSlotDetails(rightSlotDetails);
        }
        // Runs after the slot setters so the included layouts apply the data just passed to them
        // in this same pass.
        ViewDataBinding.executeBindingsOn(this.leftSlot);
        ViewDataBinding.executeBindingsOn(this.rightSlot);
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding also counts, since their rebinds run through
        // this binding.
        if (this.leftSlot.hasPendingBindings()) {
            return true;
        }
        if (this.rightSlot.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 512 is in every mask, so the next pass reloads all observables. The slots are
            // invalidated too, because their own flags are separate.
            this.dirtyFlags = 512L;
        }
        this.leftSlot.invalidateAll();
        this.rightSlot.invalidateAll();
        requestRebind();
    }
    /**
     * Bit 16 is read under mask 784, so only the left slot's delivery details are refreshed.
     */
    public final boolean onPrimarySlotChanged(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }
    public final boolean onLoadingChanged(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 64;
            }
            return true;
        }
        return false;
    }
    public final boolean onTitleChanged(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }
    public final boolean onSolveliaDataChanged(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }
    public final boolean onSlotDetailsChanged(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }
    public final boolean onSecondSelectionChanged(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }
    @Override
    public final boolean onFieldChange(int i, Object obj, int fieldId) {
        ObservableField observableField;
        IncludedSelectionBinding selectionBinding;
        ObservableBoolean observableBoolean;
        switch (i) {
            case 0:
                observableField = (ObservableField) obj;
                return onSolveliaDataChanged(fieldId);
            case 1:
                selectionBinding = (IncludedSelectionBinding) obj;
                return onFirstSelectionChanged(fieldId);
            case 2:
                selectionBinding = (IncludedSelectionBinding) obj;
                return onSecondSelectionChanged(fieldId);
            case 3:
                observableField = (ObservableField) obj;
                return onSlotDetailsChanged(fieldId);
            case 4:
                observableField = (ObservableField) obj;
                return onPrimarySlotChanged(fieldId);
            case 5:
                observableField = (ObservableField) obj;
                return onTitleChanged(fieldId);
            case 6:
                observableBoolean = (ObservableBoolean) obj;
                return onLoadingChanged(fieldId);
            case 7:
                observableField = (ObservableField) obj;
                // Slot 7, the leftData observable, marks bit 128, which is read under mask 896.
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 128;
                    }
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }
    public final boolean onFirstSelectionChanged(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so both included bindings observe lifecycle-aware data with the same owner.
        this.leftSlot.setLifecycleOwner(lifecycleOwner);
        this.rightSlot.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public final boolean setVariable(int i, Object obj) {
        // Only variable id 54 is accepted. The value is cast to the view model type, so any other
        // type throws ClassCastException.
        if (54 != i) {
            return false;
        }
        this.mViewModel = (ConfigSelectionViewModel) obj;
        synchronized (this) {
            // Bit 256 is in every mask from 769 to 896, so a new model rereads all six observables
            // and re-registers each slot.
            this.dirtyFlags |= 256;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
        return true;
    }
}
