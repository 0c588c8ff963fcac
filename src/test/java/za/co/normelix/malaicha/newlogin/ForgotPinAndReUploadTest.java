/*
 * Tests two flows reached from the login activity: the forgot-PIN form, with its ID-type picker
 * and per-type ID number rules, and the re-upload of sign-up documents. Re-upload is tested both
 * from the screen's camera slots and from ReUploadCustomerService working over stored rows. Before
 * each test, Room's AppDatabase singleton is cleared by reflection so that it reopens against this
 * test's application, and every database read or write goes through offMainThread. Results are
 * checked in the database, toasts, notifications, preferences and the host's console text, which
 * is also where the reset PIN is parsed from. BitmapFactory.decodeResource is shadowed to return
 * null for missing resources.
 */
package za.co.normelix.malaicha.newlogin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;
import static za.co.normelix.malaicha.StandInHost.destination;
import static za.co.normelix.malaicha.StandInHost.waitFor;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.navigation.fragment.NavHostFragment;


import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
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
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import za.co.normelix.malaicha.R;
import za.co.normelix.malaicha.StandInHost;
import za.co.normelix.malaicha.db.AppDatabase;
import za.co.normelix.malaicha.db.dao.ReUploadImageDao;
import za.co.normelix.malaicha.db.model.upload.ReUploadImage;
import za.co.normelix.malaicha.db.model.upload.UploadImageNew;
import za.co.normelix.malaicha.newlogin.ui.idtypes.IdTypeUtilsKt;
import za.co.normelix.malaicha.picker.CustomCameraActivity;
import za.co.normelix.malaicha.service.ReUploadCustomerService;
import za.co.normelix.malaicha.utilities.MalaichaPreferences;

