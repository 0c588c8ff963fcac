package za.co.normelix.malaicha.home;

import java.util.List;

import q.a0.f_2;
import q.a0.n_2;
import q.a0.s;
import q.d;

import za.co.normelix.malaicha.db.model.HomeCardData;
import za.co.normelix.malaicha.db.model.catalog.GetDailyLimitRequest;
import za.co.normelix.malaicha.db.model.catalog.GetDailyLimitResponse;

/**
 * Endpoints used by the home screen; getHomeSections expects the platform code built in
 * HomeSectionRepository.fetchSections.
 */
public interface HomeApiService {

    @f_2("api/v2/home/section")
    d<List<HomeCardData>> getHomeSections(@s("platform") String platform_code);

    @n_2("SARB/v4/getcustomerinfov2")
    d<GetDailyLimitResponse> getDailyLimit(@q.a0.a GetDailyLimitRequest dailyLimitRequest);
}
