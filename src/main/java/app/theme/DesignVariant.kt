/*
 * Layers per-variant overrides on VariantStyleHelper, which it builds with 0 as the helper's own
 * variant argument. Each override switches on variant2 and falls back to the superclass for
 * unmatched values. So a variant2 of 0, or anything above 2, behaves like the helper except in
 * getOverlayRes. Variant 1 replaces most resources. Variant 2 changes only the text colour, the
 * secondary toolbar, the item drawables and the indexed drawables. The context these overrides
 * resolve colours with is the one held by the superclass.
 */
package app.theme

import android.content.Context
import androidx.core.content.ContextCompat
import app.config3.ConfigFlags
import com.solvelia.R
import app.ui.attributes.ButtonAttribute
import app.ui.attributes.ToolbarAttribute
import app.ui2.ButtonType
import app.ui2.CartOptionListener

/** Overrides some of the [VariantStyleHelper] resources for variants 1 and 2. */
class DesignVariant(
    ctx: Context,
    flags: ConfigFlags,
    val variant2: Int
) : VariantStyleHelper(ctx, flags, 0) {

    /**
     * Only variant 1 replaces the header. Variant 2 keeps the superclass value, as it also does
     * for getPairIds, getIconRes, getStrokeRes and getSelectorRes.
     */
    override fun getHeaderRes(): Int =
        when (variant2) { 1 -> R.drawable.bg_header; else -> super.getHeaderRes() }

    override fun getPairIds(): Pair<Int, Int> =
        when (variant2) { 1 -> Pair(R.drawable.bg_identity, R.drawable.bg_service); else -> super.getPairIds() }

    /**
     * Variants 1 and 2 share one resolved colour; the superclass value is used only for other
     * variants.
     */
    override fun getTextColor(): Int =
        when (variant2) { 1, 2 -> ContextCompat.getColor(context, R.color.sc_brand_117); else -> super.getTextColor() }

    override fun getIconRes(): Int =
        when (variant2) { 1 -> R.drawable.bg_launcher_icon; else -> super.getIconRes() }

    override fun getStrokeRes(): Int =
        when (variant2) { 1 -> R.drawable.bg_share; else -> super.getStrokeRes() }

    /**
     * All three branches return the same drawable, so the result never depends on variant2 and the
     * superclass value is never used.
     */
    final override fun getOverlayRes(): Int =
        when (variant2) { 0 -> R.drawable.bg_header_banner_vertical; 1 -> R.drawable.bg_header_banner_vertical; else -> R.drawable.bg_header_banner_vertical }

    /**
     * For variant 2 the back icon tint, sc_brand_117, is the colour getTextColor resolves for this
     * variant, and it differs from the toolbar text colour.
     */
    override fun createSecondaryStyle(): ToolbarAttribute =
        when (variant2) {
            1 -> ToolbarAttribute(textColor = ContextCompat.getColor(context, R.color.sc_permission_48), bgColor = R.drawable.bg_svc_row, backIconTintColor = R.color.sc_permission_48)
            2 -> ToolbarAttribute(textColor = ContextCompat.getColor(context, R.color.sc_mail_app_21), bgColor = R.drawable.bg_svc_green_variant, backIconTintColor = R.color.sc_brand_117)
            else -> super.createSecondaryStyle()
        }

    /**
     * Only variant 1 has its own table. Indices 1, 3 and 4 share bg_face_id, and index 3 is the
     * only one of these that is capitalized. Indices outside 1..5 get bg_settings with CAPITALIZE.
     * Variant 2 uses the superclass table.
     */
    override fun getIconForIndex(index: Int): ButtonAttribute = when (variant2) {
        1 -> when (index) {
            1 -> ButtonAttribute(R.drawable.bg_face_id, 19f, R.color.sc_permission_48, R.color.sc_supporting_18, CartOptionListener.DEFAULT)
            2 -> ButtonAttribute(R.drawable.bg_settings, 19f, R.color.sc_permission_48, R.color.sc_supporting_18, CartOptionListener.DEFAULT)
            3 -> ButtonAttribute(R.drawable.bg_face_id, 19f, R.color.sc_permission_48, R.color.sc_supporting_18, CartOptionListener.CAPITALIZE)
            4 -> ButtonAttribute(R.drawable.bg_face_id, 19f, R.color.sc_permission_48, R.color.sc_supporting_18, CartOptionListener.DEFAULT)
            5 -> ButtonAttribute(R.drawable.bg_status_completed, 19f, R.color.sc_permission_48, R.color.sc_supporting_18, CartOptionListener.DEFAULT)
            else -> ButtonAttribute(R.drawable.bg_settings, 19f, R.color.sc_permission_48, R.color.sc_supporting_18, CartOptionListener.CAPITALIZE)
        }
        else -> super.getIconForIndex(index)
    }

    /**
     * Like the superclass, this keys on ButtonType's ordinal. In variant 1, only ordinal 4 uses
     * sc_text_disabled_60, and ordinal 0 takes the else style.
     */
    override fun getTypeStyle(type: ButtonType): ButtonAttribute = when (variant2) {
        1 -> when (type.ordinal) {
            1 -> ButtonAttribute(R.drawable.bg_face_id, 19f, R.color.sc_permission_48, R.color.sc_supporting_18, CartOptionListener.CAPITALIZE)
            2 -> ButtonAttribute(R.drawable.bg_status_completed, 19f, R.color.sc_permission_48, R.color.sc_supporting_18, CartOptionListener.CAPITALIZE)
            3 -> ButtonAttribute(R.drawable.bg_face_id, 19f, R.color.sc_permission_48, R.color.sc_supporting_18, CartOptionListener.CAPITALIZE)
            4 -> ButtonAttribute(R.drawable.bg_status_completed, 19f, R.color.sc_text_disabled_60, R.color.sc_supporting_18, CartOptionListener.CAPITALIZE)
            else -> ButtonAttribute(R.drawable.bg_settings, 19f, R.color.sc_permission_48, R.color.sc_supporting_18, CartOptionListener.CAPITALIZE)
        }
        else -> super.getTypeStyle(type)
    }

    /**
     * Variants 1 and 2 share one mapping in which indices 1 and 3 give the same value, so index 3
     * -> 2131231229. Every index other than 1..3 gives 2131231127.
     */
    override fun getItemDrawable(index: Int): Int = when (variant2) {
        1, 2 -> when (index) { 1, 3 -> 2131231229; 2 -> 2131231458; else -> 2131231127 }
        else -> super.getItemDrawable(index)
    }

    /**
     * Variants 1 and 2 return identical drawables and ignore state. Only other variants pass state
     * on to the superclass.
     */
    override fun getDrawableForIndex(index: Int, state: Int): Int = when (variant2) {
        2 -> when (index) { 1 -> R.drawable.bg_handoff; 2 -> R.drawable.bg_trust_shield; 3 -> R.drawable.bg_payment_checkmark; else -> R.drawable.bg_account }
        1 -> when (index) { 1 -> R.drawable.bg_handoff; 2 -> R.drawable.bg_trust_shield; 3 -> R.drawable.bg_payment_checkmark; else -> R.drawable.bg_account }
        else -> super.getDrawableForIndex(index, state)
    }

    override fun getSelectorRes(): Int = when (variant2) { 1 -> R.drawable.bg_comments; else -> super.getSelectorRes() }
}
