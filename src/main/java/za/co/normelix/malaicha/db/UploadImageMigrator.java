/*
 * Copies image records that are not yet uploaded from the upload_image table into
 * upload_image_new, working directly on a SupportSQLiteDatabase. getLegacyUploadImages reads the
 * old rows into UploadImageNew objects with fixed defaults, and insertUploadImages writes that
 * list to the new table. The read therefore has to happen while the old table still exists.
 * hasColumn checks a table for a named column, and the class keeps no state between calls.
 */
package za.co.normelix.malaicha.db;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

import za.co.normelix.malaicha.db.model.upload.UploadImageNew;

class UploadImageMigrator {

    /**
     * Never returns null. Any exception while querying or reading ends the scan, the catch logs
     * it, and the rows already added are still returned.
     */
    List<UploadImageNew> getLegacyUploadImages(SupportSQLiteDatabase database) {
        List<UploadImageNew> uploadImages = new ArrayList<>();
        Cursor cursor = null;
        try {
            cursor = database.query("SELECT * FROM 'upload_image'");
            if (null != cursor) {
                cursor.moveToFirst();
                do {
                    String hgId = cursor.getString(cursor.getColumnIndex("hgId"));
                    // Keeps only rows with a non-empty hgId and isUploaded equal to 0; for
                    // example, a row with isUploaded 1 is skipped.
                    if (!hgId.isEmpty() && 0 == cursor.getInt(cursor.getColumnIndex("isUploaded"))) {
                        UploadImageNew uploadImage = new UploadImageNew();
                        uploadImage.hg_id = cursor.getString(cursor.getColumnIndex("hgId"));
                        uploadImage.channel = cursor.getString(cursor.getColumnIndex("channel"));
                        uploadImage.operation_type = cursor.getString(cursor.getColumnIndex("operationType"));
                        uploadImage.image_uri = cursor.getString(cursor.getColumnIndex("imageURI"));
                        uploadImage.image_type = cursor.getString(cursor.getColumnIndex("imageType"));
                        // Fields that the old table does not supply get the same fixed values on
                        // every copied row, including customer_primary_key 999999 and both image
                        // flags set to true.
                        uploadImage.hit_count = 0;
                        uploadImage.customer_primary_key = 999999;
                        uploadImage.upload_status = 0;
                        uploadImage.is_selfie = true;
                        uploadImage.is_signature = true;
                        uploadImages.add(uploadImage);
                    }
                } while (cursor.moveToNext());
                // After this close, the finally block sees isClosed() and does not close again. If
                // the loop throws first, the finally block does the closing.
                cursor.close();
            }

        } catch (Exception e) {
            Timber.e("Failed to Copy Images from ol table reason === " + e.getMessage());
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
        return uploadImages;
    }
    /**
     * Runs one insert per image, in list order. Null string fields are bound as SQL NULL, and
     * booleans as 1 or 0.
     */
    void insertUploadImages(List<UploadImageNew> uploadImages, SupportSQLiteDatabase database) {
        for (int index = 0; index < uploadImages.size(); index++) {
            // Numeric values are bound as text, the same as the quoted literals they replace
            database.execSQL("INSERT INTO upload_image_new(hg_id,channel,operation_type,image_uri,image_type,hit_count,customer_primary_key,upload_status,is_selfie,is_signature) " +
                            "VALUES(?,?,?,?,?,?,?,?,?,?)",
                    new Object[]{
                            uploadImages.get(index).hg_id,
                            uploadImages.get(index).channel,
                            uploadImages.get(index).operation_type,
                            uploadImages.get(index).image_uri,
                            uploadImages.get(index).image_type,
                            String.valueOf(uploadImages.get(index).hit_count),
                            String.valueOf(uploadImages.get(index).customer_primary_key),
                            String.valueOf(uploadImages.get(index).upload_status),
                            uploadImages.get(index).is_selfie ? 1 : 0,
                            uploadImages.get(index).is_signature ? 1 : 0});
        }
    }

    boolean hasColumn(SupportSQLiteDatabase db, String table, final String column) {
        Cursor cur = null;
        try {
            cur = db.query("PRAGMA table_info(" + table + ")", null);
            if (cur != null) {
                while (cur.moveToNext()) {
                    if (column.equalsIgnoreCase(cur
                            .getString(cur.getColumnIndex("name")))) {
                        return true;
                    }
                }
            }
            return false;
        } finally {
            if (cur != null && !cur.isClosed()) {
                cur.close();
            }
        }

    }
}
