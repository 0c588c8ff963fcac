package za.co.normelix.malaicha.authentication;

/**
 * One entry of the login reply's "ImagesToUpload" list (see db.model.authentication.Data).
 */
public class ImagesToUpload {
}
