/*
 * Binds a HelpCenterViewModel to three text views: a title formatted from an email value, a
 * subtitle copied as is, and a price line formatted from a subject value. Each value comes from a
 * LiveData reached through the view model and observed in its own slot (0, 1, 2). A slot change, a
 * new item or invalidateAll sets dirty bits, and executeBindings rewrites only the views whose
 * bits are set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.helpcenter.createcase.HelpCenterViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
public final class PriceDetailBinding extends AbstractSummaryItemBinding {
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    /**
     * Bits: 1 email slot, 2 subtitle slot, 4 subject slot, 8 item replaced, 16 full invalidate.
     * Masks 25, 26 and 28 each join one slot bit with 8 and 16, so a new item or a full invalidate
     * redraws all three views.
     */
    public long dirtyFlags;

    static {
        viewIndexMap.put(2131428003, 4);
        viewIndexMap.put(2131431184, 5);
        viewIndexMap.put(2131430487, 6);
        viewIndexMap.put(2131430571, 7);
    }

    @Override
    public final void executeBindings() {
        long j;
        String str = null;
        String str2;
        String str3;
        synchronized (this) {
            j = this.dirtyFlags;
            // Flags are read and cleared under the lock, so changes arriving during this pass set
            // fresh bits for the next one.
            this.dirtyFlags = 0;
        }
        HelpCenterViewModel helpCenterViewModel = this.item;
        if ((31 & j) != 0) {
            String titleString;
            if ((j & 25) != 0) {
                androidx.lifecycle.LiveData liveData3 = helpCenterViewModel != null ? (androidx.lifecycle.LiveData) helpCenterViewModel.emailLiveData.getValue() : null;
                // Re-registers slot 0 with the current LiveData; with a null view model null is
                // passed, which drops the old observer.
                updateLiveDataRegistration(0, liveData3);
                String email = liveData3 != null ? (String) liveData3.getValue() : null;
                titleString = this.titleView.getResources().getString(2132083381, email);
            } else {
                titleString = null;
            }
            if ((j & 26) != 0) {
                androidx.lifecycle.LiveData liveData = helpCenterViewModel != null ? (androidx.lifecycle.LiveData) helpCenterViewModel.subtitleLiveData.getValue() : null;
                updateLiveDataRegistration(1, liveData);
                str2 = liveData != null ? (String) liveData.getValue() : null;
            } else {
                str2 = null;
            }
            if ((j & 28) != 0) {
                androidx.lifecycle.LiveData liveData2 = helpCenterViewModel != null ? (androidx.lifecycle.LiveData) helpCenterViewModel.subjectLiveData.getValue() : null;
                updateLiveDataRegistration(2, liveData2);
                if (liveData2 != null) {
                    str = (String) liveData2.getValue();
                }
                // Example: only the subject changes, so j is 4. 4 & 28 is nonzero while 4 & 25 and
                // 4 & 26 are zero, so only priceView is rewritten.
                str = this.priceView.getResources().getString(2132084549, str);
            }
            str3 = str;
            // str is reused here: the price text moves to str3 and str now carries the title for
            // the write below.
            str = titleString;
        } else {
            str3 = null;
            str2 = null;
        }
        if ((25 & j) != 0) {
            TextViewBindingAdapter.setText(this.titleView, str);
        }
        if ((26 & j) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, str2);
        }
        if ((j & 28) != 0) {
            TextViewBindingAdapter.setText(this.priceView, str3);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 16 is in every view mask, so all three views are rebuilt.
            this.dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public final void setItem(HelpCenterViewModel helpCenterViewModel) {
        this.item = helpCenterViewModel;
        synchronized (this) {
            // Bit 8 makes all three views rebind from the new item on the next pass.
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(219);
        super.requestRebind();
    }

    /**
     * Handles slot 0, whose value feeds the title; only field id 0 marks it dirty.
     */
    public final boolean onChangePriceData(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Handles slot 1, whose value feeds subtitleView.
     */
    public final boolean onChangeTitleData(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // The slot number picks the bit: slots 0 and 1 go to the helpers above, and slot 2 sets
        // bit 4 here. Returning true tells the framework that a rebind is needed.
        if (i == 0) {
            androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) obj;
            return onChangePriceData(i2);
        }
        if (i != 1) {
            if (i == 2) {
                androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4;
                    }
                    return true;
                }
            }
            return false;
        }
        androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) obj;
        return onChangeTitleData(i2);
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        if (219 != i) {
            return false;
        }
        // A non-null value that is not a HelpCenterViewModel makes this cast throw.
        setItem((HelpCenterViewModel) obj);
        return true;
    }

    public PriceDetailBinding(View view, ImageView imageView, TextView textView, TextView textView2, TextView textView3, DataBindingComponent dataBindingComponent) {
        super(view, imageView, textView, textView2, textView3, dataBindingComponent);
    }
}
