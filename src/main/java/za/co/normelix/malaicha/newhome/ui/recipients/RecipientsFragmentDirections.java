package za.co.normelix.malaicha.newhome.ui.recipients;

/**
 * Declares no actions; the private constructor blocks instances.
 */
public class RecipientsFragmentDirections {
  private RecipientsFragmentDirections() {
  }
}
