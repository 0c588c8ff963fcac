/*
 * Walks the light sign-up in CreateCustomerActivity under Robolectric against the StandInHost
 * rule's server. The main test runs from the splash's create-account button through the profile,
 * ID, OTP, address and terms steps to the success screen. Other tests cover field validation, a
 * wrong OTP and duplicate customers. Screens are driven through field (an EditText found by its
 * hint), pick (a row tapped in a picker dialog) and view. Where only the server's replies matter,
 * the view model is called directly through answer. OTPs are read back from the server console by
 * otpFor, and the static SyncRepository instance is cleared before each test so the launcher's
 * sync reaches this test's server.
 */
package za.co.normelix.malaicha.kyc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;
import static za.co.normelix.malaicha.StandInHost.next;
import static za.co.normelix.malaicha.StandInHost.waitFor;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;


import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicReference;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import za.co.normelix.malaicha.R;
import za.co.normelix.malaicha.StandInHost;
import za.co.normelix.malaicha.db.model.IdType;
import za.co.normelix.malaicha.db.model.SignUpModel;
import za.co.normelix.malaicha.db.repository.SyncRepository;
import za.co.normelix.malaicha.kyc.viewmodel.CreateCustomerViewModel;
import za.co.normelix.malaicha.network.ResourceState;
import za.co.normelix.malaicha.newlogin.LoginActivity;
import za.co.normelix.malaicha.newsplash.SplashActivity;

@RunWith(RobolectricTestRunner.class)
public class SignUpTest {

    @Rule
    public final StandInHost host = new StandInHost();

    @Before
    public void forgetTheSync() throws Exception {
        // the launcher's lookup sync keeps the first test's server in a static
        Field sync = SyncRepository.class.getDeclaredField("instance");
        sync.setAccessible(true);
        sync.set(null, null);
    }

    @Test
    public void fromThePreLoginScreenToTheSuccessScreen() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // the lookup lists are in once the launcher's sync has asked the server for newer rows
        waitFor("pre-login and sync", () -> splash.findViewById(R.id.btn_create_account) != null
                && host.console().contains("customerapp/syncapi -> 200"));
        // The click starts CreateCustomerActivity, which next returns from the splash's started
        // intent.
        splash.findViewById(R.id.btn_create_account).performClick();
        CreateCustomerActivity signUp = next(splash, CreateCustomerActivity.class);
        assertEquals("Create account", signUp.getSupportActionBar().getTitle().toString());

        // profile: names, cell number and a nationality from the picker (ZIMBABWE by default)
        View screen = signUp.findViewById(R.id.pre_create_container);
        EditText nationality = field(screen, "Select nationality");
        // The default nationality is filled in after the screen appears, so it is awaited before
        // being changed.
        waitFor("default nationality", () -> "ZIMBABWE".equals(nationality.getText().toString()));
        field(screen, "First name").setText("Thandi");
        field(screen, "Last name").setText("Moyo");
        field(screen, "Cellphone number").setText("0821234567");
        nationality.performClick();
        pick("MALAWI");
        assertEquals("MALAWI", nationality.getText().toString());
        // the chosen nationality is also the sign-up's country of birth
        assertEquals("MALAWI", signUp.getCreateCustomerViewModel().getSignUpModel().countryOfBirth.nationalityDescr);
        view(signUp, R.id.btn_continue).performClick();

        // ID: type from the picker and number; Next sends the OTP
        waitFor("ID step", () -> destination(signUp) == R.id.createCustomerIdFragment);
        field(screen, "Please select an ID type").performClick();
        pick("Passport");
        ((EditText) view(signUp, R.id.edit_text_id)).setText("MW1234567");
        view(signUp, R.id.fragment_create_customer_id_bt_next).performClick();

        waitFor("OTP step", () -> destination(signUp) == R.id.createCustomerOtpFragment);
        // The OTP step shows the cell number carried over from the profile step.
        assertEquals("0821234567", field(screen, "Cellphone number").getText().toString());
        field(screen, "Verification code").setText(otpFor("0821234567"));
        view(signUp, R.id.btn_verify).performClick();

