package za.co.normelix.malaicha.newhome.ui.categories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.FirebaseApp;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import za.co.normelix.malaicha.BuildConfig;
import za.co.normelix.malaicha.R;
import za.co.normelix.malaicha.category.adapter.ProductLoadState;
import za.co.normelix.malaicha.category.adapter.ProductLoadState2;
import za.co.normelix.malaicha.db.model.network.Product;
import za.co.normelix.malaicha.newhome.CustomerDashboardActivity;
import za.co.normelix.malaicha.productsearch.SearchViewModel;
import za.co.normelix.malaicha.standin.ServerStandIn;
import za.co.normelix.malaicha.utilities.MalaichaPreferences;

@RunWith(RobolectricTestRunner.class)
public class ShopTest {

    private static final String PAGE_REQUEST = "GET /api/1/malaicha/global/catalogue/v2/category/1/products -> 200";

    private ServerStandIn server;
    private PrintStream console;
    private final ByteArrayOutputStream consoleCopy = new ByteArrayOutputStream();

    @Before
    public void startHost() throws Exception {
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication());
        Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        factory.set(null, null);
        console = System.out;
        System.setOut(new PrintStream(new OutputStream() {
            @Override
            public void write(int b) {
                consoleCopy.write(b);
                console.write(b);
            }
        }, true));
        server = ServerStandIn.start(0);
        BuildConfig.SERVER_URL = "http://127.0.0.1:" + server.port() + "/";
        // The customer's country and chosen store, stored as the collection-point choice stores them.
        MalaichaPreferences prefs = new MalaichaPreferences(RuntimeEnvironment.getApplication());
        prefs.setCountryCode("ZWE");
        prefs.setShoppingType("store");
        prefs.setCollectionPointId(1);
        prefs.setExtraWarehouseId(1);
    }

    @After
    public void stopHost() {
        server.stop();
        System.setOut(console);
    }

    @Test
    public void theShopTabListsTheStoresCategoriesAndACategorysProductsPageByPage() throws Exception {
        CustomerDashboardActivity dashboard = Robolectric.buildActivity(CustomerDashboardActivity.class).setup().get();
        ((BottomNavigationView) dashboard.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_shop);
        RecyclerView categories = waitForView(dashboard, R.id.categories_recycler_view);
        waitFor("categories", () -> categories.getChildCount() == 2);
        // Household is offered for delivery only, so the store's list leaves it out.
        assertEquals(List.of("Groceries", "Toiletries"), texts(categories, R.id.categoryName));

        categories.getChildAt(0).performClick();
        waitFor("category's products", () -> destination(dashboard) == R.id.categoryProductsFragment);
        RecyclerView products = waitForView(dashboard, R.id.products_recycler_view);
        waitFor("first page", () -> products.getChildCount() > 0);
        View first = products.getChildAt(0);
        assertEquals("Baked beans 410g", text(first, R.id.titleText));
        assertEquals("R 69.00 ", text(first, R.id.textViewPrice));

        // Scrolling to the end of the first page (20) asks for the second; the category has 25.
        waitFor("second page", () -> {
            products.scrollToPosition(products.getAdapter().getItemCount() - 1);
            return products.getAdapter().getItemCount() == 25;
        });
        waitFor("end of the list", () -> {
            products.scrollToPosition(24);
            View last = products.findViewHolderForAdapterPosition(24) == null ? null
                    : products.findViewHolderForAdapterPosition(24).itemView;
            return last != null && "No more products available".equals(text(last, R.id.error_msg));
        });
        assertEquals("Tea bags 100", text(products.findViewHolderForAdapterPosition(24).itemView, R.id.textViewTitle));
        // Once all 25 are loaded, no further page is asked for.
        assertEquals(2, count(PAGE_REQUEST));
    }

    @Test
    public void searchPagesTheMatchingProductsAndAWordWithNoneIsAnEmptyResult() throws Exception {
        SearchViewModel search = new SearchViewModel("milk", 1, "1");
        List<PagedList<Product>> pages = new ArrayList<>();
        search.getPagedList().observeForever(pages::add);
        waitFor("matches", () -> !pages.isEmpty() && !pages.get(pages.size() - 1).isEmpty());
        assertEquals(List.of("Milk powder 500g", "Long life milk 1l"), names(pages.get(pages.size() - 1)));

        search.updateQuery("caviar");
        List<ProductLoadState> states = new ArrayList<>();
        search.getNetworkState().observeForever(states::add);
        waitFor("empty result", () -> !states.isEmpty() && states.get(states.size() - 1).getStatus() == ProductLoadState2.EMPTY_PRODUCTS);
        assertTrue(search.getProducts().getValue().isEmpty());
    }

    private static List<String> names(List<Product> products) {
        List<String> names = new ArrayList<>();
        for (Product p : products) names.add(p.getName());
        return names;
    }

    private int count(String line) {
        String log = consoleCopy.toString();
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

    private static int destination(CustomerDashboardActivity dashboard) {
        NavHostFragment host = (NavHostFragment) dashboard.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getNavController().getCurrentDestination().getId();
    }

    private static <T extends View> T waitForView(CustomerDashboardActivity dashboard, int id) throws Exception {
        waitFor("view " + id, () -> dashboard.findViewById(id) != null);
        return dashboard.findViewById(id);
    }

    private static void waitFor(String what, BooleanSupplier condition) throws Exception {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) fail("timed out waiting for " + what);
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
    }
}
