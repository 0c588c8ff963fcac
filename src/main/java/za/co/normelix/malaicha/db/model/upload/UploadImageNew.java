/*
 * Plain record of one image upload with snake_case public fields, including hit_count,
 * upload_status and the is_selfie and is_signature flags; no JSON mapping is declared.
 */
package za.co.normelix.malaicha.db.model.upload;

public class UploadImageNew {
    public int id;
    public String hg_id;
    public String channel;
    public String operation_type;
    public String image_uri;
    public String image_type;
    public int hit_count;
    public int customer_primary_key;
    public int upload_status;
    /**
     * Two separate booleans, each false unless passed as true.
     */
    public boolean is_selfie;
    public boolean is_signature;

    public UploadImageNew(){}

    public UploadImageNew(int id, String hg_id, String channel, String operation_type, String image_uri, String image_type, int hit_count, int customer_primary_key, int upload_status, boolean is_selfie, boolean is_signature) {
        this.id = id;
        this.hg_id = hg_id;
        this.channel = channel;
        this.operation_type = operation_type;
        this.image_uri = image_uri;
        this.image_type = image_type;
        this.hit_count = hit_count;
        this.customer_primary_key = customer_primary_key;
        this.upload_status = upload_status;
        this.is_selfie = is_selfie;
        this.is_signature = is_signature;
    }

    /**
     * Leaves id at 0. hit_count, customer_primary_key and upload_status are three adjacent ints,
     * so passing 0, 42, 1 sets hit_count 0, customer_primary_key 42 and upload_status 1, and a
     * swap compiles silently. The body assigns upload_status before customer_primary_key, which
     * has no effect on the result.
     */
    public UploadImageNew(String hg_id, String channel, String operation_type, String image_uri, String image_type, int hit_count, int customer_primary_key, int upload_status, boolean is_selfie, boolean is_signature) {
        this.hg_id = hg_id;
        this.channel = channel;
        this.operation_type = operation_type;
        this.image_uri = image_uri;
        this.image_type = image_type;
        this.hit_count = hit_count;
        this.upload_status = upload_status;
        this.customer_primary_key = customer_primary_key;
        this.is_selfie = is_selfie;
        this.is_signature = is_signature;
    }
}
