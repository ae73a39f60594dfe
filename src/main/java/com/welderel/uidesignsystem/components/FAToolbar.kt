package com.welderel.uidesignsystem.components

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.Toolbar
import injection.Injectable
import injection.Injector
import theme.ThemeFactory
import javax.inject.Inject

class FAToolbar @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) :
    Toolbar(context, attributeSet), Injectable {

    private val injector = Injector(context)
    @Inject
    lateinit var faThemeFactory: ThemeFactory

    /**
     * This runs from init, so faThemeFactory must already be assigned by the time construction
     * runs.
     */
    private fun applyTheme() {
        faThemeFactory.applyDefaultTheme()
    }

    init {
        applyTheme()
    }

    override fun getApplication() = injector.getApplication()
}
