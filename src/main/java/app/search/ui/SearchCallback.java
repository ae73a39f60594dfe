/*
 * Receives a result list together with the category, sort order, queries and selected filters.
 */
package app.search.ui;

import java.util.List;

public interface SearchCallback {
    void onSearchResults(String category, String sortOrder, String query, String searchQuery, int i, List result, List selectedFilters);
}
