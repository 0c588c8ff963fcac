/*
 * Drives the customer dashboard's shop tab end to end under Robolectric, against the StandInHost
 * rule, whose console log records each request made. Every test polls the UI through waitFor,
 * which alternates short sleeps with idling the main looper until a condition holds or ten seconds
 * pass. The tests cover the category list and its paged product list, a product's details and
 * adding it to the cart, and the search box's delayed query with its match count. One test calls
 * ProductDetailViewModel.buildStockText directly. chooseStore runs before each test, so every
 * dashboard starts with a groceries store already chosen.
 */
package za.co.normelix.malaicha.newhome.ui.categories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import za.co.normelix.malaicha.R;
import za.co.normelix.malaicha.StandInHost;
import za.co.normelix.malaicha.categoryproducts.ProductDetailViewModel;
import za.co.normelix.malaicha.categoryproducts.ProductDetailViewModelFactory;
import za.co.normelix.malaicha.db.model.network.Product;
import za.co.normelix.malaicha.newhome.CustomerDashboardActivity;
import za.co.normelix.malaicha.newlogin.LoginActivity;
import za.co.normelix.malaicha.utilities.MalaichaPreferences;

@RunWith(RobolectricTestRunner.class)
public class ShopTest {

    /**
     * Log line that the host writes for each request of a category-1 product page; count tallies
     * it to show how many pages were fetched.
     */
    private static final String PAGE_REQUEST = "GET /api/1/malaicha/global/catalogue/v2/category/1/products -> 200";

    @Rule
    public final StandInHost host = new StandInHost();

    /**
     * Runs before each test, so a dashboard built without signing in still has a store whose
     * categories and products it can load.
     */
    @Before
    public void chooseStore() {
        // The customer's country and chosen store, stored as the collection-point choice stores them.
        MalaichaPreferences prefs = new MalaichaPreferences(RuntimeEnvironment.getApplication());
        prefs.setCountryCode("ZWE");
        prefs.setShoppingType("groceries");
        prefs.setCollectionPointId(1);
        prefs.setExtraWarehouseId(11);
    }

    @Test
    public void theShopTabListsTheStoresCategoriesAndACategorysProductsPageByPage() throws Exception {
        // No sign-in happens here; the store comes only from the preferences that chooseStore
        // wrote.
        CustomerDashboardActivity dashboard = Robolectric.buildActivity(CustomerDashboardActivity.class).setup().get();
        ((BottomNavigationView) dashboard.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_shop);
        RecyclerView categories = waitForView(dashboard, R.id.categories_recycler_view);
        // Exactly two rows are expected, so a third category would fail the wait by timing out
        // rather than at the assertion below.
        waitFor("categories", () -> categories.getChildCount() == 2);
        // Household is for hardware stores only, so a groceries store's list leaves it out.
        assertEquals(List.of("Groceries", "Toiletries"), texts(categories, R.id.categoryName));

        categories.getChildAt(0).performClick();
        // The click only starts navigation, so the products list is looked for only once the nav
        // controller reports the category products screen.
        waitFor("category's products", () -> destination(dashboard) == R.id.categoryProductsFragment);
        RecyclerView products = waitForView(dashboard, R.id.products_recycler_view);
        waitFor("first page", () -> products.getChildCount() > 0);
        View first = products.getChildAt(0);
        assertEquals("Baked beans 410g", text(first, R.id.titleText));
        // The trailing space is part of the price text as bound into the row.
        assertEquals("R 69.00 ", text(first, R.id.textViewPrice));

        // Scrolling to the end of the first page (20) asks for the second; the category has 25.
        waitFor("second page", () -> {
            // The scroll is repeated on every poll: only a bound row near the end makes the list
            // ask for the next page, and the first scroll can come before the rows are laid out.
            // With 20 loaded this scrolls to position 19, and the wait ends when the count reaches
            // 25.
            products.scrollToPosition(products.getAdapter().getItemCount() - 1);
            return products.getAdapter().getItemCount() == 25;
        });
        waitFor("end of the list", () -> {
            products.scrollToPosition(24);
            // findViewHolderForAdapterPosition gives null while position 24 is not yet laid out,
            // so the null check lets the poll try again rather than throw.
            View last = products.findViewHolderForAdapterPosition(24) == null ? null
                    : products.findViewHolderForAdapterPosition(24).itemView;
            return last != null && "No more products available".equals(text(last, R.id.error_msg));
        });
        // The final row holds its title in textViewTitle, beside the end message in error_msg,
        // unlike the first row's titleText.
        assertEquals("Tea bags 100", text(products.findViewHolderForAdapterPosition(24).itemView, R.id.textViewTitle));
        // Once all 25 are loaded, no further page is asked for.
        assertEquals(2, count(PAGE_REQUEST));
    }

