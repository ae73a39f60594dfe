package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the signed-out panel that fragment_myorder_web_view includes: login and register
 * buttons in a ConstraintLayout root. The mapper fills the fields after checking the children.
 */
public final class LoginPanelBinding implements ViewBinding {
    public ConstraintLayout root;
    public AppCompatButton loginButton;
    public ConstraintLayout container;
    public AppCompatButton registerButton;

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
