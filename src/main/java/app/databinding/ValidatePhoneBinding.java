/*
 * Binds a phone-validation screen to a ValidatePhoneActivityViewModel: a label showing the
 * formatted phone number, a countdown text that becomes clickable at zero, and two click actions.
 * The phone number and countdown observables are registered as local ids 0 and 1, and
 * onFieldChange turns them into dirty bits 1 and 2. setVariable sets bit 4 and invalidateAll sets
 * bit 8. executeBindings takes and clears the bits under the lock. It updates the label when bit
 * 1, 4 or 8 is set, and the countdown views when bit 2, 4 or 8 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.generated.callback.OnClickListener;
import com.solvelia.customviews.CustomToolbar;
import com.solvelia.ui.registration.validatephone.ValidatePhoneActivityViewModel;
import com.solvelia.widget.digitview.DigitTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;
public final class ValidatePhoneBinding extends ActivityValidatePhoneBinding implements OnClickListener.Listener {
    // View ids without a binding tag, mapped to their index in the bindings array
    public static final SparseIntArray idToIndex;
    /**
     * Bits: 1 phone number, 2 countdown, 4 view model, 8 full rebind. Bits 16 to 128 are only set
     * on executeBindings' local copy.
     */
    public long dirtyFlags;
    public final OnClickListener resendClickListener;
    public final OnClickListener validateClickListener;

    @Override
    public final void _internalCallbackOnClick(int i, View view) {
        // Id 1 (resendClickListener) calls resendOTP, and id 2 (validateClickListener) calls
        // validatePhoneClicked; a null view model ignores both.
        if (i != 1) {
            if (i == 2) {
                ValidatePhoneActivityViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.validatePhoneClicked();
                }
            }
        } else {
            ValidatePhoneActivityViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                viewModel.resendOTP();
            }
        }
    }

    public ValidatePhoneBinding(View view) {
        // Builds a 10-slot view array from the binding tags and idToIndex.
        this(view, ViewDataBinding.mapBindings(null, view, 10, null, idToIndex));
    }

    private ValidatePhoneBinding(View view, Object[] mapBindings) {
        super(null, view, (Button) mapBindings[3], (ConstraintLayout) mapBindings[0], (CustomToolbar) mapBindings[4], (DigitTextView) mapBindings[5], (ImageView) mapBindings[6], (TextView) mapBindings[8], (TextView) mapBindings[9], (TextView) mapBindings[1], (TextView) mapBindings[2], (TextView) mapBindings[7]);
        // Every bit is set until invalidateAll below narrows it to the full-rebind bit 8.
        this.dirtyFlags = -1;
        this.resendButton.setTag(null);
        this.container.setTag(null);
        this.phoneLabel.setTag(null);
        this.timerText.setTag(null);
        setRootTag(view);
        this.resendClickListener = new OnClickListener(this, 1);
        this.validateClickListener = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 8 alone is enough, because masks 15, 13 and 14 all include it.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    public final boolean onPhoneNumberChanged(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Local id 0 is the phone number and id 1 the countdown, matching the updateRegistration
        // calls; only property id 0 counts as a change.
        if (i != 0) {
            if (i != 1) {
                return false;
            }
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return onPhoneNumberChanged(i2);
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ValidatePhoneActivityViewModel validatePhoneActivityViewModel = this.viewModel;
        String str3 = null;
        String str;
        String str2;
        boolean z;
        int colorFromResource;
        if ((15 & j) != 0) {
            if ((j & 13) != 0) {
                ObservableField observableField;
                if (validatePhoneActivityViewModel != null) {
                    observableField = validatePhoneActivityViewModel.getPhoneNumber();
                } else {
                    observableField = null;
                }
                updateRegistration(0, observableField);
                String phoneNumber = observableField != null ? (String) observableField.get() : null;
                // The phone number, or null when it or the view model is missing, is formatted
                // into a string resource template for the label.
                str = String.format(this.phoneLabel.getResources().getString(2132084648), phoneNumber);
            } else {
                str = null;
            }
            if ((j & 14) != 0) {
                androidx.databinding.ObservableInt timeOutTimer;
                if (validatePhoneActivityViewModel != null) {
                    timeOutTimer = validatePhoneActivityViewModel.getTimeOutTimer();
                } else {
                    timeOutTimer = null;
                }
                updateRegistration(1, timeOutTimer);
                // A missing view model or timer reads as 0, which is then handled exactly like a
                // countdown that has reached zero.
                str2 = String.valueOf(timeOutTimer != null ? timeOutTimer.get() : 0);
                if (str2 != null) {
                    // z is true only when the countdown value is 0.
                    z = str2.equalsIgnoreCase("0");
                } else {
                    z = false;
                }
                // Bit 64 marks that the remaining-time suffix has to be built
                if ((j & 14) != 0) {
                    if (z) {
                        // Example: a timer of 0 sets 160 (bits 32 and 128), while a timer of 45
                        // sets 80 (bits 16 and 64), so only a running countdown builds the suffix
                        // below.
                        j |= 160;
                    } else {
                        j |= 80;
                    }
                }
                if (z) {
                    // The text color comes from one of two color resources, chosen by whether the
                    // countdown is at zero.
                    colorFromResource = ViewDataBinding.getColorFromResource(this.timerText, 2131101718);
                } else {
                    colorFromResource = ViewDataBinding.getColorFromResource(this.timerText, 2131100310);
                }
            } else {
                z = false;
                colorFromResource = 0;
                str2 = null;
            }
        } else {
            colorFromResource = 0;
            z = false;
            str2 = null;
            str = null;
        }
        // Example: 45 becomes "45 " followed by a string resource.
        if ((j & 64) != 0) {
            String concat;
            if (str2 != null) {
                concat = str2.concat(" ");
            } else {
                concat = null;
            }
            if (concat != null) {
                str3 = concat.concat(this.timerText.getResources().getString(2132082689));
            }
        }
        if ((j & 14) != 0) {
            // The template receives "" at zero and the number with its suffix otherwise; when this
            // branch does not run, str3 is never read.
            str3 = String.format(this.timerText.getResources().getString(2132083217), z ? "" : str3);
        }
        if ((8 & j) != 0) {
            // Attached only on a full rebind, so it is set once after construction; the listener
            // reads viewModel at click time.
            this.resendButton.setOnClickListener(this.validateClickListener);
        }
        if ((j & 13) != 0) {
            TextViewBindingAdapter.setText(this.phoneLabel, str);
        }
        if ((j & 14) != 0) {
            TextViewBindingAdapter.setText(this.timerText, str3);
            this.timerText.setTextColor(colorFromResource);
            // setClickable must follow setOnClickListener, which makes a view clickable. With this
            // order the countdown text takes clicks only at zero; reversing the two calls would
            // leave a running countdown clickable.
            this.timerText.setOnClickListener(this.resendClickListener);
            this.timerText.setClickable(z);
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Only id 219 is accepted and stored as the view model; any other id returns false.
        if (219 != i) {
            return false;
        }
        this.viewModel = (ValidatePhoneActivityViewModel) obj;
        synchronized (this) {
            // Bit 4 re-reads both observables and re-registers them on the new model, but does not
            // reattach the resendButton listener, which needs bit 8.
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(219);
        super.requestRebind();
        return true;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        idToIndex = sparseIntArray;
        // Each index here must stay below the 10 slots passed to mapBindings.
        sparseIntArray.put(2131428178, 4);
        sparseIntArray.put(2131428368, 5);
        sparseIntArray.put(2131428975, 6);
        sparseIntArray.put(2131430810, 7);
        sparseIntArray.put(2131430845, 8);
        sparseIntArray.put(2131430851, 9);
    }
}
