package za.co.normelix.malaicha.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import za.co.normelix.malaicha.R;
import za.co.normelix.malaicha.StandInHost;
import za.co.normelix.malaicha.cart.pricing.CartPriceCalculator;
import za.co.normelix.malaicha.cart.viewmodel.ProductViewModelFactory;
import za.co.normelix.malaicha.cart.viewmodel.ShoppingCartViewModel;
import za.co.normelix.malaicha.core.StatusMessage;
import za.co.normelix.malaicha.db.model.cart.ShoppingCartModel;
import za.co.normelix.malaicha.db.model.cart.Voucher;
import za.co.normelix.malaicha.db.model.network.CartProduct;
import za.co.normelix.malaicha.db.model.network.Product;
import za.co.normelix.malaicha.newhome.CustomerDashboardActivity;
import za.co.normelix.malaicha.newhome.ui.picker.VoucherPickerActivity;
import za.co.normelix.malaicha.newlogin.LoginActivity;
import za.co.normelix.malaicha.utilities.MalaichaPreferences;

/**
 * RecyclerView only creates child views for the rows that fit, and the tests find each row with
 * getChildAt.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h1600dp") // room for the cart's lines
public class ShoppingCartTest {

    @Rule
    public final StandInHost host = new StandInHost();

    @Before
    public void chooseCountry() {
        // the country the customer picked before signing in
        new MalaichaPreferences(RuntimeEnvironment.getApplication()).setCountryCode("ZWE");
    }

    @Test
    public void twoProductsOneRaisedTheOtherRemovedAndAVoucherAppliedGiveTheAgreedTotal() throws Exception {
        CustomerDashboardActivity dashboard = signIn();
        addToCart(dashboard, 101, 2);
        addToCart(dashboard, 102, 1);

        RecyclerView lines = openCartTab(dashboard);
        waitFor("two lines", () -> lines.getChildCount() == 2);
        assertEquals("Maize meal 10kg", text(lines.getChildAt(0), R.id.productName));
        assertEquals(" R 240.00", text(lines.getChildAt(0), R.id.unitPrice_value));

        // The wait checks the line's count and the subtotal together, so the next step starts only
        // once both show the raise; 420.00 is the maize meal's 360.00 plus the cooking oil's
        // 60.00, as its removal below shows.
        lines.getChildAt(0).findViewById(R.id.btnIncrement).performClick();
        waitFor("maize meal raised", () -> lines.getChildCount() == 2 && text(lines.getChildAt(0), R.id.itemAmountTv).equals("3")
                && text(dashboard, R.id.textViewSubTotal).equals("420.00"));
        // Deleting the second line, the cooking oil, leaves only maize meal: 360.00 plus 34.50
        // shipping (30.00 with 15% VAT on it) gives 394.50.
        lines.getChildAt(1).findViewById(R.id.btnDeleteItem).performClick();
        waitFor("cooking oil removed", () -> lines.getChildCount() == 1);
        assertEquals("360.00", text(dashboard, R.id.textViewSubTotal));
        assertEquals("34.50", text(dashboard, R.id.textViewShippingCharge));
        assertEquals("394.50", text(dashboard, R.id.textViewTotalAmount));

        // The voucher row starts the picker for a result, which Robolectric only records, so the
        // test builds the picker from that intent and hands its result back with receiveResult.
        dashboard.findViewById(R.id.layoutVouchers).performClick();
        Intent request = shadowOf(dashboard).getNextStartedActivityForResult().intent;
        VoucherPickerActivity picker = Robolectric.buildActivity(VoucherPickerActivity.class, request).setup().get();
        RecyclerView vouchers = picker.findViewById(R.id.voucherValidRecyclerView);
        // Lets the picker's list lay out its rows before the first one is clicked.
        idle();
        vouchers.getChildAt(0).performClick();
        picker.findViewById(R.id.btnApplyVoucher).performClick();
        shadowOf(dashboard).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());

        // 394.50 less the R20 voucher is 374.50; below, the calculator must reach the same total
        // for the remaining line directly.
        waitFor("total with the voucher", () -> text(dashboard, R.id.textViewTotalAmount).equals("374.50"));
        assertEquals("R20 off", text(dashboard, R.id.textViewVoucherName));
        // Each row's tag holds its cart line model, which is passed to the calculator as a
        // one-line cart.
        ShoppingCartModel line = (ShoppingCartModel) lines.getChildAt(0).getTag();
        assertEquals(374.5f, CartPriceCalculator.INSTANCE.getTotalAfterDiscountAndShipping(20f, Arrays.asList(line)), 0.001f);
    }

    @Test
    public void thePlusAndMinusButtonsMoveLinesWithinTheirLimitsAndTheLimitCheckAnswers() throws Exception {
        CustomerDashboardActivity dashboard = signIn();
        addToCart(dashboard, 102, 3);
        // Coffee 250g, from the shop's catalogue: 5 per standard customer
        addToCart(dashboard, 12, 4);
        RecyclerView lines = openCartTab(dashboard);
        waitFor("the lines", () -> lines.getChildCount() == 2);
        // The coffee row shows its per-customer limit, and raising it from 4 to 5 reaches that
        // limit exactly.
        assertEquals("5 per customer", text(lines.getChildAt(1), R.id.textViewQtyPerCustomer));
        lines.getChildAt(1).findViewById(R.id.btnIncrement).performClick();
        // the stored cart takes one change at a time: the next press waits for this one to land
        waitFor("coffee raised", () -> text(lines.getChildAt(1), R.id.itemAmountTv).equals("5")
                && text(dashboard, R.id.textViewSubTotal).equals("472.50"));

        // Lowering cooking oil from 3 to 2 takes its 60.00 off the subtotal, from 472.50 to
        // 412.50.
        lines.getChildAt(0).findViewById(R.id.btnDecrement).performClick();
        waitFor("lowered", () -> text(dashboard, R.id.textViewSubTotal).equals("412.50"));
        ShoppingCartViewModel viewModel = new ProductViewModelFactory().create(ShoppingCartViewModel.class);
        MalaichaPreferences preferences = new MalaichaPreferences(dashboard);
        viewModel.fetchCart(preferences.getHpId(), preferences.getCustomerId());
        waitFor("the server's cart", () -> viewModel.getCartItems().getValue() != null);
        assertEquals(2, viewModel.getCartItems().getValue().getContentIfNotHandled().getProducts().get(0).getQuantity());

        // within the limit (of R5000.00) checkout goes on with the recipient
        dashboard.findViewById(R.id.btn_checkout).performClick();
        // Reaching the recipients list shows that the limit check let checkout through.
        waitFor("recipients tab", () -> dashboard.findViewById(R.id.recycler_view_recipients) != null);
    }

    @Test
    public void cartPriceRules() {
        new MalaichaPreferences(RuntimeEnvironment.getApplication()).setGroupName("Prime");
        CartProduct tiered = product("{id:1,price:12,quantity:2,shippingCost:10,"
                + "primeDetails:{price:8},nonPrimeDetails:{price:10}}");
        CartProduct untiered = product("{id:2,price:5,quantity:1,primeDetails:{price:1}}");
        List<ShoppingCartModel> cart = new ArrayList<>(Arrays.asList(
                new ShoppingCartModel(1, tiered, 2, 1, 0),
                new ShoppingCartModel(2, untiered, 1, 1, 0),
                new ShoppingCartModel(3, null, 4, 1, 0)));

        // the prime price only where both tiers are given, otherwise the base price; no product, no price
        assertEquals(8f, CartPriceCalculator.INSTANCE.getProductPrice(true, tiered), 0f);
        assertEquals(10f, CartPriceCalculator.INSTANCE.getProductPrice(false, tiered), 0f);
        assertEquals(5f, CartPriceCalculator.INSTANCE.getProductPrice(true, untiered), 0f);
        // 21 is 8 × 2 for the tiered line at its prime price plus 5 × 1 for the untiered one at
        // its base price; the line with no product adds nothing.
        assertEquals(21f, CartPriceCalculator.INSTANCE.getItemsTotal(cart), 0f);
        // shipping (a missing cost counts 0) with the country's 15% VAT on it
        assertEquals(23f, CartPriceCalculator.INSTANCE.getShippingCost(cart), 0.001f);
        // The 23 above is the tiered line's shipping, 10 × 2 = 20, plus 15%; an empty cart has
        // nothing to ship.
        assertEquals(0f, CartPriceCalculator.INSTANCE.getShippingCost(new ArrayList<>()), 0f);
        // a voucher comes off the items; with shipping the total stops at 0
        assertEquals(-9f, CartPriceCalculator.INSTANCE.getTotalAfterDeduction(30f, cart), 0f);
        // -9 is 21 less the 30 voucher, so the deduction alone can fall below 0; adding 23
        // shipping to it gives 14.
        assertEquals(14f, CartPriceCalculator.INSTANCE.getTotalAfterDiscountAndShipping(30f, cart), 0.001f);
        // With a 50 voucher, 21 - 50 + 23 is -6, and the total stops at 0.
        assertEquals(0f, CartPriceCalculator.INSTANCE.getTotalAfterDiscountAndShipping(50f, cart), 0f);
    }

    /**
     * At a cart amount of 150, SAVE20 (minimum spend 100) can be chosen and BIG50 (minimum spend
     * 1000) cannot, yet both are listed.
     */
    @Test
    public void aVoucherTheCartAmountDoesNotReachIsListedButCannotBeChosen() {
        Voucher[] offered = new Gson().fromJson("[{voucherId:1,voucherCode:'SAVE20',minimumSpendValue:100,amount:20},"
                + "{voucherId:2,voucherCode:'BIG50',minimumSpendValue:1000,amount:50}]", Voucher[].class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VoucherPickerActivity.class)
                .putParcelableArrayListExtra("vouchers", new ArrayList<>(Arrays.asList(offered)))
                .putExtra("cartAmount", 150f);
        VoucherPickerActivity picker = Robolectric.buildActivity(VoucherPickerActivity.class, intent).setup().get();
        RecyclerView vouchers = picker.findViewById(R.id.voucherValidRecyclerView);
        idle();
        Button apply = picker.findViewById(R.id.btnApplyVoucher);

        assertEquals(2, vouchers.getChildCount());
        assertEquals("BIG50", text(vouchers.getChildAt(1), R.id.voucherCodeText));
        // Clicking the unreachable voucher leaves Apply disabled; clicking the reachable one
        // enables it, and Apply returns it as selected_voucher.
        vouchers.getChildAt(1).performClick();
        assertFalse(apply.isEnabled());
        vouchers.getChildAt(0).performClick();
        assertTrue(apply.isEnabled());
        apply.performClick();
        assertEquals("SAVE20", ((Voucher) shadowOf(picker).getResultIntent().getParcelableExtra("selected_voucher")).getVoucherCode());
    }

    /** Signs the first seed customer in through the login screens; the dashboard opens. */
    private CustomerDashboardActivity signIn() throws Exception {
        // Follows the same steps as the rule's sign-in without using the country picker, since the
        // @Before has already stored the country.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.editMsisdn)).setText("27820000001");
        ((EditText) login.findViewById(R.id.editPIN)).setText("12345");
        login.findViewById(R.id.btn_login).performClick();
        waitFor("OTP", () -> host.console().contains("OTP for 27820000001"));
        Matcher otp = Pattern.compile("OTP for 27820000001: (\\d+)").matcher(host.console());
        assertTrue(otp.find());
        waitFor("keypad", () -> login.findViewById(R.id.pin_lock_view) != null);
        // Enters each digit by clicking the keypad button whose text is that digit, looking the
        // keypad up again for each digit.
        for (char digit : otp.group(1).toCharArray()) {
            ViewGroup keys = login.findViewById(R.id.pin_lock_view);
            for (int i = 0; i < keys.getChildCount(); i++) {
                Button key = (Button) keys.getChildAt(i);
                if (key.getText().toString().equals(String.valueOf(digit))) key.performClick();
            }
        }
        waitFor("terms", () -> login.findViewById(R.id.btn_terms_and_conditions) != null);
        login.findViewById(R.id.btn_terms_and_conditions).performClick();
        // The terms screen starts the dashboard by intent, which Robolectric only records, so the
        // dashboard is built from that intent.
        waitFor("dashboard", () -> shadowOf(login).peekNextStartedActivity() != null);
        Intent next = shadowOf(login).getNextStartedActivity();
        return Robolectric.buildActivity(CustomerDashboardActivity.class, next).setup().get();
    }

    /** Adds a product the way the product screen's add to cart does. */
    private void addToCart(Activity screen, int productId, int quantity) throws Exception {
        // The cart is fetched or created first and awaited, and only then is the line added; the
        // Product carries nothing but its id.
        ShoppingCartViewModel viewModel = new ProductViewModelFactory().create(ShoppingCartViewModel.class);
        MalaichaPreferences preferences = new MalaichaPreferences(screen);
        viewModel.retrieveOrCreateCart(preferences.getHpId(), preferences.getCustomerId());
        waitFor("cart", () -> viewModel.getCartState().getValue() == StatusMessage.SUCCESS);
        // from Harare CBD's warehouse
        viewModel.findAndUpdateCartItem(new Gson().fromJson("{id:" + productId + "}", Product.class), quantity, 11);
        waitFor("added", () -> viewModel.getCartStatus().getValue() == StatusMessage.ITEM_ADDED);
    }

    /**
     * Clicking the bottom navigation's cart item shows the cart screen, and its list exists once
     * that screen's view has been created.
     */
    private static RecyclerView openCartTab(CustomerDashboardActivity dashboard) throws Exception {
        dashboard.findViewById(R.id.navigation_cart).performClick();
        waitFor("cart tab", () -> dashboard.findViewById(R.id.layout_cart_content) != null);
        return dashboard.findViewById(R.id.layout_cart_content);
    }

    private static CartProduct product(String json) {
        return new Gson().fromJson(json, CartProduct.class);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Advances the paused main looper's clock by 50 ms and runs the tasks that fall due in that
     * time.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    private static void waitFor(String what, BooleanSupplier condition) throws Exception {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) fail("timed out waiting for " + what);
            Thread.sleep(20);
            idle();
        }
    }
}
