package za.co.normelix.malaicha.newhome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static za.co.normelix.malaicha.StandInHost.destination;
import static za.co.normelix.malaicha.StandInHost.waitFor;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import za.co.normelix.malaicha.R;
import za.co.normelix.malaicha.StandInHost;
import za.co.normelix.malaicha.newlogin.LoginActivity;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Rule
    public final StandInHost host = new StandInHost();

    @Test
    public void afterSignInTheHomeTabShowsTheCustomersBalanceOfferAndLastOrder() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        CustomerDashboardActivity dashboard = host.signInToDashboard(login, "27820000001", "12345");
        TextView offer = dashboard.findViewById(R.id.textViewCurrencyRate);
        RecyclerView cards = dashboard.findViewById(R.id.recyclerViewHomeCards);
        waitFor("last order", () -> texts(dashboard.findViewById(R.id.layout_last_order_container)).size() > 0);
        waitFor("sections", () -> cards.getAdapter().getItemCount() > 0);
        waitFor("offer", () -> offer.length() > 0);

        assertEquals(R.id.navigation_home, destination(dashboard));
        assertEquals("Balance: R 1250.50", text(dashboard, R.id.text_view_balance_amount));
        assertEquals("Daily limit remaining: R 4650.00", text(dashboard, R.id.text_view_daily_limit));
        assertEquals("R 1 = 0.0541 USD", offer.getText().toString());
        assertTrue(texts(dashboard.findViewById(R.id.layout_last_order_container)).contains("R 350.00"));
        // the stand-in's third section has a layout the app does not support
        assertEquals(2, cards.getAdapter().getItemCount());
        cards.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        cards.layout(0, 0, 1080, 1920);
        assertTrue(texts(cards).toString(), texts(cards).contains("Shop now"));
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The texts a view shows. */
    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }
}
