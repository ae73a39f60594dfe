/*
 * Outline variant of the themed button. It injects the resolver first, then, when attributes are
 * present, reads font, text colour and size from its own styleable. Background and default text
 * size come from the theme's OUTLINE style. Without an attribute set, only the injection runs.
 * Unlike FAButton, there is no text-case handling.
 */
package com.welderel.uidesignsystem.components

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import androidx.appcompat.widget.AppCompatButton
import com.welderel.base.views.TypeFaceHelper
import com.welderel.uidesignsystem.R
import androidx.core.content.ContextCompat
import app.injection5.AppInjector
import javax.inject.Inject
import com.welderel.uidesignsystem.R.styleable as FaStyleable
import app.theme.FaThemeMode
import app.theme.StoreThemeResolver
import app.ui2.ButtonType

@SuppressLint("AppCompatCustomView")
class FAButtonOutline @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatButton(context, attrs) {
    @Inject
    lateinit var faThemeFactory: StoreThemeResolver

    init {
        AppInjector(context).inject3(this)
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, FaStyleable.FAButtonOutline)
            // The theme mode is fixed and the OUTLINE style is always used, whatever the XML says.
            val faThemeAttributes = faThemeFactory.createStoreHelper(store = FaThemeMode.NONE).getTypeStyle(ButtonType.OUTLINE)
            val typeFace = when (typedArray.getInt(0, 0)) {
                0 -> TypeFaceHelper.getLatoRegular(context) // default
                1 -> TypeFaceHelper.getLatoBold(context)
                2 -> TypeFaceHelper.getLatoSemiBold(context)
                else -> TypeFaceHelper.getLatoRegular(context) //default
            }

            typeface = typeFace
            // The attribute is read as a raw colour int; when it is unset, the resolved grey
            // resource colour is used.
            this.setTextColor(typedArray.getInt(2, ContextCompat.getColor(context, R.color.color_DAD9D9)))
            stateListAnimator = null
            context.resources?.getDimensionPixelSize(R.dimen.height_48)?.let {
                minHeight = it
            }
            gravity = Gravity.CENTER
            // With all-caps off, the text shows exactly as written in the layout.
            isAllCaps = false
            isClickable = true
            setBackgroundResource(faThemeAttributes.backgroundSelector)
            // Indexes 1–3 map to 12, 14 and 16 sp; 0, a missing value or any other index, such as
            // 4, uses the theme's default size.
            this.setTextSize(
                TypedValue.COMPLEX_UNIT_SP, when (typedArray.getInt(1, 0)) {
                    1 -> {
                        12F
                    }
                    2 -> {
                        14F
                    }
                    3 -> {
                        16F
                    }
                    else -> {
                        faThemeAttributes.defaultTextSize
                    }
                }
            )
            // Recycled after the last attribute read, inside the same block that obtained it.
            typedArray.recycle()
        }
    }
}
