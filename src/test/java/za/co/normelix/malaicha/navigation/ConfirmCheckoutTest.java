/*
 * Robolectric tests that drive checkout from sign-in to the order result and check the sums the
 * summary screen shows. Each test signs in through the host rule and puts a product in the cart
 * with cartWith. It then either walks the dashboard's recipient, delivery-method and address steps
 * or builds ConfirmCheckoutActivity directly. Every asynchronous step is awaited with waitFor,
 * polling the views, before anything is read. cartWith has to run first, because the checkout
 * screens work from the cart it fills.
 */
package za.co.normelix.malaicha.navigation;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static za.co.normelix.malaicha.StandInHost.waitFor;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;

import za.co.normelix.malaicha.R;
import za.co.normelix.malaicha.StandInHost;
import za.co.normelix.malaicha.binding.DialogTwoButtonBinding;
import za.co.normelix.malaicha.cart.viewmodel.ProductViewModelFactory;
import za.co.normelix.malaicha.cart.viewmodel.ShoppingCartViewModel;
import za.co.normelix.malaicha.core.StatusMessage;
import za.co.normelix.malaicha.db.model.network.Product;
import za.co.normelix.malaicha.navigation.activity.ConfirmCheckoutActivity;
import za.co.normelix.malaicha.navigation.ui.ConfirmCheckoutFragment;
import za.co.normelix.malaicha.navigation.ui.PrimeTotalPriceLoader;
import za.co.normelix.malaicha.newhome.CustomerDashboardActivity;
import za.co.normelix.malaicha.newlogin.LoginActivity;
import za.co.normelix.malaicha.utilities.MalaichaPreferences;