    @Test
    @Config(qualifiers = "w480dp-h1600dp") // room for the store picker's rows
    public void aTappedProductShowsItsDetailsAndIsAddedToTheCart() throws Exception {
        // Signing in through the login screen lets this test pick the store through the UI instead
        // of relying on the preset preferences.
        CustomerDashboardActivity dashboard = host.signInToDashboard(
                Robolectric.buildActivity(LoginActivity.class).setup().get(), "27820000001", "12345");
        // the store, through the home tab's picker
        dashboard.findViewById(R.id.textViewSelectedCollectionPoint).performClick();
        // The picker's list view can exist before its rows are bound, so the wait also needs the
        // Groceries row to be findable.
        waitFor("store picker", () -> dashboard.findViewById(R.id.recycler_view_shopping_type) != null
                && StandInHost.find(dashboard.findViewById(R.id.recycler_view_shopping_type), "Groceries") != null);
        StandInHost.click(dashboard.findViewById(R.id.recycler_view_shopping_type), "Groceries");
        waitFor("stores", () -> StandInHost.find(dashboard.findViewById(R.id.recycler_view_distribution), "Harare CBD") != null);
        StandInHost.click(dashboard.findViewById(R.id.recycler_view_distribution), "Harare CBD");
        // Choosing a store returns to the home tab; switching to the shop tab before that could
        // show categories for the earlier choice.
        waitFor("home", () -> destination(dashboard) == R.id.navigation_home);
        ((BottomNavigationView) dashboard.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_shop);
        RecyclerView categories = waitForView(dashboard, R.id.categories_recycler_view);
        waitFor("categories", () -> categories.getChildCount() == 2);
        categories.getChildAt(0).performClick();
        RecyclerView products = waitForView(dashboard, R.id.products_recycler_view);
        waitFor("products", () -> products.getChildCount() > 0);
        products.getChildAt(0).performClick();

        waitFor("details", () -> destination(dashboard) == R.id.productBrowsingFragment);
        View details = waitForView(dashboard, R.id.viewDetailScroll);
        // The wait also needs both collection texts to be non-empty, because they are filled after
        // the title; asserting earlier could read empty strings.
        waitFor("product", () -> text(details, R.id.viewPriceGrey).equals("Baked beans 410g")
                && text(details, R.id.textViewQtyPerCustomer).length() > 0
                && text(details, R.id.textViewQtyPerCustomerGrey).length() > 0);
        assertEquals("Baked beans 410g", dashboard.getSupportActionBar().getTitle());
        assertEquals("R 69.00", text(details, R.id.text_view_price));
        assertEquals(" | R62.10 Prime", text(details, R.id.textViewGreyedPrice));
        assertEquals("24 in stock", text(details, R.id.text_view_stock));
        assertEquals("Ready for collection in 2 working days", text(details, R.id.textViewQtyPerCustomer));
        assertEquals("Harare CBD", text(details, R.id.textViewQtyPerCustomerGrey));

        // One press on top of the starting quantity of 1 makes 2, which the cart line shows at the
        // end.
        dashboard.findViewById(R.id.btnIncrement).performClick();
        dashboard.findViewById(R.id.addToCartButton).performClick();
        waitFor("added", () -> dashboard.findViewById(R.id.layout_add_to_cart_notification).getVisibility() == View.VISIBLE);
        // The message is looked for in the whole window, not only in the details scroll view.
        assertEquals("Added to your cart", text(dashboard.getWindow().getDecorView(), R.id.text_view_message));

        ((BottomNavigationView) dashboard.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_cart);
        RecyclerView lines = waitForView(dashboard, R.id.layout_cart_content);
        waitFor("the cart's line", () -> lines.getChildCount() == 1);
        assertEquals("Baked beans 410g", text(lines.getChildAt(0), R.id.productName));
        assertEquals("2", text(lines.getChildAt(0), R.id.itemAmountTv));
    }

