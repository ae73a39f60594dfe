package com.welderel.uidesignsystem.components

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.SwitchCompat
import injection.Injectable
import injection.Injector
import theme.StoreTheme
import theme.ThemeFactory
import javax.inject.Inject

class FaCustomSwitch @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SwitchCompat(context, attrs), Injectable {

    @Inject
    lateinit var faThemeFactory: ThemeFactory
    private var storeTheme = StoreTheme.NONE
    private val injector = Injector(context)

    fun inject(instance: Any) = injector.inject(instance)
    override fun getApplication() = injector.getApplication()

    /**
     * Injection must come first because initSwitch ends in applyTheme, which reads faThemeFactory.
     */
    init {
        inject(this)
        initSwitch()
    }

    private fun initSwitch() {
        // With empty on and off texts, the switch has no state label to draw.
        textOn = ""
        textOff = ""
        isClickable = true
        applyTheme()
    }

    /**
     * Replaces the store theme and reapplies it immediately.
     */
    fun setStoreTheme(storeInStore: StoreTheme) {
        this.storeTheme = storeInStore
        applyTheme()
    }

    private fun applyTheme() {
        faThemeFactory.applySwitchTheme(this, storeTheme)
    }
}
