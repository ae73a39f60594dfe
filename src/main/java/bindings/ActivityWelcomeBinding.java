/*
 * Abstract base that exposes the views of activity_welcome as final fields and holds the welcome
 * view model for a subclass to bind. The constructor registers two observed local fields with
 * ViewDataBinding and stores each view exactly as passed. getViewModel returns whatever mViewModel
 * holds, or null before a subclass sets it.
 */
package bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.solvelia.core.customviews.LoopingViewPager;

import app.onboarding.welcome.WelcomeViewModel;

/**
 * Views and variable of layout activity_welcome (WelcomeBinding binds them): two pairs of login
 * and registration buttons, the guest link, the country row with its text and image, the
 * onboarding carousel with its tab dots and the onboarding message block.
 */
public abstract class ActivityWelcomeBinding extends ViewDataBinding {

    public final AppCompatButton loginButton;
    public final AppCompatButton secondLoginButton;
    public final AppCompatButton registerButton;
    public final AppCompatButton secondRegisterButton;
    public final ConstraintLayout onboardingMessage;
    public final ConstraintLayout rootLayout;
    public final TextView guestText;
    public final ImageView welcomeImage;
    public final LinearLayout countryLayout;
    public final LoopingViewPager viewPager;
    public final TabLayout tabLayout;
    public final TextView welcomeText;

    /**
     * Protected so the subclass can assign it. It stays null until then, and getViewModel passes
     * that null through.
     */
    @Nullable
    protected WelcomeViewModel mViewModel;

    /**
     * Parameters follow the field order, not the layout's view order. A subclass passing views by
     * position must keep this order: the four buttons and the two constraint layouts share types,
     * so a swap would still compile and only misplace views.
     */
    protected ActivityWelcomeBinding(DataBindingComponent bindingComponent, View root,
            AppCompatButton loginButton, AppCompatButton secondLoginButton,
            AppCompatButton registerButton, AppCompatButton secondRegisterButton,
            ConstraintLayout onboardingMessage, ConstraintLayout rootLayout, TextView guestText,
            ImageView welcomeImage, LinearLayout countryLayout, LoopingViewPager viewPager,
            TabLayout tabLayout, TextView welcomeText) {
        // Two observed fields: the view model's country name (0) and image (1).
        super(bindingComponent, root, 2);
        this.loginButton = loginButton;
        this.secondLoginButton = secondLoginButton;
        this.registerButton = registerButton;
        this.secondRegisterButton = secondRegisterButton;
        this.onboardingMessage = onboardingMessage;
        this.rootLayout = rootLayout;
        this.guestText = guestText;
        this.welcomeImage = welcomeImage;
        this.countryLayout = countryLayout;
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
        this.welcomeText = welcomeText;
    }

    @Nullable
    public WelcomeViewModel getViewModel() {
        return mViewModel;
    }
}
