/*
 * Keeps the views of a login sheet in step with a LoginBottomSheetViewModel and sends its clicks
 * back to it. Each observable the view model exposes is registered under a local id from 0 to 8. A
 * change reaches onFieldChange, which sets that id's bit in dirtyFlags. The framework later calls
 * executeBindings, which takes and clears the bits, then re-reads and rebinds only the views those
 * bits touch. Bit 512 (a new view model from setVariable) and bit 1024 (invalidateAll) are in
 * every mask, so either one refreshes everything; the exception is the one-time listener wiring,
 * which needs bit 1024. Every read and write of dirtyFlags happens under the binding's own lock.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.adapter.DispatchAdapter;
import app.callbacks.TaggedDelegate;
import app.bindingadapters.click.ViewUtils;
import com.welderel.checkout.generated.callback.OnClickListener;
import app.ui5.ResourceImage;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui5.TextBindingAdapter;
import app.address.util.ViewUtilsKt;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.solvelia.ui.login.bottomsheet.LoginBottomSheetViewModel;
import com.solvelia.ui.login.helper.LoginBindingHelper;

/**
 * Click listener ids 1 to 5, created in the constructor, arrive in _internalCallbackOnClick, and
 * every text watcher is attached inside executeBindings.
 */
public final class LoginBottomSheetBinding extends LoginBottomSheetBindingBase implements OnClickListener.Listener {
    // View ids without a binding tag, mapped to their index in the bindings array
    public static final SparseIntArray idToIndex;
    /**
     * One bit per observable: 1 pwdValidity, 2 resetPasswordVisible, 4 emailValidity, 8 email, 16
     * loading, 32 password, 64 passwordFieldNotEmpty, 128 apiFailureReason, 256 password
     * visibility. Bit 512 marks a new view model and bit 1024 a full rebind. Bits above 1024 are
     * only ever set on executeBindings' local copy.
     */
    public long dirtyFlags;
    /**
     * Attached to inputEmailLogin on a full rebind, alongside whatever watcher the view model
     * supplies; passwordTextWatcher plays the same part for passwordInput.
     */
    public final DispatchAdapter emailTextWatcher;
    public final OnClickListener forgotPasswordClickListener;
    public final OnClickListener loginClickListener;
    public final TaggedDelegate passwordTextWatcher;
    public final OnClickListener registerClickListener;
    public final OnClickListener returnClickListener;
    public final OnClickListener showHidePasswordClickListener;
    /**
     * Holds the last view-model watcher added to inputEmailLogin, so the next rebind can remove
     * that exact instance; boundPwdWatcher does the same for passwordInput.
     */
    private TextWatcher boundEmailWatcher;
    private TextWatcher boundPwdWatcher;

