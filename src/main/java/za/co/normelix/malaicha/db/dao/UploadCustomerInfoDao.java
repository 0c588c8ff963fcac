/*
 * Declares reading UploadCustomerInfo records by upload status and an update taking existing and
 * new status values.
 */
package za.co.normelix.malaicha.db.dao;

import java.util.List;

import za.co.normelix.malaicha.db.model.upload.UploadCustomerInfo;

public interface UploadCustomerInfoDao {
    List<UploadCustomerInfo> getByUploadStatus(int uploadStatus);

    void updateUploadStatus(int existingStatus, int newStatus);
}