        // address: province and one of its cities from the pickers, the rest typed
        waitFor("address step", () -> destination(signUp) == R.id.createCustomerAddress);
        field(screen, "Select your province").performClick();
        pick("Gauteng");
        field(screen, "Select your city").performClick();
        // Passing null taps the first city shown, and the returned text is what the city field
        // must then display.
        String city = pick(null);
        assertEquals(city, field(screen, "Select your city").getText().toString());
        field(screen, "Street number").setText("12");
        field(screen, "Street name").setText("Main Road");
        field(screen, "Suburb").setText("Mayfair");
        field(screen, "Postal code").setText("2092");
        view(signUp, R.id.fragment_cc_address_bt_next).performClick();

        // terms from the server, accepted: the customer is created
        waitFor("terms step", () -> destination(signUp) == R.id.createCustomerTermsNCondition);
        WebView terms = (WebView) view(signUp, R.id.text_view_terms_and_condition);
        // The terms reach the WebView as data loaded with a base URL, so the wait is on the
        // shadow's last such load.
        waitFor("terms", () -> shadowOf(terms).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(terms).getLastLoadDataWithBaseURL().data.startsWith("<h3>shop.example Terms and Conditions</h3>"));
        ((CheckBox) view(signUp, R.id.termsCheckBox)).setChecked(true);
        view(signUp, R.id.fragment_create_customer_ter_n_con_bt_verify).performClick();

        waitFor("profile created", () -> destination(signUp) == R.id.createCustomerProfileCreated);
        // The console line shows the light-customer POST was answered with 200.
        assertTrue(host.console().contains("POST /hellopaisaapps/public/api/customerapp/ficaultraliteselfkyc -> 200"));
        view(signUp, R.id.fragment_cc_profile_created_bt_done).performClick();
        waitFor("success", () -> destination(signUp) == R.id.create_customer_kyc_success);
        assertEquals("Thank you", ((TextView) view(signUp, R.id.textView4)).getText().toString());

