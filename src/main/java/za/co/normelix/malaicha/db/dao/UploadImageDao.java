/*
 * Declares storage operations for UploadImageNew records: lookups by upload status or by hgId,
 * status and hit-count updates, deletion by id, and insertion.
 */
package za.co.normelix.malaicha.db.dao;

import java.util.List;

import za.co.normelix.malaicha.db.model.upload.UploadImageNew;

public interface UploadImageDao {
  void updateUploadStatus(int existingStatus, int uploadStatus);

  void updateUploadStatusById(int uploadStatus, int id);

  List<UploadImageNew> getByUploadStatus(int uploadStatus);

  List<UploadImageNew> getByHgIdAndUploadStatus(String hgId, int uploadStatus);

  void deleteById(int id);

  void updateHitCount(int hit_count, int id);

  void insert(UploadImageNew customerImage);
}
