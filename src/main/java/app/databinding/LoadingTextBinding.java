/*
 * Fills a confirmation screen from a CreateCaseSuccessViewModel. The footer shows a name formatted
 * into a string resource. Title and subtitle get HTML text formatted with an Integer description.
 * A Boolean status chooses whether the title or the subtitle is visible and whether the cancel
 * button shows. Each input is a LiveData taken from the current value of a view-model flow and
 * watched in its own slot. Bits: 1 name, 2 status, 4 description, 8 view model replaced, 16 full
 * invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import app.helpcenter.createcase.CreateCaseSuccessViewModel;
import app.textspan.TextViewKt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.address.util.ViewUtilsKt;

public final class LoadingTextBinding extends ActionBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags;

    static {
        // This table holds view ids for indices 5 to 7 only.
        VIEW_IDS.put(2131430324, 5);
        VIEW_IDS.put(2131427657, 6);
        VIEW_IDS.put(2131428582, 7);
    }

    public LoadingTextBinding(DataBindingComponent component, View root, TextView titleText,
    TextView subtitleText, MaterialButton confirmButton, Button cancelButton,
    TextView footerText) {
        // Passes the five views to ActionBinding; this class reads them as titleText,
        // subtitleText, cancelButton and footerText.
        super(component, root, titleText, subtitleText, confirmButton, cancelButton,
        footerText);
    }

    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    public final void invalidateAll() {
        synchronized (this) {
            // 16 is part of every mask in executeBindings, so a full invalidation refreshes all
            // views.
            this.dirtyFlags = 16;
        }
        requestRebind();
    }

    public final boolean onFieldChange(int index,
    Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls: 0 name, 1 status, 2
        // description.
        switch (index) {
            case 0:
                return onChangeViewModelNameFlow(fieldId);
            case 1:
                return onChangeVisible(fieldId);
            case 2:
                return onChangeViewModelDescriptionFlow((LiveData) object, fieldId);
            default:
                return false;
        }
    }

    public final boolean onChangeVisible(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        return true;
    }

    private boolean onChangeViewModelDescriptionFlow(LiveData<Integer> liveData,
    int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        return true;
    }

    public final boolean onChangeViewModelNameFlow(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public final void setViewModel(CreateCaseSuccessViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        // 219 is also the only id setVariable accepts.
        notifyPropertyChanged(219);
        super.requestRebind();
    }

    public final boolean setVariable(int variableId, Object viewModel) {
        if (219 == variableId) {
            setViewModel((CreateCaseSuccessViewModel) viewModel);
            return true;
        }
        return false;
    }

    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CreateCaseSuccessViewModel viewModel = this.viewModel;
        boolean z2 = false;
        String titleString = null;
        Object description = null;
        int i;
        String str;
        String str2;
        boolean z;
        // 31 is all five bits. With none set, every value stays null or false and all view writes
        // below are skipped.
        if ((j & 31) != 0) {
            // 25 is bits 1, 8 and 16: a name change, a new view model or a full invalidation
            // refreshes the footer.
            if ((j & 25) != 0) {
                LiveData liveData2;
                if (viewModel != null) {
                    // The flow itself is not observed; only the LiveData it holds now is
                    // registered in slot 0.
                    liveData2 = (LiveData) viewModel.getNameFlow().getValue();
                } else {
                    liveData2 = null;
                }
                updateLiveDataRegistration(0, liveData2);
                String name = liveData2 != null ? (String) liveData2.getValue() : null;
                str = this.footerText.getResources().getString(2132083389, name);
            } else {
                str = null;
            }
            // 26 is bits 2, 8 and 16, which cover the status LiveData.
            long j2 = j & 26;
            if (j2 != 0) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = (LiveData) viewModel.getStatusFlow().getValue();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(1, liveData);
                // safeUnbox turns a missing or null status into false.
                z2 = safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
                if (j2 != 0) {
                    if (z2) {
                        j |= 64;
                    } else {
                        j |= 32;
                    }
                }
                if (z2) {
                    i = 0;
                } else {
                    // 8 is View.GONE, so the cancel button shows only when status is true.
                    i = 8;
                }
                // z is the opposite of status: title visibility follows status and subtitle
                // visibility follows z.
                z = safeUnbox(Boolean.valueOf(!z2));
            } else {
                i = 0;
                z2 = false;
                z = false;
            }
            // 28 is bits 4, 8 and 16. Title and subtitle both use the same description as format
            // argument, which stays null when absent.
            if ((j & 28) != 0) {
                LiveData descriptionFlow = viewModel != null ? (LiveData) viewModel.getDescriptionFlow().getValue() : null;
                updateLiveDataRegistration(2, descriptionFlow);
                if (descriptionFlow != null) {
                    description = (Integer) descriptionFlow.getValue();
                }
                str2 = this.subtitleText.getResources().getString(2132083387, description);
                titleString = this.titleText.getResources().getString(2132083386, description);
            } else {
                str2 = null;
            }
        } else {
            z = false;
            i = 0;
            str2 = null;
            str = null;
        }
        // Example: a status change alone gives flags 2. Then 2 & 28 and 2 & 25 are 0, so only
        // visibilities and the cancel button are touched.
        if ((j & 28) != 0) {
            TextViewKt.setHtmlText(this.titleText, titleString);
            TextViewKt.setHtmlText(this.subtitleText, str2);
        }
        if ((j & 26) != 0) {
            ViewUtilsKt.setViewVisibility(this.titleText, z2);
            ViewUtilsKt.setViewVisibility(this.subtitleText, z);
            this.cancelButton.setVisibility(i);
        }
        if ((j & 25) != 0) {
            TextViewBindingAdapter.setText(this.footerText, str);
        }
    }
}
