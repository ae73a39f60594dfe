/*
 * Inflates an outlined row with an icon and a label, fills both from the OrangeOutlineIconedLayout
 * XML attributes, and draws its stroke background from the injected theme resolver. The
 * constructor's order matters: inflation comes first because the attribute setters look up child
 * views, and injection must finish before the background is set because that step reads
 * faThemeFactory. After that, setSelect keeps the row's selected state and the icon's selected
 * state the same.
 */
package com.welderel.checkout.base.views

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.welderel.base.di.ui.ComponentDI
import com.welderel.base.di.ui.ComponentDIImpl
import com.welderel.checkout.R
import com.welderel.uidesignsystem.components.TextViewLatoSemiBold
import com.welderel.uidesignsystem.components.TintableImageView

import javax.inject.Inject

import app.theme.FaThemeMode
import app.theme.StoreThemeResolver as ThemeFactory

class OrangeOutlineIconedLayout @JvmOverloads constructor(context: Context,
                                                       attrs: AttributeSet? = null) : ConstraintLayout(context,attrs), ComponentDI by ComponentDIImpl(context) {
    /**
     * View.inflate with this as root attaches the layout and returns the root, so view is this
     * layout and the child lookups search its own children.
     */
    var view: View
    @Inject
    lateinit var faThemeFactory: ThemeFactory


    init {
        view = View.inflate(context, R.layout.layout_orange_outline_iconed_cc, this)
        // Must run before the background call below, which reads the lateinit faThemeFactory and
        // would throw if it were still unset.
        inject(this)

        setAttributeStyle(context, attrs)

        // The row starts unselected, so it is drawn unselected until setSelect is called.
        isSelected = false
        setBackgroundResource(getFAThemeFactory().createStoreHelper(FaThemeMode.NONE).getStrokeRes())
    }

    private fun getFAThemeFactory(): ThemeFactory = faThemeFactory

    private fun setAttributeStyle(context: Context, attrs: AttributeSet?) {
        // attrs is null when the view is built from code, so neither text nor icon is applied and
        // the inflated defaults stay.
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.OrangeOutlineIconedLayout)
            setText(typedArray)
            setIcon(typedArray)
            // Recycled only after both setters have read from it, because the array must not be
            // used after recycle.
            typedArray.recycle()
        }
    }

    private fun setIcon(typedArray: TypedArray) {
        // -1 marks a missing layout_icon. For example, with no icon attribute the image is not set
        // and the view is hidden with GONE.
        val icon = typedArray.getResourceId(R.styleable.OrangeOutlineIconedLayout_layout_icon, -1)
        if (icon != -1) view.findViewById<TintableImageView>(R.id.imgVwDeliveryOption)!!.setImageResource(icon)
        view.findViewById<TintableImageView>(R.id.imgVwDeliveryOption)!!.visibility = if (icon != -1) VISIBLE else GONE
    }

    private fun setText(typedArray: TypedArray) {
        // getString returns null when layout_text is absent, which leaves the label empty.
        view.findViewById<TextViewLatoSemiBold>(R.id.txtVwDeliveryOption)!!.text = typedArray.getString(R.styleable.OrangeOutlineIconedLayout_layout_text)
    }

    /**
     * The default of true lets setSelect() select the row. Passing false clears it on both the row
     * and the icon.
     */
    fun setSelect(selected: Boolean = true) {
        isSelected = selected
        view.findViewById<TintableImageView>(R.id.imgVwDeliveryOption)!!.isSelected = selected
    }


}
