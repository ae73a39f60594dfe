/*
 * Binds a password-recovery bottom sheet layout to a PasswordRecoveryBottomSheetViewModel.
 * setVariable stores the view model. The view model's four observables (email validity, email,
 * loading, API failure reason) report changes through onFieldChange. Each change sets a bit in
 * mDirtyFlags and schedules executeBindings. executeBindings takes a snapshot of those bits,
 * clears them, recomputes only the values whose mask contains a set bit, and pushes them into the
 * loading bar, error line, email field and submit button. Clicks on the close icon, back layout
 * and submit button return through _internalCallbackOnClick and go to whatever view model is set
 * at click time.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.bindings.CallbackHolder;
import app.bindingadapters.click.ViewUtils;
import app.address.util.ViewUtilsKt;
import com.welderel.checkout.generated.callback.OnClickListener;
import app.ui5.ResourceImage;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui5.TextBindingAdapter;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.solvelia.ui.forgotpassword.bottomsheet.PasswordRecoveryBottomSheetViewModel;
import com.solvelia.ui.forgotpassword.helper.ForgotPasswordBindingHelper;

public final class PasswordRecoveryBottomSheetBinding extends PasswordRecoveryBindingBase implements OnClickListener.Listener
{
    /**
     * Maps view ids to slots 8 to 14 of the array built by mapBindings. Slots 0 to 7 are filled
     * from the tags that the constructor later clears.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Passed, together with its id 10, to TextBindingAdapter.setTextWatcher during a full rebind.
     */
    public final CallbackHolder clickCallback = new CallbackHolder(this, 10);
    /**
     * Starts with every bit set, so a pending bind is reported during construction, until the
     * constructor's invalidateAll replaces it with 0x20. Bits 0x1, 0x2, 0x4 and 0x8 mark a change
     * in registration slots 0 to 3, 0x10 marks a new view model, and 0x20 marks a full rebind.
     */
    public long mDirtyFlags = -1L;
    /**
     * The watcher currently attached to textEditEmail, remembered so it can be removed later.
     */
    private TextWatcher addedEmailWatcher;
    /**
     * One listener per clickable view, each tagged with the id it reports back. They are attached
     * to their views only during a full rebind.
     */
    public final OnClickListener backClickCallback;
    public final OnClickListener submitClickCallback;
    public final OnClickListener closeClickCallback;
    
    static {
        sViewsWithIds = new SparseIntArray();
        PasswordRecoveryBottomSheetBinding.sViewsWithIds.put(2131429591, 8);
        PasswordRecoveryBottomSheetBinding.sViewsWithIds.put(2131427974, 9);
        PasswordRecoveryBottomSheetBinding.sViewsWithIds.put(2131429002, 10);
        PasswordRecoveryBottomSheetBinding.sViewsWithIds.put(2131428989, 11);
        PasswordRecoveryBottomSheetBinding.sViewsWithIds.put(2131429000, 12);
        PasswordRecoveryBottomSheetBinding.sViewsWithIds.put(2131430828, 13);
        PasswordRecoveryBottomSheetBinding.sViewsWithIds.put(2131430829, 14);
    }
    
    /**
     * Builds the 15-slot view array from the inflated view and hands it to the private
     * constructor.
     */
    public PasswordRecoveryBottomSheetBinding(final View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 15, null, PasswordRecoveryBottomSheetBinding.sViewsWithIds));
    }
    
    private PasswordRecoveryBottomSheetBinding(final View view, final Object[] mapBindings) {
        // Each slot is cast into one of the base class's view fields, so these slot numbers must
        // match both the id table and the layout's tags.
        super(null, view, (ContentLoadingProgressBar)mapBindings[7], (ConstraintLayout)mapBindings[9], (TextView)mapBindings[4], (TextInputEditText)mapBindings[3], (TextInputLayout)mapBindings[2], (ImageView)mapBindings[1], (ImageView)mapBindings[11], (ImageView)mapBindings[12], (ImageView)mapBindings[10], (TextView)mapBindings[6], (AppCompatButton)mapBindings[5], (TextView)mapBindings[13], (TextView)mapBindings[14]);
        // Clears the tags that mapBindings used to locate these views.
        this.loading.setTag((Object)null);
        this.errorText.setTag((Object)null);
        this.textEditEmail.setTag((Object)null);
        this.textInputEmail.setTag((Object)null);
        this.passwordRecoveryClose.setTag((Object)null);
        ((ConstraintLayout)mapBindings[0]).setTag((Object)null);
        this.backLayout.setTag((Object)null);
        this.submitButton.setTag((Object)null);
        // Links this binding to the root view so it can be looked up from the view.
        this.setRootTag(view);
        this.backClickCallback = new OnClickListener(this, 1);
        this.submitClickCallback = new OnClickListener(this, 2);
        this.closeClickCallback = new OnClickListener(this, 3);
        // Schedules the first bind. The three listeners must already exist at this point, because
        // that bind attaches them.
        this.invalidateAll();
    }
    
    /**
     * Routes by listener id: ids 1 and 3 both call onReturnClicked, id 2 calls
     * onSubmitButtonClicked, and any other id is ignored. The view model is read at click time, so
     * a click before setVariable, or after a null view model is set, does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(final int n, final View view) {
        if (n != 1) {
            if (n != 2) {
                if (n == 3) {
                    final PasswordRecoveryBottomSheetViewModel viewModel = this.viewModel;
                    if (viewModel != null) {
                        viewModel.onReturnClicked();
                    }
                }
            }
            else {
                final PasswordRecoveryBottomSheetViewModel viewModel2 = this.viewModel;
                if (viewModel2 != null) {
                    viewModel2.onSubmitButtonClicked();
                }
            }
        }
        else {
            final PasswordRecoveryBottomSheetViewModel viewModel3 = this.viewModel;
            if (viewModel3 != null) {
                viewModel3.onReturnClicked();
            }
        }
    }
    
    @Override
    public final void executeBindings() {
        // Copies and clears the pending bits under the lock. Changes that arrive while this method
        // runs therefore set fresh bits and schedule another pass. Bits OR'd into the local copy
        // below only record which branch was taken and never reach mDirtyFlags.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final PasswordRecoveryBottomSheetViewModel viewModel = this.viewModel;
        ObservableField emailValidity;
        Boolean emailValidityValue;
        ObservableField email;
        String emailValue;
        int loadingVisibility;
        TextWatcher textWatcher;
        String apiFailureReasonValue;
        boolean apiFailureEmpty;
        int errorTextColor;
        Drawable errorDrawable;
        boolean hasApiFailure;
        boolean emailValid;
        // 0x3F covers every source bit. When none is set, the derived values fall to defaults and
        // no view is touched, because each view update at the end has its own mask guard.
        if ((dirtyFlags & 0x3FL) != 0x0L) {
            // 0x39 covers email validity, failure reason, a new view model or a full rebind.
            // updateRegistration moves the slot 0 listener to the current observable, or drops it
            // when there is no view model. A null Boolean unboxes to false.
            if ((dirtyFlags & 0x39L) != 0x0L) {
                if (viewModel != null) {
                    emailValidity = viewModel.getEmailValidity();
                }
                else {
                    emailValidity = null;
                }
                this.updateRegistration(0, emailValidity);
                if (emailValidity != null) {
                    emailValidityValue = (Boolean)emailValidity.get();
                }
                else {
                    emailValidityValue = null;
                }
                emailValid = ViewDataBinding.safeUnbox(emailValidityValue);
            }
            else {
                emailValid = false;
                emailValidity = null;
                emailValidityValue = null;
            }
            // 0x32 covers an email change, a new view model or a full rebind.
            if ((dirtyFlags & 0x32L) != 0x0L) {
                if (viewModel != null) {
                    email = viewModel.getEmail();
                }
                else {
                    email = null;
                }
                this.updateRegistration(1, email);
                if (email != null) {
                    emailValue = (String)email.get();
                }
                else {
                    emailValue = null;
                }
            }
            else {
                email = null;
                emailValue = null;
            }
            // 0x34 covers a loading change, a new view model or a full rebind. Loading true gives
            // VISIBLE (0); false, or no observable, gives GONE (8).
            final long loadingFlags = dirtyFlags & 0x34L;
            if (loadingFlags != 0x0L) {
                ObservableBoolean loadingObservable;
                if (viewModel != null) {
                    loadingObservable = viewModel.isLoading();
                }
                else {
                    loadingObservable = null;
                }
                this.updateRegistration(2, loadingObservable);
                boolean isLoading;
                if (loadingObservable != null) {
                    isLoading = loadingObservable.get();
                }
                else {
                    isLoading = false;
                }
                if (loadingFlags != 0x0L) {
                    dirtyFlags |= isLoading ? 512L : 256L;
                }
                if (!isLoading) {
                    loadingVisibility = 8;
                }
                else {
                    loadingVisibility = 0;
                }
            }
            else {
                loadingVisibility = 0;
            }
            // The watcher is not observable, so it is fetched again only when the view model is
            // replaced or everything is rebound (0x30).
            textWatcher = (dirtyFlags & 0x30L) != 0x0L && viewModel != null ? viewModel.getEmailWatcher() : null;
            // 0x3B adds the email bit to the failure masks, because the error line's visibility
            // also depends on the email text. A null or empty reason counts as no failure.
            if ((dirtyFlags & 0x3BL) != 0x0L) {
                ObservableField apiFailureReason;
                if (viewModel != null) {
                    apiFailureReason = viewModel.getApiFailureReason();
                }
                else {
                    apiFailureReason = null;
                }
                this.updateRegistration(3, apiFailureReason);
                if (apiFailureReason != null) {
                    apiFailureReasonValue = (String)apiFailureReason.get();
                }
                else {
                    apiFailureReasonValue = null;
                }
                apiFailureEmpty = TextUtils.isEmpty((CharSequence)apiFailureReasonValue);
                if ((dirtyFlags & 0x38L) != 0x0L) {
                    dirtyFlags |= apiFailureEmpty ? 43008L : 21504L;
                }
                if ((dirtyFlags & 0x3BL) != 0x0L) {
                    if (apiFailureEmpty) {
                        dirtyFlags |= 0x80000L;
                    }
                    else {
                        dirtyFlags |= 0x40000L;
                    }
                }
                // Styles the error line with one color and start drawable when there is no failure
                // reason, and with the other pair when there is one. The resource ids are applied
                // as they stand.
                if ((dirtyFlags & 0x38L) != 0x0L) {
                    errorTextColor = apiFailureEmpty ? ViewDataBinding.getColorFromResource(this.errorText, 2131101841)
                            : ViewDataBinding.getColorFromResource(this.errorText, 2131099654);
                    errorDrawable = apiFailureEmpty ? ResourceImage.loadDrawable(this.errorText.getContext(), 2131231600)
                            : ResourceImage.loadDrawable(this.errorText.getContext(), 2131231602);
                }
                else {
                    errorTextColor = 0;
                    errorDrawable = null;
                }
                // hasApiFailure is true only for a non-empty reason and only within the 0x39 mask.
                hasApiFailure = (dirtyFlags & 0x39L) != 0x0L ? !apiFailureEmpty : false;
            }
            else {
                errorTextColor = 0;
                apiFailureEmpty = false;
                hasApiFailure = false;
                errorDrawable = null;
                apiFailureReasonValue = null;
            }
        }
        else {
            errorTextColor = 0;
            loadingVisibility = 0;
            apiFailureEmpty = false;
            hasApiFailure = false;
            emailValid = false;
            errorDrawable = null;
            emailValidity = null;
            emailValidityValue = null;
            email = null;
            emailValue = null;
            textWatcher = null;
            apiFailureReasonValue = null;
        }
        boolean validWithoutFailure;
        // Bit 0x80000 was set above when the reason is empty. Validity is read again here because
        // the 0x39 block may have been skipped, leaving emailValidity null. For example, if only
        // the email bit 0x2 changed, the 0x3B block runs but the 0x39 block does not.
        if ((dirtyFlags & 0x80000L) != 0x0L) {
            if (viewModel != null) {
                emailValidity = viewModel.getEmailValidity();
            }
            this.updateRegistration(0, emailValidity);
            if (emailValidity != null) {
                emailValidityValue = (Boolean)emailValidity.get();
            }
            emailValid = ViewDataBinding.safeUnbox(emailValidityValue);
            validWithoutFailure = emailValid;
        }
        else {
            validWithoutFailure = false;
        }
        // With no failure reason, the error line shows a fixed string resource instead of the
        // reason; with a reason, it shows the reason text.
        if ((dirtyFlags & 0x38L) != 0x0L) {
            if (apiFailureEmpty) {
                apiFailureReasonValue = this.errorText.getResources().getString(2132085727);
            }
        }
        else {
            apiFailureReasonValue = null;
        }
        // validWithoutFailure ends as emailValid && apiFailureEmpty. Example: validity true with a
        // null reason gives true; validity true with reason "X" gives false.
        final long failureFlags = dirtyFlags & 0x3BL;
        if (failureFlags != 0x0L) {
            if (!apiFailureEmpty) {
                validWithoutFailure = false;
            }
            if (failureFlags != 0x0L) {
                if (validWithoutFailure) {
                    dirtyFlags |= 0x20000L;
                }
                else {
                    dirtyFlags |= 0x10000L;
                }
            }
        }
        else {
            validWithoutFailure = false;
        }
        boolean hideErrorText;
        boolean emailEmpty;
        // Bit 0x10000 means validWithoutFailure is false. Only in that case is the email text
        // needed, so it is read here and its registration refreshed.
        if ((dirtyFlags & 0x10000L) != 0x0L) {
            if (viewModel != null) {
                email = viewModel.getEmail();
            }
            hideErrorText = true;
            this.updateRegistration(1, email);
            if (email != null) {
                emailValue = (String)email.get();
            }
            emailEmpty = TextUtils.isEmpty((CharSequence)emailValue);
        }
        else {
            hideErrorText = true;
            emailEmpty = false;
        }
        // The error line is INVISIBLE (4), which keeps its space, when the email is valid with no
        // failure or when the email field is empty; otherwise it is VISIBLE. Example: email "ab",
        // validity false, no reason gives validWithoutFailure false and emailEmpty false, so the
        // fixed message is shown.
        final long visibilityFlags = dirtyFlags & 0x3BL;
        int errorVisibility;
        if (visibilityFlags != 0x0L) {
            if (!validWithoutFailure) {
                hideErrorText = emailEmpty;
            }
            if (visibilityFlags != 0x0L) {
                dirtyFlags |= hideErrorText ? 128L : 64L;
            }
            if (hideErrorText) {
                errorVisibility = 4;
            }
            else {
                errorVisibility = 0;
            }
        }
        else {
            errorVisibility = 0;
        }
        if ((dirtyFlags & 0x34L) != 0x0L) {
            this.loading.setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & 0x38L) != 0x0L) {
            TextViewBindingAdapter.setDrawableStart(this.errorText, errorDrawable);
            this.errorText.setTextColor(errorTextColor);
            TextViewBindingAdapter.setText(this.errorText, apiFailureReasonValue);
        }
        if ((dirtyFlags & 0x3BL) != 0x0L) {
            this.errorText.setVisibility(errorVisibility);
        }
        if ((dirtyFlags & 0x32L) != 0x0L) {
            TextViewBindingAdapter.setText(this.textEditEmail, emailValue);
        }
        // Removes the previous watcher before adding the new one, so replacing the view model does
        // not leave two watchers reacting to the same field.
        if ((dirtyFlags & 0x30L) != 0x0L) {
            this.textEditEmail.removeTextChangedListener(this.addedEmailWatcher);
            this.addedEmailWatcher = textWatcher;
            this.textEditEmail.addTextChangedListener(textWatcher);
        }
        // Only a full rebind (0x20) attaches these listeners. A later view model change does not
        // need to reattach them, because the callbacks read this.viewModel when clicked. The close
        // icon reports id 1 and the back layout reports id 3.
        if ((dirtyFlags & 0x20L) != 0x0L) {
            TextBindingAdapter.setTextWatcher(this.textEditEmail, null, this.clickCallback);
            ViewUtils.setClickListener(this.passwordRecoveryClose, this.backClickCallback);
            ViewUtils.setClickListener(this.backLayout, this.closeClickCallback);
            ViewUtils.setClickListener(this.submitButton, this.submitClickCallback);
        }
        // Focus validation gets the raw Boolean, which may be null. The submit button gets the
        // unboxed validity and whether the reason is empty.
        if ((dirtyFlags & 0x39L) != 0x0L) {
            ViewUtilsKt.bindFocusValidationAlt(this.textInputEmail, emailValidityValue, hasApiFailure);
            ForgotPasswordBindingHelper.enablePasswordRecoveryButton(this.submitButton, emailValid, apiFailureEmpty);
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }
    
    /**
     * 0x20 alone is enough for a full pass, since every mask in executeBindings includes it.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 32L;
        }
        this.requestRebind();
    }
    
    /**
     * Handlers for slots 1, 0 and 2. A fieldId of 0 means the observable's whole value changed:
     * the handler sets the slot's dirty bit and returns true so a rebind is scheduled. Any other
     * field id is ignored.
     */
    public final boolean onChangeEmail(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
    
    public final boolean onChangeEmailValidity(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    
    public final boolean onChangeLoading(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }
    
    /**
     * localFieldId is the slot given to updateRegistration: 0 is email validity, 1 is email, 2 is
     * loading, and 3 is the failure reason, which sets bit 0x8 inline.
     */
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId == 3) {
                        final ObservableField apiFailureReason = (ObservableField)object;
                        if (fieldId == 0) {
                            synchronized (this) {
                                this.mDirtyFlags |= 0x8L;
                                return true;
                            }
                        }
                    }
                    return false;
                }
                final ObservableBoolean loadingObservable = (ObservableBoolean)object;
                return this.onChangeLoading(fieldId);
            }
            final ObservableField email = (ObservableField)object;
            return this.onChangeEmail(fieldId);
        }
        final ObservableField emailValidity = (ObservableField)object;
        return this.onChangeEmailValidity(fieldId);
    }
    
    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        // Stores the view model and sets bit 0x10 so every mask recomputes from it. It then
        // notifies observers of property 219 and schedules a rebind; any other id returns false.
        if (219 == variableId) {
            this.viewModel = (PasswordRecoveryBottomSheetViewModel)variable;
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
            this.notifyPropertyChanged(219);
            super.requestRebind();
            return true;
        }
        return false;
    }
}
