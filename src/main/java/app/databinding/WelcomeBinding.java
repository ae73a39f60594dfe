/*
 * Binds the welcome screen: two login and two register buttons, a guest text, a country row, a
 * welcome image and a welcome text, all driven by a WelcomeViewModel. Observable slot 0 watches
 * the country-name field and slot 1 the image-resource int. Changes to these, a new view model and
 * a full invalidation set bits 1, 2, 4 and 8 of mDirtyFlags. executeBindings uses mask 13 for the
 * formatted text, mask 14 for the image and bit 8 alone to attach six click callbacks. Clicks
 * return with ids 1 to 6 and go to the view model or to the WelcomeActivity behind its navigator.
 */
package app.databinding;

import android.os.Bundle;
import bindings.ActivityWelcomeBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.FirebaseApp;
import com.solvelia.core.base.BaseViewModel3;
import com.solvelia.core.customviews.LoopingViewPager;
import com.solvelia.ui.welcome.WelcomeActivity;

import com.welderel.checkout.generated.callback.OnClickListener;
import app.ui.base.CartMode;
import checks.Checks;
import app.bindingadapters.click.ViewUtils;
import com.google.firebase.installations.FirebaseInstallations;
import com.google.firebase.installations.FirebaseInstallationsApi;
import app.belronex.CallbackDispatcher;
import app.ui5.SessionNavigator;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.address.util.ViewUtilsKt;
import app.onboarding.welcome.WelcomeListener;
import app.onboarding.welcome.WelcomeViewModel;

import kotlin.text.StringsKt;

public final class WelcomeBinding extends ActivityWelcomeBinding implements OnClickListener.Listener {
    /**
     * Maps twelve layout view ids to slots 9 through 20 of the 21-slot array that mapBindings
     * fills.
     */
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    public final OnClickListener mCallback16;
    public final OnClickListener mCallback17;
    public final OnClickListener mCallback18;
    public final OnClickListener mCallback19;
    public final OnClickListener mCallback20;
    public final OnClickListener mCallback21;
    /**
     * The initializer and the constructor both set -1, but invalidateAll at the end of the
     * constructor replaces it with 8, a full refresh.
     */
    public long mDirtyFlags = -1;

    static {
        viewIdIndex.put(2131427658, 19);
        viewIdIndex.put(2131428616, 20);
        viewIdIndex.put(2131429119, 9);
        viewIdIndex.put(2131427980, 10);
        viewIdIndex.put(2131429425, 12);
        viewIdIndex.put(2131429423, 11);
        viewIdIndex.put(2131427974, 13);
        viewIdIndex.put(2131430971, 14);
        viewIdIndex.put(2131428819, 15);
        viewIdIndex.put(2131428811, 16);
        viewIdIndex.put(2131428817, 17);
        viewIdIndex.put(2131430828, 18);
    }


    public WelcomeBinding(View root) {
        // mapBindings walks root and collects up to 21 views into the array that the private
        // constructor casts from.
        this((DataBindingComponent) null, root, (Object[]) mapBindings(null, root, 21, null, viewIdIndex));
    }


