/*
 * Two search callbacks, each passing its data as a Bundle.
 */
package app.productlist.domain;

import android.os.Bundle;

public interface SearchCallbacks {
    void onShowMoreProductsClicked(Bundle bundle);

	void onSearchCallbackReceived(Bundle bundle);
}
