package za.co.normelix.malaicha.newhome.ui.recipients;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import za.co.normelix.malaicha.R;

/**
 * The recipients tab's way on: the chosen recipient leads to checkout's delivery method. The
 * private constructor blocks instances.
 */
public class RecipientsFragmentDirections {
  private RecipientsFragmentDirections() {
  }

  public static NavDirections actionNavigationRecipientsToDeliveryMethodFragment() {
    return new ActionOnlyNavDirections(R.id.action_navigation_recipients_to_deliveryMethodFragment);
  }
}
