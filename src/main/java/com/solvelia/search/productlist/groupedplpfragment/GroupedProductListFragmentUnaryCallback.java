/*
 * Wraps eight one-argument fragment handlers as Kotlin Function1 values. The id fixed at
 * construction picks the handler, and invoke casts the argument to that handler's parameter type
 * and passes it, with the stored fragment, to the static method.
 */
package com.solvelia.search.productlist.groupedplpfragment;

import app.address.util.Marker;
import app.address.util.OnceValue;
import app.productlist.domain.GroupedProductResponse;

import kotlin.jvm.functions.Function1;

/* Dispatches to the fragment callback selected by $id. */
public final class GroupedProductListFragmentUnaryCallback implements Function1<Object, Object> {
    public final int $id;
    public final GroupedProductListFragment receiver;

    public GroupedProductListFragmentUnaryCallback(GroupedProductListFragment groupedProductListFragment, int id) {
        this.$id = id;
        this.receiver = groupedProductListFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Ids map as 0 loading, 1 event, 2 empty state, 3 marker, 4 grouped products, 5 cart count
        // and 6 error state. Any other id, e.g. 7 or -1, falls through to onTotalCountChanged in
        // the innermost branch.
        int id = this.$id;
        if (id != 0) {
            if (id != 1) {
                if (id != 2) {
                    if (id != 3) {
                        if (id != 4) {
                            if (id != 5) {
                                if (id != 6) {
                                    // Each cast throws ClassCastException when the argument does
                                    // not match the selected handler, e.g. an Integer sent to id
                                    // 0. A null argument passes the cast unchanged.
                                    return GroupedProductListFragment.onTotalCountChanged(this.receiver, (Integer) obj);
                                } else {
                                    return GroupedProductListFragment.onErrorStateChanged(this.receiver, (Boolean) obj);
                                }
                            } else {
                                return GroupedProductListFragment.onCartCountChanged(this.receiver, (Integer) obj);
                            }
                        } else {
                            return GroupedProductListFragment.onGroupedProductsLoaded(this.receiver, (GroupedProductResponse) obj);
                        }
                    } else {
                        return GroupedProductListFragment.onMarkerChanged(this.receiver, (Marker) obj);
                    }
                } else {
                    return GroupedProductListFragment.onEmptyStateChanged(this.receiver, (Boolean) obj);
                }
            } else {
                return GroupedProductListFragment.onEventReceived(this.receiver, (OnceValue) obj);
            }
        } else {
            return GroupedProductListFragment.onLoadingChanged(this.receiver, (Boolean) obj);
        }
    }
}
