/*
 * Drives the dashboard's Recipients tab under Robolectric. Each screen test signs a seed user in
 * through the login activity, fills the add-recipient form and reads the RecyclerView's laid-out
 * children back as "name number" strings. After the list changes, the test checks the
 * beneficiaries the API returns and the recipient chosen for checkout, which it reads from
 * GeneralDataStoreRepository's flow. Rows are addressed by child index, so the helpers only see
 * recipients currently laid out in the list. The last test binds one beneficiary straight through
 * BeneficiaryBinder, with no activity.
 */
package za.co.normelix.malaicha.newhome.ui.recipients;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static za.co.normelix.malaicha.StandInHost.waitFor;

import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;


import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;
import mva2.adapter.ItemBinder;
import mva2.adapter.ItemViewHolder;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import za.co.normelix.malaicha.R;
import za.co.normelix.malaicha.StandInHost;
import za.co.normelix.malaicha.core.GeneralDataStoreRepository;
import za.co.normelix.malaicha.db.model.addrecipients.BeneficiaryBinder;
import za.co.normelix.malaicha.db.model.addrecipients.GetBeneficiariesRequestModel;
import za.co.normelix.malaicha.db.model.addrecipients.HelloPaisaBeneficary;
import za.co.normelix.malaicha.network.ApiGateway;
import za.co.normelix.malaicha.newhome.CustomerDashboardActivity;
import za.co.normelix.malaicha.newlogin.LoginActivity;
import za.co.normelix.malaicha.utilities.MalaichaPreferences;

@RunWith(RobolectricTestRunner.class)
public class RecipientsTest {

    /**
     * recipientsTab signs in through this rule's signInToDashboard, and the static waitFor used
     * throughout comes from the same class.
     */
    @Rule
    public final StandInHost host = new StandInHost();

    @Test
    public void addTwoRecipientsSeeBothAndDeleteOne() throws Exception {
        CustomerDashboardActivity dashboard = recipientsTab();
        // The list is looked up once, and rows(list) re-reads its children on every call, so each
        // wait condition sees the current rows.
        RecyclerView list = dashboard.findViewById(R.id.recycler_view_recipients);

        add(dashboard, "Thandi", "Moyo", "0771234567");
        // The exact first row is waited for before the second save, which is why both rows are
        // then expected in the order they were saved.
        waitFor("first recipient", () -> rows(list).equals(List.of("Thandi Moyo 0771234567")));
        add(dashboard, "Tendai", "Dube", "0777654321");
        waitFor("both recipients", () -> rows(list).size() == 2);
        assertEquals(List.of("Thandi Moyo 0771234567", "Tendai Dube 0777654321"), rows(list));

        // delete taps the delete icon of child 0 and confirms the dialog, so the first saved
        // recipient is the one removed.
        delete(list, 0);
        waitFor("one recipient left", () -> rows(list).size() == 1);

        assertEquals(List.of("Tendai Dube 0777654321"), rows(list));
        // This cross-checks the server side: a beneficiaries request carrying the token from the
        // dashboard's preferences is sent synchronously through execute(), and the body's data
        // must hold only the remaining recipient.
        GetBeneficiariesRequestModel request = new GetBeneficiariesRequestModel();
        request.setAccessToken(new MalaichaPreferences(dashboard).getAccessToken());
        List<HelloPaisaBeneficary> stored = ApiGateway.addBeneficiaryApi().getBeneficiaries(request).execute().body().getData();
        assertEquals(1, stored.size());
        assertEquals("Tendai", stored.get(0).getFirstName());
    }

    @Test
    public void emptyFieldsAreRefusedAndTheChosenRecipientIsClearedOnlyWhenItIsDeleted() throws Exception {
        CustomerDashboardActivity dashboard = recipientsTab();
        RecyclerView list = dashboard.findViewById(R.id.recycler_view_recipients);

        // The last name is a single space and the number is empty. Only the first field escapes
        // the required-field error, so whitespace-only input counts as empty here.
        add(dashboard, "Thandi", " ", "");
        assertNull(((EditText) dashboard.findViewById(R.id.editFirstName)).getError());
        assertEquals("Please fill in this field.", ((EditText) dashboard.findViewById(R.id.editLastName)).getError());
        assertEquals("Please fill in this field.", ((EditText) dashboard.findViewById(R.id.editMsisdn)).getError());

        add(dashboard, "Thandi", "Moyo", "0771234567");
        waitFor("first recipient", () -> rows(list).size() == 1);
        add(dashboard, "Tendai", "Dube", "0777654321");
        waitFor("both recipients", () -> rows(list).size() == 2);
        // Clicking the first row chooses it for checkout; the stored choice is JSON whose outer id
        // is "1" and whose beneficiary block starts with that recipient's first name.
        list.getChildAt(0).performClick();
        waitFor("Thandi chosen", () -> chosenRecipient().startsWith("{\"id\":\"1\",\"beneficiary\":{\"id\":1,\"name\":\"Thandi"));
        // the choice leads on to checkout's delivery method; back on the tab, both are listed again
        NavController nav = ((NavHostFragment) dashboard.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)).getNavController();
        // Choosing moves navigation on to deliveryMethodFragment, and popBackStack then returns to
        // a newly created recipients view.
        waitFor("delivery method", () -> nav.getCurrentDestination().getId() == R.id.deliveryMethodFragment);
        nav.popBackStack();
        // After the pop the old RecyclerView reference is stale, so the list is looked up again
        // and is only read once it exists.
        waitFor("recipients again", () -> dashboard.findViewById(R.id.recycler_view_recipients) != null
                && rows(dashboard.findViewById(R.id.recycler_view_recipients)).size() == 2);
        RecyclerView again = dashboard.findViewById(R.id.recycler_view_recipients);

