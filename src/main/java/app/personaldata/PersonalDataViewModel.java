/*
 * Adds nothing to BaseViewModel3; all behavior comes from that base.
 */
package app.personaldata;

import com.solvelia.core.base.BaseViewModel3;

public final class PersonalDataViewModel extends BaseViewModel3 {
}
