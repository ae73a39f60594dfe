package app.lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.android.gms.common.api.OptionalModuleApi;

import java.io.Closeable;

/**
 * close() can be reached both directly and through ON_DESTROY of every lifecycle this observer is
 * added to.
 */
public interface CloseOnDestroy extends Closeable, LifecycleObserver, OptionalModuleApi {
  // Redeclared without IOException; also called when the lifecycle owner is destroyed.
  @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
  @Override
  void close();
}
