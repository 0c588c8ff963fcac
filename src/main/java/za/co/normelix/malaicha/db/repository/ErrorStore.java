/*
 * Process-wide holder of one MutableLiveData of error events, created lazily by getInstance and
 * handed to every caller, so whatever one component posts reaches every observer of it.
 */
package za.co.normelix.malaicha.db.repository;

import androidx.lifecycle.MutableLiveData;

import za.co.normelix.malaicha.db.model.response.ApiErrorResponse;
import za.co.normelix.malaicha.utilities.Event;

/**
 * Singleton holder for API error events.
 */
public class ErrorStore {
    /**
     * Created once in the constructor and never replaced, so observers need to subscribe only
     * once.
     */
    private MutableLiveData<Event<ApiErrorResponse>> errors;

    private static ErrorStore instance;

    private ErrorStore() {
        // unused instance
        new MutableLiveData<>();
        errors = new MutableLiveData<>();
    }

    public static ErrorStore getInstance() {
        if (instance == null) {
            instance = new ErrorStore();
        }

        return instance;
    }

    public MutableLiveData<Event<ApiErrorResponse>> getErrors() {
        return errors;
    }
}
