/*
 * ViewModel that forwards PIN reset requests and their result holders to a PinResetRepository that
 * it creates itself. Each resetPin replaces the repository's holders, so getStatus,
 * getPinResetResponse and getApiError return the holders of the latest request only.
 */
package za.co.normelix.malaicha.kyc.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import za.co.normelix.malaicha.core.StatusMessage;
import za.co.normelix.malaicha.db.model.network.APIErrorResponse;
import za.co.normelix.malaicha.db.model.resetPin.RequestPinResetResponse;
import za.co.normelix.malaicha.kyc.repo.PinResetRepository;

public class PinResetViewModel extends ViewModel {
    private PinResetRepository repository;

    public PinResetViewModel() {
        super();
        // One repository per ViewModel, so its holders live as long as this ViewModel.
        repository = new PinResetRepository();
    }

    public MutableLiveData<StatusMessage> getStatus() {
        return repository.getStatus();
    }

    public MutableLiveData<RequestPinResetResponse> getPinResetResponse() {
        return repository.getResponse();
    }

    /**
     * The repository's current error holder, which each request replaces.
     */
    public LiveData<APIErrorResponse> getApiError() {
        return repository.getError();
    }

    public void resetPin(String msisdn, String udid, String requestType) {
        repository.resetPinAndRegister(msisdn, udid, requestType);
    }

}
