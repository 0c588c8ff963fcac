/*
 * Carries one required string, searchQuery, out of a navigation Bundle. fromBundle checks the
 * Bundle and wraps the value; getSearchQuery hands it back unchanged.
 */
package za.co.normelix.malaicha.newhome.ui.search;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

/**
 * SearchFragment's navigation argument: the query to search first (searchQuery, a string).
 */
public class SearchFragmentArgs implements NavArgs {

    /**
     * Set once in the private constructor, so only fromBundle can create a value.
     */
    private final String searchQuery;

    private SearchFragmentArgs(String searchQuery) {
        this.searchQuery = searchQuery;
    }

    @NonNull
    public static SearchFragmentArgs fromBundle(@NonNull Bundle bundle) {
        // Sets this class's loader on the Bundle before reading, so parcelled contents are read
        // with the app's classes.
        bundle.setClassLoader(SearchFragmentArgs.class.getClassLoader());
        // A missing key and a key holding null are rejected separately, each with an
        // IllegalArgumentException naming the argument.
        if (!bundle.containsKey("searchQuery")) {
            throw new IllegalArgumentException("Required argument \"searchQuery\" is missing and does not have an android:defaultValue");
        }
        String searchQuery = bundle.getString("searchQuery");
        if (searchQuery == null) {
            throw new IllegalArgumentException("Argument \"searchQuery\" is marked as non-null but was passed a null value.");
        }
        return new SearchFragmentArgs(searchQuery);
    }

    @NonNull
    public String getSearchQuery() {
        return searchQuery;
    }
}