        // Child 1 is the recipient that was not chosen, so deleting it must leave the stored
        // choice with id "1".
        delete(again, 1);
        waitFor("Tendai deleted", () -> rows(again).size() == 1);
        assertTrue(chosenRecipient().startsWith("{\"id\":\"1\","));

        // Deleting the chosen recipient is what clears the stored choice to the empty string.
        delete(again, 0);
        waitFor("Thandi deleted", () -> rows(again).isEmpty());
        waitFor("choice cleared", () -> chosenRecipient().isEmpty());
    }

    @Test
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void aRecipientWithoutALastNameIsListedByItsFirstName() {
        // Raw ItemBinder and ItemViewHolder types let the test pass a plain parent and a plain
        // object to createViewHolder and bindViewHolder, hence the suppressed warnings.
        ItemBinder binder = new BeneficiaryBinder();
        ItemViewHolder row = binder.createViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()));
        // The JSON has no lastName, so Gson leaves that field unset and the binder sees only a
        // first name and a number.
        binder.bindViewHolder(row, new Gson().fromJson("{\"firstName\":\"Tendai\",\"msisdn\":\"263771234567\"}",
                HelloPaisaBeneficary.class));
        assertEquals("Tendai", ((TextView) row.itemView.findViewById(R.id.recipient_name)).getText().toString());
        // With no last name, the binder writes an empty initials text and the name view shows the
        // first name alone.
        assertEquals("", ((TextView) row.itemView.findViewById(R.id.recipient_initials)).getText().toString());
    }

    /** Signs the second seed user in from the login screen and opens the dashboard's Recipients tab. */
    private CustomerDashboardActivity recipientsTab() throws Exception {
        // setup() takes the login activity through create, start and resume before it is handed to
        // signInToDashboard with the seed user's number and PIN.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        CustomerDashboardActivity dashboard = host.signInToDashboard(login, "27820000002", "54321");
        // The recycler view only exists once the recipients fragment has been inflated after the
        // tab click, which the wait below covers.
        dashboard.findViewById(R.id.navigation_recipients).performClick();
        waitFor("recipients tab", () -> dashboard.findViewById(R.id.recycler_view_recipients) != null);
        return dashboard;
    }

    /**
     * Fills all three fields and taps save without waiting or checking anything, so callers either
     * wait on the list or read the field errors themselves.
     */
    private static void add(CustomerDashboardActivity dashboard, String firstName, String lastName, String msisdn) {
        ((EditText) dashboard.findViewById(R.id.editFirstName)).setText(firstName);
        ((EditText) dashboard.findViewById(R.id.editLastName)).setText(lastName);
        ((EditText) dashboard.findViewById(R.id.editMsisdn)).setText(msisdn);
        dashboard.findViewById(R.id.buttonSave).performClick();
    }

    /** Taps a row's delete icon and confirms in the dialog. */
    private static void delete(RecyclerView list, int row) {
        // The row index is a position among laid-out children, and the confirm button is taken
        // from the latest dialog ShadowDialog has recorded.
        list.getChildAt(row).findViewById(R.id.ivDeleteRecipient).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnYesDelete).performClick();
    }

    /** Each shown row as "name number". */
    private static List<String> rows(RecyclerView list) {
        // An empty list gives an empty result; for a name "A B" and number "077" the entry is "A B
        // 077".
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(((TextView) list.getChildAt(i).findViewById(R.id.recipient_name)).getText() + " "
                    + ((TextView) list.getChildAt(i).findViewById(R.id.recipient_msisdn)).getText());
        }
        return rows;
    }

    /** The data store's recipient chosen for checkout (its JSON, or "" when none). */
    private static String chosenRecipient() {
        try {
            // runBlocking takes the first value the recipient flow emits, with the lambda passing
            // its continuation straight to FlowKt.first; the result is cast to String.
            return (String) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, continuation) -> FlowKt.first(GeneralDataStoreRepository.getInstance().getRecipientFlowStream(), continuation));
        } catch (InterruptedException e) {
            // The InterruptedException is rethrown unchecked, so callers inside waitFor lambdas
            // need no handling.
            throw new IllegalStateException(e);
        }
    }
}
