/*
 * Abstract binding for a screen with a button, a title, a subtitle, a footer, four RecyclerViews
 * and two ShimmerFrameLayouts, driven by a nullable HelpCenterViewModel. Subclasses implement
 * setViewModel, and setLoadingState is another way to call it. The 6 passed to the base
 * constructor is the number of observable fields a subclass can register.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ShimmerListBinding5 extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.button.MaterialButton button;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView firstList;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView secondList;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView thirdList;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView fourthList;
    @NonNull
    public final com.facebook.shimmer.ShimmerFrameLayout firstShimmer;
    @NonNull
    public final com.facebook.shimmer.ShimmerFrameLayout secondShimmer;
    @NonNull
    public final android.widget.TextView subtitle;
    @NonNull
    public final android.widget.TextView footer;

    public abstract void setViewModel(@Nullable app.helpcenter.nav.HelpCenterViewModel viewModel);

    /**
     * Delegates to setViewModel, so a loading state given here replaces the view model and behaves
     * the same as setting it directly.
     */
    public void setLoadingState(@Nullable app.helpcenter.nav.HelpCenterViewModel loadingState) { setViewModel(loadingState); }

    /**
     * Holds the model that subclasses bind and stays null until it is set.
     */
    @Nullable
    public app.helpcenter.nav.HelpCenterViewModel viewModel;

    public ShimmerListBinding5(DataBindingComponent _bindingComponent, View _root, com.google.android.material.button.MaterialButton button
, android.widget.TextView title
, androidx.recyclerview.widget.RecyclerView firstList
, androidx.recyclerview.widget.RecyclerView secondList
, androidx.recyclerview.widget.RecyclerView thirdList
, androidx.recyclerview.widget.RecyclerView fourthList
, com.facebook.shimmer.ShimmerFrameLayout firstShimmer
, com.facebook.shimmer.ShimmerFrameLayout secondShimmer
, android.widget.TextView subtitle
, android.widget.TextView footer) {
        super(_bindingComponent,_root, 6 );
        this.button = button;
        this.title = title;
        this.firstList = firstList;
        this.secondList = secondList;
        this.thirdList = thirdList;
        this.fourthList = fourthList;
        this.firstShimmer = firstShimmer;
        this.secondShimmer = secondShimmer;
        this.subtitle = subtitle;
        this.footer = footer;
    }

}