    @Override
    public final void _internalCallbackOnClick(int i, View view) {
        // The id is the second argument given to each OnClickListener: 1 return, 2 forgot
        // password, 3 login, 4 register, 5 show or hide password. Any other id does nothing, and
        // so does a null view model.
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        if (i == 5) {
                            LoginBottomSheetViewModel viewModel = this.viewModel;
                            if (viewModel != null) {
                                viewModel.showHidePassword();
                            }
                        }
                    } else {
                        LoginBottomSheetViewModel viewModel = this.viewModel;
                        if (viewModel != null) {
                            viewModel.onRegisterClicked();
                        }
                    }
                } else {
                    LoginBottomSheetViewModel viewModel = this.viewModel;
                    if (viewModel != null) {
                        viewModel.onLoginButtonClicked();
                    }
                }
            } else {
                LoginBottomSheetViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onForgotPasswordClicked();
                }
            }
        } else {
            LoginBottomSheetViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                viewModel.onReturnClicked();
            }
        }
    }

    public LoginBottomSheetBinding(View view) {
        // mapBindings walks the inflated view tree and fills a 25-slot array, placing each view at
        // its index by its binding tag or through idToIndex.
        this(view, ViewDataBinding.mapBindings(null, view, 25, null, idToIndex));
    }

    private LoginBottomSheetBinding(View view, Object[] mapBindings) {
        // Each slot is cast to the type the base constructor expects, so a layout change that puts
        // a view of another type at one of these indices fails here.
        super(null, view, (ContentLoadingProgressBar) mapBindings[12], (ConstraintLayout) mapBindings[11], (ConstraintLayout) mapBindings[19], (ConstraintLayout) mapBindings[0], (TextView) mapBindings[4], (TextView) mapBindings[14], (TextInputEditText) mapBindings[3], (TextInputLayout) mapBindings[2], (TextView) mapBindings[7], (View) mapBindings[8], (ImageView) mapBindings[13], (ImageView) mapBindings[1], (ImageView) mapBindings[21], (ImageView) mapBindings[22], (ImageView) mapBindings[20], (AppCompatButton) mapBindings[9], (TextInputEditText) mapBindings[6], (TextInputLayout) mapBindings[5], (ScrollView) mapBindings[16], (TextView) mapBindings[10], (TextView) mapBindings[23]);
        // Starts with every bit set; invalidateAll at the end replaces this with the single
        // full-rebind bit.
        this.dirtyFlags = -1;
        this.emailTextWatcher = new DispatchAdapter(this, 10);
        this.passwordTextWatcher = new TaggedDelegate(this, 8);
        // Removes the binding tags that mapBindings used to locate these views.
        this.adContentLoadingProgressBar.setTag(null);
        this.clPasswordLayout.setTag(null);
        this.container.setTag(null);
        this.emailLabel.setTag(null);
        this.errorTxt.setTag(null);
        this.inputEmailLogin.setTag(null);
        this.inputEmailLoginLayout.setTag(null);
        this.forgotPasswordLink.setTag(null);
        this.frameActiveContainer.setTag(null);
        this.ivClearEmail.setTag(null);
        this.ivHidePassword.setTag(null);
        this.loginBtn.setTag(null);
        this.passwordInput.setTag(null);
        this.passwordLayout.setTag(null);
        this.registerBtn.setTag(null);
        // Tags the root view with this binding so the framework can look the binding up from the
        // view.
        setRootTag(view);
        // The second argument is the id that _internalCallbackOnClick switches on.
        this.forgotPasswordClickListener = new OnClickListener(this, 2);
        this.loginClickListener = new OnClickListener(this, 3);
        this.registerClickListener = new OnClickListener(this, 4);
        this.showHidePasswordClickListener = new OnClickListener(this, 5);
        this.returnClickListener = new OnClickListener(this, 1);
        // Schedules the first executeBindings, which wires the listeners and binds every field.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs the flag, because every mask in executeBindings includes bit
            // 1024, so that bit alone forces a complete pass.
            this.dirtyFlags = 1024;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true until executeBindings resets the flags to zero.
            return this.dirtyFlags != 0;
        }
    }

    /**
     * The handlers below share one shape. Property id 0 (the whole observable changed) sets the
     * field's bit and returns true to ask for a rebind; any other id returns false and leaves
     * dirtyFlags untouched. This one sets bit 1, which only the login-button update reads.
     */
    public final boolean onPasswordValidityChanged(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Bit 2 drives only the visibility of frameActiveContainer.
     */
    public final boolean onResetPasswordVisibleChanged(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Bit 4 drives the email label, the email layout's validation state and the login button.
     */
    public final boolean onEmailValidityChanged(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Bit 8 drives only the text of the email input.
     */
    public final boolean onEmailChanged(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Bit 16 toggles the progress bar and the password group together.
     */
    public final boolean onLoadingChanged(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    /**
     * Bit 32 drives only the text of the password input.
     */
    public final boolean onPasswordChanged(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        return true;
    }

    /**
     * Bit 64 shows or hides ivHidePassword.
     */
    public final boolean onPasswordFieldNotEmptyChanged(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        return true;
    }

    /**
     * Bit 128 drives the error text, the validation state of both input layouts and the login
     * button.
     */
    public final boolean onApiFailureReasonChanged(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 128;
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // The first argument is the local id passed to updateRegistration in executeBindings; case
        // 8 is the password-visibility observable, which is handled inline with bit 256.
        switch (i) {
            case 0:
                return onPasswordValidityChanged(i2);
            case 1:
                return onResetPasswordVisibleChanged(i2);
            case 2:
                return onEmailValidityChanged(i2);
            case 3:
                return onEmailChanged(i2);
            case 4:
                return onLoadingChanged(i2);
            case 5:
                return onPasswordChanged(i2);
            case 6:
                return onPasswordFieldNotEmptyChanged(i2);
            case 7:
                return onApiFailureReasonChanged(i2);
            case 8:
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 256;
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            // Copies the flags and clears them under the lock. A change that arrives while binding
            // runs then sets a fresh bit and triggers another pass instead of being lost.
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Read only once per pass. With a null view model, every value below falls back to null or
        // false, and each updateRegistration call receives null.
        LoginBottomSheetViewModel loginBottomSheetViewModel = this.viewModel;
        boolean apiFailureEmpty;
        String apiFailureText;
        Boolean pwdValid;
        Boolean resetPasswordVisible;
        boolean loading;
        Boolean emailValid;
        boolean passwordFieldNotEmpty;
        boolean hasApiFailure;
        boolean passwordVisible;
        int errorVisibility;
        TextWatcher pwdWatcher;
        TextWatcher emailWatcher;
        String email;
        Drawable drawable;
        String password;
        // 2047 covers every flag bit from 1 to 1024; when none is set, every value takes its
        // default from the outer else branch.
        if ((2047 & j) != 0) {
            // 1669 = 1024 + 512 + 128 + 4 + 1. The two validity fields and the failure reason are
            // read together because the login-button update needs all three, so a change to any
            // one of them re-reads and re-registers all three.
            if ((j & 1669) != 0) {
                ObservableField pwdValidity;
                ObservableField emailValidity;
                ObservableField apiFailureReason;
                if (loginBottomSheetViewModel != null) {
                    pwdValidity = loginBottomSheetViewModel.getPwdValidity();
                    emailValidity = loginBottomSheetViewModel.getEmailValidity();
                    apiFailureReason = loginBottomSheetViewModel.getApiFailureReason();
                } else {
                    pwdValidity = null;
                    emailValidity = null;
                    apiFailureReason = null;
                }
                // Registering under ids 0, 2 and 7 routes later changes of these fields to
                // onFieldChange cases 0, 2 and 7.
                updateRegistration(0, pwdValidity);
                updateRegistration(2, emailValidity);
                updateRegistration(7, apiFailureReason);
                if (pwdValidity != null) {
                    pwdValid = (Boolean) pwdValidity.get();
                } else {
                    pwdValid = null;
                }
                if (emailValidity != null) {
                    emailValid = (Boolean) emailValidity.get();
                } else {
                    emailValid = null;
                }
                if (apiFailureReason != null) {
                    apiFailureText = (String) apiFailureReason.get();
                } else {
                    apiFailureText = null;
                }
                // A null reason and an empty reason both count as no failure, since
                // TextUtils.isEmpty returns true for either.
                apiFailureEmpty = TextUtils.isEmpty(apiFailureText);
                if ((j & 1664) != 0) {
                    j |= apiFailureEmpty ? 4096 : 2048;
                }
                // The error text is hidden while there is no failure reason
                if ((j & 1664) != 0 && apiFailureEmpty) {
                    // 8 is View.GONE and 0 is View.VISIBLE.
                    errorVisibility = 8;
                } else {
                    errorVisibility = 0;
                }
                // Example: with bit 128 set and a non-empty reason, apiFailureEmpty is false, so
                // errorVisibility becomes 0 and hasApiFailure becomes true.
                if ((j & 1668) != 0) {
                    hasApiFailure = !apiFailureEmpty;
                } else {
                    hasApiFailure = false;
                }
            } else {
                // These defaults never reach a view: every update that reads them needs a bit that
                // 1669 also contains, so it cannot run when this branch is taken.
                apiFailureEmpty = false;
                errorVisibility = 0;
                hasApiFailure = false;
                pwdValid = null;
                emailValid = null;
                apiFailureText = null;
            }
            if ((j & 1538) != 0) {
                ObservableField resetPasswordVisibleField;
                if (loginBottomSheetViewModel != null) {
                    resetPasswordVisibleField = loginBottomSheetViewModel.isResetPasswordVisible();
                } else {
                    resetPasswordVisibleField = null;
                }
                updateRegistration(1, resetPasswordVisibleField);
                if (resetPasswordVisibleField != null) {
                    resetPasswordVisible = (Boolean) resetPasswordVisibleField.get();
                } else {
                    resetPasswordVisible = null;
                }
            } else {
                resetPasswordVisible = null;
            }
            if ((j & 1544) != 0) {
                ObservableField emailField;
                if (loginBottomSheetViewModel != null) {
                    emailField = loginBottomSheetViewModel.getEmail();
                } else {
                    emailField = null;
                }
                updateRegistration(3, emailField);
                if (emailField != null) {
                    email = (String) emailField.get();
                } else {
                    email = null;
                }
            } else {
                email = null;
            }
            if ((j & 1552) != 0) {
                ObservableBoolean loadingField;
                if (loginBottomSheetViewModel != null) {
                    loadingField = loginBottomSheetViewModel.isLoading();
                } else {
                    loadingField = null;
                }
                updateRegistration(4, loadingField);
                if (loadingField != null) {
                    loading = loadingField.get();
                } else {
                    loading = false;
                }
            } else {
                loading = false;
            }
            if ((j & 1568) != 0) {
                ObservableField passwordField;
                if (loginBottomSheetViewModel != null) {
                    passwordField = loginBottomSheetViewModel.getPassword();
                } else {
                    passwordField = null;
                }
                updateRegistration(5, passwordField);
                if (passwordField != null) {
                    password = (String) passwordField.get();
                } else {
                    password = null;
                }
            } else {
                password = null;
            }
            // Watchers are fetched only when the view model changes or on a full rebind, never on
            // a field change.
            if ((j & 1536) != 0 && loginBottomSheetViewModel != null) {
                pwdWatcher = loginBottomSheetViewModel.getPwdWatcher();
                emailWatcher = loginBottomSheetViewModel.getEmailWatcher();
            } else {
                pwdWatcher = null;
                emailWatcher = null;
            }
            if ((j & 1600) != 0) {
                ObservableBoolean passwordFieldNotEmptyField;
                if (loginBottomSheetViewModel != null) {
                    passwordFieldNotEmptyField = loginBottomSheetViewModel.isPasswordFieldNotEmpty();
                } else {
                    passwordFieldNotEmptyField = null;
                }
                updateRegistration(6, passwordFieldNotEmptyField);
                if (passwordFieldNotEmptyField != null) {
                    passwordFieldNotEmpty = passwordFieldNotEmptyField.get();
                } else {
                    passwordFieldNotEmpty = false;
                }
            } else {
                passwordFieldNotEmpty = false;
            }
            // Bit 256 belongs to the observable registered under id 8.
            if ((j & 1792) != 0) {
                ObservableBoolean passwordVisibleField;
                if (loginBottomSheetViewModel != null) {
                    passwordVisibleField = loginBottomSheetViewModel.isPasswordVisisble();
                } else {
                    passwordVisibleField = null;
                }
                updateRegistration(8, passwordVisibleField);
                if (passwordVisibleField != null) {
                    passwordVisible = passwordVisibleField.get();
                } else {
                    passwordVisible = false;
                }
                j |= passwordVisible ? 16384 : 8192;
                // Chooses between two drawable resources by passwordVisible and loads the chosen
                // one with the icon's own context.
                drawable = ResourceImage.loadDrawable(this.ivHidePassword.getContext(), passwordVisible ? 2131231607 : 2131231608);
            } else {
                passwordVisible = false;
                drawable = null;
            }
        } else {
            // No bit from 1 to 1024 is set here, so none of the updates below matches and these
            // defaults are never applied.
            errorVisibility = 0;
            pwdWatcher = null;
            emailWatcher = null;
            loading = false;
            hasApiFailure = false;
            resetPasswordVisible = null;
            passwordVisible = false;
            passwordFieldNotEmpty = false;
            pwdValid = null;
            apiFailureEmpty = false;
            drawable = null;
            emailValid = null;
            apiFailureText = null;
            email = null;
            password = null;
        }
        // One loading value drives two views through different visibility helpers.
        if ((1552 & j) != 0) {
            ViewUtilsKt.setViewVisibility(this.adContentLoadingProgressBar, loading);
            ViewUtilsKt.setGroupVisibility(this.clPasswordLayout, loading);
        }
        if ((j & 1540) != 0) {
            // Passes emailValid through as it is, which is null when the view model or the field
            // is absent.
            ViewUtilsKt.setHiddenVisibility(this.emailLabel, emailValid);
        }
        if ((j & 1664) != 0) {
            TextViewBindingAdapter.setText(this.errorTxt, apiFailureText);
            this.errorTxt.setVisibility(errorVisibility);
            // The password layout always receives TRUE as its own validity, so only an API failure
            // changes its state.
            ViewUtilsKt.bindFocusValidation(this.passwordLayout, Boolean.TRUE, hasApiFailure);
        }
        if ((j & 1544) != 0) {
            TextViewBindingAdapter.setText(this.inputEmailLogin, email);
        }
        if ((j & 1536) != 0) {
            // Runs on every view-model change or full invalidation and replaces the view model's
            // watchers on both inputs.
            if (this.boundEmailWatcher != null) {
                this.inputEmailLogin.removeTextChangedListener(this.boundEmailWatcher);
            }
            if (emailWatcher != null) {
                this.inputEmailLogin.addTextChangedListener(emailWatcher);
            }
            // Stored even when null, so a later view model without a watcher leaves nothing
            // attached to the input.
            this.boundEmailWatcher = emailWatcher;
            if (this.boundPwdWatcher != null) {
                this.passwordInput.removeTextChangedListener(this.boundPwdWatcher);
            }
            if (pwdWatcher != null) {
                this.passwordInput.addTextChangedListener(pwdWatcher);
            }
            this.boundPwdWatcher = pwdWatcher;
        }
        // Only invalidateAll sets bit 1024, so these listeners are attached once after
        // construction and not again when setVariable swaps the view model. They still follow the
        // new model, because _internalCallbackOnClick reads this.viewModel at click time.
        if ((1024 & j) != 0) {
            TextBindingAdapter.setTextWatcher(this.inputEmailLogin, null, this.emailTextWatcher);
            ViewUtils.setDebouncedClickListener(this.forgotPasswordLink, this.forgotPasswordClickListener);
            ViewUtils.setDebouncedClickListener(this.ivHidePassword, this.showHidePasswordClickListener);
            // The clear-email icon is wired to listener id 1, which calls onReturnClicked.
            ViewUtils.setDebouncedClickListener(this.ivClearEmail, this.returnClickListener);
            ViewUtils.setDebouncedClickListener(this.loginBtn, this.loginClickListener);
            TextBindingAdapter.setTextWatcher(this.passwordInput, null, this.passwordTextWatcher);
            ViewUtils.setDebouncedClickListener(this.registerBtn, this.registerClickListener);
        }
        if ((j & 1668) != 0) {
            // Unlike the password layout, the email layout receives the actual emailValid along
            // with hasApiFailure.
            ViewUtilsKt.bindFocusValidationAlt(this.inputEmailLoginLayout, emailValid, hasApiFailure);
        }
        if ((j & 1538) != 0) {
            ViewUtilsKt.setVisibleOrInvisible(this.frameActiveContainer, resetPasswordVisible);
        }
        if ((j & 1792) != 0) {
            this.ivHidePassword.setImageDrawable(drawable);
            LoginBindingHelper.setPasswordVisisble(this.passwordInput, passwordVisible);
        }
        if ((1600 & j) != 0) {
            ViewUtilsKt.setViewVisibility(this.ivHidePassword, passwordFieldNotEmpty);
        }
        if ((1669 & j) != 0) {
            // Receives all three values read in the 1669 block, so a change to any of them
            // re-evaluates the button.
            LoginBindingHelper.enableLoginButton(this.loginBtn, emailValid, pwdValid, apiFailureEmpty);
        }
        if ((1568 & j) != 0) {
            // TextViewBindingAdapter.setText skips the write when the text already matches, so
            // echoing the typed password back does not reset the input while the user types.
            TextViewBindingAdapter.setText(this.passwordInput, password);
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // 219 is the only variable id accepted; any other id returns false and leaves the view
        // model unchanged.
        if (219 != i) {
            return false;
        }
        this.viewModel = (LoginBottomSheetViewModel) obj;
        synchronized (this) {
            // Bit 512 makes executeBindings re-read every field and fetch fresh watchers, but it
            // does not rerun the one-time listener wiring guarded by bit 1024.
            this.dirtyFlags |= 512;
        }
        notifyPropertyChanged(219);
        super.requestRebind();
        return true;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        idToIndex = sparseIntArray;
        // Each index here must stay below the 25 slots passed to mapBindings.
        sparseIntArray.put(2131428546, 15);
        sparseIntArray.put(2131430088, 16);
        sparseIntArray.put(2131428095, 17);
        sparseIntArray.put(2131429137, 18);
        sparseIntArray.put(2131427974, 19);
        sparseIntArray.put(2131429002, 20);
        sparseIntArray.put(2131428989, 21);
        sparseIntArray.put(2131429000, 22);
        sparseIntArray.put(2131430828, 23);
        sparseIntArray.put(2131428322, 24);
    }
}
