/*
 * An empty final subclass of BaseViewModel3 that adds no members.
 */
package app.deleteaccount.ui;

import com.solvelia.core.base.BaseViewModel3;

public final class DeleteAccountBaseFragment extends BaseViewModel3 {
}
