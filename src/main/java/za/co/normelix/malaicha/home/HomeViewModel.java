/*
 * Thin view model over its own HomeSectionRepository. refresh triggers a network fetch, and the
 * home cards and errors LiveData are the repository's own objects, so values posted there reach
 * observers of this model directly.
 */
package za.co.normelix.malaicha.home;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

import za.co.normelix.malaicha.data.HomeSectionRepository;
import za.co.normelix.malaicha.db.model.HomeCardData;
import za.co.normelix.malaicha.db.model.network.APIErrorResponse;
import za.co.normelix.malaicha.utilities.Event;

public class HomeViewModel extends ViewModel {

    private HomeSectionRepository repository;

    public HomeViewModel() {
        repository = new HomeSectionRepository();
    }

    public MutableLiveData<Event<APIErrorResponse>> getErrors() {
        return repository.getErrors();
    }

    public void refresh() {
        repository.fetchSections();
    }

    public MutableLiveData<List<HomeCardData>> getHomeCards() {
        return repository.getSections();
    }
}
