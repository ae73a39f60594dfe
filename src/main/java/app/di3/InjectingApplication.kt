package app.di3

import android.app.Application
import app.injection3.SwitchViewInjector
import com.solvelia.SolveliaApplication
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector

abstract class InjectingApplication : Application(), HasAndroidInjector {

    /**
     * Volatile so the unlocked null check in onCreate sees an injector written by another thread
     * inside the lock.
     */
    @Volatile
    @JvmField
    var injector: DispatchingAndroidInjector<Any>? = null

    override fun onCreate() {
        super.onCreate()
        // Builds and injects the application component once; injecting is expected to fill [injector].
        if (injector == null) {
            synchronized(this) {
                if (injector == null) {
                    // Every subclass must also be a SolveliaApplication; any other subclass fails
                    // here with ClassCastException.
                    val application = this as SolveliaApplication
                    val appComponent = application.buildAppComponent()
                    SwitchViewInjector.appComponent = appComponent
                    appComponent.injectApplication(application)
                    appComponent.inject(this)
                    if (injector == null) {
                        throw IllegalStateException("The AndroidInjector returned from applicationInjector() did not inject the DaggerApplication")
                    }
                }
            }
        }
    }
}
