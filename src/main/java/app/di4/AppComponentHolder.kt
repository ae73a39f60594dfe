package app.di4

import android.content.Context
import dagger.android.DispatchingAndroidInjector
import app.di3.InjectingApplication
import com.solvelia.SolveliaApplication

public class AppComponentHolder(public val context: Context) {
  /**
   * The application-type check in InitializerFunction runs on the first getComponent call, not at
   * construction.
   */
  private val componentLazy: Lazy<Any?> = lazy(InitializerFunction(this, 0))

  public fun getComponent(): InjectingApplication = componentLazy.value as InjectingApplication

  public fun inject2(instance: Any): Unit {
    ((getComponent() as SolveliaApplication).androidInjector() as DispatchingAndroidInjector<Any>).inject(instance)
  }
}
