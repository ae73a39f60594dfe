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
     * Only the color is resolved here. The button color and stroke stay resource ids, and the
     * stroke uses the same id as the color.
     */
    override fun createPrimaryStyle(): ToolbarAttribute {
        return ToolbarAttribute(
            color = ContextCompat.getColor(context, 2131100280),
            buttonColor = 2131231057,
            textColor = 0,
            stroke = 2131100280
        )

    }

    override fun createSecondaryStyle(): ToolbarAttribute {
        return ToolbarAttribute(
            color = ContextCompat.getColor(context, 2131100280),
            buttonColor = 2131232613,
            textColor = 2131101157
        )
    }


    /**
     * Returns a resolved color value, not a resource id.
     */
    override fun getTextColor(): Int {
        return ContextCompat.getColor(context, 2131101246)
    }
}
