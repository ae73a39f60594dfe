/*
 * Button styled from FAButton XML attributes and an injected theme resolver. At construction
 * inject fills faThemeFactory, then setAttributeStyle passes the variant and current store theme
 * to the resolver, sets layout flags, and sets and recases the text. setSisTheme stores a new
 * theme and runs that pass again with the same AttributeSet.
 */
package com.welderel.uidesignsystem.components

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.Gravity
import android.widget.Button
import androidx.appcompat.widget.AppCompatButton
import com.welderel.base.di.ui.ComponentDI
import com.welderel.base.di.ui.ComponentDIImpl
import app.di3.InjectingApplication
import app.ui2.CartOptionListener as TextStyle
import app.ui2.ButtonType as Variant
import com.welderel.uidesignsystem.R.dimen as Dimens
import com.welderel.uidesignsystem.R.styleable as Styleable
import theme.StoreTheme
import app.theme.StoreThemeResolver as ThemeFactory
import utils.TextFormatter
import java.util.Locale
import javax.inject.Inject

open class FACustomButton @JvmOverloads constructor(
    context: Context,
    var attributes: AttributeSet? = null,
) : AppCompatButton(context, attributes), ComponentDI {

    private var storeTheme = StoreTheme.NONE
    /**
     * Declared above init because property initializers and init blocks run in declaration order,
     * and inject needs this injector.
     */
    private val injector = ComponentDIImpl(context)

    init {
        // inject must assign faThemeFactory before setAttributeStyle reads it, since the lateinit
        // property throws if read unset.
        inject(this)
        setAttributeStyle(context, attributes)
        this.attributes = attributes
    }

    @Inject
    lateinit var faThemeFactory: ThemeFactory

    // Falls back to DEFAULT when the stored ordinal is out of range.
    private fun TypedArray.readVariant() =
        enumValues<Variant>().getOrNull(
            getInt(
                Styleable.FAButton_variant,
                Variant.DEFAULT.ordinal,
            ),
        ) ?: Variant.DEFAULT


    private fun setAttributeStyle(
        context: Context,
        attrs: AttributeSet?,
        considerFont: Boolean = true,
    ) {

        // Without an AttributeSet nothing is applied, not even the theme, so setSisTheme also does
        // nothing for buttons built in code.
        if (attrs == null) return
        val typedArray =
            context.obtainStyledAttributes(attrs, Styleable.FAButton)

        faThemeFactory.applyButtonTheme(
            context,
            this as Button,
            typedArray.readVariant(),
            storeTheme,
            considerFont,
        )

        setActionEvents(context)
        if (typedArray.hasValue(Styleable.FAButton_text)) {
            text = typedArray.getString(Styleable.FAButton_text)
        }
        // Unlike readVariant there is no fallback here: the stored integer must be a valid index
        // into TextStyle.entries, and 0 selects the first entry.
        typedArray.getInteger(
            Styleable.FAButton_textStyle,
            0,
        ).let {
            setTextStyle(TextStyle.entries[it])
        }
        typedArray.recycle()
    }

    private fun setActionEvents(context: Context) {
        // Removes the default pressed-state animator; isAllCaps is cleared below so casing comes
        // only from setTextStyle.
        stateListAnimator = null
        context.resources?.let {
            minHeight = it.getDimensionPixelSize(Dimens.buttonMinHeight)
        }
        gravity = Gravity.CENTER
        isAllCaps = false
        isClickable = true
    }

    private fun setTextStyle(textStyle: TextStyle) {
        this.text = when (textStyle) {
            TextStyle.CAPITALIZE -> {
                // The text is lowercased with the default locale before TextFormatter.capitalize
                // sees it, so "SAVE NOW" arrives as "save now".
                TextFormatter.capitalize(
                    this.text.toString().lowercase(
                        Locale.getDefault(),
                    ),
                )
            }

            TextStyle.All_CAPS -> this.text.toString().uppercase(Locale.getDefault())
            else -> this.text.toString()
        }
    }


    /**
     * Repeats the whole attribute pass, so a FAButton_text value overwrites any text set in code
     * since construction.
     */
    fun setSisTheme(storeTheme: StoreTheme, considerFont: Boolean = true) {
        this.storeTheme = storeTheme
        setAttributeStyle(context, attributes, considerFont)
    }

    override fun inject(instance: Any) = injector.inject(instance)

    override val application: InjectingApplication get() = injector.application
}