/** Forgot PIN and the re-upload of documents, both reached from the log-in screen. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ForgotPinAndReUploadTest.AndroidsDecodeResource.class)
public class ForgotPinAndReUploadTest {

    /**
     * Android's BitmapFactory.decodeResource answers null for a resource it cannot open (as the
     * notifications' large icon is); Robolectric's throws.
     */
    @Implements(BitmapFactory.class)
    public static class AndroidsDecodeResource extends ShadowBitmapFactory {
        /**
         * This delegates to Robolectric's shadow and turns its NotFoundException into null; every
         * other result or exception passes through unchanged.
         */
        @Implementation
        protected static Bitmap decodeResource(Resources res, int id, BitmapFactory.Options options) {
            try {
                return ShadowBitmapFactory.decodeResource(res, id, options);
            } catch (Resources.NotFoundException e) {
                return null;
            }
        }
    }

    /**
     * The HG id shared by the seeded preferences and rows; the refused-upload test uses a
     * different id.
     */
    private static final String HG_ID = "HG100001";

    /**
     * Set in startHost before each test, for the helpers and assertions that need a Context.
     */
    private Application app;
    @Rule
    public final StandInHost host = new StandInHost();

    @Before
    public void startHost() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // The one database instance may be another test's (another application's files).
        Field database = AppDatabase.class.getDeclaredField("instance");
        database.setAccessible(true);
        // With the static field set to null, the next AppDatabase.getInstance(app) has to build a
        // new instance.
        database.set(null, null);
    }

    // ---- forgot PIN ----

    @Test
    public void forgotPinFromTheLoginScreenResetsThePinAndTheNewOneLogsIn() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The forgot-PIN link navigates inside the login activity's own nav graph, and destination
        // reads the id of the current destination.
        login.findViewById(R.id.textViewForgetPin).performClick();
        waitFor("forgot PIN", () -> destination(login) == R.id.forgotPinFragment);

        // This RSA ID number is the same one that theIdNumberRulesOfEachIdType accepts.
        fillInForgotPin(login, "RSA ID", "8001015009087");
        waitFor("success", () -> login.findViewById(R.id.text_view_success) != null);
        assertEquals(R.id.successFragment, destination(login));
        assertEquals("Your PIN has been reset. Your new PIN has been sent to your cellphone.",
                text(login, R.id.text_view_success));

        login.findViewById(R.id.btn_Ok).performClick();
        waitFor("log in", () -> login.findViewById(R.id.btn_login) != null);
        // The reset PIN is only visible in the host's console text; the pattern captures exactly
        // five digits after the seed number.
        Matcher pin = Pattern.compile("New PIN for 27820000001: (\\d{5})").matcher(host.console());
        assertTrue(pin.find());
        ((EditText) login.findViewById(R.id.editMsisdn)).setText("27820000001");
        ((EditText) login.findViewById(R.id.editPIN)).setText(pin.group(1));
        // Logging in with the captured PIN must reach the OTP screen, the same step a normal login
        // reaches.
        login.findViewById(R.id.btn_login).performClick();
        waitFor("OTP screen", () -> destination(login) == R.id.verifyOtpFragment);
    }

    @Test
    public void aBadIdNumberIsRejectedAndAnUnknownOneShowsTheFailureScreen() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.textViewForgetPin).performClick();
        waitFor("forgot PIN", () -> destination(login) == R.id.forgotPinFragment);

        // This number differs from the valid one only in its last digit, so validation fails
        // locally: a toast appears, the form stays and the console shows no reset request.
        fillInForgotPin(login, "RSA ID", "8001015009088");
        assertEquals(login.getString(R.string.invalid_rsa_id), ShadowToast.getTextOfLatestToast());
        assertEquals(R.id.forgotPinFragment, destination(login));
        assertFalse(host.console().contains("/SARB/v4/resetpin"));

        // A well-formed passport number reaches the server; with no matching customer, it lands on
        // unSuccessFragment, whose message uses the same text view id as the success screen.
        fillInForgotPin(login, "Foreign passport", "ZA100200");
        waitFor("failure", () -> login.findViewById(R.id.text_view_success) != null);
        assertEquals(R.id.unSuccessFragment, destination(login));
        assertEquals("No customer is registered with this ID document.", text(login, R.id.text_view_success));
        // OK on the failure screen leads back to the form, which the reset button's presence
        // confirms.
        login.findViewById(R.id.btn_Ok).performClick();
        waitFor("form again", () -> login.findViewById(R.id.btn_reset_pin) != null);
    }

    @Test
    public void theIdNumberRulesOfEachIdType() {
        // Each check goes through validateField with the application as Context; assertInvalid
        // also matches the toast it raises.
        Context context = app;
        // RSA ID: a date, then the check digit
        assertTrue(IdTypeUtilsKt.validateField(context, "RSA ID", "8001015009087"));
        // Only the last digit differs from the accepted number.
        assertInvalid("RSA ID", "8001015009080", R.string.invalid_rsa_id);
        // The month part is 13, so the date check fails even though the check digit is unchanged.
        assertInvalid("RSA ID", "8013015009087", R.string.invalid_rsa_id);
        // passport: 4 to 9 letters or digits
        assertTrue(IdTypeUtilsKt.validateField(context, "foreign PASSPORT", "AB1234567"));
        assertInvalid("Foreign passport", "AB1", R.string.invalid_passport_no);
        // Ten characters, one more than the passport limit.
        assertInvalid("Foreign passport", "AB12345678", R.string.invalid_passport_no);
        // A hyphen is outside the letters and digits that passports allow.
        assertInvalid("Foreign passport", "AB-1234", R.string.invalid_passport_no);
        // asylum: 6 to 20 letters or digits, with one kind of separator
        assertTrue(IdTypeUtilsKt.validateField(context, "Asylum/Refugee ID", "DBN/000123/20"));
        // Five characters, below the asylum minimum of six.
        assertInvalid("Asylum/Refugee ID", "DBN12", R.string.invalid_asylum_no);
        // Mixing a slash and a backslash breaks the one-kind-of-separator rule.
        assertInvalid("Asylum/Refugee ID", "DBN/0001\\23", R.string.invalid_asylum_no);
        // other ID: 1 to 20 letters or digits
        assertTrue(IdTypeUtilsKt.validateField(context, "Other ID", "X"));
        // Twenty-one characters, one more than the limit for other IDs.
        assertInvalid("Other ID", "ABCDEFGHIJ01234567890", R.string.invalid_id_type);
        // the request's idType: the list position, except "Other ID"
        assertEquals(0, IdTypeUtilsKt.indexOfIdType("rsa id"));
        assertEquals(6, IdTypeUtilsKt.indexOfIdType("Other ID"));
    }

    // ---- re-upload ----

    @Test
    public void theReUploadScreenSendsEveryPhotoAndMarksTheRowsUploaded() throws Exception {
        // With the HG id in preferences and an UploadImageNew row for it, the login activity opens
        // on the re-upload screen. CAMERA is granted up front so the camera shows no permission
        // dialog.
        storedCustomerWithPendingDocuments();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        waitFor("re-upload screen", () -> login.findViewById(R.id.image_photo_one) != null);

        // Slots one and two take document photos, while slot five is the selfie, which must reach
        // the camera as is_Selfie true.
        takePhoto(login, R.id.image_photo_one, false);
        takePhoto(login, R.id.image_photo_two, false);
        takePhoto(login, R.id.image_photo_five, true);
        login.findViewById(R.id.fragment_reupload_btn_submit).performClick();

        // Submitting returns to loginFragment, and all three photos must then be stored with
        // upload status 3.
        waitFor("log in", () -> destination(login) == R.id.loginFragment);
        assertEquals("Re-upload image completed", ShadowToast.getTextOfLatestToast());
        List<ReUploadImage> uploaded = offMainThread(() -> database().getByUploadStatusAndHgId(3, HG_ID));
        assertEquals(3, uploaded.size());
        // For each uploaded row, the console must show a document line with its id, the HG id and
        // the photo's file name.
        for (ReUploadImage image : uploaded) {
            assertTrue(host.console().contains("Document " + image.id + " of " + HG_ID + ": "
                    + new File(image.imageUri).getName()));
        }
        assertEquals(8, new MalaichaPreferences(app).getHelloStatus());
    }

    @Test
    public void storedPhotosAreUploadedByTheBackgroundService() throws Exception {
        // Two pending photos, an ID and a selfie, are stored for the same customer before the
        // login activity starts.
        storedCustomerWithPendingDocuments();
        storePendingPhoto(HG_ID, "_ID");
        storePendingPhoto(HG_ID, "_SELFIE");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();

        // The login activity starts ReUploadCustomerService, which Robolectric only records, then
        // goes on to the login fragment.
        waitFor("the service", () -> shadowOf(app).peekNextStartedService() != null);
        assertEquals(ReUploadCustomerService.class.getName(),
                shadowOf(app).getNextStartedService().getComponent().getClassName());
        waitFor("log in", () -> destination(login) == R.id.loginFragment);

        // Since the recorded start does not run the service, it is built and created by hand here.
        Robolectric.buildService(ReUploadCustomerService.class).create();
        // Both rows must reach status 3; the query is re-run off the main thread on every check.
        waitFor("uploaded", () -> offMainThread(() -> database().getByUploadStatusAndHgId(3, HG_ID)).size() == 2);
        // The notification text is compared exactly, including its doubled space.
        waitFor("notification", () -> lastNotificationText().equals("Your document's has  been uploaded successfully"));
    }

    @Test
    public void aPhotoTheServerRefusesStaysPendingAndCountsTheTry() throws Exception {
        // This pending row belongs to an HG id other than the seeded one, and no customer is
        // stored in preferences.
        storePendingPhoto("HG999999", "_ID");

        Robolectric.buildService(ReUploadCustomerService.class).create();

        waitFor("notification", () -> lastNotificationText().equals(
                "Something went wrong while uploading,will try to upload later."));
        // The refused row keeps upload status 0, and its hitCount must read 1 after the one try.
        List<ReUploadImage> pending = offMainThread(() -> database().getByUploadStatus(0));
        assertEquals(1, pending.size());
        assertEquals(1, pending.get(0).hitCount);
    }

    @Test
    public void theCameraAsksForItsPermissionAndARefusalCancels() throws Exception {
        // The output extra names a temp file for the picture; CAMERA is not granted in this test.
        Intent request = new Intent(app, CustomCameraActivity.class)
                .putExtra("output", File.createTempFile("PNG_", "_ID.png", app.getFilesDir()).getAbsolutePath());
        CustomCameraActivity camera = Robolectric.buildActivity(CustomCameraActivity.class, request).setup().get();
        // Idling the main looper lets the permission dialog appear before it is read.
        ShadowLooper.idleMainLooper();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.camera_permission_message),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());

        // The negative button refuses the permission, so the camera must finish with
        // RESULT_CANCELED.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();

        assertTrue(camera.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(camera).getResultCode());
    }

    // ---- helpers ----

    private void fillInForgotPin(LoginActivity login, String idType, String idNumber) throws Exception {
        // The ID type is chosen on idTypesFragment by clicking the list position that getIdTypes()
        // gives the type's name.
        waitFor("the form", () -> login.findViewById(R.id.text_forgot_pin_id_type) != null);
        login.findViewById(R.id.text_forgot_pin_id_type).performClick();
        waitFor("ID types", () -> destination(login) == R.id.idTypesFragment);
        // On that screen, the primary navigation fragment's root view is the ListView itself.
        waitFor("the list", () -> currentScreen(login) instanceof ListView);
        ((ListView) currentScreen(login)).performItemClick(null, IdTypeUtilsKt.getIdTypes().indexOf(idType), 0);
        // Waits for the return to the form showing the chosen type's name.
        waitFor("ID type chosen", () -> login.findViewById(R.id.text_forgot_pin_id_type) != null
                && text(login, R.id.text_forgot_pin_id_type).equals(idType));
        ((EditText) login.findViewById(R.id.edit_forgot_pin_id_number)).setText(idNumber);
        login.findViewById(R.id.btn_reset_pin).performClick();
        // Idling after the tap runs the form's local validation, so any rejection toast can be
        // read at once.
        ShadowLooper.idleMainLooper();
    }

    private void assertInvalid(String idType, String idNumber, int message) {
        // The false result and the type's own toast are both checked, which ties each rule to its
        // message.
        assertFalse(IdTypeUtilsKt.validateField(app, idType, idNumber));
        assertEquals(app.getString(message), ShadowToast.getTextOfLatestToast());
    }

    /** The customer last signed in on this phone, whose sign-up photos never went up. */
    private void storedCustomerWithPendingDocuments() {
        // Only the preferences and a single UploadImageNew row with an empty image uri are stored.
        new MalaichaPreferences(app).setHgId(HG_ID);
        UploadImageNew image = new UploadImageNew();
        image.hg_id = HG_ID;
        image.image_uri = "";
        offMainThread(() -> {
            AppDatabase.getInstance(app).uploadImageDao().insert(image);
            return null;
        });
    }

    private void storePendingPhoto(String hgId, String kind) throws Exception {
        // Three bytes are written so that the file is not empty; the row points at its absolute
        // path with image/png types and the sign-up source string.
        File photo = File.createTempFile("PNG_", kind + ".png", app.getFilesDir());
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{1, 2, 3});
        }
        ReUploadImage row = new ReUploadImage(hgId, hgId, "image/png", "image/png", photo.getAbsolutePath(),
                "CUSTOMER_SELF_SIGN_UP", 0, 0, 1);
        offMainThread(() -> {
            database().insert(row);
            return null;
        });
    }

    /**
     * Every call goes through getInstance(app), so it uses the instance rebuilt after startHost's
     * reset.
     */
    private ReUploadImageDao database() {
        return AppDatabase.getInstance(app).reUploadImageDao();
    }

    /** Room refuses the main thread. */
    private static <T> T offMainThread(Callable<T> work) {
        try {
            // Each call submits to its own single-thread executor, and get() blocks until the work
            // is done; any failure becomes an AssertionError.
            return Executors.newSingleThreadExecutor().submit(work).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Takes a photo with the in-app camera from a slot of the re-upload screen. */
    private void takePhoto(LoginActivity login, int slot, boolean selfie) throws Exception {
        ImageView slotView = login.findViewById(slot);
        // The slot's placeholder drawable is kept so that a different drawable object marks the
        // photo's arrival.
        Drawable empty = slotView.getDrawable();
        slotView.performClick();
        // The tap must start CustomCameraActivity, and that same intent is used both to launch the
        // camera and to deliver its result.
        Intent request = shadowOf(login).getNextStartedActivity();
        assertEquals(CustomCameraActivity.class.getName(), request.getComponent().getClassName());
        assertEquals(selfie, request.getBooleanExtra("is_Selfie", false));
        CustomCameraActivity camera = Robolectric.buildActivity(CustomCameraActivity.class, request).setup().get();
        // The camera's prompt must follow the selfie flag, a face prompt for the selfie and a
        // document prompt otherwise.
        assertEquals(login.getString(selfie ? R.string.take_a_photo_of_your_entire_face
                : R.string.take_a_photo_of_your_entire_document), text(camera, R.id.fragment_custom_camera_tv));
        // Capturing must finish the camera with RESULT_OK after writing a non-empty file at the
        // output path.
        camera.findViewById(R.id.fragment_customm_camewra_iv_capture_camera).performClick();
        waitFor("picture", camera::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(camera).getResultCode());
        Intent result = shadowOf(camera).getResultIntent();
        assertTrue(new File(request.getStringExtra("output")).length() > 0);
        // The result is handed back to the login activity, as the system would do once the camera
        // finishes.
        shadowOf(login).receiveResult(request, Activity.RESULT_OK, result);
        waitFor("the photo in its slot", () -> slotView.getDrawable() != empty);
    }

    private String lastNotificationText() {
        // The newest posted notification's text is returned, or "" when none has been posted.
        // String.valueOf turns a missing text into "null", so waits compare strings without null
        // checks.
        List<Notification> all = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications();
        return all.isEmpty() ? "" : String.valueOf(all.get(all.size() - 1).extras.getCharSequence(Notification.EXTRA_TEXT));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static View currentScreen(LoginActivity login) {
        // The visible screen is the nav host's primary navigation fragment, and its root view is
        // returned.
        NavHostFragment host = (NavHostFragment) login.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment().getView();
    }
}
