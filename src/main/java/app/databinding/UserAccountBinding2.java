/*
 * Binds a ButtonViewModel's title, subtitle and button text observables to two text views and a
 * button, and routes the button's click back to the hosting screen. Each observable has its own
 * local slot and dirty bit; setVariable marks the model bit and invalidateAll the full-pass bit.
 * executeBindings rereads only the blocks those bits select. The click listener is attached on a
 * full pass, and at click time it walks view model, navigator and activity, stopping quietly at
 * the first null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.generated.callback.OnClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import addcard.AddCardErrorFragment;
import addcard.ButtonViewModel;

import com.solvelia.core.base.BaseViewModel3;
import com.solvelia.ui.myaccount.myaccountactivity.UserAccountActivity;

public final class UserAccountBinding2 extends ButtonLayoutBinding implements OnClickListener.Listener
{
    /**
     * Maps two view ids to slots 4 and 5 of the six-slot array that mapBindings fills.
     */
    public static final SparseIntArray viewIdMap;
    /**
     * Created once in the constructor with this binding as its listener and id 1, so every full
     * pass attaches the same instance.
     */
    public final OnClickListener mCallback5;
    /**
     * Bits: 0x1 title, 0x2 button text, 0x4 subtitle, 0x8 view model set, 0x10 full pass. Always
     * read and written under synchronized (this).
     */
    public long mDirtyFlags;

    static {
        (viewIdMap = new SparseIntArray()).put(2131428974, 4);
        UserAccountBinding2.viewIdMap.put(2131428618, 5);
    }

    public UserAccountBinding2(final View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 6, null, UserAccountBinding2.viewIdMap));
    }

    private UserAccountBinding2(final View view, final Object[] mapBindings) {
        // Slot 0 is the root, slots 1 and 2 are the text views and slot 3 is the button.
        super(view, (TextView)mapBindings[1], (TextView)mapBindings[2], (AppCompatButton)mapBindings[3], null);
        // All bits stay set only until invalidateAll below replaces them with 0x10.
        this.mDirtyFlags = -1L;
        (this.button).setTag((Object)null);
        (this.titleText).setTag((Object)null);
        ((ConstraintLayout)mapBindings[0]).setTag((Object)null);
        (this.subtitleText).setTag((Object)null);
        this.setRootTag(view);
        // Assigned before invalidateAll, so the listener exists when the first pass attaches it.
        this.mCallback5 = new OnClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            // Copied and cleared together under the lock, so changes that arrive during the pass
            // queue another pass.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Read once; with no model, every text is set to null.
        final ButtonViewModel viewModel = this.viewModel;
        ObservableField subtitle = null;
        ObservableField title = null;
        ObservableField buttonText = null;
        String s2 = null;
        String s3 = null;
        String s4 = null;
        // 0x1F covers all five bits, and each block mask adds 0x18, so a block also runs after a
        // model change or a full pass. Example: a title change sets 0x1; 0x1 & 0x19 is non-zero,
        // while 0x1A and 0x1C miss it.
        if ((mDirtyFlags & 0x1FL) != 0x0L) {
            if ((mDirtyFlags & 0x19L) != 0x0L) {
                if (viewModel != null) {
                    title = viewModel.title;
                }
                // Slot 0 now listens to the title, so a later title change reaches onFieldChange
                // with id 0; null drops the old model's listener.
                this.updateRegistration(0, title);
                if (title != null) {
                    s4 = (String) title.get();
                }
            }
            if ((mDirtyFlags & 0x1AL) != 0x0L) {
                if (viewModel != null) {
                    buttonText = viewModel.buttonText;
                }
                // Slot 1 belongs to the button text, whose bit is 0x2.
                this.updateRegistration(1, buttonText);
                if (buttonText != null) {
                    s3 = (String) buttonText.get();
                }
            }
            if ((mDirtyFlags & 0x1CL) != 0x0L) {
                if (viewModel != null) {
                    subtitle = viewModel.subtitle;
                }
                this.updateRegistration(2, subtitle);
                if (subtitle != null) {
                    s2 = (String) subtitle.get();
                }
            }
        }
        if ((0x1AL & mDirtyFlags) != 0x0L) {
            TextViewBindingAdapter.setText(this.button, s3);
        }
        // Only a full pass sets the listener; replacing the model alone does not reattach it, and
        // the listener reads whatever model is current when clicked.
        if ((mDirtyFlags & 0x10L) != 0x0L) {
            this.button.setOnClickListener(this.mCallback5);
        }
        if ((mDirtyFlags & 0x19L) != 0x0L) {
            TextViewBindingAdapter.setText(this.titleText, s4);
        }
        if ((mDirtyFlags & 0x1CL) != 0x0L) {
            TextViewBindingAdapter.setText(this.subtitleText, s2);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing; 0x10 alone passes every block mask and also attaches the
            // click listener.
            this.mDirtyFlags = 16L;
        }
        this.requestRebind();
    }

    /**
     * Reached from slot 1, which holds the button text, so the 0x2 it sets reruns the button-text
     * block; only field id 0 counts.
     */
    public final boolean onSubtitleChange(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    public final boolean onTitleChange(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        // Slot 0 is the title, slot 1 the button text and slot 2 the subtitle; case 2 falls
        // through to the code below, which sets 0x4.
        switch (n) {
            default: {
                return false;
            }
            case 1: {
                return this.onSubtitleChange(n2);
            }
            case 0: {
                return this.onTitleChange(n2);
            }
            case 2:
                break;
        }
        if (n2 == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(final int n, final Object o) {
        // Variable id 4 is the only one accepted; a value that is not a ButtonViewModel throws
        // ClassCastException.
        if (4 == n) {
            this.viewModel = (ButtonViewModel) o;
            synchronized (this) {
                // 0x8 rereads all three observables from the new model and moves their listeners
                // to it.
                this.mDirtyFlags |= 0x8L;
            }
            this.notifyPropertyChanged(4);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(final int n, final View view) {
        // The callback id is ignored, since this binding creates only one callback.
        final BaseViewModel3 viewModel = this.viewModel;
        if (viewModel != null) {
            // The navigator must be an AddCardErrorFragment or this cast throws; a null navigator
            // ends the click here.
            final AddCardErrorFragment navigator = (AddCardErrorFragment)viewModel.getNavigator();
            if (navigator != null) {
                final UserAccountActivity activity = navigator.getUserAccountActivity();
                if (activity != null) {
                    // When the error view model's isEnabled is set, setCardResultAndFinish runs.
                    // Otherwise popBackStack() runs on the activity's fragment manager.
                    if (navigator.getAddCardErrorViewModel().isFromCheckout.get()) {
                        // The branch depends on a flag read at click time; this binding does not
                        // observe that flag, so its changes cause no rebind.
                        activity.setCardResultAndFinish(null, null, true, false);
                    }
                    else {
                        activity.getSupportFragmentManager().popBackStack();
                    }
                }
            }
        }
    }
}