    private WelcomeBinding(DataBindingComponent bindingComponent, View root, Object[] objArr) {
        super(bindingComponent, root, (AppCompatButton) objArr[1], (AppCompatButton) objArr[3], (AppCompatButton) objArr[2], (AppCompatButton) objArr[4], (ConstraintLayout) objArr[13], (ConstraintLayout) objArr[0], (TextView) objArr[5], (ImageView) objArr[8], (LinearLayout) objArr[6], (LoopingViewPager) objArr[11], (TabLayout) objArr[12], (TextView) objArr[7]);
        this.mDirtyFlags = -1;
        this.loginButton.setTag(null);
        this.secondLoginButton.setTag(null);
        this.registerButton.setTag(null);
        this.secondRegisterButton.setTag(null);
        this.rootLayout.setTag(null);
        this.guestText.setTag(null);
        this.welcomeImage.setTag(null);
        this.countryLayout.setTag(null);
        this.welcomeText.setTag(null);
        setRootTag(root);
        // Each OnClickListener passes its id to _internalCallbackOnClick, wired in executeBindings
        // as follows: 1 login, 2 register, 3 second login, 4 second register, 5 guest text, 6
        // country row.
        this.mCallback17 = new OnClickListener(this, 2);
        this.mCallback20 = new OnClickListener(this, 5);
        this.mCallback16 = new OnClickListener(this, 1);
        this.mCallback21 = new OnClickListener(this, 6);
        this.mCallback19 = new OnClickListener(this, 4);
        this.mCallback18 = new OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        boolean z;
        synchronized (this) {
            z = this.mDirtyFlags != 0;
        }
        return z;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Only variable id 219 is accepted; storing the view model and setting bit 4 reruns both
        // the text and the image branches.
        if (219 != i) {
            return false;
        }
        this.mViewModel = (WelcomeViewModel) obj;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(219);
        super.requestRebind();
        return true;
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Slot 0 (country name) goes to onViewModelState, slot 1 (image resource) with property id
        // 0 sets bit 2, and other slots are ignored.
        if (i == 0) {
            return onViewModelState(i2);
        }
        if (i != 1) {
            return false;
        }
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onViewModelState(int i) {
        // Property id 0 sets bit 1, which mask 13 picks up to rebuild only the welcome text.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long j;
        // Copying and zeroing the flags inside the lock keeps a change that arrives mid-pass for
        // the next rebind.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ObservableInt observableInt = null;
        WelcomeViewModel welcomeViewModel = this.mViewModel;
        int i = 0;
        String str = null;
        if ((15 & j) != 0) {
            // Mask 13 covers bits 1, 4 and 8. A country-name change gives j = 1, so the text is
            // reformatted, while mask 14 (bits 2, 4, 8) leaves the image alone.
            if ((j & 13) != 0) {
                ObservableField<?> observableField;
                if (welcomeViewModel != null) {
                    observableField = welcomeViewModel.getCountryNameLive();
                } else {
                    observableField = null;
                }
                updateRegistration(0, observableField);
                String countryName = observableField != null ? (String) observableField.get() : null;
                // The country name, or null when the view model or field is absent, is inserted
                // into a string resource with String.format in the default locale.
                str = String.format(this.welcomeText.getResources().getString(2132085908), countryName);
            } else {
                str = null;
            }
            if ((j & 14) != 0) {
                if (welcomeViewModel != null) {
                    observableInt = welcomeViewModel.getImageRes();
                }
                updateRegistration(1, observableInt);
                // A null view model or a null field leaves i at 0, and that 0 is still passed to
                // setImageResourceId.
                if (observableInt != null) {
                    i = observableInt.get();
                }
            }
        }
        // Only a full invalidation attaches listeners, because the callbacks do not change after
        // construction; the country row uses setLayoutClickListener rather than setClickListener.
        if ((j & 8) != 0) {
            ViewUtils.setClickListener(this.loginButton, this.mCallback16);
            ViewUtils.setClickListener(this.secondLoginButton, this.mCallback18);
            ViewUtils.setClickListener(this.registerButton, this.mCallback17);
            ViewUtils.setClickListener(this.secondRegisterButton, this.mCallback19);
            ViewUtils.setClickListener(this.guestText, this.mCallback20);
            ViewUtils.setLayoutClickListener(this.countryLayout, this.mCallback21);
        }
        if ((j & 14) != 0) {
            ViewUtilsKt.setImageResourceId(this.welcomeImage, i);
        }
        if ((j & 13) != 0) {
            TextViewBindingAdapter.setText(this.welcomeText, str);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int i, View view) {
        BaseViewModel3 baseViewModel3;
        WelcomeViewModel welcomeViewModel2;
        String str;
        // Every case first checks mViewModel for null, so a click before setVariable does nothing.
        switch (i) {
            // Ids 1 and 3 both open the login sheet and ids 2 and 4 both open the registration
            // sheet, so each first and second button pair shares one action.
            case 1:
                WelcomeViewModel welcomeViewModel3 = this.mViewModel;
                if (welcomeViewModel3 != null) {
                    welcomeViewModel3.showLoginBottomSheet();
                    return;
                }
                return;
            case 2:
                WelcomeViewModel welcomeViewModel4 = this.mViewModel;
                if (welcomeViewModel4 != null) {
                    welcomeViewModel4.showRegistrationBottomSheet();
                    return;
                }
                return;
            case 3:
                WelcomeViewModel welcomeViewModel5 = this.mViewModel;
                if (welcomeViewModel5 != null) {
                    welcomeViewModel5.showLoginBottomSheet();
                    return;
                }
                return;
            case 4:
                WelcomeViewModel welcomeViewModel6 = this.mViewModel;
                if (welcomeViewModel6 != null) {
                    welcomeViewModel6.showRegistrationBottomSheet();
                    return;
                }
                return;
            case 5:
                // Continue as guest and open the home screen
                baseViewModel3 = this.mViewModel;
                if (baseViewModel3 != null) {
                    // The navigator is cast to WelcomeActivity, so a navigator of any other type
                    // throws ClassCastException; guest mode is stored before the installation-id
                    // request and the launch.
                    WelcomeListener navigator = (WelcomeListener) baseViewModel3.getNavigator();
                    if (navigator != null) {
                        WelcomeActivity welcomeActivity = (WelcomeActivity) navigator;
                        welcomeActivity.getIPreferenceHelper().setGuestMode(true);
                        // The installation id is fetched asynchronously and its completion goes to
                        // a CallbackDispatcher built with the activity and 20, while the launch
                        // below does not wait for it.
                        FirebaseApp instance = FirebaseApp.getInstance();
                        Checks.require("Null is not a valid value of FirebaseApp.", instance != null);
                        ((FirebaseInstallations) instance.get(FirebaseInstallationsApi.class)).getId().addOnCompleteListener(new CallbackDispatcher(welcomeActivity, 20));
                        Bundle bundle = new Bundle();
                        // The bundle passed to SessionNavigator.launchActivity with CartMode.HOME
                        // tags the onboarding flow as GUEST.
                        bundle.putString("onboardingFlow", "GUEST");
                        SessionNavigator.launchActivity(welcomeActivity, CartMode.HOME, true, bundle, true);
                        return;
                    }
                    return;
                }
                return;
            case 6:
                welcomeViewModel2 = this.mViewModel;
                // The network sheet opens only when a navigator exists, but the tracking below
                // looks up the navigator again and runs on its own; a null country code throws
                // NullPointerException at equals.
                if (welcomeViewModel2 != null) {
                    WelcomeListener navigator2 = (WelcomeListener) welcomeViewModel2.getNavigator();
                    if (navigator2 != null) {
                        ((WelcomeActivity) navigator2).showNetworkSheet();
                    }
                    // Any code for which countryCode.equals("cl") is false is tracked as
                    // Peru.
                    if (welcomeViewModel2.getCountryCode().equals("cl")) {
                        str = "Chile";
                    } else {
                        str = "Peru";
                    }
                    WelcomeListener navigator3 = (WelcomeListener) welcomeViewModel2.getNavigator();
                    if (navigator3 != null) {
                        ((WelcomeActivity) navigator3).trackCarouselClick(str);
                        return;
                    }
                    return;
                }
                return;
            default:
                return;
        }
    }

}
