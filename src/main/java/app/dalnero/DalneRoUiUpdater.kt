/*
 * Holds every view update of the shipping promotional component in one callable, where kind picks
 * the branch and value carries the payload. Its (Any?) -> Any? shape matches the function that
 * FunctionObserver forwards each value to. Kinds 0 to 2 hide, slide in or slide out the root. Kind
 * 3 applies a price holder, 4 the collapsed flag, 5 the progress percent, and 6 and 7 the two
 * description lines.
 */
package app.dalnero

import android.text.SpannableStringBuilder
import android.text.style.ImageSpan
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.view.animation.TranslateAnimation
import androidx.core.text.HtmlCompat
import app.shipping.DalneRoPriceHolder
import com.solvelia.ui.dalnero.ShippingPromotionalComponent
import phonevalidation2.CompletionRunnable

/**
 * Applies view model updates to the views of [ShippingPromotionalComponent];
 * `kind` selects which update is applied.
 */
class DalneRoUiUpdater(
    val component: ShippingPromotionalComponent,
    val kind: Int,
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        // Kinds 3 to 7 cast value to the type they expect, so a payload of another type throws
        // ClassCastException.
        when (kind) {
            0 -> {
                component.binding.clRoot.visibility = View.GONE
            }
            1 -> {
                val binding = component.binding
                binding.clRoot.visibility = View.VISIBLE
                val root = binding.clRoot
                // Slide in from below
                val animation: Animation = TranslateAnimation(0f, 0f, root.height.toFloat(), 0f)
                // The animation starts root.height below the resting position, so a 120 px root
                // starts 120 px lower and rises to 0 within 100 ms.
                animation.duration = 100L
                // fillAfter keeps the view at the animation's end position after it finishes.
                animation.fillAfter = true
                animation.interpolator = AccelerateInterpolator()
                root.startAnimation(animation)
            }
            2 -> {
                val binding = component.binding
                // Slide out downwards, then run the hide action
                val animation: Animation = TranslateAnimation(0f, 0f, 0f, binding.clRoot.height.toFloat())
                animation.duration = 100L
                animation.fillAfter = true
                animation.interpolator = DecelerateInterpolator()
                val root = binding.clRoot
                root.startAnimation(animation)
                // The 150 ms delay is longer than the 100 ms slide, so the runnable only runs
                // after the root has finished moving out.
                root.postDelayed(CompletionRunnable(component, 11), 150L)
            }
            3 -> {
                val holder = value as DalneRoPriceHolder
                val binding = component.binding
                binding.tvCartPrice.text = holder.cartPrice
                binding.tvCartPrice.setTextColor(holder.cartPriceTextColor)
                val cartPriceCmr = binding.tvCartPriceCmr
                val isCmrOnly = holder.isCmrOnly
                // The CMR price is shown only when the holder is not CMR-only and the remote flag
                // is not false. A null flag counts as true, so an unset config still shows it.
                val showCmrPrice = if (!isCmrOnly) {
                    component.solveliaRemoteConfig.freeShippingConfig.showCmrBranding ?: true
                } else {
                    false
                }
                cartPriceCmr.visibility = if (showCmrPrice) View.VISIBLE else View.GONE
                cartPriceCmr.text = holder.cartPriceCmr
                val brandingIcons = binding.ivBrandingIcons
                // The branding icons follow the same rule as the CMR price.
                val showBranding = if (!isCmrOnly) {
                    component.solveliaRemoteConfig.freeShippingConfig.showCmrBranding ?: true
                } else {
                    false
                }
                brandingIcons.visibility = if (showBranding) View.VISIBLE else View.GONE
                // The info icon and text depend only on isCmrOnly, not on remote config.
                binding.ivInfoIcon.visibility = if (!isCmrOnly) View.VISIBLE else View.GONE
                binding.tvInfoText.visibility = if (!isCmrOnly) View.VISIBLE else View.GONE
            }
            4 -> {
                // true hides the progress container and swaps the expand icon; the value must be a
                // non-null Boolean.
                val collapsed = value as Boolean
                component.binding.clProgressContainer.visibility = if (!collapsed) View.VISIBLE else View.GONE
                component.binding.ivExpand.setImageResource(if (collapsed) 2131231490 else 2131231478)
            }
            5 -> {
                // A null percent fails at the !! below. The progress bar animates to the new
                // value.
                val percent = value as Int?
                component.binding.barProgress.setProgressCompat(percent!!, true)
            }
            6 -> {
                val text = value as String?
                val binding = component.binding
                val secondLine = binding.tvDescriptionLine2
                // Null text becomes an empty string before HTML parsing. Flag 0 is the legacy
                // parsing mode.
                binding.tvDescriptionLine1.text = HtmlCompat.fromHtml(text.orEmpty(), 0)
                val viewModel = component.viewModel
                // The icon is added only when a view model exists and it reports a CMR card.
                if (viewModel != null && viewModel.isCmrCard) {
                    // Append the CMR icon after the second line
                    val builder = SpannableStringBuilder(secondLine.text)
                    // Two spaces are appended, and the span covers only the last one. The image
                    // replaces that space and leaves one space before it.
                    builder.append("  ")
                    builder.setSpan(
                        ImageSpan(component.context, 2131231343),
                        builder.length - 1,
                        builder.length,
                        18
                    )
                    secondLine.text = builder
                }
            }
            7 -> {
                val text = value as String?
                component.binding.tvDescriptionLine2.text = HtmlCompat.fromHtml(text.orEmpty(), 0)
            }
            else -> {
                // Any kind outside 0 to 7 just makes the root visible, without animation.
                component.binding.clRoot.visibility = View.VISIBLE
            }
        }
        // Every kind returns Unit.
        return Unit
    }
}
