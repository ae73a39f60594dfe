/*
 * Forwards all five arguments unchanged to one static call and returns the FragmentComponent it
 * produces.
 */
package app.ui5;

import app.injection.FragmentComponent;
import app.injection.HomeContentFilter;

public abstract class FunctionReferenceFactory {
    public static FragmentComponent newFunctionReference(HomeContentFilter fragmentComp, String name, int signature, String contextNavigation, int fragmentStatus) {
        return kotlin.reflect.jvm.internal.a_2.e(fragmentComp, name, signature, contextNavigation, fragmentStatus);
    }
}
