/*
 * Binds the coupon error screen to a CouponErrorViewModel. Eight observables in the view model
 * drive the title and subtitle text, the error texts, icon visibility, the background drawable and
 * background visibility. Two click callbacks forward close and help taps to the view model. Each
 * observable owns the mDirtyFlags bit and the registration slot with the same index; onFieldChange
 * sets that bit, setVariable sets the view-model bit and invalidateAll sets the full-rebind bit.
 * executeBindings swaps the flags to zero under the lock, re-reads only the observables selected
 * by the set bits, and writes only the views that the same masks select.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.generated.callback.OnClickListener;
import app.ui5.ResourceImage;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.solvelia.checkoutv2.presentation.coupon.couponerror.CouponErrorViewModel;
import com.solvelia.R;

public final class CouponErrorBinding extends CouponErrorBindingBase implements OnClickListener.Listener {
    public long mDirtyFlags;
    public final OnClickListener closeCallback;
    public final OnClickListener helpCallback;
    /**
     * Maps helpCenterLabel, which has an id but no bound expression, to binding index 12.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.helpCenterLabel, 12);
    }
    public CouponErrorBinding(View view) {
        // Uses 13 binding slots: indexes 0 to 11 hold the bound views handed to the base
        // constructor, and index 12 holds helpCenterLabel.
        this(view, ViewDataBinding.mapBindings(null, view, 13, null, sViewsWithIds));
    }
    private CouponErrorBinding(View view, Object[] bindings) {
        // The positional casts must line up with the base constructor's parameter order, or views
        // are assigned to the wrong fields.
        super(null, view, (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[9], (ImageView) bindings[1], (ImageView) bindings[2], (ConstraintLayout) bindings[0], (ImageView) bindings[3], (TextView) bindings[5], (TextView) bindings[6], (LinearLayout) bindings[7], (TextView) bindings[4], (TextView) bindings[8]);
        // The constructor ends with invalidateAll, which replaces this -1 with 512.
        this.mDirtyFlags = -1L;
        this.titleText.setTag(null);
        this.helpButton.setTag(null);
        this.subtitleText.setTag(null);
        this.closeButton.setTag(null);
        this.warningIcon.setTag(null);
        this.rootLayout.setTag(null);
        this.successIcon.setTag(null);
        this.errorMessageText.setTag(null);
        this.errorCodeText.setTag(null);
        this.backgroundLayout.setTag(null);
        this.errorTitleText.setTag(null);
        this.errorDetailText.setTag(null);
        setRootTag(view);
        // Ids 1 and 2 tell _internalCallbackOnClick whether close or help was tapped.
        this.closeCallback = new OnClickListener(this, 1);
        this.helpCallback = new OnClickListener(this, 2);
        invalidateAll();
    }
    @Override 
    public final void executeBindings() {
        long j;
        int i;
        int i2;
        int i3;
        String str;
        String str2;
        String str3;
        String str4;
        String str5;
        String str6;
        Drawable drawable;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        CouponErrorViewModel couponErrorViewModel = this.viewModel;
        // Bits 0-7 mark the observables, bit 8 the view model and bit 9 a full rebind.
        if ((1023 & j) != 0) {
            // 769 = 512 + 256 + 1, so a full rebind, a new view model or a couponNotAttached
            // change re-reads this value.
            if ((769 & j) != 0) {
                ObservableBoolean couponNotAttached = couponErrorViewModel != null ? couponErrorViewModel.isCouponNotAttached() : null;
                updateRegistration(0, couponNotAttached);
                boolean z5 = couponNotAttached != null ? couponNotAttached.get() : false;
                if ((j & 769) != 0) {
                    // Both constants set only bits above bit 9, so every mask tested below (all
                    // under 1024) gives the same result as before.
                    j = j | (z5 ? 2129920L : 1064960L);
                }
                // couponNotAttached picks one of two string resources for the title and one of
                // another pair for the subtitle; a null view model or observable counts as false.
                str = z5 ? this.titleText.getResources().getString(2132083352) : this.titleText.getResources().getString(2132083349);
                str6 = z5 ? this.subtitleText.getResources().getString(2132083351) : this.subtitleText.getResources().getString(2132083348);
            } else {
                str = null;
                str6 = null;
            }
            // Each later block follows the same pattern with its own bit: 770 adds bit 1 for
            // errorDetail, 772 bit 2 for errorMessage, and so on up to 896 for bit 7, errorCode.
            if ((j & 770) != 0) {
                ObservableField<String> errorDetail = couponErrorViewModel != null ? couponErrorViewModel.getErrorDetail() : null;
                // The registration slot index matches the flag bit, which lets onFieldChange map
                // slot i back to bit i.
                updateRegistration(1, errorDetail);
                str2 = errorDetail != null ? errorDetail.get() : null;
            } else {
                str2 = null;
            }
            if ((j & 772) != 0) {
                ObservableField<String> errorMessage = couponErrorViewModel != null ? couponErrorViewModel.getErrorMessage() : null;
                updateRegistration(2, errorMessage);
                str4 = errorMessage != null ? errorMessage.get() : null;
            } else {
                str4 = null;
            }
            if ((j & 776) != 0) {
                ObservableBoolean errorIconVisible = couponErrorViewModel != null ? couponErrorViewModel.isErrorIconVisible() : null;
                updateRegistration(3, errorIconVisible);
                boolean z = errorIconVisible != null ? errorIconVisible.get() : false;
                if ((j & 776) != 0) {
                    j = j | (z ? 133120L : 66560L);
                }
                // 0 is View.VISIBLE and 8 is View.GONE. When errorIconVisible is true the warning
                // icon shows and the success icon hides; when it is false or unset, the reverse
                // happens.
                int i5 = z ? 8 : 0;
                i = z ? 0 : 8;
                i2 = i5;
            } else {
                i = 0;
                i2 = 0;
            }
            if ((j & 784) != 0) {
                ObservableBoolean orangeBackground = couponErrorViewModel != null ? couponErrorViewModel.isOrangeBackground() : null;
                updateRegistration(4, orangeBackground);
                boolean z6 = orangeBackground != null ? orangeBackground.get() : false;
                if ((j & 784) != 0) {
                    j = j | (z6 ? 524288L : 262144L);
                }
                // orangeBackground selects one of two drawables for the background layout.
                drawable = ResourceImage.getDrawable(this.backgroundLayout.getContext(), z6 ? 2131231216 : 2131231214);
            } else {
                drawable = null;
            }
            if ((j & 800) != 0) {
                ObservableBoolean errorDetailEnabled = couponErrorViewModel != null ? couponErrorViewModel.getErrorDetailEnabled() : null;
                updateRegistration(5, errorDetailEnabled);
                boolean z7 = errorDetailEnabled != null ? errorDetailEnabled.get() : false;
                if ((j & 800) != 0) {
                    j = j | (z7 ? 8192L : 4096L);
                }
                // When errorDetailEnabled is false or unset, the background layout is GONE.
                i3 = z7 ? 0 : 8;
            } else {
                i3 = 0;
            }
            if ((j & 832) != 0) {
                ObservableField<String> errorTitle = couponErrorViewModel != null ? couponErrorViewModel.getErrorTitle() : null;
                updateRegistration(6, errorTitle);
                str5 = errorTitle != null ? errorTitle.get() : null;
            } else {
                str5 = null;
            }
            if ((j & 896) != 0) {
                ObservableField<String> errorCode = couponErrorViewModel != null ? couponErrorViewModel.getErrorCode() : null;
                updateRegistration(7, errorCode);
                String str8 = errorCode != null ? errorCode.get() : null;
                // The error code is the format argument of a string resource; a null code is still
                // passed as that argument.
                str3 = this.errorCodeText.getResources().getString(2132084549, str8);
            } else {
                str3 = null;
            }
        } else {
            i3 = 0;
            i = 0;
            i2 = 0;
            str = null;
            str6 = null;
            str3 = null;
            str4 = null;
            str2 = null;
            drawable = null;
            str5 = null;
        }
        if ((769 & j) != 0) {
            TextViewBindingAdapter.setText(this.titleText, str);
            TextViewBindingAdapter.setText(this.subtitleText, str6);
        }
        // Click listeners are attached only on a full rebind, not on a view-model change.
        if ((512 & j) != 0) {
            this.helpButton.setOnClickListener(this.helpCallback);
            this.closeButton.setOnClickListener(this.closeCallback);
        }
        if ((776 & j) != 0) {
            this.warningIcon.setVisibility(i);
            this.successIcon.setVisibility(i2);
        }
        if ((772 & j) != 0) {
            // For example, an errorMessage change sets only bit 2, so j is 4 and this is the only
            // write check that passes.
            TextViewBindingAdapter.setText(this.errorMessageText, str4);
        }
        if ((896 & j) != 0) {
            TextViewBindingAdapter.setText(this.errorCodeText, str3);
        }
        if ((784 & j) != 0) {
            this.backgroundLayout.setBackground(drawable);
        }
        if ((800 & j) != 0) {
            this.backgroundLayout.setVisibility(i3);
        }
        if ((j & 832) != 0) {
            TextViewBindingAdapter.setText(this.errorTitleText, str5);
        }
        if ((770 & j) != 0) {
            TextViewBindingAdapter.setText(this.errorDetailText, str2);
        }
    }
    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Slot numbers match the registrations in executeBindings, from 0 for couponNotAttached to
        // 7 for errorCode.
        switch (i) {
            case 0:
                return onChangeCouponNotAttached(i2);
            case 1:
                return onChangeErrorDetail(i2);
            case 2:
                return onChangeErrorMessage(i2);
            case 3:
                return onChangeErrorIconVisible(i2);
            case 4:
                return onChangeOrangeBackground(i2);
            case 5:
                return onChangeErrorDetailEnabled(i2);
            case 6:
                return onChangeErrorTitle(i2);
            case 7:
                // Only field id 0 counts as a change; any other id returns false and schedules no
                // rebind.
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 128;
                }
                return true;
            default:
                return false;
        }
    }
    /**
     * Each onChange helper sets the bit matching its slot: errorDetail 2, errorMessage 4,
     * errorTitle 64, couponNotAttached 1, orangeBackground 16, errorDetailEnabled 32 and
     * errorIconVisible 8.
     */
    public final boolean onChangeErrorDetail(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }
    public final boolean onChangeErrorMessage(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }
    public final boolean onChangeErrorTitle(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }
    public final boolean onChangeCouponNotAttached(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }
    public final boolean onChangeOrangeBackground(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }
    public final boolean onChangeErrorDetailEnabled(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }
    public final boolean onChangeErrorIconVisible(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 512 is bit 9, the full rebind. Every mask in executeBindings includes it, so the
            // next pass writes all views and attaches both click listeners.
            this.mDirtyFlags = 512L;
        }
        super.requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }
    @Override
    public final void _internalCallbackOnClick(int i, View view) {
        CouponErrorViewModel couponErrorViewModel;
        switch (i) {
            case 1:
                couponErrorViewModel = this.viewModel;
                // A tap while no view model is set is ignored.
                if (couponErrorViewModel != null) {
                    couponErrorViewModel.onCloseClicked();
                    return;
                }
                return;
            case 2:
                couponErrorViewModel = this.viewModel;
                if (couponErrorViewModel != null) {
                    // Callback id 2 belongs to the help button's listener.
                    couponErrorViewModel.onCentroDeAyudaClick();
                    return;
                }
                return;
            default:
                return;
        }
    }
    @Override
    public final boolean setVariable(int i, Object obj) {
        // Only variable id 60 is accepted. It stores the view model and sets bit 8 (256), which
        // every observable mask includes, so all eight observables are re-registered against the
        // new view model.
        if (60 != i) {
            return false;
        }
        this.viewModel = (CouponErrorViewModel) obj;
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
        return true;
    }
}
