/*
 * Keeps the search queries users submit and offers them back as recent suggestions, under the
 * authority set in AUTHORITY.
 */
package com.solvanor.pdapp.ui.search;

import android.content.SearchRecentSuggestionsProvider;

public class OrdersSearchSuggestionProvider extends SearchRecentSuggestionsProvider {
    public final static String AUTHORITY = "com.solvanor.pdapp.ui.search.OrdersSearchSuggestionProvider";
    /**
     * Saves only the query text as a single suggestion line.
     */
    public final static int MODE = DATABASE_MODE_QUERIES;

    public OrdersSearchSuggestionProvider() {
        setupSuggestions(AUTHORITY, MODE);
    }
}
