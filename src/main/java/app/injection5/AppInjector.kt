/*
 * Injects dependencies into any object through the application's Android injector, which is found
 * lazily from the application context on first use.
 */
package app.injection5

import android.content.Context
import dagger.android.DispatchingAndroidInjector
import app.di3.InjectingApplication
import com.solvelia.SolveliaApplication

class AppInjector(val context: Context) {
    val injector by lazy {
        context.getApplicationContext() as InjectingApplication
    }

    /**
     * Throws if the application is not a SolveliaApplication.
     */
    fun inject3(instance: Any) {
        ((injector as SolveliaApplication).androidInjector() as DispatchingAndroidInjector).inject(instance)
    }
}
