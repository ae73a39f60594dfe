/*
 * Abstract binding for the vendor home screen. It exposes the header view, card, logo, motion
 * layout, error animation view, scroll view, content frame, product list and custom toolbar, plus
 * a nullable HomeViewModel for its bound expressions. A concrete subclass passes each view in
 * through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.solvelia.customviews.SolveliaCustomToolbar;
import com.solvelia.ui.vendorhome.headerview.VendorHeaderView;
import com.solvelia.widget.ErrorAnimView;

import app.functions2.HomeViewModel;

public abstract class VendorHomeBinding extends ViewDataBinding {

    @NonNull public final VendorHeaderView headerView;
    @NonNull public final MaterialCardView cardView;
    @NonNull public final ImageView logoImage;
    @NonNull public final MotionLayout motionLayout;
    @NonNull public final ErrorAnimView errorView;
    @NonNull public final NestedScrollView scrollView;
    @NonNull public final FrameLayout contentFrame;
    @NonNull public final RecyclerView productList;
    @NonNull public final SolveliaCustomToolbar toolbar;
    /**
     * Nullable; any expression reading it must cope with no model being set.
     */
    @Nullable public HomeViewModel vendorState;

    public VendorHomeBinding(DataBindingComponent component, View root,
                      VendorHeaderView headerView, MaterialCardView cardView, ImageView logoImage,
                      MotionLayout motionLayout, ErrorAnimView errorView, NestedScrollView scrollView,
                      FrameLayout contentFrame, RecyclerView productList, SolveliaCustomToolbar toolbar) {
        // Reserves one local observable slot for the registration that the bound expressions make.
        super(component, root, 1);
        this.headerView = headerView;
        this.cardView = cardView;
        this.logoImage = logoImage;
        this.motionLayout = motionLayout;
        this.errorView = errorView;
        this.scrollView = scrollView;
        this.contentFrame = contentFrame;
        this.productList = productList;
        this.toolbar = toolbar;
    }
}
