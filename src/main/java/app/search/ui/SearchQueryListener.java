package app.search.ui;

import android.widget.SearchView;

import com.solvelia.database.local.model.RecentSearch;
import com.solvelia.search.model.Result;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

/**
 * Reacts to query text changes and submissions in the type-ahead search.
 */
public final class SearchQueryListener implements SearchView.OnQueryTextListener {
    public final TypeAheadViewModel viewModel;

    public SearchQueryListener(TypeAheadViewModel typeAheadViewModel) {
        this.viewModel = typeAheadViewModel;
    }

    @Override
    public final boolean onQueryTextChange(String str) {
        if (str != null) {
            TypeAheadViewModel typeAheadViewModel = this.viewModel;
            // Input with fewer than three characters after trimming, such as "  ab ", clears the
            // results instead of fetching suggestions.
            if (StringsKt.isBlank(str) || StringsKt.trim(str).toString().length() < 3) {
                SearchNavigator searchNavigator = (SearchNavigator) typeAheadViewModel.getNavigator();
                if (searchNavigator != null) {
                    searchNavigator.clearResults();
                }
            } else {
                typeAheadViewModel.fetchSuggestions(0, StringsKt.trim(str).toString(), typeAheadViewModel.getQuery());
            }
            // The bar shows the untrimmed text on every change, whether or not it is long enough.
            SearchNavigator searchNavigator2 = (SearchNavigator) typeAheadViewModel.getNavigator();
            if (searchNavigator2 != null) {
                searchNavigator2.showQuery(str);
            }
        }
        // Returning false leaves the SearchView's default handling in place.
        return false;
    }

    @Override
    public final boolean onQueryTextSubmit(String str) {
        // Null and empty submissions are ignored, but a whitespace-only string still gets through.
        if (str != null && str.length() != 0) {
            List<String> list;
            TypeAheadViewModel typeAheadViewModel = this.viewModel;
            SearchNavigator searchNavigator = (SearchNavigator) typeAheadViewModel.getNavigator();
            if (searchNavigator != null) {
                // The skus of the current results are passed along. With no results yet, an empty
                // list is passed, never null.
                List<Result> list2 = (List) typeAheadViewModel.getResultItems().get();
                if (list2 != null) {
                    list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list2, 10));
                    for (Result result : list2) {
                        list.add(result.getSku());
                    }
                } else {
                    list = null;
                }
                List<String> list3 = list;
                if (list3 == null) {
                    list3 = CollectionsKt.emptyList();
                }
                searchNavigator.openResults(str, list3, typeAheadViewModel.getHasResults().getValue());
            }
            // The submission is recorded as a recent search even when no navigator is attached.
            // The timestamp is in seconds.
            RecentSearch search = new RecentSearch();
            search.setSearchKeyword(str);
            search.setTimeStamp(System.currentTimeMillis() / 1000);
            typeAheadViewModel.onRecentSearchClick(search);
        }
        return false;
    }
}
