/*
 * View model that adds nothing to BaseViewModel3 and inherits all its behaviour.
 */
package session;

import com.solvelia.core.base.BaseViewModel3;

public final class SessionBase extends BaseViewModel3 {

}
