/*
 * Wraps the fragment's six no-argument handlers as Kotlin Function0 values. The id fixed at
 * construction picks the handler, and invoke passes the stored fragment to that static method and
 * returns its result.
 */
package com.solvelia.search.productlist.groupedplpfragment;

import kotlin.jvm.functions.Function0;

/* Dispatches to the fragment callback selected by $id. */
public final class GroupedProductListFragmentNullaryCallback implements Function0<Object> {
    /**
     * Set once in the constructor, so an instance always reaches the same handler.
     */
    public final int $id;
    public final GroupedProductListFragment receiver;

    public GroupedProductListFragmentNullaryCallback(GroupedProductListFragment groupedProductListFragment, int id) {
        this.$id = id;
        this.receiver = groupedProductListFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.$id) {

            case 0:
                return GroupedProductListFragment.onRetryClicked(this.receiver);
            case 1:
                return GroupedProductListFragment.onBackClicked(this.receiver);
            case 2:
                return GroupedProductListFragment.onFilterClicked(this.receiver);
            case 3:
                return GroupedProductListFragment.onSortClicked(this.receiver);
            case 4:
                return GroupedProductListFragment.onCartClicked(this.receiver);
            // Any id other than 0 to 4, such as 5 or -1, ends here at onSearchClicked.
            default:
                return GroupedProductListFragment.onSearchClicked(this.receiver);
        }
    }
}
