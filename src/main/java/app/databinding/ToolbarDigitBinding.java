/*
 * Binds a PhoneOtpViewModel to a one-time-code screen. A countdown drives the counter text, its
 * colour and whether it can be tapped; an email value fills and shows or hides an email line; a
 * description value is formatted into its text. These observables sit in slots 0, 1 and 2, and
 * their changes, a new view model or invalidateAll set dirty bits that executeBindings turns into
 * view updates. Clicks reach _internalCallbackOnClick, which forwards the continue button to the
 * fragment or, for a counter tap, clears the digits and asks for a new code.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.solvelia.core.base.BaseViewModel3;
import com.solvelia.customviews.CustomToolbar;
import com.solvelia.widget.digitview.DigitTextView;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.welderel.checkout.generated.callback.OnClickListener;
import phonevalidation2.Navigator;
import phonevalidation2.PhoneOtpFragment;
import phonevalidation2.PhoneOtpViewModel;

public final class ToolbarDigitBinding extends FragmentBinding implements OnClickListener.Listener {
    /**
     * Callback ids route clicks: 1 is the counter text and 2 is the continue button, as dispatched
     * in _internalCallbackOnClick.
     */
    public final OnClickListener callbackDigits;
    public final OnClickListener callbackSubmit;
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    /**
     * Bits: 1 countdown slot, 2 email slot, 4 description slot, 8 view model set, 16 full
     * invalidate. Masks 25, 26 and 28 join one slot bit with 8 and 16. Bits 128 to 1024 are only
     * added inside executeBindings to choose the counter suffix. Starts as all ones until the
     * constructor's invalidateAll sets 16.
     */
    public long dirtyFlags = -1;

    static {
        // Maps view resource ids to slots 5 to 11 of the twelve-slot views array.
        viewIndexMap.put(2131428178, 5);
        viewIndexMap.put(2131428368, 6);
        viewIndexMap.put(2131430845, 7);
        viewIndexMap.put(2131430851, 8);
        viewIndexMap.put(2131431141, 9);
        viewIndexMap.put(2131428975, 10);
        viewIndexMap.put(2131430810, 11);
    }

    public ToolbarDigitBinding(View view) {
        // mapBindings walks the inflated tree once and returns the twelve views the private
        // constructor unpacks by slot.
        this(view, ViewDataBinding.mapBindings(null, view, 12, null, viewIndexMap));
    }

    private ToolbarDigitBinding(View view, Object[] objArr) {
        super(null, view, (Button) objArr[4], (CustomToolbar) objArr[5], (DigitTextView) objArr[6], (ImageView) objArr[10], (ConstraintLayout) objArr[0], (TextView) objArr[2], (TextView) objArr[7], (TextView) objArr[8], (TextView) objArr[1], (TextView) objArr[3], (TextView) objArr[11], (View) objArr[9]);
        // These five views get their values from expressions; clearing the tags removes the
        // markers mapBindings used to find them.
        this.continueButton.setTag(null);
        this.rootLayout.setTag(null);
        this.emailText.setTag(null);
        this.descriptionText.setTag(null);
        this.counterText.setTag(null);
        setRootTag(view);
        // The listeners are created before invalidateAll, so they exist when the first pass
        // attaches them.
        this.callbackSubmit = new OnClickListener(this, 2);
        this.callbackDigits = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        boolean z;
        String str;
        int i;
        int i2;
        String str2;
        String str3;
        String str4 = null;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PhoneOtpViewModel phoneOtpViewModel = this.viewModel;
        if ((31 & j) != 0) {
            long j2 = j & 25;
            if (j2 != 0) {
                androidx.databinding.ObservableInt countdown = phoneOtpViewModel != null ? phoneOtpViewModel.getCountdown() : null;
                updateRegistration(0, countdown);
                // A null view model or countdown reads as 0, making z true, as when the timer has
                // run out. A negative value gives text such as "-5", so z stays false.
                str2 = String.valueOf(countdown != null ? countdown.get() : 0);
                z = str2.equalsIgnoreCase("0");
                if (j2 != 0) {
                    // Adds bit 512 only while the countdown is nonzero (640 = 512 + 128, 1280 =
                    // 1024 + 256); the suffix block below checks it.
                    j |= z ? 1280 : 640;
                }
                if (z) {
                    i2 = ViewDataBinding.getColorFromResource(this.counterText, 2131101718);
                } else {
                    i2 = ViewDataBinding.getColorFromResource(this.counterText, 2131100310);
                }
            } else {
                z = false;
                i2 = 0;
                str2 = null;
            }
            long j3 = j & 26;
            if (j3 != 0) {
                ObservableField observableField = phoneOtpViewModel != null ? phoneOtpViewModel.getEmail() : null;
                updateRegistration(1, observableField);
                str = observableField != null ? (String) observableField.get() : null;
                boolean isEmpty = TextUtils.isEmpty(str);
                if (j3 != 0) {
                    j |= isEmpty ? 64 : 32;
                }
                // 8 and 0 are View.GONE and View.VISIBLE, so a null or empty email hides the line.
                i = isEmpty ? 8 : 0;
            } else {
                str = null;
                i = 0;
            }
            if ((28 & j) != 0) {
                ObservableField observableField2 = phoneOtpViewModel != null ? phoneOtpViewModel.getDescription() : null;
                updateRegistration(2, observableField2);
                if (observableField2 != null) {
                    str4 = (String) observableField2.get();
                }
                // The description value is inserted into a string resource template; it is
                // recomputed only when bit 4, 8 or 16 is set.
                str3 = String.format(this.descriptionText.getResources().getString(2132084648), str4);
            } else {
                str3 = null;
            }
        } else {
            str2 = null;
            z = false;
            str = null;
            i2 = 0;
            i = 0;
            str3 = null;
        }
        String str5;
        if ((512 & j) != 0) {
            // Example: countdown 30 gives "30" plus a space plus the suffix resource. At 0, bit
            // 512 is absent and str5 stays null.
            String str6 = str2 != null ? str2.concat(" ") : null;
            if (str6 != null) {
                str5 = str6.concat(this.counterText.getResources().getString(2132082689));
            } else {
                str5 = null;
            }
        } else {
            str5 = null;
        }
        long j4 = 25 & j;
        String counterString = null;
        if (j4 != 0) {
            // At zero the template gets an empty string instead of the number and suffix, so the
            // same resource serves both states.
            String str7 = z ? "" : str5;
            counterString = String.format(this.counterText.getResources().getString(2132083217), str7);
        }
        // Only bit 16 attaches the continue listener, so it is set on a full invalidate and not
        // when the view model changes.
        if ((j & 16) != 0) {
            this.continueButton.setOnClickListener(this.callbackSubmit);
        }
        if ((j & 26) != 0) {
            TextViewBindingAdapter.setText(this.emailText, str);
            this.emailText.setVisibility(i);
        }
        if ((j & 28) != 0) {
            TextViewBindingAdapter.setText(this.descriptionText, str3);
        }
        if (j4 != 0) {
            TextViewBindingAdapter.setText(this.counterText, counterString);
            this.counterText.setTextColor(i2);
            this.counterText.setOnClickListener(this.callbackDigits);
            // The counter only accepts taps once the countdown reads 0; its listener is reattached
            // whenever the countdown mask fires.
            this.counterText.setClickable(z);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int i, View view) {
        // The id comes from the OnClickListener instance that fired; ids other than 1 and 2 do
        // nothing.
        if (i != 1) {
            if (i == 2) {
                BaseViewModel3 phoneOtpViewModel = this.viewModel;
                if (phoneOtpViewModel != null) {
                    // The navigator must be a PhoneOtpFragment; any other Navigator implementation
                    // makes the cast throw ClassCastException.
                    Navigator navigator = (Navigator) phoneOtpViewModel.getNavigator();
                    if (navigator != null) {
                        ((PhoneOtpFragment) navigator).onContinueClicked();
                    }
                }
            }
        } else {
            BaseViewModel3 phoneOtpViewModel = this.viewModel;
            if (phoneOtpViewModel != null) {
                Navigator navigator2 = (Navigator) phoneOtpViewModel.getNavigator();
                if (navigator2 != null) {
                    PhoneOtpFragment phoneOtpFragment2 = (PhoneOtpFragment) navigator2;
                    // The entered digits are cleared in two steps: removeDigits drops every
                    // current digit, then setDigits empties the text. Each step is skipped if the
                    // fragment has no binding or no input view.
                    FragmentBinding mViewDataBinding = phoneOtpFragment2.getMViewDataBinding();
                    if (mViewDataBinding != null) {
                        DigitTextView digitTextView = mViewDataBinding.otpInput;
                        if (digitTextView != null) {
                            String digits = digitTextView.getDigits();
                            if (digits != null) {
                                digitTextView.removeDigits(digits.length());
                            }
                        }
                    }
                    FragmentBinding mViewDataBinding2 = phoneOtpFragment2.getMViewDataBinding();
                    if (mViewDataBinding2 != null) {
                        DigitTextView digitTextView2 = mViewDataBinding2.otpInput;
                        if (digitTextView2 != null) {
                            digitTextView2.setDigits("");
                        }
                    }
                    FragmentActivity activity = phoneOtpFragment2.getActivity();
                    SmsRetrieverClient googleApiBuilder;
                    if (activity != null) {
                        // Builds the SMS retriever client on the activity and starts it before a
                        // new code is requested.
                        googleApiBuilder = SmsRetriever.getClient(activity);
                    } else {
                        googleApiBuilder = null;
                    }
                    if (googleApiBuilder != null) {
                        // Skipped when the fragment is detached from an activity; the new code is
                        // still requested below.
                        googleApiBuilder.startSmsRetriever();
                    }
                    // This uses the fragment's own view model, not this binding's viewModel field,
                    // to send the new code.
                    PhoneOtpViewModel mViewModel = phoneOtpFragment2.getMViewModel();
                    if (mViewModel != null) {
                        mViewModel.sendOtp();
                    }
                }
            }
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
            this.dirtyFlags = 16;
        }
        requestRebind();
    }

    /**
     * Handles slot 1, the email field: field id 0 sets bit 2 so the email line rebinds.
     */
    public final boolean onChangeCartTotal(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Handles slot 0, the countdown: field id 0 sets bit 1 so the counter rebinds.
     */
    public final boolean onChangeCartSummary(int i) {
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
        // Slots 0 and 1 go to the helpers above and slot 2 sets bit 4 here; any other slot or
        // field id returns false and schedules nothing.
        if (i == 0) {
            androidx.databinding.ObservableInt countdown = (androidx.databinding.ObservableInt) obj;
            return onChangeCartSummary(i2);
        }
        if (i != 1) {
            if (i == 2) {
                ObservableField observableField = (ObservableField) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4;
                    }
                    return true;
                }
            }
            return false;
        } else {
            ObservableField observableField = (ObservableField) obj;
            return onChangeCartTotal(i2);
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        if (219 != i) {
            return false;
        }
        // A non-null value that is not a PhoneOtpViewModel makes this cast throw; bit 8 then
        // rebinds all three text groups on the next pass.
        this.viewModel = (PhoneOtpViewModel) obj;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(219);
        super.requestRebind();
        return true;
    }
}