/**
 * The tall screen qualifier gives the lists room to lay out all their rows, so the getChildCount
 * checks below count every row.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h1600dp")
public class ConfirmCheckoutTest {

    /**
     * The rule's signInToDashboard is needed by the instance cartWith, which is why that overload
     * is not static.
     */
    @Rule
    public final StandInHost host = new StandInHost();

    @Test
    public void aFilledCartIsCheckedOutToTheResultShowingTheOrderAtTheSummarysTotal() throws Exception {
        // Product 101 at quantity 2 is the maize meal line that the sums below are built on.
        CustomerDashboardActivity dashboard = cartWith("27820000001", "12345", 101, 2);
        // the delivery method: collection, at no charge; each step shows its own title
        RecyclerView methods = deliveryMethods(dashboard);
        // The dashboard's title at the delivery-method step is the choose_delivery_method string.
        assertEquals(dashboard.getString(R.string.choose_delivery_method), dashboard.getTitle().toString());
        // Row 0 is collection, which carries no delivery charge, so only items and shipping reach
        // the summary.
        methods.getChildAt(0).performClick();
        ConfirmCheckoutActivity checkout = StandInHost.next(dashboard, ConfirmCheckoutActivity.class);
        // An empty tvAmountDue means the price summary has not loaded yet. Items are 2 × 120 =
        // 240.00.
        waitFor("price summary", () -> text(checkout, R.id.tvAmountDue).length() > 0);
        // 2 × 120 maize meal; shipping 2 × 10 with 15% VAT; the wallet (1250.50) covers it all
        assertEquals("240.00", text(checkout, R.id.tvItemsTotal));
        // 2 × 10 = 20 shipping, plus 15% VAT, gives 23.00.
        assertEquals("23.00", text(checkout, R.id.tvShippingTotal));
        // Items and shipping come to 263.00, and the wallet's 1250.50 exceeds that, so nothing is
        // left to pay.
        assertEquals("0.00", text(checkout, R.id.tvAmountDue));
        // the recipient and the delivery method chosen on the way, and the total layout's rows
        waitFor("recipient", () -> text(checkout, R.id.txt_view_recipient).equals("Thandi Moyo"));
        // The initials come from the recipient entered in deliveryMethods, Thandi Moyo.
        assertEquals("TM", text(checkout, R.id.recipient_initials));
        assertEquals("Collect from store", text(checkout, R.id.textViewDeliveryMethodName));
        // 240.00 + 23.00 = 263.00. This figure reappears in the result message.
        assertEquals("263.00", text(checkout, R.id.textViewTotalAmount));
        // This order has no voucher, so its row is hidden.
        assertEquals(View.GONE, checkout.findViewById(R.id.layout_voucher).getVisibility());

        checkout.findViewById(R.id.btn_confirm).performClick();
        // The confirm dialog appears asynchronously, so this waits for any dialog to exist.
        waitFor("confirm dialog", () -> ShadowDialog.getLatestDialog() != null);
        Dialog confirm = ShadowDialog.getLatestDialog();
        // the dialog's binding, as the activity inflates it, holds its icon as the icon
        DialogTwoButtonBinding binding = DataBindingUtil.inflate(checkout.getLayoutInflater(), R.layout.payment_dialog, null, false);
        assertEquals(R.id.dialog_simple_two_button_layout_iv, binding.imageViewIcon.getId());
        // The yes button places the order, and the result dialog replaces the confirm dialog as
        // the latest one.
        confirm.findViewById(R.id.dialog_simple_two_button_layout_bv_yes).performClick();

        // Waiting on the "2 x" prefix tells the result dialog apart from the confirm dialog still
        // on record.
        waitFor("result", () -> message(ShadowDialog.getLatestDialog()).startsWith("2 x"));
        Dialog result = ShadowDialog.getLatestDialog();
        // the order as the stand-in recorded it, at the total the summary was built from
        assertEquals("2 x Maize meal 10kg\nR 263.00", message(result));

        result.findViewById(R.id.dialog_simple_two_button_layout_bv_yes).performClick();
        // Robolectric records the started intent but does not launch it, so the next lines build
        // the dashboard from it.
        Intent next = shadowOf(checkout).getNextStartedActivity();
        // The extra picks the cart tab. A missing extra reads as 0 and fails the check.
        assertEquals(R.id.navigation_cart, next.getIntExtra(CustomerDashboardActivity.navigationKey(), 0));
        CustomerDashboardActivity cart = Robolectric.buildActivity(CustomerDashboardActivity.class, next).setup().get();
        // The emptied cart shows its empty-state layout once the new dashboard has loaded.
        waitFor("empty cart", () -> cart.findViewById(R.id.noCartItemFoundLayout) != null
                && cart.findViewById(R.id.noCartItemFoundLayout).getVisibility() == View.VISIBLE);
        // Waiting here keeps the delayed checkout_success logging inside this test.
        awaitCheckoutEvent();
    }

    @Test
    public void aHomeDeliveryGoesToANewAddressWhoseSuburbsChargeWithTaxJoinsTheAmountDue() throws Exception {
        CustomerDashboardActivity dashboard = cartWith("27820000002", "54321", 101, 2);
        RecyclerView methods = deliveryMethods(dashboard);
        // Row 0 (collection) hides its charge, while row 1 (delivery) shows 20 × 1.15 = 23.00.
        assertEquals(View.GONE, methods.getChildAt(0).findViewById(R.id.textViewShippingCharge).getVisibility());
        assertEquals("R 23.00 (incl VAT) delivery cost", text(methods.getChildAt(1), R.id.textViewShippingCharge));
        methods.getChildAt(1).performClick();
        // The recipient's address list is empty, so a new address is entered with street number
        // 12.
        newAddress(dashboard, "12", "Main Rd");
        // a suburb is required
        dashboard.findViewById(R.id.buttonSave).performClick();
        // Saving with no suburb sets an error on the suburb chooser instead of moving on.
        assertEquals("Please enter a valid suburb.", ((TextView) dashboard.findViewById(R.id.textViewChooseSuburb)).getError().toString());

        // the areas with their taxed charges, searched
        dashboard.findViewById(R.id.textViewChooseSuburb).performClick();
        // The suburb list loads asynchronously, and six areas are expected.
        waitFor("suburbs", () -> dashboard.findViewById(R.id.rv_suburbs) != null
                && ((RecyclerView) dashboard.findViewById(R.id.rv_suburbs)).getChildCount() == 6);
        RecyclerView suburbs = dashboard.findViewById(R.id.rv_suburbs);
        // The fourth area's charge is 50 plus 15% tax, which is 57.50.
        assertEquals("CHITUNGWIZA · R 57.50 DELIVERY", text(suburbs.getChildAt(3), R.id.title));
        ((EditText) dashboard.findViewById(R.id.edittxt_search_suburb)).setText("ZENG");
        // The search text "ZENG" narrows the list to a single row, Zengeza.
        waitFor("search", () -> suburbs.getChildCount() == 1);
        suburbs.getChildAt(0).performClick();
        waitFor("suburb chosen", () -> dashboard.findViewById(R.id.textViewChooseSuburb) != null
                && text(dashboard, R.id.textViewChooseSuburb).equals("Zengeza"));
        dashboard.findViewById(R.id.buttonSave).performClick();

        // Tracing the sum: 220 + 23.00 shipping + 20 × 1.15 = 23.00 delivery + 50 × 1.15 = 57.50
        // suburb charge gives 323.50, and less the wallet's 80.00 that leaves 243.50.
        ConfirmCheckoutActivity checkout = StandInHost.next(dashboard, ConfirmCheckoutActivity.class);
        // Prime: 2 × 110 maize meal, 23.00 shipping with VAT, 20 delivery and Zengeza's 50, each + 15% tax, less the wallet's 80.00
        waitFor("amount due", () -> text(checkout, R.id.tvAmountDue).equals("243.50"));
        assertEquals("220.00", text(checkout, R.id.tvItemsTotal));

        // the stand-in keeps the address: the recipient's list shows it
        dashboard.onBackPressed();
        // Going back from checkout returns to the address list, which now holds the one saved
        // address.
        waitFor("saved address", () -> dashboard.findViewById(R.id.recyclerViewAddress) != null
                && ((RecyclerView) dashboard.findViewById(R.id.recyclerViewAddress)).getChildCount() == 1);
        View saved = ((RecyclerView) dashboard.findViewById(R.id.recyclerViewAddress)).getChildAt(0);
        assertEquals("Chitungwiza", text(saved, R.id.tvCityName));
        // Street number, street and suburb are joined as "12 Main Rd, Zengeza".
        assertEquals("12 Main Rd, Zengeza", text(saved, R.id.tvStreetName));
    }

    @Test
    public void aSuburbTheAreasDoNotListIsTypedInAndAddsNoSuburbCharge() throws Exception {
        CustomerDashboardActivity dashboard = cartWith("27820000002", "54321", 101, 2);
        deliveryMethods(dashboard).getChildAt(1).performClick();
        // The empty street number is accepted here, since the save below succeeds with only a
        // street name.
        newAddress(dashboard, "", "Enterprise Rd");
        dashboard.findViewById(R.id.textViewChooseSuburb).performClick();
        waitFor("suburbs", () -> dashboard.findViewById(R.id.rv_suburbs) != null);
        ((EditText) dashboard.findViewById(R.id.edittxt_search_suburb)).setText("glen");
        RecyclerView suburbs = dashboard.findViewById(R.id.rv_suburbs);
        // "glen" matches no listed area, so the only row left is the "Other suburb" placeholder.
        waitFor("placeholder", () -> suburbs.getChildCount() == 1 && text(suburbs.getChildAt(0), R.id.txt_suburb_name).equals("Other suburb"));
        suburbs.getChildAt(0).performClick();

        waitFor("other suburb", () -> dashboard.findViewById(R.id.edittxt_suburb) != null);
        dashboard.findViewById(R.id.btnNext).performClick();
        // Tapping next with an empty typed suburb sets an error on that field.
        assertEquals("Please enter a valid suburb.", ((EditText) dashboard.findViewById(R.id.edittxt_suburb)).getError().toString());
        ((EditText) dashboard.findViewById(R.id.edittxt_suburb)).setText("Glen Lorne");
        dashboard.findViewById(R.id.btnNext).performClick();
        waitFor("suburb typed", () -> dashboard.findViewById(R.id.textViewChooseSuburb) != null
                && text(dashboard, R.id.textViewChooseSuburb).equals("Glen Lorne"));
        dashboard.findViewById(R.id.buttonSave).performClick();

        // The sum is 220 + 23.00 + 20 × 1.15 = 23.00, giving 266.00, and less 80.00 that leaves
        // 186.00, with no suburb charge.
        ConfirmCheckoutActivity checkout = StandInHost.next(dashboard, ConfirmCheckoutActivity.class);
        // Prime: 2 × 110 maize meal, 23.00 shipping with VAT, 20 delivery + 15% tax, less the wallet's 80.00
        waitFor("amount due", () -> text(checkout, R.id.tvAmountDue).equals("186.00"));
    }

    @Test
    public void theAmountDueIsTheTotalLessTheWalletAndNeverBelowZero() throws Exception {
        cartWith("27820000002", "54321", 101, 2);
        // The activity is built directly, skipping the delivery-method steps, so no delivery
        // charge enters the sum: 220 + 23.00 − 80.00 = 163.00.
        ConfirmCheckoutActivity checkout = Robolectric.buildActivity(ConfirmCheckoutActivity.class).setup().get();
        waitFor("price summary", () -> text(checkout, R.id.tvAmountDue).length() > 0);
        // Prime: 2 × 110 maize meal and 23.00 shipping with VAT, less the wallet's 80.00
        assertEquals("220.00", text(checkout, R.id.tvItemsTotal));
        assertEquals("163.00", text(checkout, R.id.tvAmountDue));

        // an offset (a voucher) above items and shipping leaves nothing to pay, even with no wallet
        ConfirmCheckoutFragment summary = (ConfirmCheckoutFragment) checkout.getSupportFragmentManager().getFragments().get(0);
        // With the wallet at zero, only the offset below can cover the order.
        summary.setWalletBalance(0f);
        // The loader is handed the summary fragment, and its load writes the amount due and total
        // back to that fragment. The offset of 500 exceeds items plus shipping (243.00).
        PrimeTotalPriceLoader loader = new PrimeTotalPriceLoader(new Ref.ObjectRef<>(), true, new Ref.FloatRef(), 500f, summary);
        // runBlocking calls the suspend load and holds the test thread until it returns.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> loader.load(continuation));
        waitFor("amount due", () -> text(checkout, R.id.tvAmountDue).equals("0.00"));
        // The total is clamped at zero rather than going to 243 − 500 = −257.
        assertEquals(0f, summary.getTotalAmount(), 0f);

        // nor does a wallet of less than R 1 that covers it
        summary.setWalletBalance(0.5f);
        ((TextView) checkout.findViewById(R.id.tvAmountDue)).setText("");
        // The amount due was cleared first, so the wait below sees this load's text and not the
        // earlier "0.00".
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> loader.load(continuation));
        waitFor("amount due", () -> text(checkout, R.id.tvAmountDue).length() > 0);
        assertEquals("0.00", text(checkout, R.id.tvAmountDue));
    }

    @Test
    public void anOrderOnAUsedOfferIsRefusedAndItsRetryPlacesItOnAFreshOffer() throws Exception {
        // Product 102 at quantity 1 is the cooking oil line, and it places the first order.
        CustomerDashboardActivity dashboard = cartWith("27820000001", "12345", 102, 1);
        ConfirmCheckoutActivity checkout = Robolectric.buildActivity(ConfirmCheckoutActivity.class).setup().get();
        waitFor("price summary", () -> text(checkout, R.id.tvAmountDue).length() > 0);
        confirm(checkout);
        waitFor("first order", () -> message(ShadowDialog.getLatestDialog()).startsWith("1 x Cooking oil 2L"));

        // the cart filled again and confirmed on the same screen: its offer is spent
        cartWith(dashboard, 101, 1);
        // This confirms on the screen that already placed an order, which is what makes the server
        // report the offer as expired.
        confirm(checkout);
        waitFor("retry dialog", () -> message(ShadowDialog.getLatestDialog()).startsWith("The offer has expired"));
        Dialog retry = ShadowDialog.getLatestDialog();
        assertEquals("Retry", ((TextView) retry.findViewById(R.id.dialog_simple_two_button_layout_bv_yes)).getText().toString());

        // The retry places the same cart again, this time on a new offer.
        retry.findViewById(R.id.dialog_simple_two_button_layout_bv_yes).performClick();
        waitFor("second order", () -> message(ShadowDialog.getLatestDialog()).startsWith("1 x Maize meal 10kg"));
        awaitCheckoutEvent();
    }

    /** From the cart: checkout, a recipient added on the recipients tab and chosen; the delivery methods show. */
    private static RecyclerView deliveryMethods(CustomerDashboardActivity dashboard) throws Exception {
        // The recipients tab opens after checkout is tapped. The fields filled below add one
        // recipient, who is then chosen.
        dashboard.findViewById(R.id.btn_checkout).performClick();
        waitFor("recipients tab", () -> dashboard.findViewById(R.id.recycler_view_recipients) != null);
        ((EditText) dashboard.findViewById(R.id.editFirstName)).setText("Thandi");
        ((EditText) dashboard.findViewById(R.id.editLastName)).setText("Moyo");
        ((EditText) dashboard.findViewById(R.id.editMsisdn)).setText("0771234567");
        dashboard.findViewById(R.id.buttonSave).performClick();
        RecyclerView recipients = dashboard.findViewById(R.id.recycler_view_recipients);
        // Saving is asynchronous, so this waits until the list shows the single new recipient.
        waitFor("recipient", () -> recipients.getChildCount() == 1);
        recipients.getChildAt(0).performClick();
        // Two delivery methods are expected, collection first and delivery second, as the tests
        // index them.
        waitFor("delivery methods", () -> dashboard.findViewById(R.id.recyclerViewDeliveryMethods) != null
                && ((RecyclerView) dashboard.findViewById(R.id.recyclerViewDeliveryMethods)).getChildCount() == 2);
        return dashboard.findViewById(R.id.recyclerViewDeliveryMethods);
    }

    /** On the recipient's (empty) address list: add, and type the street. */
    private static void newAddress(CustomerDashboardActivity dashboard, String number, String street) throws Exception {
        // Waiting for the progress bar to go makes sure the address list has finished loading
        // before add is tapped.
        waitFor("addresses", () -> dashboard.findViewById(R.id.recyclerViewAddress) != null
                && dashboard.findViewById(R.id.progressBarRecipientAddress).getVisibility() == View.GONE);
        dashboard.findViewById(R.id.add).performClick();
        waitFor("new address", () -> dashboard.findViewById(R.id.editStreet) != null);
        ((EditText) dashboard.findViewById(R.id.editStreetNumber)).setText(number);
        ((EditText) dashboard.findViewById(R.id.editStreet)).setText(street);
    }

    /** The result logs checkout_success to in-app messaging a second later; it lands within the test. */
    private static void awaitCheckoutEvent() throws Exception {
        // Allowing 1500 ms gives half a second of slack over the one-second delay. waitFor simply
        // polls until the wall clock passes that mark.
        long logged = System.currentTimeMillis() + 1500;
        waitFor("checkout_success", () -> System.currentTimeMillis() > logged);
    }

    private static void confirm(ConfirmCheckoutActivity checkout) throws Exception {
        // The previous dialog is remembered, so the wait stops only on a new one. Without this, a
        // dialog left over from an earlier order would pass at once.
        Dialog before = ShadowDialog.getLatestDialog();
        checkout.findViewById(R.id.btn_confirm).performClick();
        waitFor("confirm dialog", () -> ShadowDialog.getLatestDialog() != before);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_simple_two_button_layout_bv_yes).performClick();
    }

    /** Signs the customer in and puts quantity of productId in their cart; the cart tab shows it. */
    private CustomerDashboardActivity cartWith(String msisdn, String pin, int productId, int quantity) throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The signed-in dashboard then gets the product through the static overload. The test's
        // retry case calls that overload again on the same dashboard.
        return cartWith(host.signInToDashboard(login, msisdn, pin), productId, quantity);
    }

    private static CustomerDashboardActivity cartWith(CustomerDashboardActivity dashboard, int productId, int quantity) throws Exception {
        // The view model comes from the app's factory, not from the dashboard, so the cart is
        // changed directly and the cart tab reloads it.
        ShoppingCartViewModel viewModel = new ProductViewModelFactory().create(ShoppingCartViewModel.class);
        MalaichaPreferences preferences = new MalaichaPreferences(dashboard);
        // The hp and customer ids are read from the preferences stored at sign-in. The cart has to
        // reach SUCCESS before an item can be added.
        viewModel.retrieveOrCreateCart(preferences.getHpId(), preferences.getCustomerId());
        waitFor("cart", () -> viewModel.getCartState().getValue() == StatusMessage.SUCCESS);
        // Gson builds a Product with only its id set. The remaining fields keep their defaults.
        viewModel.findAndUpdateCartItem(new Gson().fromJson("{id:" + productId + "}", Product.class), quantity, 1);
        waitFor("added", () -> viewModel.getCartStatus().getValue() == StatusMessage.ITEM_ADDED);
        // Opening the cart tab and waiting for its single line makes sure the addition shows up in
        // the UI.
        dashboard.findViewById(R.id.navigation_cart).performClick();
        waitFor("cart line", () -> dashboard.findViewById(R.id.layout_cart_content) != null
                && ((RecyclerView) dashboard.findViewById(R.id.layout_cart_content)).getChildCount() == 1);
        return dashboard;
    }

    private static String message(Dialog dialog) {
        // A null dialog or a missing message view yields "", so predicates such as startsWith can
        // run safely before any dialog exists.
        TextView message = dialog == null ? null : dialog.findViewById(R.id.dialog_outstanding_amount_message);
        return message == null ? "" : message.getText().toString();
    }

    private static String text(View row, int id) {
        // A missing id makes findViewById return null, and this then throws.
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static String text(Activity activity, int id) {
        // Same as the row version, but the view is looked up in the activity's content.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
