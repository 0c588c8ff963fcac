/*
 * Tests the dashboard's History tab for a seed user with three orders under Robolectric, with
 * sign-in done through the StandInHost rule. The helpers open the tab and wait for three bound
 * rows; each test then drives an order screen, paging, a failed load with retry, cancelling or
 * reordering. The tests wait on the UI with the host's waitFor and check the screen with its
 * destination helper. The class's tall screen qualifier gives room for all three rows to be laid
 * out at once.
 */
package za.co.normelix.malaicha.newhome.ui.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static za.co.normelix.malaicha.StandInHost.destination;
import static za.co.normelix.malaicha.StandInHost.waitFor;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.LiveData;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.RecyclerView;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import za.co.normelix.malaicha.BuildConfig;
import za.co.normelix.malaicha.R;
import za.co.normelix.malaicha.StandInHost;
import za.co.normelix.malaicha.db.model.history.TransactionDatum;
import za.co.normelix.malaicha.history.viewmodel.HistoryViewModel;
import za.co.normelix.malaicha.newhome.CustomerDashboardActivity;
import za.co.normelix.malaicha.newlogin.LoginActivity;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class HistoryTest {

    @Rule
    public final StandInHost host = new StandInHost();

    /**
     * Each test signs in afresh through the login screen with the seed user's number and PIN, and
     * continues on the dashboard that this returns.
     */
    private CustomerDashboardActivity signIn() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        return host.signInToDashboard(login, "27820000001", "12345");
    }

    /** Opens the History tab and waits for its rows (the seed user's three orders). */
    private static RecyclerView history(CustomerDashboardActivity dashboard) throws Exception {
        dashboard.findViewById(R.id.navigation_history).performClick();
        waitFor("history", () -> dashboard.findViewById(R.id.historyRecyclerView) != null);
        return rows(dashboard);
    }

    /** The History tab's rows, once the three orders show. */
    private static RecyclerView rows(CustomerDashboardActivity dashboard) throws Exception {
        RecyclerView rows = dashboard.findViewById(R.id.historyRecyclerView);
        // Three children alone are not enough: the wait also requires the third child to carry a
        // date view before any row is read.
        waitFor("rows", () -> rows.getChildCount() >= 3 && rows.getChildAt(2).findViewById(R.id.date) != null);
        return rows;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void theHistoryListsTheOrdersNewestFirstAndOpensAnOrderWithItsItemsPaymentAndShare() throws Exception {
        CustomerDashboardActivity dashboard = signIn();
        RecyclerView rows = history(dashboard);

        // Rows come newest first, as the three dates show.
        assertEquals("01/12/2026", text(rows.getChildAt(0), R.id.date));
        assertEquals("12/11/2026", text(rows.getChildAt(1), R.id.date));
        assertEquals("04/10/2026", text(rows.getChildAt(2), R.id.date));
        assertEquals("Tendai Moyo", text(rows.getChildAt(0), R.id.recipient_view_name));
        assertEquals("Payment status: Payment Due", text(rows.getChildAt(0), R.id.payment_status));
        assertEquals("Pick Up At: Harare CBD, 12 Samora Machel Ave", text(rows.getChildAt(1), R.id.pick_up_location));

        // The order opens from the row's my_order view, not from a tap on the row itself.
        rows.getChildAt(0).findViewById(R.id.my_order).performClick();
        waitFor("order screen", () -> dashboard.findViewById(R.id.recyclerViewOrder) != null);
        assertEquals(R.id.orderFragment, destination(dashboard));
        RecyclerView items = dashboard.findViewById(R.id.recyclerViewOrder);
        waitFor("items", () -> items.getChildCount() == 2);
        assertEquals("Order MO-1003", ((TextView) dashboard.findViewById(R.id.textViewOrderNumber)).getText().toString());
        assertEquals("Delivery: 14 Samora Machel Avenue, Harare",
                ((TextView) dashboard.findViewById(R.id.textViewDeliveryName)).getText().toString());
        assertEquals("Cooking oil 2L", text(items.getChildAt(0), R.id.textViewProductName));
        assertEquals("R 120.00", text(items.getChildAt(1), R.id.textViewPrice));

        dashboard.findViewById(R.id.btnPayViaCard).performClick();
        // peekNextStartedActivity leaves the intent queued, so getNextStartedActivity can then
        // take it; the payment page opens as a view intent whose data ends in the order id.
        waitFor("payment page", () -> shadowOf(dashboard).peekNextStartedActivity() != null);
        Intent payment = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, payment.getAction());
        assertTrue(payment.getDataString().endsWith("/pay/MO-1003"));

        dashboard.findViewById(R.id.buttonShare).performClick();
        Intent chooser = shadowOf(dashboard).getNextStartedActivity();
        // Sharing starts a chooser, so the shared text sits in the intent wrapped under
        // EXTRA_INTENT.
        String shared = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(shared, shared.contains("Order Reference Number: MO-1003"));
        assertTrue(shared, shared.contains("1. Cooking oil 2L | QTY 1 \n2. Maize meal 10kg | QTY 1"));
        assertTrue(shared, shared.endsWith("Zimbabwe Whatsapp Customer Care: \nhttps://wa.me/263800000000\n\n"
                + "South Africa Whatsapp Customer Care: \nWhatsApp number not available"));
    }

    @Test
    public void aSecondPageAddsTheOlderOrdersWithoutRepeatingTheFirst() throws Exception {
        signIn();
        // The view model is built outside any screen so that its data source factory can be paged
        // with a small page size of its own.
        HistoryViewModel viewModel = new HistoryViewModel(RuntimeEnvironment.getApplication());
        // Two orders a page, with a prefetch distance of 1 and no placeholders, makes the list
        // size equal the number of orders loaded.
        PagedList.Config twoAPage = new PagedList.Config.Builder()
                .setPageSize(2).setInitialLoadSizeHint(2).setPrefetchDistance(1).setEnablePlaceholders(false).build();
        LiveData<PagedList<TransactionDatum>> pages = new LivePagedListBuilder<>(viewModel.getDataSourceFactory(), twoAPage).build();
        // The empty observer keeps the LiveData active; without an observer the paged list would
        // never be built or loaded.
        pages.observeForever(list -> { });
        waitFor("first page", () -> pages.getValue() != null && pages.getValue().size() == 2);
        assertEquals(List.of("MO-1003", "MO-1002"), orderIds(pages.getValue()));

        // Index 1 is the last of two loaded items, within the prefetch distance of 1, so the next
        // page is fetched; it holds only the third order, which makes the size 3 with no repeats.
        pages.getValue().loadAround(1);
        waitFor("second page", () -> pages.getValue().size() == 3);
        assertEquals(List.of("MO-1003", "MO-1002", "MO-1001"), orderIds(pages.getValue()));
    }

    @Test
    public void aFailedLoadShowsItsMessageAndRetryLoadsTheHistory() throws Exception {
        CustomerDashboardActivity dashboard = signIn();
        String live = BuildConfig.SERVER_URL;
        // Port 0 binds a free port, and closing the socket when the try block ends leaves that
        // port with nothing listening, so requests to it fail to connect.
        try (ServerSocket closed = new ServerSocket(0)) {
            BuildConfig.SERVER_URL = "http://127.0.0.1:" + closed.getLocalPort() + "/";
        }
        dashboard.findViewById(R.id.navigation_history).performClick();
        waitFor("retry", () -> dashboard.findViewById(R.id.retry_button) != null
                && dashboard.findViewById(R.id.retry_button).getVisibility() == View.VISIBLE);
        assertTrue(((TextView) dashboard.findViewById(R.id.error_msg)).getText().toString().contains("Failed to connect"));

        // The live URL is put back before the retry, so only the first load fails.
        BuildConfig.SERVER_URL = live;
        dashboard.findViewById(R.id.retry_button).performClick();
        RecyclerView rows = rows(dashboard);
        assertEquals("01/12/2026", text(rows.getChildAt(0), R.id.date));
    }

    @Test
    public void cancellingAnOrderMarksItCancelledButADeliveredOneIsRefused() throws Exception {
        CustomerDashboardActivity dashboard = signIn();
        RecyclerView rows = history(dashboard);

        // The second row's order is cancelled; a cancelled order's row then hides its reorder
        // button.
        open(dashboard, rows.getChildAt(1));
        dashboard.findViewById(R.id.btnCancelOrder).performClick();
        waitFor("back to the history", () -> destination(dashboard) == R.id.navigation_history);
        // Reopening the tab makes the list load again, so the cancelled status can be seen.
        history(dashboard);
        // the list read afresh each time, its item animator off: the paused test clock would hold a change animation's old row in place
        waitFor("cancelled", () -> {
            RecyclerView list = dashboard.findViewById(R.id.historyRecyclerView);
            list.setItemAnimator(null);
            return list.getChildCount() > 2 && text(list.getChildAt(1), R.id.order_status).equals("Order status: Cancelled");
        });
        RecyclerView refreshed = dashboard.findViewById(R.id.historyRecyclerView);
        assertEquals(View.GONE, refreshed.getChildAt(1).findViewById(R.id.btnReorder).getVisibility());

        // The third row's order is delivered: cancelling it only shows a toast and stays on the
        // order screen.
        open(dashboard, refreshed.getChildAt(2));
        dashboard.findViewById(R.id.btnCancelOrder).performClick();
        waitFor("refusal", () -> ShadowToast.getLatestToast() != null);
        assertEquals("Order MO-1001 is Delivered.", ShadowToast.getTextOfLatestToast());
        assertEquals(R.id.orderFragment, destination(dashboard));
    }

    @Test
    public void reorderingPutsTheOrdersProductsInTheCart() throws Exception {
        CustomerDashboardActivity dashboard = signIn();
        RecyclerView rows = history(dashboard);

        // Reorder asks for confirmation in a dialog, and only its Continue button fills the cart.
        rows.getChildAt(2).findViewById(R.id.btnReorder).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).findViewById(R.id.btnContinue).performClick();

        waitFor("cart tab", () -> destination(dashboard) == R.id.navigation_cart);
        waitFor("cart", () -> dashboard.findViewById(R.id.layout_cart_content) != null);
        RecyclerView lines = dashboard.findViewById(R.id.layout_cart_content);
        // The cart shows the reordered products' lines, with quantities 1 and 2.
        waitFor("two lines", () -> lines.getChildCount() == 2);
        assertEquals("Maize meal 10kg", text(lines.getChildAt(0), R.id.productName));
        assertEquals("1", text(lines.getChildAt(0), R.id.itemAmountTv));
        assertEquals("Cooking oil 2L", text(lines.getChildAt(1), R.id.productName));
        assertEquals("2", text(lines.getChildAt(1), R.id.itemAmountTv));
    }

    /** Opens the order of a history row and waits for its details. */
    private static void open(CustomerDashboardActivity dashboard, View row) throws Exception {
        // Waits for the cancel button, which shows that the order screen is laid out.
        row.findViewById(R.id.my_order).performClick();
        waitFor("order screen", () -> dashboard.findViewById(R.id.btnCancelOrder) != null);
    }

    /**
     * Collects the order ids in list order, so the assertions check both which orders are present
     * and their sequence.
     */
    private static List<String> orderIds(List<TransactionDatum> rows) {
        List<String> ids = new ArrayList<>();
        for (TransactionDatum row : rows) ids.add(row.getOrderId());
        return ids;
    }
}
