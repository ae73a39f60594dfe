/*
 * Binds an address onboarding screen to an AddressOnboardingViewModel: five tappable views forward
 * clicks to view-model methods, the login and registration views follow the stored logged-in
 * state, and the other-location group follows an observable boolean. The dirty bits are 0x1 for
 * that observable changing, 0x2 for a new view model and 0x4 for invalidateAll. setVariable and
 * onFieldChange only set bits and request a rebind. executeBindings then takes and clears the
 * bits, reads the model and applies only the parts whose mask matches. Clicks travel through the
 * OnClickListener callbacks to _internalCallbackOnClick, which dispatches on the source id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.solvelia.customviews.CustomMapView;
import com.solvelia.database.prefrences.IPrefrenceHelper;
import com.solvelia.ui.customeraddress.onboarding.AddressOnboardingViewModel;
import app.bindingadapters.click.ViewUtils;
import app.address.util.ViewUtilsKt;
import com.welderel.checkout.generated.callback.OnClickListener;

public final class AddressOnboardingBinding extends ViewBindingBase2 implements OnClickListener.Listener {

    // view ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131427557, 7);
        sViewsWithIds.put(2131428585, 8);
        sViewsWithIds.put(2131428838, 9);
        sViewsWithIds.put(2131431114, 10);
        sViewsWithIds.put(2131428723, 11);
        sViewsWithIds.put(2131430400, 12);
        sViewsWithIds.put(2131430396, 13);
        sViewsWithIds.put(2131427529, 14);
        sViewsWithIds.put(2131429560, 15);
        sViewsWithIds.put(2131428820, 16);
        sViewsWithIds.put(2131431028, 17);
        sViewsWithIds.put(2131429173, 18);
        sViewsWithIds.put(2131430389, 19);
    }
    public final OnClickListener mCallback4;
    public final OnClickListener mCallback2;
    public final OnClickListener mCallback5;
    public final OnClickListener mCallback3;
    public final OnClickListener mCallback1;

    public AddressOnboardingBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 20, null, sViewsWithIds));
    }
    /**
     * Each bindings slot is cast to the view type the base class expects, so a layout whose views
     * differ in type fails here with ClassCastException.
     */
    private AddressOnboardingBinding(View root, Object[] bindings) {
        super(null, root
            , (TextView) bindings[14]
            , (ConstraintLayout) bindings[7]
            , (AppCompatButton) bindings[5]
            , (CardView) bindings[3]
            , (AppCompatButton) bindings[6]
            , (CardView) bindings[2]
            , (CustomMapView) bindings[8]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[4]
            , (FrameLayout) bindings[0]
            , (TextView) bindings[13]
            );
        // Clears the tags on the bound views before setRootTag stores this binding on the root
        // view.
        this.loginView.setTag(null);
        this.otherLocationGroup.setTag(null);
        this.registrationView.setTag(null);
        this.addressGroup.setTag(null);
        this.myLocationView.setTag(null);
        this.loginPromptGroup.setTag(null);
        this.footerView.setTag(null);
        setRootTag(root);
        // Field numbers and source ids differ: mCallback4 is 5 (registrationView), mCallback2 is 3
        // (otherLocationGroup), mCallback5 is 1 (myLocationView), mCallback3 is 4 (loginView) and
        // mCallback1 is 2 (addressGroup). A new callback needs an id that _internalCallbackOnClick
        // handles, or its clicks are dropped.
        mCallback4 = new OnClickListener(this, 5);
        mCallback2 = new OnClickListener(this, 3);
        mCallback5 = new OnClickListener(this, 1);
        mCallback3 = new OnClickListener(this, 4);
        mCallback1 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit that makes executeBindings attach all five click listeners; it
                // also lies in both 0x6 and 0x7, so the visibility bindings run too.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        if (12 == variableId) {
            this.mViewModel = (AddressOnboardingViewModel) variable;
            synchronized(this) {
                // Sets 0x2 so the next executeBindings rereads both the observable flag and the
                // login state from the new model.
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(12);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsOtraDirectionVisible((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsOtraDirectionVisible(ObservableBoolean ViewModelIsOtraDirectionVisible, int fieldId) {
        // Only fieldId 0 marks the flag dirty; since just 0x1 is set, the login views are not
        // rebound on this path.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AddressOnboardingViewModel viewModel = mViewModel;
        IPrefrenceHelper viewModelPrefrenceHelper = null;
        ObservableBoolean viewModelIsOtraDirectionVisible = null;
        boolean viewModelIsOtraDirectionVisibleGet = false;
        boolean viewModelPrefrenceHelperIsLoggedIn = false;
        boolean viewModelPrefrenceHelperIsLoggedInViewModelPrefrenceHelperGetIsLoggedInGet = false;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isOtraDirectionVisible
                    viewModelIsOtraDirectionVisible = viewModel.isOtraDirectionVisible();
                }
                // Slot 0 pairs with case 0 in onFieldChange; a null model passes null, which
                // removes the listener from the previous model's boolean.
                updateRegistration(0, viewModelIsOtraDirectionVisible);

                if (viewModelIsOtraDirectionVisible != null) {
                    // read viewModel.isOtraDirectionVisible.get()
                    viewModelIsOtraDirectionVisibleGet = viewModelIsOtraDirectionVisible.get();
                }

                // The login state is a plain read rather than an observed field, so it refreshes
                // only when a view model is set or invalidateAll runs; a login change alone does
                // not rebind these views.
                if ((dirtyFlags & 0x6L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.prefrenceHelper
                            viewModelPrefrenceHelper = viewModel.getPrefrenceHelper();
                        }
                        if (viewModelPrefrenceHelper != null) {
                            // read viewModel.prefrenceHelper.isLoggedIn
                            viewModelPrefrenceHelperIsLoggedIn = viewModelPrefrenceHelper.getIsLoggedIn();
                        }
                        // The branch sets true when logged in and the next line negates it, so the
                        // result is !isLoggedIn. Example: a logged-in user gives false, while a
                        // null view model or null helper leaves isLoggedIn false and gives true.
                        if(viewModelPrefrenceHelperIsLoggedIn) {
                                viewModelPrefrenceHelperIsLoggedInViewModelPrefrenceHelperGetIsLoggedInGet = true;
                        }
                    // read !viewModel.prefrenceHelper.isLoggedIn
                    viewModelPrefrenceHelperIsLoggedInViewModelPrefrenceHelperGetIsLoggedInGet = !viewModelPrefrenceHelperIsLoggedInViewModelPrefrenceHelperGetIsLoggedInGet;
                }
        }
        // Listeners are attached only on 0x4, but they look up mViewModel when a click happens, so
        // they still reach a view model set later. loginView, registrationView and myLocationView
        // get the debounced setter; the two groups get the plain one.
        if ((dirtyFlags & 0x4L) != 0) {
            ViewUtils.setDebouncedClickListener(this.loginView, mCallback3);
            ViewUtils.setClickListener(this.otherLocationGroup, mCallback2);
            ViewUtils.setDebouncedClickListener(this.registrationView, mCallback4);
            ViewUtils.setClickListener(this.addressGroup, mCallback1);
            ViewUtils.setDebouncedClickListener(this.myLocationView, mCallback5);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // loginView, registrationView and loginPromptGroup show only while logged out.
            ViewUtilsKt.setViewVisibility(this.loginView, viewModelPrefrenceHelperIsLoggedInViewModelPrefrenceHelperGetIsLoggedInGet);
            ViewUtilsKt.setViewVisibility(this.registrationView, viewModelPrefrenceHelperIsLoggedInViewModelPrefrenceHelperGetIsLoggedInGet);
            ViewUtilsKt.setGroupVisibility(this.loginPromptGroup, viewModelPrefrenceHelperIsLoggedInViewModelPrefrenceHelperGetIsLoggedInGet);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A null model or a null boolean leaves the value false.
            ViewUtilsKt.setGroupVisibility(this.otherLocationGroup, viewModelIsOtraDirectionVisibleGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        AddressOnboardingViewModel viewModel = mViewModel;

        // Each case reads mViewModel as it is at click time and does nothing when it is null; a
        // sourceId with no case passes through the switch without effect.
        switch(sourceId) {
            case 5: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.showRegistrationBottomSheet();
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.showOtherLocation();
                }
                break;
            }
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onMyLocationClick();
                }
                break;
            }
            case 4: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.showLoginBottomSheet();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.showAddressBottomSheet();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
