package app.injection3

import com.welderel.uidesignsystem.components.AppDivider
import com.welderel.uidesignsystem.components.AppScrollingPagerIndicator
import com.welderel.uidesignsystem.components.BadgeNumberView
import com.welderel.uidesignsystem.components.BadgeView
import com.welderel.uidesignsystem.components.CartCountTextView
import com.welderel.uidesignsystem.components.FABottomNavigationView
import com.welderel.uidesignsystem.components.FAButtonWithImage
import com.welderel.uidesignsystem.components.FACustomButton
import com.welderel.uidesignsystem.components.FAToolbar
import com.welderel.uidesignsystem.components.FaCustomSwitch
import com.welderel.uidesignsystem.components.ToolbarView
import dagger.android.AndroidInjector

/**
 * Members injector of the design-system views that inject themselves through the application's
 * injector (ComponentDIImpl): type picks the view class, and each takes only the store theme
 * resolver as its faThemeFactory. An instance of another class than the type's throws
 * ClassCastException.
 */
class ThemedViewInjector(private val component: AppComponent, private val type: Int) : AndroidInjector<Any> {

    override fun inject(instance: Any) {
        val themeFactory = component.storeThemeResolverProvider.get()
        when (type) {
            0 -> (instance as AppDivider).faThemeFactory = themeFactory
            1 -> (instance as AppScrollingPagerIndicator).faThemeFactory = themeFactory
            2 -> (instance as BadgeNumberView).faThemeFactory = themeFactory
            3 -> (instance as BadgeView).faThemeFactory = themeFactory
            4 -> (instance as CartCountTextView).faThemeFactory = themeFactory
            5 -> (instance as FABottomNavigationView).faThemeFactory = themeFactory
            6 -> (instance as FAButtonWithImage).faThemeFactory = themeFactory
            7 -> (instance as FACustomButton).faThemeFactory = themeFactory
            8 -> (instance as FAToolbar).faThemeFactory = themeFactory
            9 -> (instance as FaCustomSwitch).faThemeFactory = themeFactory
            else -> (instance as ToolbarView).faThemeFactory = themeFactory
        }
    }
}
