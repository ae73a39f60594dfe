/*
 * Button styled from the app's theme resolver and its own XML attributes. Construction injects
 * StoreThemeResolver first, because init reads it straight away. With no attribute set, only the
 * injection runs and the base button look stays. With attributes, a button type read from the
 * styleable picks the theme values. Font, text colour, text case, background, minimum height and
 * text size are then applied, with explicit pixel sizes overriding the sp size, and the typed
 * array is recycled at the end.
 */
package com.welderel.uidesignsystem.components

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import androidx.appcompat.widget.AppCompatButton
import com.welderel.base.views.TypeFaceHelper
import com.welderel.uidesignsystem.R
import androidx.core.content.ContextCompat
import app.injection5.AppInjector
import java.util.Locale
import javax.inject.Inject
import com.welderel.uidesignsystem.R.styleable as FaStyleable
import app.theme.FaThemeMode
import app.theme.StoreThemeResolver
import app.ui2.ButtonType

@SuppressLint("AppCompatCustomView")
class FAButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatButton(context, attrs) {

    @Inject
    lateinit var faThemeFactory: StoreThemeResolver

    init {
        // The theme mode is fixed, so every button asks the resolver for the same store helper.
        val storeCode = FaThemeMode.NONE
        AppInjector(context).inject3(this)
        attrs?.let { attrSet ->
            val typedArray = context.obtainStyledAttributes(attrSet, FaStyleable.FAButton)
            // A type value past the end of ButtonType.values() falls back to DEFAULT's ordinal.
            val faThemeAttributes =
                faThemeFactory.createStoreHelper(storeCode)
                    .getIconForIndex(
                        ButtonType.values()
                            .getOrElse(typedArray.getInt(8, 0)) { ButtonType.DEFAULT }
                            .ordinal
                    )
            // A missing attribute reads -1 and falls to the regular font.
            val typeFace = when (typedArray.getInt(6, -1)) {
                0 -> TypeFaceHelper.getLatoRegular(context) // default
                1 -> TypeFaceHelper.getLatoBold(context)
                2 -> TypeFaceHelper.getLatoSemiBold(context)
                else -> TypeFaceHelper.getLatoRegular(context) //default
            }
            typeface = typeFace
            // -1 means unset, which uses the theme's enabled and disabled colours; any other value
            // is passed to setTextColor as a colour int, not resolved as a resource.
            val colorRes = typedArray.getInt(9, -1)
            if (colorRes == -1) {
                // The negated state_enabled row matches the disabled state, and the first matching
                // row wins, so the enabled row is listed first.
                val textColors = ColorStateList(
                    arrayOf(
                        intArrayOf(android.R.attr.state_enabled),
                        intArrayOf(-android.R.attr.state_enabled)
                    ),
                    intArrayOf(
                        ContextCompat.getColor(
                            context,
                            (faThemeAttributes.defaultEnabledTextColor)
                        ),
                        ContextCompat.getColor(
                            context,
                            (faThemeAttributes.defaultDisabledTextColor)
                        )
                    )
                )

                setTextColor(textColors)
            } else {
                setTextColor(colorRes)
            }

            // With no attribute, the case follows the theme's textStyle ordinal. Case 1 lowercases
            // the text and then titlecases the first character, so "PLACE ORDER" becomes "Place
            // order"; 0 uppercases it; any other value leaves it as written.
            val buttonText =
                when (typedArray.getInt(10, faThemeAttributes.textStyle.ordinal)) {
                    1 -> {
                        val lowercase = text.toString().lowercase(Locale.getDefault())
                        lowercase.replaceFirstChar { val firstChar = it
                            if (firstChar.isLowerCase()) firstChar.titlecase(Locale.getDefault()) else firstChar.toString() }
                    }

                    0 -> text.toString().uppercase(Locale.getDefault())
                    else -> text.toString()
                }

            text = buttonText

            // Removing the state list animator drops the default elevation and press animation.
            stateListAnimator = null
            context.resources?.getDimensionPixelSize(R.dimen.height_48)
                ?.let { minHeight = it }
            gravity = Gravity.CENTER
            // Turning all-caps off keeps the platform from overriding the case chosen above.
            isAllCaps = false
            isClickable = true
            setBackgroundResource(faThemeAttributes.backgroundSelector)
            val defaultTextSize = faThemeAttributes.defaultTextSize
            // Indexes 1–5 map to fixed sp sizes; 0, a missing value or anything else uses the
            // theme's default size.
            val size = when (typedArray.getInt(7, 0)) {
                1 -> 12F
                2 -> 14F
                3 -> 16F
                4 -> 18F
                5 -> 19F
                else -> defaultTextSize
            }
            this.setTextSize(TypedValue.COMPLEX_UNIT_SP, size)

            // The order matters: index 0 is applied last, so when both pixel sizes are set it wins
            // over index 1, and either one overrides the sp size.
            typedArray.getDimensionPixelSize(1, -1).let {
                if (it != -1) {
                    this.setTextSize(TypedValue.COMPLEX_UNIT_PX, it.toFloat())
                }
            }

            typedArray.getDimensionPixelSize(0, -1).let {
                if (it != -1) {
                    this.setTextSize(TypedValue.COMPLEX_UNIT_PX, it.toFloat())
                }
            }
            typedArray.recycle()
        }
    }
}
