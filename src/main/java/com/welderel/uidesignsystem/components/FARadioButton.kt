/*
 * An AppCompatRadioButton styled from XML attributes: font, text color, text size, a button
 * drawable, left padding, centered gravity and clickability. The button drawable comes from the
 * theme resolver, picked by the radioButtonBackground index together with the fa_radioButton_icon
 * value. Nothing is styled when no attribute set is given.
 */
package com.welderel.uidesignsystem.components

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import androidx.appcompat.widget.AppCompatRadioButton
import app.injection5.AppInjector
import app.theme.FaThemeMode
import app.theme.StoreThemeResolver
import com.welderel.base.views.TypeFaceHelper
import com.welderel.uidesignsystem.R
import androidx.core.content.ContextCompat

class FARadioButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatRadioButton(context, attrs, 0) {

    lateinit var faThemeFactory: StoreThemeResolver

    init {
        AppInjector(context).inject3(this)
        attrs?.let {
            context.obtainStyledAttributes(it, R.styleable.FARadioButton, 0, 0).apply {
                setTypeface(
                    when (getInt(R.styleable.FARadioButton_fa_radioButton_font, 0)) {
                        1 -> TypeFaceHelper.getLatoBold(context)
                        2 -> TypeFaceHelper.getLatoSemiBold(context)
                        else -> TypeFaceHelper.getLatoRegular(context)
                    }
                )

                // Read from fa_radioButton_icon, -1 when missing, and used only as the second
                // argument of getDrawableForIndex below.
                val fontColor = getInt(R.styleable.FARadioButton_fa_radioButton_icon, -1)

                // A color state list resource from radioTextColor is used when set; otherwise the
                // color falls back to fa_black_b4.
                getResourceId(R.styleable.FARadioButton_radioTextColor, -1).also {
                    if (it != -1) {
                        setTextColor(ContextCompat.getColorStateList(context, it))
                    } else{
                        setTextColor(ContextCompat.getColorStateList(context, R.color.fa_black_b4))
                    }
                }

                val bgIndex = getInt(R.styleable.FARadioButton_radioButtonBackground, 0)
                val isClickable =
                    getBoolean(R.styleable.FARadioButton_radioClickable, true)
                setTextSize(
                    TypedValue.COMPLEX_UNIT_SP,
                    when (getInt(R.styleable.FARadioButton_fa_radioButton_size, -1)) {
                        0 -> 12f
                        1 -> 14f
                        2 -> 17f
                        else -> 14f
                    }
                )
                buttonDrawable = ContextCompat.getDrawable(context, faThemeFactory.createStoreHelper(FaThemeMode.NONE)
                    .getDrawableForIndex(bgIndex, fontColor))
                context.resources?.apply {
                    // Only a left padding is set, and it replaces any padding given in XML on all
                    // four sides.
                    setPadding(
                        getDimensionPixelSize(R.dimen.spacing_margin_20),
                        0,
                        0,
                        0
                    )
                }
                gravity = Gravity.CENTER
                // The qualified receiver is needed because the local isClickable shadows the
                // property; the value is true when the attribute is missing.
                this@FARadioButton.isClickable = isClickable
                recycle()
            }
        }
    }
}
