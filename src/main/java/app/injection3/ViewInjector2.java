/*
 * Declares no members of its own beyond those inherited from AndroidInjector.
 */
package app.injection3;

import dagger.android.AndroidInjector;

public interface ViewInjector2 extends AndroidInjector {
}
