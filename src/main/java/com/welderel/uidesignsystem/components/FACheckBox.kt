/*
 * Checkbox whose font, text colour, text size and check drawable come from its styleable
 * attributes and the theme resolver. Injection runs first. With attributes present, values are
 * read into locals, the typed array is recycled, and then size, drawable, minimum height and left
 * padding are applied. Without attributes, only the injection runs and the platform checkbox look
 * stays.
 */
package com.welderel.uidesignsystem.components

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatCheckBox
import com.welderel.base.views.TypeFaceHelper
import com.welderel.uidesignsystem.R
import androidx.core.content.ContextCompat
import app.injection5.AppInjector
import javax.inject.Inject
import com.welderel.uidesignsystem.R.styleable as FaStyleable
import app.theme.FaThemeMode
import app.theme.StoreThemeResolver

@SuppressLint("AppCompatCustomView")
class FACheckBox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatCheckBox(context, attrs, 0) {

    @Inject
    lateinit var faThemeFactory: StoreThemeResolver

    init {
        val storeCode = FaThemeMode.NONE
        AppInjector(context).inject3(this)
        attrs?.let { attrSet ->
            val attributes = context.obtainStyledAttributes(attrSet, FaStyleable.FACheckBox,0,0)
            typeface = when (attributes.getInt(1, 0)) {
                0 -> TypeFaceHelper.getLatoRegular(context) // default
                1 -> TypeFaceHelper.getLatoBold(context)
                2 -> TypeFaceHelper.getLatoSemiBold(context)
                else -> TypeFaceHelper.getLatoRegular(context) //default
            }

            // getResourceId returns the -1 default when the colour attribute is unset, which
            // selects the grey fallback below.
            val colorRes = attributes.getResourceId(0, -1)

            if (colorRes != -1) {
                setTextColor(ContextCompat.getColor(context, colorRes))
            } else {
                this.setTextColor(ContextCompat.getColor(context, R.color.color_DAD9D9))
            }
            // The type index, 0 by default, is passed unchanged to the theme's getItemDrawable.
            val checkBoxType = attributes.getInt(2, 0)
            // 0 maps to 12, 1 to 14 and 2 to 19 sp; a missing value or any other index also gives
            // 14, so it looks the same as 1.
            val size = when (attributes.getInt(3, -1)) {
                0 -> 12F
                1 -> 14F
                2 -> 19F
                else -> 14F
            }
            // Every needed value is already in a local, so the lines after this never touch the
            // recycled array.
            attributes.recycle()

            this.setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
            this.buttonDrawable = ContextCompat.getDrawable(context, faThemeFactory.createStoreHelper(storeCode).getItemDrawable(checkBoxType))
            context.resources?.getDimensionPixelSize(R.dimen.height_22)?.let { minHeight = it }
            // A 10dp left padding spaces the text from the check drawable; the other sides are set
            // to zero.
            context.resources?.getDimensionPixelSize(R.dimen.dimen_10dp)?.let { setPadding(it,0,0,0) }

            isClickable = true
        }
    }
}
