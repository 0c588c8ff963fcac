/*
 * Robolectric tests for the dashboard's home tab and the classes behind it, most of them signing
 * in through the host rule as the same customer. They cover the balance, offer and last-order card
 * and its order and reorder flow, and the collection-point picker together with the preferences
 * and cart request it produces. They also test a home-card row binding, shopping-type resolution
 * in CollectionPointViewModel, and OfferAndCustomerInfoRepo serving stored data before it calls
 * the server. The helpers laidOut and texts force lists to create their rows and collect every
 * text a view tree shows, so assertions can search that list.
 */
package za.co.normelix.malaicha.newhome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static za.co.normelix.malaicha.StandInHost.click;
import static za.co.normelix.malaicha.StandInHost.destination;
import static za.co.normelix.malaicha.StandInHost.waitFor;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import za.co.normelix.malaicha.R;
import za.co.normelix.malaicha.StandInHost;
import za.co.normelix.malaicha.binding.RowLogoTitleSubtitleBinding;
import za.co.normelix.malaicha.core.LoadState;
import za.co.normelix.malaicha.db.AppDatabase;
import za.co.normelix.malaicha.db.model.CollectionPoint;
import za.co.normelix.malaicha.db.model.HomeCardData;
import za.co.normelix.malaicha.db.model.ShoppingType;
import za.co.normelix.malaicha.db.model.catalog.Data;
import za.co.normelix.malaicha.db.model.catalog.GetDailyLimitResponse;
import za.co.normelix.malaicha.db.model.transaction.FXServiceResponse;
import za.co.normelix.malaicha.network.Resource;
import za.co.normelix.malaicha.newhome.ui.home.OfferAndCustomerInfoRepo;
import za.co.normelix.malaicha.newlogin.LoginActivity;
import za.co.normelix.malaicha.utilities.MalaichaPreferences;
import za.co.normelix.malaicha.viewmodel2.CollectionPointViewModel;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Rule
    public final StandInHost host = new StandInHost();

    /**
     * Each call starts a fresh LoginActivity and signs in as customer 27820000001 with the host
     * rule.
     */
    private CustomerDashboardActivity signIn() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        return host.signInToDashboard(login, "27820000001", "12345");
    }

    @Test
    public void afterSignInTheHomeTabShowsTheCustomersBalanceOfferAndLastOrder() throws Exception {
        CustomerDashboardActivity dashboard = signIn();
        TextView offer = dashboard.findViewById(R.id.textViewCurrencyRate);
        RecyclerView cards = dashboard.findViewById(R.id.recyclerViewHomeCards);
        // The last order, the home sections and the offer all load separately, so each one is
        // awaited before anything is read.
        waitFor("last order", () -> texts(dashboard.findViewById(R.id.layout_last_order_container)).size() > 0);
        waitFor("sections", () -> cards.getAdapter().getItemCount() > 0);
        waitFor("offer", () -> offer.length() > 0);

        assertEquals(R.id.navigation_home, destination(dashboard));
        assertEquals("Balance: R 1250.50", text(dashboard, R.id.text_view_balance_amount));
        assertEquals("Daily limit remaining: R 4650.00", text(dashboard, R.id.text_view_daily_limit));
        // The offer rate is shown as the value of one rand in USD.
        assertEquals("R 1 = 0.0541 USD", offer.getText().toString());
        assertTrue(texts(dashboard.findViewById(R.id.layout_last_order_container)).contains("R 225.00"));
        // the stand-in's third section has a layout the app does not support
        assertEquals(2, cards.getAdapter().getItemCount());
        assertTrue(texts(laidOut(cards)).contains("Shop now"));
    }

    @Test
    public void theLastOrderCardListsItsItemsOpensTheOrderAndReordersIt() throws Exception {
        CustomerDashboardActivity dashboard = signIn();
        // The last-order card appears asynchronously, so its buttons are awaited before being
        // clicked.
        waitFor("last order", () -> dashboard.findViewById(R.id.btnViewItems) != null);
        dashboard.findViewById(R.id.btnViewItems).performClick();
        RecyclerView listed = dashboard.findViewById(R.id.listReorderItems);
        waitFor("listed items", () -> listed.getAdapter() != null);
        assertTrue(texts(laidOut(listed)).contains("Maize meal 10kg"));

        dashboard.findViewById(R.id.btnViewOrder).performClick();
        waitFor("order screen", () -> destination(dashboard) == R.id.orderFragment);
        RecyclerView items = dashboard.findViewById(R.id.recyclerViewOrder);
        // Two items are expected, the maize meal and the cooking oil of order MO-1003.
        waitFor("items", () -> items.getAdapter() != null && items.getAdapter().getItemCount() == 2);
        assertEquals("Order MO-1003", text(dashboard, R.id.textViewOrderNumber));
        assertEquals("Delivery: 14 Samora Machel Avenue, Harare", text(dashboard, R.id.textViewDeliveryName));
        assertTrue(texts(laidOut(items)).contains("Cooking oil 2L"));

        dashboard.onBackPressed();
        // Back from the order screen returns to home, where the reorder button is available again.
        waitFor("last order again", () -> dashboard.findViewById(R.id.btnReorder) != null);
        dashboard.findViewById(R.id.btnReorder).performClick();
        waitFor("cart tab", () -> destination(dashboard) == R.id.navigation_cart);
        waitFor("cart", () -> dashboard.findViewById(R.id.layout_cart_content) != null);
        RecyclerView lines = dashboard.findViewById(R.id.layout_cart_content);
        // Reordering fills the cart with both lines of the last order.
        waitFor("two lines", () -> lines.getAdapter() != null && lines.getAdapter().getItemCount() == 2);
        assertTrue(texts(laidOut(lines)).contains("Maize meal 10kg"));

        // back on Home, the card's earlier reorder does not lead to the cart again
        dashboard.onBackPressed();
        // The test waits until home is shown again, then confirms that it stays there.
        waitFor("home again", () -> destination(dashboard) == R.id.navigation_home && dashboard.findViewById(R.id.btnReorder) != null);
        assertEquals(R.id.navigation_home, destination(dashboard));
    }

    @Test
    public void choosingACollectionPointStoresItAndMovesTheCartToItsWarehouse() throws Exception {
        CustomerDashboardActivity dashboard = signIn();
        TextView store = dashboard.findViewById(R.id.textViewSelectedCollectionPoint);
        RecyclerView points = openStores(dashboard, store);
        RecyclerView types = dashboard.findViewById(R.id.recycler_view_shopping_type);

        // no type chosen yet: the country's points (not Malawi's), and the types they serve
        assertEquals(3, points.getAdapter().getItemCount());
        assertEquals(List.of("Groceries", "Hardware"), texts(laidOut(types)));
        click(types, "Hardware");
        // Picking the Hardware type filters the list down to two points.
        assertEquals(2, points.getAdapter().getItemCount());
        click(laidOut(points), "Mutare Hardware");
        waitFor("home", () -> destination(dashboard) == R.id.navigation_home);

        MalaichaPreferences prefs = new MalaichaPreferences(dashboard);
        // Choosing Mutare Hardware stores collection point 3, warehouse 13 and the lower-cased
        // type.
        assertEquals(3, prefs.getCollectionPointId());
        assertEquals(13, prefs.getExtraWarehouseId());
        assertEquals("hardware", prefs.getShoppingType());
        // The host's console shows the cart being moved to collection point 3 with a PATCH.
        assertTrue(host.console().contains("PATCH /api/1/malaicha/global/carts/collectionPoint/3 -> 200"));
        TextView shown = dashboard.findViewById(R.id.textViewSelectedCollectionPoint);
        waitFor("chosen store", () -> shown.getText().toString().equals("Store: Mutare Hardware"));

        // another store: the picker opens on the chosen type and asks with the city-change message
        points = openStores(dashboard, shown);
        // The picker reopens with Hardware still chosen, so it again lists two points.
        assertEquals(2, points.getAdapter().getItemCount());
        click(laidOut(points), "Harare CBD");
        // Choosing a different store raises a confirmation instead of switching straight away.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("You are changing your collection city from Mutare Hardware to Harare CBD. "
                        + "Some of your goods may not be available. Are you sure you want to change your city?",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void aLogoRowCardShowsItsTitleAboveItsSubtitle() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RowLogoTitleSubtitleBinding row = RowLogoTitleSubtitleBinding.inflate(LayoutInflater.from(activity), null, false);
        HomeCardData card = new HomeCardData();
        card.setTitle("Send money home");
        card.setSubtitle("Today's rate");
        // as the home cards adapter binds every card but the rate row
        row.setVariable(11, card);
        row.executePendingBindings();
        assertEquals("Send money home", row.title.getText().toString());
        assertEquals("Today's rate", row.subtitle.getText().toString());
    }

    @Test
    public void shopTypesComeFromThePointsWithTheirImagesInDisplayOrder() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The image keys differ in case from the types the points serve ("Hardware" against
        // "hardware").
        new MalaichaPreferences(activity).setCountryConfig("{\"shopTypeImages\":["
                + "{\"key\":\"groceries\",\"imageUrl\":\"https://img/groceries.png\",\"displayOrder\":2},"
                + "{\"key\":\"Hardware\",\"imageUrl\":\"https://img/hardware.png\",\"displayOrder\":1}]}");
        CollectionPointViewModel viewModel = new CollectionPointViewModel(RuntimeEnvironment.getApplication());
        ArrayList<ShoppingType> types = new ArrayList<>();

        // The types the points serve are collected into types, and the returned type is the one
        // named "groceries".
        ShoppingType active = viewModel.resolveShoppingType(
                List.of(point("groceries,hardware"), point("bakery,groceries")), types, activity, null, "groceries");

        List<String> shown = new ArrayList<>();
        for (ShoppingType t : types) shown.add(t.getName() + " " + t.getIconUrl() + " " + t.getDisplayOrder());
        // a type without an image has no url and comes first (order 0); names match images in any case
        assertEquals(List.of("Bakery  0", "Hardware https://img/hardware.png 1", "Groceries https://img/groceries.png 2"), shown);
        assertEquals("groceries", active.getName());
        assertTrue(active.isSelected());
        // A point that serves Hardware passes the filter, and a groceries-only point does not.
        assertEquals(1, viewModel.filterCollectionPoints(List.of(point("groceries,hardware")), false, types.get(1)).size());
        assertEquals(0, viewModel.filterCollectionPoints(List.of(point("groceries")), null, types.get(1)).size());
    }

    @Test
    public void storedCustomerInfoAndOfferAreServedWithoutAskingTheServer() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // A stored customer-info response should let the repo answer without a network call.
        new MalaichaPreferences(app).setCustomerInfoResponse(
                new Gson().fromJson("{\"data\":{\"customerBankBalance\":99.5}}", GetDailyLimitResponse.class));
        FXServiceResponse stored = new FXServiceResponse();
        stored.setRate(12.5);
        // Room by default refuses database work on the main thread, so the offer is stored on a
        // separate thread, and join waits for it to finish.
        Thread insert = new Thread(() -> {
            AppDatabase.getInstance(app).fxOfferResponseDao().deleteAll();
            AppDatabase.getInstance(app).fxOfferResponseDao().insert(stored);
        });
        insert.start();
        insert.join();
        OfferAndCustomerInfoRepo repo = new OfferAndCustomerInfoRepo(app);

        MutableLiveData<Resource<Data>> info = new MutableLiveData<>();
        repo.fetchCustomerDailyLimitFromPref("device", "client", "no-session", "HP100001", info);
        LiveData<Resource<FXServiceResponse>> offer = repo.getFxOffer("HP100001", "no-session", "client", "device", 0, 0);
        // The no-op observer keeps the LiveData active, so its value is delivered even though
        // there is no lifecycle owner.
        offer.observeForever(r -> { });
        waitFor("stored offer", () -> offer.getValue() != null && offer.getValue().getStatus() == LoadState.SUCCESS);

        assertEquals(99.5, info.getValue().getData().getCustomerBankBalance(), 0);
        assertEquals(12.5, offer.getValue().getData().getRate(), 0);
        // Neither endpoint appears in the console, which shows both values came from storage.
        assertFalse(host.console().contains("getcustomerinfov2"));
        assertFalse(host.console().contains("getoffer"));

        // nothing stored: the server is asked, and refuses a session it does not know
        new MalaichaPreferences(app).setCustomerInfoResponse(null);
        // With the stored info cleared, the repo calls the server, which answers the unknown
        // "no-session" session with 401.
        repo.fetchCustomerDailyLimitFromPref("device", "client", "no-session", "HP100001", info);
        waitFor("error", () -> info.getValue().getStatus() == LoadState.ERROR);
        assertTrue(host.console().contains("POST /SARB/v4/getcustomerinfov2 -> 401"));
    }

    private static RecyclerView openStores(CustomerDashboardActivity dashboard, TextView store) throws Exception {
        // Tapping the store text opens the collection-point picker, whose list is read once its
        // adapter is set.
        store.performClick();
        waitFor("store picker", () -> destination(dashboard) == R.id.collectionPointFragment);
        waitFor("collection points", () -> dashboard.findViewById(R.id.recycler_view_distribution) != null
                && ((RecyclerView) dashboard.findViewById(R.id.recycler_view_distribution)).getAdapter() != null);
        return dashboard.findViewById(R.id.recycler_view_distribution);
    }

    private static CollectionPoint point(String types) {
        // Both the raw comma-separated string and its split list are filled in from the same
        // argument.
        CollectionPoint point = new CollectionPoint();
        point.type = types;
        point.types = List.of(types.split(","));
        return point;
    }

    private static String text(Activity activity, int id) {
        // A missing id makes findViewById return null, and this then throws.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** A list laid out on a phone-sized screen, so that its rows exist. */
    private static RecyclerView laidOut(RecyclerView list) {
        // Measuring and laying out at exactly 1080 × 1920 makes the RecyclerView create its rows.
        // The same list is returned so calls can be chained.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /** The texts a view shows. */
    private static List<String> texts(View view) {
        // The walk is depth-first, with a view's own text before its children's in index order.
        // Empty TextViews are skipped.
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView && ((TextView) view).length() > 0) texts.add(((TextView) view).getText().toString());
        // The loop runs only for a ViewGroup. Any other view contributes just its own text.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }
}
