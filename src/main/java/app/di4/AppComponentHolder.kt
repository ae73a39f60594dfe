package app.di4

import android.content.Context
import dagger.android.DispatchingAndroidInjector
import app.di3.InjectingApplication
import com.solvelia.SolveliaApplication

public class AppComponentHolder(public val context: Context) {
  /**
   * The application-type check runs on the first getComponent call, not at construction.
   */
  private val componentLazy: Lazy<Any?> = lazy {
    // Using applicationContext lets an Activity or other wrapped context still resolve to the
    // application.
    val app = context.applicationContext
    when (app) {
      is InjectingApplication -> app
      else -> throw IllegalStateException("Application context does not extend DaggerApplication: $app")
    }
  }

  public fun getComponent(): InjectingApplication = componentLazy.value as InjectingApplication

  /** Views that are not screens (custom views) ask for their fields under this name. */
  public fun inject(instance: Any): Unit = inject2(instance)

  public fun inject2(instance: Any): Unit {
    ((getComponent() as SolveliaApplication).androidInjector() as DispatchingAndroidInjector<Any>).inject(instance)
  }
}
