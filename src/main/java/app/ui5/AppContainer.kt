package app.ui5

import app.injection3.AppComponent
import app.injection3.SwitchViewInjector

/*
 * Where code outside the injected classes reaches the application component: the component that
 * InjectingApplication builds and hands to SwitchViewInjector at start-up. checkState is the
 * precondition check that the index manager's callers make under the same name.
 */
object AppContainer {
    @JvmStatic
    val container: AppComponent
        get() = SwitchViewInjector.appComponent

    @JvmStatic
    fun component(): AppComponent = container

    @JvmStatic
    fun getComponent(): AppComponent = container

    @JvmStatic
    fun getAppComponent(): AppComponent = container

    @JvmStatic
    fun mainComponent(): AppComponent = container

    @JvmStatic
    fun getInstance(): AppComponent = container

    @JvmStatic
    fun get(): AppComponent = container

    @JvmStatic
    fun checkState(expression: Boolean, errorMessage: Any?) {
        if (!expression) {
            throw IllegalStateException(errorMessage.toString())
        }
    }
}
