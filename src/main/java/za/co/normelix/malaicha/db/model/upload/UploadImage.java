/*
 * Plain record of one captured image and whether it has been uploaded, with public fields and no
 * JSON mapping.
 */
package za.co.normelix.malaicha.db.model.upload;

public class UploadImage {
    public int id;
    public String localImageId;
    public String hgId;
    public String channel;
    public String operationType;
    public String customerId;
    public String imageURI;
    public String imageType;
    /**
     * False by default, including after the no-arg constructor.
     */
    public boolean isUploaded;

    public UploadImage(){}

    /**
     * Full form for a record that already has an id. imageURI and imageType are adjacent Strings,
     * as are hgId, channel and operationType, so argument order matters.
     */
    public UploadImage(int id,String localImageId, String hgId, String channel, String operationType, String customerId, String imageURI, String imageType, boolean isUploaded) {
        this.id = id;
        this.localImageId = localImageId;
        this.hgId = hgId;
        this.channel = channel;
        this.operationType = operationType;
        this.customerId = customerId;
        this.imageURI = imageURI;
        this.imageType = imageType;
        this.isUploaded = isUploaded;
    }

    /**
     * Leaves id at its default of 0.
     */
    public UploadImage(String localImageId, String hgId, String channel, String operationType, String customerId, String imageURI, String imageType, boolean isUploaded) {
        this.localImageId = localImageId;
        this.hgId = hgId;
        this.channel = channel;
        this.operationType = operationType;
        this.customerId = customerId;
        this.imageURI = imageURI;
        this.imageType = imageType;
        this.isUploaded = isUploaded;
    }
}
