/*
 * Supplies a fixed set of theme values as CartModelHandler overrides: colours, drawables, toolbar
 * and button styles, and an animation asset path. Some come from a plain getter and others from a
 * switch on an index, an enum or a state. The colour getters work in two ways. Some resolve a
 * colour through the stored context when called, and others return the resource id for the caller
 * to resolve. The context set by either constructor is the only state. It is read by the resolving
 * getters and by get(), which returns the connectivity service.
 */
package app.theme

import android.content.Context
import android.net.ConnectivityManager
import androidx.core.content.ContextCompat
import androidx.core.util.Supplier
import app.config3.ConfigFlags
import com.solvelia.R
import app.ui.attributes.BackgroundAttribute
import app.ui.attributes.ButtonAttribute
import app.ui.attributes.ToolbarAttribute
import app.ui2.ButtonType
import app.ui2.CartOptionListener
import app.ui2.SelectorType

/** Default theme resources; also supplies the connectivity service (the emoji loading role stands in DesignResourcesLibraryRoles.kt). */
open class DesignResources : CartModelHandler, Supplier<Any?> {

    /**
     * Set once by whichever constructor runs. Every ContextCompat.getColor call and the
     * connectivity lookup in get() read it.
     */
    val context: Context

    /**
     * Keeps the given context exactly as passed, so colours resolve against that context's
     * resources and theme.
     */
    constructor(context: Context, designHelper: ConfigFlags) {
        this.context = context
    }

    /**
     * Returns a resolved colour value, not a resource id. By contrast, getBorderColor and
     * getProgressColor return R.color ids for the caller to resolve.
     */
    override fun getPrimaryColor(): Int =
        ContextCompat.getColor(context, R.color.sc_surface_4)

    override fun getPairIds(): Pair<Int, Int> = Pair(2131232541, 2131232531)

    override fun getHeaderRes(): Int = 2131232433

    override fun getBackgroundColorRes(): Int = 2131101667

    /**
     * This is the Supplier value. The nullable cast yields null when no connectivity
     * service is returned.
     */
    override fun get(): Any? =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?

    override fun getPlaceholderRes(): Int = R.drawable.sc_service_10

    override fun getOffsetRes(): Int = R.drawable.sc_icon_48

    override fun getIconRes(): Int = R.drawable.sc_face_58

    override fun getSelectorRes(): Int = R.drawable.sc_content_panel_46

    override fun getShape(): BackgroundAttribute = BackgroundAttribute(R.drawable.sc_identity_1)

    override fun getBorderColor(): Int = R.color.sc_brand_blue_frost

    /**
     * Indices 1 and 2 give identical styles, and 3 differs from them only by CAPITALIZE. Any index
     * outside 1..5, including 0 or a negative, falls to the else style, so index 7 yields the
     * literal drawable 2131232405 with CAPITALIZE.
     */
    override fun getIconForIndex(index: Int): ButtonAttribute = when (index) {
        1 -> ButtonAttribute(R.drawable.sc_content_panel_49, 19f, R.color.sc_permission_48, R.color.sc_action_16, CartOptionListener.DEFAULT)
        2 -> ButtonAttribute(R.drawable.sc_content_panel_49, 19f, R.color.sc_permission_48, R.color.sc_action_16, CartOptionListener.DEFAULT)
        3 -> ButtonAttribute(R.drawable.sc_content_panel_49, 19f, R.color.sc_permission_48, R.color.sc_action_16, CartOptionListener.CAPITALIZE)
        4 -> ButtonAttribute(R.drawable.sc_content_panel_50, 19f, R.color.sc_permission_48, R.color.sc_action_16, CartOptionListener.DEFAULT)
        5 -> ButtonAttribute(R.drawable.sc_content_panel_42, 19f, R.color.sc_permission_48, R.color.sc_action_16, CartOptionListener.DEFAULT)
        else -> ButtonAttribute(2131232405, 19f, R.color.sc_permission_48, R.color.sc_action_16, CartOptionListener.CAPITALIZE)
    }

    /**
     * Maps in two steps: the type first becomes a number from 1 to 4, then that number picks a
     * drawable, for example Storage -> 3 -> sc_chat_panel_13. Any other type becomes 0 and ends as
     * -1, so the caller gets -1 rather than a drawable.
     */
    override fun getSelectorDrawable(selectorDrawableType: SelectorType): Int =
        // The switch map numbers the cases in the order the store helpers list these types
        // (VariantStyleHelper: PagosTdc, Recibo, Storage, Favoritos); the others have no case.
        when (selectorDrawableType) {
            SelectorType.PagosTdc -> 1
            SelectorType.Recibo -> 2
            SelectorType.Storage -> 3
            SelectorType.Favoritos -> 4
            else -> 0
        }.let { mapped ->
            when (mapped) {
                1 -> R.drawable.sc_inbox
                2 -> R.drawable.sc_chat_panel
                3 -> R.drawable.sc_chat_panel_13
                4 -> R.drawable.sc_chat_panel_23
                else -> -1
            }
        }

