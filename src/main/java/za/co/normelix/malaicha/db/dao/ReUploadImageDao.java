/*
 * Declares reading ReUploadImage records by upload status, optionally also by hgId, plus per-id
 * updates, deletion and single insertion.
 */
package za.co.normelix.malaicha.db.dao;

import java.util.List;

import za.co.normelix.malaicha.db.model.upload.ReUploadImage;

public interface ReUploadImageDao {
    List<ReUploadImage> getByUploadStatus(int uploadStatus);

    List<ReUploadImage> getByUploadStatusAndHgId(int uploadStatus, String hgId);

    void updateHitCount(int hitCount, int id);

    void updateUploadStatus(int uploadStatus, int id);

    void deleteById(int id);

    void insert(ReUploadImage reUploadImage);
}
