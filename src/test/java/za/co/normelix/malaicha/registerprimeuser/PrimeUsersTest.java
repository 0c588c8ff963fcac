/*
 * Drives a customer through real screens against the server run by StandInHost. signIn enters
 * msisdn and PIN, reads the new OTP from the host's console and presses it into the PIN pad. It
 * accepts the terms when they appear and returns the dashboard. openPrime opens the Prime dialog
 * through a given action, confirms it to reach PrimeUsersActivity, and fires onPageFinished for
 * its web view. The tests cover opting in from a product's Prime link, a server restart after
 * sign-in, and a dialog left open by a destroyed dashboard.
 */
package za.co.normelix.malaicha.registerprimeuser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static za.co.normelix.malaicha.StandInHost.next;
import static za.co.normelix.malaicha.StandInHost.press;
import static za.co.normelix.malaicha.StandInHost.waitFor;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.List;
import java.util.regex.Pattern;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import za.co.normelix.malaicha.StandInHost;
import za.co.normelix.malaicha.R;
import za.co.normelix.malaicha.newhome.CustomerDashboardActivity;
import za.co.normelix.malaicha.newlogin.LoginActivity;
import za.co.normelix.malaicha.utilities.MalaichaPreferences;

/** Prime from the Prime dialog of a signed-in customer's dashboard, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PrimeUsersTest {

    @Rule
    public final StandInHost host = new StandInHost();

    @Test
    public void aStandardCustomerOptsInFromAShopProductsPrimeLinkAndIsPrimeFromTheNextSignIn() throws Exception {
        CustomerDashboardActivity dashboard = signIn("27820000001", "12345");
        TextView link = primeLinkOfTheFirstProduct(dashboard);
        assertTrue(link.isShown());
        assertEquals("| R62.10 Prime ", link.getText().toString());
        // The product's Prime link is the action that opens the Prime dialog here.
        PrimeUsersActivity prime = openPrime(dashboard, link::performClick);
        Button button = prime.findViewById(R.id.buttonConfirm);
        assertEquals("I want Prime", button.getText().toString());

        button.performClick();
        // The description view exists only on the success screen, so its presence ends the wait.
        waitFor("success screen", () -> prime.findViewById(R.id.textViewDescription) != null);
        assertEquals("Welcome to Prime Thandiwe Moyo! Prime prices apply to your orders from your next sign-in.",
                ((TextView) prime.findViewById(R.id.textViewDescription)).getText().toString());

        // Signing in again is what makes the preference report Prime. The confirm button then
        // reads OK, and pressing it finishes the page.
        CustomerDashboardActivity again = signIn("27820000001", "12345");
        assertTrue(new MalaichaPreferences(again).isPrimeGroup());
        PrimeUsersActivity primeAgain = openPrime(again, again::showPrimeDialog);
        Button ok = primeAgain.findViewById(R.id.buttonConfirm);
        assertEquals("OK", ok.getText().toString());
        ok.performClick();
        assertTrue(primeAgain.isFinishing());
    }

    @Test
    public void anExpiredSessionShowsTheSessionDialogAndLogsOut() throws Exception {
        CustomerDashboardActivity dashboard = signIn("27820000001", "12345");
        // After the restart the server no longer knows the session, so the confirm request is
        // refused and the session-expired dialog must appear.
        host.restartServer();
        PrimeUsersActivity prime = openPrime(dashboard, dashboard::showPrimeDialog);

        prime.findViewById(R.id.buttonConfirm).performClick();
        waitFor("session dialog", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Your session has expired. Please log in again.",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // The progress bar is hidden again once the refusal is handled.
        assertEquals(View.GONE, prime.findViewById(R.id.mainProgressBar).getVisibility());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // Confirming the dialog starts the login screen and clears the stored access token to an
        // empty string.
        next(prime, LoginActivity.class);
        assertEquals("", new MalaichaPreferences(prime).getAccessToken());
    }

    @Test
    public void aPrimeDialogLeftOpenOnAClosedScreenDoesNotKeepTheNextScreenFromShowingIt() {
        // The dashboard is built without a sign-in, and showPrimeDialog is called on it directly.
        ActivityController<CustomerDashboardActivity> first = Robolectric.buildActivity(CustomerDashboardActivity.class).setup();
        first.get().showPrimeDialog();
        Dialog left = ShadowDialog.getLatestDialog();
        // The first screen is destroyed while its dialog still shows. The next screen must then
        // show a new dialog rather than the old one.
        first.pause().stop().destroy();

        ActivityController<CustomerDashboardActivity> next = Robolectric.buildActivity(CustomerDashboardActivity.class).setup();
        next.get().showPrimeDialog();
        Dialog shown = ShadowDialog.getLatestDialog();
        assertNotSame(left, shown);
        assertTrue(shown.isShowing());
        next.pause().stop().destroy();
        // Destroying the second screen also dismisses the dialog it showed.
        assertFalse(shown.isShowing());
    }

    /** Log in, the OTP the stand-in sent and, the first time, the terms: the dashboard. */
    private CustomerDashboardActivity signIn(String msisdn, String pin) throws Exception {
        ActivityController<LoginActivity> screen = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity login = screen.get();
        // Counts the OTPs already in the console, because an earlier sign-in in the same test
        // leaves its own. The wait below then needs a new one, found at index sent.
        int sent = otps(msisdn).size();
        ((EditText) login.findViewById(R.id.editMsisdn)).setText(msisdn);
        ((EditText) login.findViewById(R.id.editPIN)).setText(pin);
        login.findViewById(R.id.btn_login).performClick();
        waitFor("OTP screen", () -> otps(msisdn).size() > sent && login.findViewById(R.id.pin_lock_view) != null);
        // The OTP at index sent is the one issued for this login.
        press(login.findViewById(R.id.pin_lock_view), otps(msisdn).get(sent));
        waitFor("terms or dashboard", () -> login.findViewById(R.id.btn_terms_and_conditions) != null
                || shadowOf(login).peekNextStartedActivity() != null);
        // The terms screen appears only on a first sign-in. When an activity has already been
        // started, that step is skipped.
        if (shadowOf(login).peekNextStartedActivity() == null) {
            login.findViewById(R.id.btn_terms_and_conditions).performClick();
        }
        CustomerDashboardActivity dashboard = next(login, CustomerDashboardActivity.class);
        // As Android would destroy the finished log in (its OTP screen observes a shared repository).
        screen.pause().stop().destroy();
        return dashboard;
    }

    private List<String> otps(String msisdn) {
        // Returns each OTP logged for this msisdn, in console order.
        return Pattern.compile("OTP for " + msisdn + ": (\\d+)").matcher(host.console())
                .results().map(r -> r.group(1)).toList();
    }

    /** The grey Prime price link of the first product of the store's first category, in the Shop tab. */
    private static TextView primeLinkOfTheFirstProduct(CustomerDashboardActivity dashboard) throws Exception {
        // the customer's country and store, as the collection-point choice stores them
        MalaichaPreferences prefs = new MalaichaPreferences(dashboard);
        prefs.setCountryCode("ZWE");
        prefs.setShoppingType("groceries");
        prefs.setCollectionPointId(1);
        prefs.setExtraWarehouseId(11);
        ((BottomNavigationView) dashboard.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_shop);
        waitFor("categories", () -> dashboard.findViewById(R.id.categories_recycler_view) != null
                && ((RecyclerView) dashboard.findViewById(R.id.categories_recycler_view)).getChildCount() > 0);
        ((RecyclerView) dashboard.findViewById(R.id.categories_recycler_view)).getChildAt(0).performClick();
        waitFor("products", () -> dashboard.findViewById(R.id.products_recycler_view) != null
                && ((RecyclerView) dashboard.findViewById(R.id.products_recycler_view)).getChildCount() > 0);
        // Child 0 is the first product row laid out in the products list.
        return ((RecyclerView) dashboard.findViewById(R.id.products_recycler_view)).getChildAt(0).findViewById(R.id.textViewGreyText);
    }

    /** The Prime dialog (as show opens it)'s "Find out more", then the Prime page as loaded. */
    private static PrimeUsersActivity openPrime(CustomerDashboardActivity dashboard, Runnable show) throws Exception {
        show.run();
        // The dialog's confirm button is the one that leads to PrimeUsersActivity.
        ShadowDialog.getLatestDialog().findViewById(R.id.buttonConfirm).performClick();
        PrimeUsersActivity prime = next(dashboard, PrimeUsersActivity.class);
        WebView page = prime.findViewById(R.id.webViewPrimeUsers);
        // Robolectric's WebView loads nothing, so onPageFinished is called by hand with the last
        // loaded URL, and the activity's page-loaded handling runs.
        shadowOf(page).getWebViewClient().onPageFinished(page, shadowOf(page).getLastLoadedUrl());
        return prime;
    }
}
