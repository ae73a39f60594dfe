package app.base.viewmodel;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/** View binding of the placeholder layout that the shimmer loading layouts include (their slot 2). */
public final class PasswordRecoverySubcomponent implements ViewBinding {
    private final View rootView;

    private PasswordRecoverySubcomponent(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static PasswordRecoverySubcomponent bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new PasswordRecoverySubcomponent(rootView);
    }
}
