/*
 * Plain record of one image queued for another upload attempt, with public fields and no JSON
 * mapping.
 */
package za.co.normelix.malaicha.db.model.upload;

public class ReUploadImage {
    public int id;
    public String customerId;
    public String hgId;
    public String docType;
    public String imageType;
    public String imageUri;
    public int uploadStatus;
    public int imageCount;
    public String operationType;
    public int hitCount;

    public ReUploadImage(){}

    /**
     * Parameter order differs from field order. hitCount, uploadStatus and imageCount are three
     * adjacent ints, so passing 2, 1, 3 there sets hitCount 2, uploadStatus 1 and imageCount 3,
     * and a swap compiles silently.
     */
    public ReUploadImage(int id,String customerId, String hgId, String docType, String imageType, String imageUri, String operationType, int hitCount, int uploadStatus,int imageCount) {
        this.id = id;
        this.customerId = customerId;
        this.hgId = hgId;
        this.docType = docType;
        this.imageType = imageType;
        this.imageUri = imageUri;
        this.uploadStatus = uploadStatus;
        this.operationType = operationType;
        this.hitCount = hitCount;
        this.imageCount=imageCount;
    }

    /**
     * Same assignments as above, but id stays at its default of 0.
     */
    public ReUploadImage(String customerId, String hgId, String docType, String imageType, String imageUri, String operationType, int hitCount, int uploadStatus,int imageCount) {
        this.customerId = customerId;
        this.hgId = hgId;
        this.docType = docType;
        this.imageType = imageType;
        this.imageUri = imageUri;
        this.uploadStatus = uploadStatus;
        this.operationType = operationType;
        this.hitCount = hitCount;
        this.imageCount=imageCount;
    }
}
