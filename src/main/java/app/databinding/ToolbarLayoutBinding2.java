/*
 * Abstract binding that exposes eleven views of a toolbar layout as final fields set once in the
 * constructor: a ComposeView, a Toolbar, four icons, title, subtitle and footer texts, a LinkView
 * and a divider.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welderel.uidesignsystem.components.LinkView;

public abstract class ToolbarLayoutBinding2 extends ViewDataBinding {
    public static final int sViewsWithIdsCount;
    @NonNull
    public final ComposeView composeView;
    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final ImageView shareIcon;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ImageView logoIcon;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final LinkView linkView;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final View divider;

    public ToolbarLayoutBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull ComposeView composeView2, @NonNull ImageView backIcon2, @NonNull ImageView closeIcon2, @NonNull ImageView shareIcon2, @NonNull Toolbar toolbar2, @NonNull ImageView logoIcon2, @NonNull TextView titleText2, @NonNull TextView subtitleText2, @NonNull LinkView linkView2, @NonNull TextView footerText2, @NonNull View divider2) {
        // Zero local fields, so this base class reserves no slots for observable registrations.
        super(bindingComponent, root, 0);
        // Subclasses must pass the views in exactly this parameter order. With four ImageViews and
        // three TextViews in the signature, a swapped pair would compile unnoticed.
        this.composeView = composeView2;
        this.backIcon = backIcon2;
        this.closeIcon = closeIcon2;
        this.shareIcon = shareIcon2;
        this.toolbar = toolbar2;
        this.logoIcon = logoIcon2;
        this.titleText = titleText2;
        this.subtitleText = subtitleText2;
        this.linkView = linkView2;
        this.footerText = footerText2;
        this.divider = divider2;
    }

    static {
        sViewsWithIdsCount = 0;
    }
}
