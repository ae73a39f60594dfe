/*
 * Switch whose colors come from an injected theme resolver keyed by a store theme. Construction
 * injects dependencies, clears the on and off texts and applies the theme for StoreTheme.NONE.
 * setStoreTheme stores a new theme and applies it again.
 */
package com.welderel.uidesignsystem.components

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.SwitchCompat
import com.welderel.base.di.ui.ComponentDI
import com.welderel.base.di.ui.ComponentDIImpl
import app.di3.InjectingApplication
import theme.StoreTheme
import app.theme.StoreThemeResolver as ThemeFactory
import javax.inject.Inject

class FaCustomSwitch @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SwitchCompat(context, attrs), ComponentDI {

    @Inject
    lateinit var faThemeFactory: ThemeFactory
    /**
     * Both fields sit above init because init reads them and initializers run in declaration
     * order.
     */
    private var storeTheme = StoreTheme.NONE
    private val injector = ComponentDIImpl(context)

    override fun inject(instance: Any) = injector.inject(instance)
    override val application: InjectingApplication get() = injector.application

    init {
        inject(this)
        initSwitch()
    }

    private fun initSwitch() {
        // Empty labels, so no text is drawn for either state.
        textOn = ""
        textOff = ""
        isClickable = true
        applyTheme()
    }

    fun setStoreTheme(storeInStore: StoreTheme) {
        this.storeTheme = storeInStore
        applyTheme()
    }

    private fun applyTheme() {
        faThemeFactory.applySwitchTheme(this, storeTheme)
    }
}
