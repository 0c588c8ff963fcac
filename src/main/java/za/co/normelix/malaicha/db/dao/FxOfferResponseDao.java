/*
 * Contract for writing, clearing and observing the stored FXServiceResponse record.
 */
package za.co.normelix.malaicha.db.dao;

import androidx.lifecycle.LiveData;

import za.co.normelix.malaicha.db.model.transaction.FXServiceResponse;

public interface FxOfferResponseDao {
  void insert(FXServiceResponse product);

  void deleteAll();

  LiveData<FXServiceResponse> observeFxOfferResponse();
}
