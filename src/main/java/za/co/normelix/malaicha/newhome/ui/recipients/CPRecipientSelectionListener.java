package za.co.normelix.malaicha.newhome.ui.recipients;

import za.co.normelix.malaicha.db.model.addrecipients.HelloPaisaBeneficary;

/**
 * Hears which recipient (collection-point beneficiary) the user picked from the list.
 */
public interface CPRecipientSelectionListener {
    void onRecipientSelected(HelloPaisaBeneficary beneficiary);
}
