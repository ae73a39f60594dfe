/*
 * Holds the views of a product page legal label item: title, subtitle, description and footer
 * text, an icon and two WebViews. It also holds the label model that subclasses store through
 * setLegalLabel. Static inflate methods build the concrete binding for the legal label layout with
 * the runtime's default component.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvelia.ui.productdescription.model.PdpLegalLabelModel;

public abstract class PdpLegalLabelBinding extends ViewDataBinding
{
    public static final int defaultIndex = 0;
    public final WebView contentWebView;
    public final TextView descriptionText;
    public final TextView footerText;
    public final WebView footnoteWebView;
    public final ImageView iconView;
    /**
     * Not final: it is null until a subclass stores a model through setLegalLabel.
     */
    public PdpLegalLabelModel legalLabel;
    public final TextView subtitleText;
    public final TextView titleText;
    
    public PdpLegalLabelBinding(final DataBindingComponent dataBindingComponent, final View view, final TextView titleText, final TextView subtitleText, final TextView descriptionText, final ImageView iconView, final TextView footerText, final WebView contentWebView, final WebView footnoteWebView) {
        // 10 is the number of observable field slots the runtime keeps for this binding.
        super(dataBindingComponent, view, 10);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
        this.iconView = iconView;
        this.footerText = footerText;
        this.contentWebView = contentWebView;
        this.footnoteWebView = footnoteWebView;
    }
    
    /**
     * Subclasses decide how the model is stored and bound.
     */
    public abstract void setLegalLabel(final PdpLegalLabelModel p0);

    /**
     * The one-argument overload below does the same with a null root and attachToRoot false.
     */
    @androidx.annotation.NonNull
    public static PdpLegalLabelBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.<PdpLegalLabelBinding>inflateInternal(inflater, com.solvelia.R.layout.item_pdp_legal_label, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static PdpLegalLabelBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return androidx.databinding.ViewDataBinding.<PdpLegalLabelBinding>inflateInternal(inflater, com.solvelia.R.layout.item_pdp_legal_label, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
