/*
 * Fetches the home screen sections for the current country's platform code and publishes them
 * through LiveData. fetchSections enqueues an asynchronous request. A 200 response is filtered
 * down to the layout types listed in the supported_layout_types resource and posted to sections.
 * Other status codes and transport failures are posted to errors, wrapped in Event. Both streams
 * are updated with postValue, so observers receive the values on the main thread after the
 * callback.
 */
package za.co.normelix.malaicha.data;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import timber.log.Timber;

import za.co.normelix.malaicha.MainApplication;
import za.co.normelix.malaicha.R;
import za.co.normelix.malaicha.db.model.HomeCardData;
import za.co.normelix.malaicha.db.model.network.APIErrorResponse;
import za.co.normelix.malaicha.home.HomeApiService;
import za.co.normelix.malaicha.network.ApiClientFactory;
import za.co.normelix.malaicha.utilities.Event;

public class HomeSectionRepository {

    private HomeApiService homeApi;
    private MutableLiveData<List<HomeCardData>> sections;
    private MutableLiveData<Event<APIErrorResponse>> errors;

    public HomeSectionRepository() {
        homeApi = ApiClientFactory.createHealthApi();
        errors = new MutableLiveData<>();
        sections = new MutableLiveData<>();
    }

    // Keeps only the sections whose layout type the app is able to render
    private ArrayList<HomeCardData> filterSupportedSections(Response<List<HomeCardData>> response) {
        ArrayList<HomeCardData> sections = new ArrayList<>();

        // The supported types are read from resources again on every response, and a card matches
        // only on exact string equality with its layout type.
        List<String> supportedLayoutTypes = Arrays.asList(
                MainApplication.Companion
                        .getInstance()
                        .getApplicationContext()
                        .getResources()
                        .getStringArray(R.array.supported_layout_types)
        );

        // A 200 response with a null body still yields an empty list, and that empty list is
        // posted to sections.
        if (response.body() != null) {
            for (HomeCardData cardData : response.body()) {
                if (supportedLayoutTypes.contains(cardData.getLayoutType()))
                    sections.add(cardData);
            }
        }
        return sections;
    }

    public void fetchSections() {
        String platformCode =
                "malaicha_android_app_" + MainApplication.loadCountryBuilder().getCountryCode().toLowerCase();
        homeApi.getHomeSections(platformCode).enqueue(new Callback<List<HomeCardData>>() {
            @Override
            public void onResponse(Call<List<HomeCardData>> call, Response<List<HomeCardData>> response) {
                if (response.code() == 200) {
                    ArrayList<HomeCardData> filteredSections = filterSupportedSections(response);
                    sections.postValue(filteredSections);
                } else {
                    APIErrorResponse errorResponse = new APIErrorResponse();
                    // A 401 posts nothing to errors; every other non-200 code is posted with the
                    // HTTP status message.
                    if (response.code() != 401) {
                        errorResponse.setErrorCode(response.code());
                        errorResponse.setErrorMessage(response.message());
                        errors.postValue(new Event<APIErrorResponse>(errorResponse));
                    }
                }
            }

            @Override
            public void onFailure(Call<List<HomeCardData>> call, Throwable t) {
                Timber.e("Home section error %s", t.getMessage());
                // Transport failures are reported as code 500 with a fixed user-facing message,
                // and the exception text goes only to the log.
                APIErrorResponse errorResponse = new APIErrorResponse();
                errorResponse.setErrorCode(500);
                errorResponse.setErrorMessage("Your request could not be processed.\nPlease try again later.");
                errors.postValue(new Event<APIErrorResponse>(errorResponse));
            }
        });
    }

    public MutableLiveData<Event<APIErrorResponse>> getErrors() {
        return errors;
    }

    public MutableLiveData<List<HomeCardData>> getSections() {
        return sections;
    }
}
