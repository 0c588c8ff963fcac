package za.co.normelix.malaicha.data;

import androidx.lifecycle.g0;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import q.d;
import q.f_2;
import q.t;

import za.co.normelix.malaicha.MainApplication;
import za.co.normelix.malaicha.R;
import za.co.normelix.malaicha.db.model.HomeCardData;
import za.co.normelix.malaicha.db.model.network.APIErrorResponse;
import za.co.normelix.malaicha.home.HomeApiService;
import za.co.normelix.malaicha.network.ApiClientFactory;
import za.co.normelix.malaicha.utilities.Event;

public class HomeSectionRepository {

    private HomeApiService homeApi;
    private g0<List<HomeCardData>> sections;
    private g0<Event<APIErrorResponse>> errors;

    public HomeSectionRepository() {
        homeApi = ApiClientFactory.createHealthApi();
        errors = new g0<>();
        sections = new g0<>();
    }

    // Keeps only the sections whose layout type the app is able to render
    private ArrayList<HomeCardData> filterSupportedSections(t<List<HomeCardData>> response) {
        ArrayList<HomeCardData> sections = new ArrayList<>();

        // Only types listed in the supported_layout_types string array pass. The match is exact
        // and case-sensitive, because List.contains uses equals.
        List<String> supportedLayoutTypes = Arrays.asList(
                MainApplication.accessors
                        .getContext()
                        .getApplicationContext()
                        .getResources()
                        .getStringArray(R.array.supported_layout_types)
        );

        // A null body gives an empty list rather than an error, so an empty card list is still
        // published.
        if (response.a() != null) {
            for (HomeCardData cardData : response.a()) {
                if (supportedLayoutTypes.contains(cardData.getLayoutType()))
                    sections.add(cardData);
            }
        }
        return sections;
    }

    public void fetchSections() {
        // For example, country code "ZA" gives "malaicha_android_app_za".
        String platformCode =
                "malaicha_android_app_" + MainApplication.loadCountryBuilder().getCountryCode().toLowerCase();
        homeApi.getHomeSections(platformCode).d1(new f_2<List<HomeCardData>>() {
            @Override
            public void a(d<List<HomeCardData>> call, t<List<HomeCardData>> response) {
                if (response.b() == 200) {
                    ArrayList<HomeCardData> filteredSections = filterSupportedSections(response);
                    sections.l(filteredSections);
                } else {
                    APIErrorResponse errorResponse = new APIErrorResponse();
                    // A 401 builds an error object but posts nothing, so observers get no event
                    // for it.
                    if (response.b() != 401) {
                        errorResponse.setErrorCode(response.b());
                        errorResponse.setErrorMessage(response.g());
                        errors.l(new Event<APIErrorResponse>(errorResponse));
                    }
                }
            }

            @Override
            public void b(d<List<HomeCardData>> call, Throwable t) {
                // Every failure without a reply is reported as code 500 with the same fixed
                // message, whatever the cause.
                r.a.a.c("Home section error %s", t.getMessage());
                APIErrorResponse errorResponse = new APIErrorResponse();
                errorResponse.setErrorCode(500);
                errorResponse.setErrorMessage("Your request could not be processed.\nPlease try again later.");
                errors.l(new Event<APIErrorResponse>(errorResponse));
            }
        });
    }

    public g0<Event<APIErrorResponse>> getErrors() {
        return errors;
    }

    public g0<List<HomeCardData>> getSections() {
        return sections;
    }
}
