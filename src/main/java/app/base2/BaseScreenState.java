/*
 * Final subclass of BaseViewModel3 that adds no state or behavior.
 */
package app.base2;

import com.solvelia.core.base.BaseViewModel3;

public final class BaseScreenState extends BaseViewModel3 {
}
