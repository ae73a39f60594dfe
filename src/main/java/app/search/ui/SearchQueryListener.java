/*
 * Bridges SearchView text events to a TypeAheadViewModel. A text change either clears results or
 * fetches suggestions, depending on the trimmed length, and then echoes the raw text to the
 * navigator. A submission opens results with the SKUs of the current result items and records the
 * query as a recent search. Both callbacks return false, leaving SearchView's default handling in
 * place.
 */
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
    public final boolean onQueryTextChange(String newText) {
        if (newText != null) {
            TypeAheadViewModel typeAheadViewModel = this.viewModel;
            // Fewer than 3 characters after trimming clears results; for example "  ab " trims to
            // 2 and clears, while "abc" fetches suggestions.
            if (StringsKt.isBlank(newText) || StringsKt.trim(newText).toString().length() < 3) {
                SearchNavigator searchNavigator = (SearchNavigator) typeAheadViewModel.getNavigator();
                if (searchNavigator != null) {
                    searchNavigator.clearResults();
                }
            } else {
                // Passes the trimmed text and the view model's current query, with 0 as the first
                // argument.
                typeAheadViewModel.fetchSuggestions(0, StringsKt.trim(newText).toString(), typeAheadViewModel.getQuery());
            }
            // Runs for every non-null text, short ones included, so the bar shows the untrimmed
            // text.
            SearchNavigator searchNavigator = (SearchNavigator) typeAheadViewModel.getNavigator();
            if (searchNavigator != null) {
                searchNavigator.showQuery(newText);
            }
        }
        return false;
    }

    @Override
    public final boolean onQueryTextSubmit(String query) {
        // A null or empty submission does nothing, not even recording a recent search;
        // whitespace-only text still passes.
        if (query != null && query.length() != 0) {
            List<String> skus;
            TypeAheadViewModel typeAheadViewModel = this.viewModel;
            // Without a navigator no results are opened, but the recent search below is still
            // recorded.
            SearchNavigator searchNavigator = (SearchNavigator) typeAheadViewModel.getNavigator();
            if (searchNavigator != null) {
                List<Result> results = (List) typeAheadViewModel.getResultItems().get();
                if (results != null) {
                    // collectionSizeOrDefault sizes the list to the result count up front.
                    skus = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(results, 10));
                    for (Result result : results) {
                        skus.add(result.getSku());
                    }
                } else {
                    skus = null;
                }
                List<String> skusOrEmpty = skus;
                // A null result list becomes an empty one, so openResults is never handed null.
                if (skusOrEmpty == null) {
                    skusOrEmpty = CollectionsKt.emptyList();
                }
                searchNavigator.openResults(query, skusOrEmpty, typeAheadViewModel.getHasResults().getValue());
            }
            RecentSearch search = new RecentSearch();
            search.setSearchKeyword(query);
            // Stored in whole seconds by integer division; for example 12,999 ms becomes 12.
            search.setTimeStamp(System.currentTimeMillis() / 1000);
            typeAheadViewModel.onRecentSearchClick(search);
        }
        return false;
    }
}
