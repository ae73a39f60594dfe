package app.theme

import android.content.Context
import androidx.core.content.ContextCompat
import app.config3.ConfigFlags
import app.ui.attributes.ToolbarAttribute

/**
 * Default store design: primary and secondary toolbar styles and the badge text color.
 * All other values come from [DesignResources].
 */
open class DefaultStoreStyle(context: Context, designHelper: ConfigFlags) :
    DesignResources(context, designHelper) {

    /**
     * Only the text color is resolved here. The background and geo icon tint stay resource ids,
     * and the tint uses the same id as the text color.
     */
    override fun createPrimaryStyle(): ToolbarAttribute {
        return ToolbarAttribute(
            textColor = ContextCompat.getColor(context, 2131100280),
            bgColor = 2131231057,
            searchBg = 0,
            geoIconTintColor = 2131100280
        )

    }

    override fun createSecondaryStyle(): ToolbarAttribute {
        return ToolbarAttribute(
            textColor = ContextCompat.getColor(context, 2131100280),
            bgColor = 2131232613,
            backIconTintColor = 2131101157
        )
    }


    /**
     * Returns a resolved color value, not a resource id.
     */
    override fun getTextColor(): Int {
        return ContextCompat.getColor(context, 2131101246)
    }
}