    @Test
    @Config(qualifiers = "w480dp-h1600dp") // room for the matches
    public void theShopsSearchOpensEmptyShowsNoItemsForAWordWithNoneAndListsAndCountsTheMatchesOfAnother() throws Exception {
        CustomerDashboardActivity dashboard = Robolectric.buildActivity(CustomerDashboardActivity.class).setup().get();
        ((BottomNavigationView) dashboard.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_shop);
        waitForView(dashboard, R.id.categories_recycler_view);
        // The search is opened through the activity's options menu item, as a tap on the toolbar
        // would.
        shadowOf(dashboard).clickMenuItem(R.id.mnu_search);
        SearchView search = waitForView(dashboard, R.id.searchView);
        RecyclerView results = dashboard.findViewById(R.id.searchViewResults);
        View noItems = dashboard.findViewById(R.id.NoItemsFoundLayout);
        // it opens empty: nothing is listed until a word is typed
        waitFor("search ready", () -> dashboard.findViewById(R.id.mainProgressBar).getVisibility() == View.GONE);
        assertEquals("", search.getQuery().toString());
        assertEquals(0, results.getChildCount());

        // typing is searched once it has rested for 1.5 s
        search.setQuery("caviar", false);
        // After 1000 ms of the 1500 ms delay the console must show no request for the word yet;
        // the next 500 ms completes the delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertFalse(host.console().contains("search/find/caviar"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // The title reads as the word followed by the match count in brackets; zero matches shows
        // the no-items layout and hides the list.
        waitFor("no items", () -> "caviar (0)".equals(String.valueOf(dashboard.getSupportActionBar().getTitle())));
        assertEquals(View.VISIBLE, noItems.getVisibility());
        assertEquals(View.GONE, results.getVisibility());

        search.setQuery("milk", false);
        // A fresh query needs the full 1500 ms again before it is searched.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        waitFor("matches", () -> "milk (2)".equals(String.valueOf(dashboard.getSupportActionBar().getTitle()))
                && results.getChildCount() == 2);
        assertEquals(View.GONE, noItems.getVisibility());
        assertEquals("Milk powder 500g", text(results.getChildAt(0), R.id.titleText));
        // the last match's row also carries the list's end
        assertEquals("Long life milk 1l", text(results.getChildAt(1), R.id.textViewTitle));

        // Opening a match must lead to the same product details screen that the category list
        // leads to.
        results.getChildAt(0).performClick();
        waitFor("details", () -> destination(dashboard) == R.id.productBrowsingFragment);
        View details = waitForView(dashboard, R.id.viewDetailScroll);
        waitFor("product", () -> text(details, R.id.viewPriceGrey).equals("Milk powder 500g"));
    }

    @Test
    public void theStockTextGivesTheQuantityInStockOrOutOfStockAndDotsWithoutAStockEntry() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The view model is made from an empty Product only so that buildStockText can be called;
        // each call below passes its own product.
        ProductDetailViewModel details = new ProductDetailViewModelFactory(activity.getApplication(), new Product())
                .create(ProductDetailViewModel.class);
        Gson gson = new Gson();
        // A stock entry's quantity of 24 gives "24 in stock", and a quantity of 0 gives the
        // out-of-stock text with its leading space.
        assertEquals("24 in stock", details.buildStockText(gson.fromJson("{stockAvailable:[{quantity:24}]}", Product.class), activity).toString());
        assertEquals(" Out of stock", details.buildStockText(gson.fromJson("{stockAvailable:[{quantity:0}]}", Product.class), activity).toString());
        // An empty stock list and a null product both give "..." in place of a quantity.
        assertEquals("...", details.buildStockText(gson.fromJson("{stockAvailable:[]}", Product.class), activity).toString());
        assertEquals("...", details.buildStockText(null, activity).toString());
    }

    /**
     * Counts occurrences of line in the host's console by restarting indexOf one character past
     * each match, so two logged page requests give 2 and an empty log gives 0.
     */
    private int count(String line) {
        String log = host.console();
        int n = 0;
        for (int i = log.indexOf(line); i >= 0; i = log.indexOf(line, i + 1)) n++;
        return n;
    }

    private static List<String> texts(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) texts.add(text(list.getChildAt(i), id));
        return texts;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Reads the nav host fragment's current destination id, which the tests compare with the
     * expected screen's id.
     */
    private static int destination(CustomerDashboardActivity dashboard) {
        NavHostFragment host = (NavHostFragment) dashboard.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getNavController().getCurrentDestination().getId();
    }

    /**
     * The second lookup returns the view the wait found; the generic return lets callers take it
     * as RecyclerView or SearchView without a cast.
     */
    private static <T extends View> T waitForView(CustomerDashboardActivity dashboard, int id) throws Exception {
        waitFor("view " + id, () -> dashboard.findViewById(id) != null);
        return dashboard.findViewById(id);
    }

    /**
     * Each pass sleeps 20 ms so that background loads can progress, then idles the main looper so
     * that their posted results bind. The deadline is wall-clock time, and fail throws, so a
     * condition that never holds ends the test after about ten seconds.
     */
    private static void waitFor(String what, BooleanSupplier condition) throws Exception {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) fail("timed out waiting for " + what);
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
    }
}
