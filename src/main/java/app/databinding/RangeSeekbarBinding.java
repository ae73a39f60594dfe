/*
 * Fills the range filter labels from a RangeFilterViewModel. label shows the title and rangeLabel
 * shows the two start values formatted with a string resource. lowerLabel shows getMinValue and
 * upperLabel shows getMaxValue. Each of the five observables has its own bit; setState sets bit 32
 * and invalidateAll sets bit 128. executeBindings takes and clears the bits under the lock,
 * re-registers each observable it reads and rewrites only the labels whose masks match. The seek
 * bar is not written here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar;

import app.filters.RangeFilterViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
public final class RangeSeekbarBinding extends RangeSeekbarBaseBinding {

    /**
     * One key mapped to slot 5.
     */
    public static final SparseIntArray viewIndexMap;

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(2131429877, 5);
    }

    /**
     * Bit 1 is the title (slot 0), 2 the min start value (slot 1), 4 getMaxValue (slot 2), 8 the
     * max start value (slot 3) and 16 getMinValue (slot 4). Bit 32 is a new state and 128 a full
     * rebind.
     */
    public long dirtyFlags;

    public RangeSeekbarBinding(androidx.databinding.DataBindingComponent bindingComponent, View view,
                               CrystalRangeSeekbar seekbar, TextView label, TextView rangeLabel, TextView lowerLabel, TextView upperLabel) {
        super(bindingComponent, view, seekbar, label, rangeLabel, lowerLabel, upperLabel);

    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        ObservableField<String> title;
        ObservableField<String> minValue;
        ObservableField<String> maxStartValue;
        ObservableField<String> minStartValue;
        ObservableField<String> maxValue;
        String lowerSeekValue = null;
        RangeFilterViewModel state;
        String maxField = null;
        String labelText = null;
        String minField = null;
        String lowerText = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once so the whole pass works on a single model.
        state = this.mRangeState;
        // 191 joins every bit in use; each inner mask is one label's observable bits plus 32 and
        // 128.
        if ((dirtyFlags & 191) != 0) {
            if ((dirtyFlags & 161) != 0) {
                title = (state != null) ? state.getTitle() : null;
                updateRegistration(0, title);
                if (title != null) {
                    labelText = title.get();
                }
            }
            // 170 is 128, 32, 8 and 2, so a change to either start value re-reads both and
            // reformats rangeLabel. Example: the max start value fires, onFourthChanged sets 8,
            // and 8 matches only mask 170, so the other three labels are left as they are.
            if ((dirtyFlags & 170) != 0) {
                minValue = (state != null) ? state.getMinStartValue() : null;
                maxStartValue = (state != null) ? state.getMaxStartValue() : null;
                // Both slots are re-registered together because both feed the same text.
                updateRegistration(1, minValue);
                updateRegistration(3, maxStartValue);
                if (minValue != null) {
                    minField = minValue.get();
                }
                if (maxStartValue != null) {
                    maxField = maxStartValue.get();
                }
                // Formatting runs even when a value is null, passing null for that argument.
                maxField = String.format(rangeLabel.getResources().getString(2132085234), minField, maxField);
            }
            if ((dirtyFlags & 164) != 0) {
                // Reads getMaxValue into slot 2; its text goes to upperLabel.
                minStartValue = (state != null) ? state.getMaxValue() : null;
                updateRegistration(2, minStartValue);
                if (minStartValue != null) {
                    lowerSeekValue = minStartValue.get();
                }
            }
            if ((dirtyFlags & 176) != 0) {
                // Reads getMinValue into slot 4; its text goes to lowerLabel.
                maxValue = (state != null) ? state.getMinValue() : null;
                updateRegistration(4, maxValue);
                if (maxValue != null) {
                    lowerText = maxValue.get();
                }
            }
        }
        if ((dirtyFlags & 161) != 0) {
            TextViewBindingAdapter.setText(this.label, labelText);
        }
        if ((dirtyFlags & 170) != 0) {
            TextViewBindingAdapter.setText(this.rangeLabel, maxField);
        }
        if ((dirtyFlags & 176) != 0) {
            TextViewBindingAdapter.setText(this.lowerLabel, lowerText);
        }
        if ((dirtyFlags & 164) != 0) {
            TextViewBindingAdapter.setText(this.upperLabel, lowerSeekValue);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only bit 128 is set, and it matches every label mask.
            dirtyFlags = 128;
        }
        requestRebind();
    }

    /**
     * Each of these helpers sets its slot's bit and returns true only for fieldId 0; this one
     * covers slot 2 with bit 4.
     */
    public final boolean onThirdChanged(int index) {
        if (index == 0) {
            synchronized (this) {
                dirtyFlags |= 4;
                return true;
            }
        }
        return false;
    }

    public final boolean onFourthChanged(int index) {
        if (index == 0) {
            synchronized (this) {
                dirtyFlags |= 8;
                return true;
            }
        }
        return false;
    }

    public final boolean onSecondChanged(int index) {
        if (index == 0) {
            synchronized (this) {
                dirtyFlags |= 2;
                return true;
            }
        }
        return false;
    }

    public final boolean onFirstChanged(int index) {
        if (index == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean something = false;
        switch (localFieldId) {
            case 0:
                something = onFirstChanged(fieldId);
                break;
            case 1:
                something = onSecondChanged(fieldId);
                break;
            case 2:
                something = onThirdChanged(fieldId);
                break;
            case 3:
                something = onFourthChanged(fieldId);
                break;
            case 4:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 16;
                    }
                    something = true;
                }
                break;
        }
        return something;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 172 stores the model. 123 is accepted only for a LinearLayoutManager or null, and
        // another type throws ClassCastException. Any other id returns false.
        if (172 == variableId) {
            setState((RangeFilterViewModel) variable);
        } else if (123 == variableId) {
            LinearLayoutManager llm = (LinearLayoutManager) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setState(RangeFilterViewModel state) {
        this.mRangeState = state;
        synchronized (this) {
            dirtyFlags |= 32;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }
}