    override fun getOverlayRes(): Int = R.drawable.sc_review_content_card_2

    override fun getStrokeRes(): Int = R.drawable.sc_review_content_card_1

    override fun getAnimationPath(): String = "lottie/fcom-spinner-whitebg.json"

    override fun getProgressColor(): Int = R.color.sc_similar_14

    /**
     * textColor is resolved now through the context, while bgColor and geoIconTintColor stay
     * resource ids. searchBg is set to 0 explicitly.
     */
    override fun createPrimaryStyle(): ToolbarAttribute =
        ToolbarAttribute(textColor = ContextCompat.getColor(context, R.color.sc_content_separator_44), bgColor = R.drawable.sc_inbox_filter_active_2, searchBg = 0, geoIconTintColor = R.color.sc_content_separator_44)

    /**
     * Unlike the primary style, this sets backIconTintColor and leaves searchBg and
     * geoIconTintColor at ToolbarAttribute's defaults.
     */
    override fun createSecondaryStyle(): ToolbarAttribute =
        ToolbarAttribute(textColor = ContextCompat.getColor(context, R.color.sc_text_secondary_11), bgColor = R.drawable.sc_service_185, backIconTintColor = R.color.sc_text_secondary_11)

    override fun getTextColor(): Int =
        ContextCompat.getColor(context, R.color.sc_surface_33)

    /**
     * Returns the resolved form of the same colour whose resource id getSecondaryTextColorRes
     * returns.
     */
    override fun getTextRes(): Int =
        ContextCompat.getColor(context, R.color.sc_text_secondary_11)

    override fun getSecondaryTextColorRes(): Int = R.color.sc_text_secondary_11

    /** The secondary text colour, which store styles may replace. */
    override fun getColorRes(): Int = getSecondaryTextColorRes()

    /** The theme's icon, which store styles may replace per variant. */
    override fun getSecondaryIconRes(): Int = getIconRes()

    /**
     * Keyed on the enum's ordinal, so reordering the ButtonType constants changes which style each
     * type gets. Ordinal 0 and any ordinal above 4 take the else style. Only ordinal 4 uses
     * sc_supporting_16.
     */
    override fun getTypeStyle(type: ButtonType): ButtonAttribute = when (type.ordinal) {
        1 -> ButtonAttribute(R.drawable.sc_content_panel_49, 19f, R.color.sc_permission_48, R.color.sc_action_16, CartOptionListener.CAPITALIZE)
        2 -> ButtonAttribute(R.drawable.sc_content_panel_42, 19f, R.color.sc_permission_48, R.color.sc_action_16, CartOptionListener.CAPITALIZE)
        3 -> ButtonAttribute(R.drawable.sc_content_panel_38, 19f, R.color.sc_permission_48, R.color.sc_action_16, CartOptionListener.CAPITALIZE)
        4 -> ButtonAttribute(R.drawable.sc_content_panel_43, 19f, R.color.sc_supporting_16, R.color.sc_action_16, CartOptionListener.CAPITALIZE)
        else -> ButtonAttribute(2131232405, 19f, R.color.sc_permission_48, R.color.sc_action_16, CartOptionListener.CAPITALIZE)
    }

    /**
     * Indices 1 to 4 each have their own value, and every other index shares the else value.
     */
    override fun getItemDrawable(index: Int): Int = when (index) {
        1 -> 2131231230
        2 -> 2131232409
        3 -> 2131231228
        4 -> 2131232273
        else -> 2131231128
    }

    /**
     * state is tested before index. Only state -1 looks at index. States 1 and 2 return fixed
     * values whatever the index, and any other state, such as 0, returns 2131231009. For example,
     * (2, -1) gives 2131231227 but (2, 1) gives 2131232452.
     */
    override fun getDrawableForIndex(index: Int, state: Int): Int = when (state) {
        -1 -> when (index) {
            1 -> 2131232447
            2 -> 2131231227
            3 -> 2131232362
            else -> 2131232361
        }
        1 -> 2131232452
        2 -> 2131232453
        else -> 2131231009
    }

    // Variant 2 keeps the application context instead of the given one.
    constructor(context: Context, variant: Int) {
        // Any variant other than 2, including 0 and 1, keeps the context as given.
        this.context = when (variant) {
            2 -> context.applicationContext
            else -> context
        }
    }
}