        // Back from the success screen opens LoginActivity with FLAG_ACTIVITY_CLEAR_TASK set,
        // dropping the sign-up from the task.
        signUp.onBackPressed();
        Intent login = shadowOf(signUp).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    @Test
    public void anEmptyOrMalformedNameOrCellNumberShowsItsMessageAndStays() throws Exception {
        CreateCustomerActivity signUp = Robolectric.buildActivity(CreateCustomerActivity.class).setup().get();
        View screen = signUp.findViewById(R.id.pre_create_container);
        // Waits for the profile step to show before any field is filled.
        view(signUp, R.id.btn_continue);
        TextView nameError = signUp.findViewById(R.id.text_view_first_name_error);
        // An empty name and a name containing a digit get the same message.
        for (String name : new String[]{"", "Th4ndi"}) {
            field(screen, "First name").setText(name);
            view(signUp, R.id.btn_continue).performClick();
            assertTrue(nameError.isShown());
            assertEquals("Please enter a valid first name.", nameError.getText().toString());
        }

        field(screen, "First name").setText("Thandi");
        field(screen, "Last name").setText("Moyo");
        TextView cellError = signUp.findViewById(R.id.text_view_cellphone_error);
        // Each case fails: empty, nine digits, eleven digits, and "08212345x7", which is ten
        // characters long but not all digits. The name error must stay hidden now that the names
        // are valid.
        for (String cell : new String[]{"", "821234567", "08212345678", "08212345x7"}) {
            field(screen, "Cellphone number").setText(cell);
            view(signUp, R.id.btn_continue).performClick();
            assertTrue(!nameError.isShown() && cellError.isShown());
            assertEquals("Please enter a valid 10-digit cellphone number starting with 0.", cellError.getText().toString());
        }
        // Draining the looper lets any queued navigation run, so an unchanged destination shows
        // that none was queued.
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.createCustomerProfileFragment, destination(signUp));
    }

    @Test
    public void aWrongOtpIsRefusedWithTheServersMessage() throws Exception {
        CreateCustomerActivity signUp = Robolectric.buildActivity(CreateCustomerActivity.class).setup().get();
        CreateCustomerViewModel viewModel = new ViewModelProvider(signUp).get(CreateCustomerViewModel.class);
        // The OTP is requested through the view model, then the screen jumps straight to the OTP
        // step.
        SignUpModel model = fill(viewModel, "0821234567", "MW1234567");
        answer(viewModel.getSendOtpResult(), () -> viewModel.generateOtp(model.cellPhoneNumber, model.mIdTypeValue, "8"));
        String otp = otpFor("0821234567");
        Navigation.findNavController(signUp, R.id.pre_create_container).navigate(R.id.createCustomerOtpFragment);

        View screen = signUp.findViewById(R.id.pre_create_container);
        // Picks a code that cannot equal the real one: 111111 if the real code is 000000,
        // otherwise 000000.
        field(screen, "Verification code").setText(otp.equals("000000") ? "111111" : "000000");
        view(signUp, R.id.btn_verify).performClick();
        TextView error = (TextView) view(signUp, R.id.text_view_verification_code_error);
        waitFor("message", () -> error.getText().length() > 0);
        assertEquals("Incorrect OTP. Please try again.", error.getText().toString());
        assertEquals(R.id.createCustomerOtpFragment, destination(signUp));

        // The correct code then passes and moves on to the address step.
        field(screen, "Verification code").setText(otp);
        view(signUp, R.id.btn_verify).performClick();
        waitFor("address step", () -> destination(signUp) == R.id.createCustomerAddress);
    }

    @Test
    public void theServerKeepsTheCustomerAndRefusesItsCellNumberOrIdAgain() throws Exception {
        // A CreateCustomerViewModel built without an activity is enough for sign-ups that only go
        // through the view model.
        CreateCustomerViewModel viewModel = new CreateCustomerViewModel();
        assertTrue(signUp(viewModel, "0821234567", "MW1234567") instanceof ResourceState.Success);
        // The same cell with a new ID, then a new cell with the same ID, are each refused with the
        // server's message. A new cell with a new ID then succeeds, so the refusals came from the
        // repeated values.
        for (String[] again : new String[][]{{"0821234567", "MW7654321"}, {"0837654321", "MW1234567"}}) {
            ResourceState.Error refused = (ResourceState.Error) signUp(new CreateCustomerViewModel(), again[0], again[1]);
            assertEquals("An account with this cell number or ID number already exists.",
                    refused.getParsedErrorBody().resolveResponseDetail());
        }
        assertTrue(signUp(new CreateCustomerViewModel(), "0837654321", "MW7654321") instanceof ResourceState.Success);
    }

    /** The light sign-up of one customer through the view model: OTP sent and checked, customer created. */
    private ResourceState<?> signUp(CreateCustomerViewModel viewModel, String cell, String idNumber) throws Exception {
        SignUpModel model = fill(viewModel, cell, idNumber);
        answer(viewModel.getSendOtpResult(), () -> viewModel.generateOtp(cell, idNumber, "8"));
        String otp = otpFor(cell);
        // Verification must publish a Success before terms are set and createUltralight runs.
        assertTrue(answer(viewModel.getVerifyOtpResult(), () -> viewModel.verifyOtp(otp)) instanceof ResourceState.Success);
        model.isTermsAndConditionAccepted = true;
        return answer(viewModel.getUltraLightCustomerResult(), viewModel::createUltralight);
    }

    private static SignUpModel fill(CreateCustomerViewModel viewModel, String cell, String idNumber) {
        SignUpModel model = viewModel.getSignUpModel();
        model.firstName = "Thandi";
        model.lastName = "Moyo";
        model.cellPhoneNumber = cell;
        // The same passport ID type serves every sign-up made through the view model.
        model.idType = new IdType(8, "Passport ULTRA LITE", "Passport", "Passport", 0, "2017-03-24 13:47:26", 1, 0);
        model.mIdTypeValue = idNumber;
        model.streetNumber = "12";
        model.streetName = "Main Road";
        model.suburbName = "Mayfair";
        model.cityName = "Johannesburg";
        model.provinceName = "Gauteng";
        model.postalCode = "2092";
        return model;
    }

    /** The last OTP the stand-in printed for cell. */
    private String otpFor(String cell) {
        // The console can hold several OTPs for one cell; for example, 0821234567 signs up twice
        // in the duplicate test. So the loop keeps the last match, and no match fails the test.
        Matcher otp = Pattern.compile("OTP for " + cell + ": (\\d+)").matcher(host.console());
        String last = null;
        while (otp.find()) last = otp.group(1);
        assertNotNull(last);
        return last;
    }

    /** What the view model publishes on result after action. */
    private static ResourceState<?> answer(LiveData<ResourceState<Object>> result, Runnable action) throws Exception {
        AtomicReference<ResourceState<?>> answer = new AtomicReference<>();
        Observer<ResourceState<Object>> observer = answer::set;
        // observeForever delivers a value already held at once, so the LiveData must hold no
        // earlier result when action runs.
        result.observeForever(observer);
        action.run();
        waitFor("answer", () -> answer.get() != null);
        result.removeObserver(observer);
        return answer.get();
    }

    /** The view of the current screen with that id (waiting for the screen to show it). */
    private static View view(Activity activity, int id) throws Exception {
        // Requires the view to be shown, so a hidden view from another step is not returned.
        waitFor("view " + id, () -> activity.findViewById(id) != null && activity.findViewById(id).isShown());
        return activity.findViewById(id);
    }

    /** The EditText of the screen whose hint is hint (waiting for the screen to show it). */
    private static EditText field(View root, String hint) throws Exception {
        // String.valueOf turns a missing hint into "null", so fields without a hint never match a
        // real hint text.
        Match<EditText> hinted = v -> hint.equals(String.valueOf(v.getHint()));
        waitFor("field " + hint, () -> find(root, EditText.class, hinted) != null);
        return find(root, EditText.class, hinted);
    }

    /** Taps the row showing text (or the first row when text is null) in the picker dialog; returns its text. */
    private static String pick(String text) throws Exception {
        // The latest dialog may already be dismissed, so the wait is for one that is showing.
        waitFor("picker", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The first RecyclerView in the dialog is the list, found with a match that accepts any
        // view.
        RecyclerView list = find(dialog.getWindow().getDecorView(), RecyclerView.class, v -> true);
        waitFor("rows", () -> list.getChildCount() > 0);
        // Only attached rows are children, so rows further down are reached by scrolling. If no
        // attached row matches, the list scrolls one height down and is scanned again, and the
        // test fails once it cannot scroll further.
        while (true) {
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                TextView label = find(row, TextView.class, v -> text == null || text.equals(v.getText().toString()));
                if (label != null) {
                    row.performClick();
                    ShadowLooper.idleMainLooper();
                    // Tapping a row must also close the picker.
                    assertTrue(!dialog.isShowing());
                    return label.getText().toString();
                }
            }
            if (!list.canScrollVertically(1)) fail("no row " + text);
            list.scrollBy(0, list.getHeight()); // as a user scrolls down the list
            ShadowLooper.idleMainLooper();
        }
    }

    private interface Match<T> {
        boolean test(T view);
    }

    /**
     * Searches depth-first, testing the view before its children. Only shown views can match, so a
     * hidden subtree yields nothing.
     */
    private static <T extends View> T find(View view, Class<T> type, Match<T> match) {
        if (type.isInstance(view) && view.isShown() && match.test(type.cast(view))) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type, match);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static int destination(CreateCustomerActivity signUp) {
        // Reads the current destination id of the nav host in pre_create_container, to show which
        // step the flow is on.
        return Navigation.findNavController(signUp, R.id.pre_create_container).getCurrentDestination().getId();
    }
}
