package app.search.ui;

import java.util.List;

/**
 * Interface for listening in to navigator events
 */
public interface SearchNavigator {
    void hideKeyboard();

    void onBackIconClicked();

    /**
     * @param query Query in the bar
     */
    void showQuery(String query);

    void openSuggestion(String suggestion);

    /**
     * @param query       Query in bar
     * @param searchTerms List of skus from results
     */
    void openResults(String query, List<String> searchTerms, boolean usedSuggest);

    /**
     * Called when the query is blank or shorter than three characters after trimming.
     */
    void clearResults();
}
