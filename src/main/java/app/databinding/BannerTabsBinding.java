/*
 * Holds direct references to the views of a banner-and-tabs screen plus a view-model reference, so
 * callers reach each view as a typed field instead of looking it up by id. The constructor
 * receives every view already found in the inflated hierarchy and stores it once. All view fields
 * are final and non-null for the binding's lifetime.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.solvelia.core.customviews.LoopingViewPager;

import app.onboarding.welcome.WelcomeViewModel;

public abstract class BannerTabsBinding extends ViewDataBinding {





    /**
     * Public and non-final, so whoever owns the binding assigns the view model directly; no code
     * in this class reads it.
     */
    public WelcomeViewModel viewModel;

    @NonNull

    public final AppCompatButton firstButton;

    @NonNull

    public final AppCompatButton secondButton;

    @NonNull

    public final AppCompatButton thirdButton;

    @NonNull

    public final AppCompatButton fourthButton;

    @NonNull

    public final ConstraintLayout headerLayout;

    @NonNull

    public final ConstraintLayout footerLayout;

    @NonNull

    public final TextView titleView;

    @NonNull

    public final ImageView iconView;

    @NonNull

    public final LinearLayout bannerContainer;

    @NonNull

    public final LoopingViewPager bannerPager;

    @NonNull

    public final TabLayout tabLayout;

    @NonNull

    public final TextView countView;

    /**
     * Arguments are matched by position and assigned by name, so reordering parameters without
     * updating callers would silently swap views of the same type, such as the four buttons.
     */
    public BannerTabsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull AppCompatButton firstButton, @NonNull AppCompatButton secondButton, @NonNull AppCompatButton thirdButton, @NonNull AppCompatButton fourthButton, @NonNull ConstraintLayout headerLayout, @NonNull ConstraintLayout footerLayout, @NonNull TextView titleView, @NonNull ImageView iconView, @NonNull LinearLayout bannerContainer, @NonNull LoopingViewPager bannerPager, @NonNull TabLayout tabLayout, @NonNull TextView countView) {
        // The third argument reserves two observable-field slots in the base class, the range of
        // slot indices updateRegistration may use for this binding.
        super(bindingComponent, root, 2);

        this.firstButton = firstButton;


        this.secondButton = secondButton;


        this.thirdButton = thirdButton;


        this.fourthButton = fourthButton;


        this.headerLayout = headerLayout;


        this.footerLayout = footerLayout;


        this.titleView = titleView;


        this.iconView = iconView;


        this.bannerContainer = bannerContainer;


        this.bannerPager = bannerPager;


        this.tabLayout = tabLayout;


        this.countView = countView;

    }


}
