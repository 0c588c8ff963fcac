/*
 * Runs the full-profile part of the sign-up in CreateCustomerActivity under Robolectric against
 * the StandInHost rule's server. The flow is a light sign-up through the view model, the ID photo
 * and the selfie, a drawn signature, customer creation, and UploadImageService sending the queued
 * images. Each photo passes through the instruction dialog, CustomCameraActivity and the
 * confirmation screen. Navigation mixes real clicks with jumping the nav controller straight to a
 * destination. Waits go through waitFor because network and database work finish on other threads.
 * Room calls run through offMainThread, and the static AppDatabase instance is cleared before each
 * test so it is opened for this application.
 */
package za.co.normelix.malaicha.kyc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static za.co.normelix.malaicha.StandInHost.click;
import static za.co.normelix.malaicha.StandInHost.find;
import static za.co.normelix.malaicha.StandInHost.waitFor;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import za.co.normelix.malaicha.R;
import za.co.normelix.malaicha.StandInHost;
import za.co.normelix.malaicha.db.AppDatabase;
import za.co.normelix.malaicha.db.model.IdType;
import za.co.normelix.malaicha.db.model.SignUpModel;
import za.co.normelix.malaicha.db.model.upload.UploadImageNew;
import za.co.normelix.malaicha.kyc.viewmodel.CreateCustomerViewModel;
import za.co.normelix.malaicha.network.ResourceState;
import za.co.normelix.malaicha.newsplash.SplashActivity;
import za.co.normelix.malaicha.picker.CustomCameraActivity;
import za.co.normelix.malaicha.service.UploadImageService;
import za.co.normelix.malaicha.utilities.CallPhonePermissionDialogFragment;
import za.co.normelix.malaicha.utilities.MalaichaPreferences;
import za.co.normelix.malaicha.utilities.SignatureView;

/** The full profile after the light sign-up: ID photo and selfie, signature, the customer, the uploads. */
@RunWith(RobolectricTestRunner.class)
public class FullProfileTest {

    /**
     * The cell number used in the light sign-up, and expected as the stored msisdn at the end.
     */
    private static final String CELL = "0821234567";

    @Rule
    public final StandInHost host = new StandInHost();

    /**
     * The Robolectric application whose cache dir, permissions and started services the tests
     * inspect.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private CreateCustomerActivity signUp;

    @Before
    public void signUpScreen() throws Exception {
        // the one database instance may be another test's (another application's files)
        Field database = AppDatabase.class.getDeclaredField("instance");
        database.setAccessible(true);
        database.set(null, null);
        // The activity is built after the reset, so any database it opens is a new instance.
        signUp = Robolectric.buildActivity(CreateCustomerActivity.class).setup().get();
    }

    @Test
    public void fromTheProfileCreatedScreenToSuccessWithEveryImageUploaded() throws Exception {
        // the full profile's ID type, from the lookup lists the launcher syncs
        IdType refugeeId = new IdType(11, "Refugee ID", "Refugee ID", "Refugee", 1, "2022-02-01 10:00:00", 0, 1);
        offMainThread(() -> {
            AppDatabase.getInstance(app).idTypeDao().insert(Collections.singletonList(refugeeId));
            return null;
        });
        // The light sign-up runs through the view model rather than its screens, leaving the
        // activity at its first screen with a created customer.
        lightSignUp(refugeeId);
        // the camera is allowed (as after the first time asked): each photo opens it without asking
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // Jumps straight to the profile-created screen and taps the full-profile button from
        // there.
        navigate(R.id.createCustomerProfileCreated);
        view(R.id.fragment_cc_profile_created_bt_get_full).performClick();

        View next = view(R.id.fragment_create_customer_photo_bt_next);
        assertEquals("Get full profile", signUp.getSupportActionBar().getTitle().toString());
        // Next starts disabled, before either photo is kept.
        assertFalse(next.isEnabled());

        // The ID photo is taken and kept in one go. The selfie is taken, retaken once from the
        // confirmation screen, and only then kept.
        takeAndConfirm(R.id.fragment_create_customer_photo_cl_photo_container, false, "Take a photo of ID Document");
        takePhoto(R.id.fragment_create_customer_photo_cl_selfie_container, true, "Take a photo you and your ID Document");
        view(R.id.btn_retake).performClick();
        confirm(camera(true));
        view(R.id.btn_continue).performClick();
        waitFor("photo step", () -> destination() == R.id.createCustomerPhoto);
        // Returning to the photo step may have replaced the first Next view, so either that view
        // or the one found again must be enabled.
        assertTrue(next.isEnabled() || view(R.id.fragment_create_customer_photo_bt_next).isEnabled());
        view(R.id.fragment_create_customer_photo_bt_next).performClick();

        waitFor("signature step", () -> destination() == R.id.createCustomerSignature);
        sign();
        // The upload progress text is held from before the submit so its final value can be read
        // once the flow reaches success.
        TextView progress = signUp.findViewById(R.id.text_view_upload);
        view(R.id.btn_submit).performClick();

        // the customer is created, its images queued, and the service started for its HgId
        waitFor("upload service", () -> shadowOf(app).peekNextStartedService() != null);
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(UploadImageService.class.getName(), service.getComponent().getClassName());
        // The HG_ID extra keys the queued rows that the checks below look up.
        String hgId = service.getStringExtra("HG_ID");
        waitFor("created", () -> host.console().contains("POST /hellopaisaapps/public/api/customerapp/createcustomer -> 200"));
        // Three rows wait at upload status 0 for this HgId before the service runs.
        waitFor("queued images", () -> offMainThread(() -> images().getByHgIdAndUploadStatus(hgId, 0)).size() == 3);

        // Robolectric records started services without running them, so the service is built by
        // hand from the captured intent, with no flags and start id 1.
        Robolectric.buildService(UploadImageService.class, service).create().startCommand(0, 1);
        waitFor("success", () -> destination() == R.id.create_customer_kyc_success);
        // The progress text ends at 3 of 3, and all three rows must now hold status 3.
        assertEquals("Uploading Images 3 of 3", progress.getText().toString());
        List<UploadImageNew> uploaded = offMainThread(() -> images().getByHgIdAndUploadStatus(hgId, 3));
        assertEquals(3, uploaded.size());
        // Each uploaded row must appear in the server console with its id, the HgId and its file
        // name, so each file was actually sent.
        for (UploadImageNew image : uploaded) {
            assertTrue(host.console().contains("Document " + image.id + " of " + hgId + ": "
                    + new File(image.image_uri).getName()));
        }
        // After success, the sign-up cell number is stored as the msisdn in MalaichaPreferences.
        assertEquals(CELL, new MalaichaPreferences(app).getMsisdn());
    }

    @Test
    public void anUploadTheServerRefusesSendsTheCustomerBackToTheSplashScreen() throws Exception {
        // A small real file in the cache dir gives the service something to read and send; three
        // bytes are enough.
        File photo = File.createTempFile("JPEG_", "_ID.jpg", app.getCacheDir());
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{1, 2, 3});
        }
        // One pending row for HG999999, with a null image type and both flags false.
        UploadImageNew pending = new UploadImageNew("HG999999", "malaicha_android_app", "CUSTOMER_SELF_SIGN_UP",
                photo.getAbsolutePath(), null, 0, 1, 0, false, false);
        offMainThread(() -> {
            images().insert(pending);
            return null;
        });
        // Shows the signature screen and only waits for btn_submit to appear; nothing is clicked.
        navigate(R.id.createCustomerSignature);
        view(R.id.btn_submit);

        Robolectric.buildService(UploadImageService.class,
                new Intent(app, UploadImageService.class).putExtra("HG_ID", "HG999999")).create().startCommand(0, 1);

        // A refused upload restarts SplashActivity with SHOULD_SHOW_PRELOGIN false and
        // FLAG_ACTIVITY_CLEAR_TASK set. The default of true in getBooleanExtra makes a missing
        // extra fail the check.
        waitFor("splash", () -> shadowOf(signUp).peekNextStartedActivity() != null);
        Intent splash = shadowOf(signUp).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());
        assertFalse(splash.getBooleanExtra("SHOULD_SHOW_PRELOGIN", true));
        assertTrue((splash.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertEquals("Failed to upload image, Please try later", ShadowToast.getTextOfLatestToast());
        // the refused image stays queued, its try counted
        List<UploadImageNew> left = offMainThread(() -> images().getByHgIdAndUploadStatus("HG999999", 0));
        assertEquals(1, left.size());
        // Its hit_count went from 0 to 1 for the single try.
        assertEquals(1, left.get(0).hit_count);
    }

    @Test
    public void theSignaturePadClearsAndSavesWhatWasDrawn() throws Exception {
        // Jumps straight to the signature screen with no earlier step.
        navigate(R.id.createCustomerSignature);
        View submit = view(R.id.btn_submit);
        ViewGroup pad = (ViewGroup) view(R.id.layout_customer_signature);
        // The SignatureView is the pad's last child, the same view sign() draws on.
        SignatureView signature = (SignatureView) pad.getChildAt(pad.getChildCount() - 1);

        sign();
        // Drawing enables submit and clearing disables it again, and a cleared pad captures to
        // null.
        assertTrue(submit.isEnabled());
        view(R.id.btn_clear).performClick();
        assertFalse(submit.isEnabled());
        assertNull(signature.captureBitmap(pad));

        sign();
        CreateCustomerViewModel viewModel = new ViewModelProvider(signUp).get(CreateCustomerViewModel.class);
        // The save is awaited through getSignatureSaved, whose value must be true.
        assertTrue(answer(viewModel.getSignatureSaved(), () -> viewModel.saveSignature(signature.captureBitmap(pad), pad)));
        // The signature entry sits at index 5 of the view model's upload image list.
        UploadImageNew saved = viewModel.getUploadImages().get(5);
        assertTrue(saved.is_signature);
        File file = new File(saved.image_uri);
        // The file must be written in the cache dir, with a name ending in signature.jpg and a
        // non-empty body.
        assertEquals(app.getCacheDir(), file.getParentFile());
        assertTrue(file.getName().endsWith("signature.jpg") && file.length() > 0);
    }

    // ---- helpers ----

    /** The light sign-up through the activity's view model: OTP sent and checked, customer created. */
    private void lightSignUp(IdType idType) throws Exception {
        // The activity's own view model is used, so the screens shown later see the model and the
        // results filled here.
        CreateCustomerViewModel viewModel = new ViewModelProvider(signUp).get(CreateCustomerViewModel.class);
        SignUpModel model = viewModel.getSignUpModel();
        model.firstName = "Thandi";
        model.lastName = "Moyo";
        model.cellPhoneNumber = CELL;
        model.idType = idType;
        model.mIdTypeValue = "DBN000123";
        // Each step waits for its LiveData answer before the next. The OTP is read back from the
        // server through host.otp and then verified.
        answer(viewModel.getSendOtpResult(), () -> viewModel.generateOtp(CELL, model.mIdTypeValue, "11"));
        String otp = host.otp(CELL);
        answer(viewModel.getVerifyOtpResult(), () -> viewModel.verifyOtp(otp));
        model.isTermsAndConditionAccepted = true;
        // Terms are accepted on the model before createUltralight, whose published result must be
        // a Success.
        assertTrue(answer(viewModel.getUltraLightCustomerResult(), viewModel::createUltralight) instanceof ResourceState.Success);
    }

    /** Takes a photo from a container of the photo step and keeps it. */
    private void takeAndConfirm(int container, boolean selfie, String instructions) throws Exception {
        takePhoto(container, selfie, instructions);
        view(R.id.btn_continue).performClick();
        // Continue on the confirmation screen returns to the photo step, and that is awaited
        // before the next photo is taken.
        waitFor("photo step", () -> destination() == R.id.createCustomerPhoto);
    }

    /** From the photo step: the instructions (two steps), the camera, the confirmation screen. */
    private void takePhoto(int container, boolean selfie, String instructions) throws Exception {
        // Tapping a container opens the instruction dialog; the looper is drained so the dialog
        // exists before it is read.
        view(container).performClick();
        ShadowLooper.idleMainLooper();
        View content = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The instruction text differs for the ID photo and the selfie, so the wait also confirms
        // which dialog opened.
        waitFor("instructions", () -> find(content, instructions) != null);
        // Next and then Start walk the two instruction steps before the camera opens.
        click(content, "Next");
        click(content, "Start");
        confirm(camera(selfie));
    }

    /** The in-app camera the sign-up opened (no permission dialog first), its picture taken. */
    private Intent camera(boolean selfie) throws Exception {
        // The camera is started for a result, so its intent is taken from the activity-for-result
        // queue.
        waitFor("camera", () -> shadowOf(signUp).peekNextStartedActivityForResult() != null);
        Intent request = shadowOf(signUp).getNextStartedActivityForResult().intent;
        assertEquals(CustomCameraActivity.class.getName(), request.getComponent().getClassName());
        // The default of !selfie makes a missing is_Selfie extra fail the check.
        assertEquals(selfie, request.getBooleanExtra("is_Selfie", !selfie));
        // CAMERA was granted, so no permission dialog fragment may be present.
        assertNull(signUp.getSupportFragmentManager().findFragmentByTag(CallPhonePermissionDialogFragment.class.getName()));
        // The camera activity is built from the request intent so it writes to the same output
        // path.
        CustomCameraActivity camera = Robolectric.buildActivity(CustomCameraActivity.class, request).setup().get();
        camera.findViewById(R.id.fragment_customm_camewra_iv_capture_camera).performClick();
        // Capturing finishes the camera activity. Its result intent is then handed to the sign-up
        // by hand through receiveResult.
        waitFor("picture", camera::isFinishing);
        shadowOf(signUp).receiveResult(request, Activity.RESULT_OK, shadowOf(camera).getResultIntent());
        return request;
    }

    /** The confirmation screen shows the picture the camera wrote. */
    private void confirm(Intent request) throws Exception {
        // Drains 100 ms of the main looper so the result handling and navigation that
        // receiveResult queued can run.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        waitFor("confirmation", () -> destination() == R.id.phot_confirmation_fragment);
        // The output path the camera was given must hold a non-empty file, and the preview must
        // show a drawable.
        assertTrue(new File(request.getStringExtra("output")).length() > 0);
        assertTrue(((android.widget.ImageView) view(R.id.image_view_photo)).getDrawable() != null);
    }

    /** A stroke across the signature pad, as a finger draws it. */
    private void sign() throws Exception {
        ViewGroup pad = (ViewGroup) view(R.id.layout_customer_signature);
        View signature = pad.getChildAt(pad.getChildCount() - 1);
        // One gesture: down, move and up at three points, timed 10 ms apart, with each event
        // recycled after dispatch.
        long t = SystemClock.uptimeMillis();
        float[][] points = {{20, 30}, {60, 80}, {120, 90}};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < points.length; i++) {
            MotionEvent event = MotionEvent.obtain(t, t + i * 10, actions[i], points[i][0], points[i][1], 0);
            signature.dispatchTouchEvent(event);
            event.recycle();
        }
        ShadowLooper.idleMainLooper();
    }

    private void navigate(int destination) {
        Navigation.findNavController(signUp, R.id.pre_create_container).navigate(destination);
        ShadowLooper.idleMainLooper();
    }

    private int destination() {
        return Navigation.findNavController(signUp, R.id.pre_create_container).getCurrentDestination().getId();
    }

    /** The view of the current screen with that id (waiting for the screen to show it). */
    private View view(int id) throws Exception {
        // Requires the view to be shown, so views left hidden from another screen are not
        // returned.
        waitFor("view " + id, () -> signUp.findViewById(id) != null && signUp.findViewById(id).isShown());
        return signUp.findViewById(id);
    }

    private za.co.normelix.malaicha.db.dao.UploadImageDao images() {
        // Calls getInstance each time, so it follows the instance reset in the setup.
        return AppDatabase.getInstance(app).uploadImageDao();
    }

    /** What the view model publishes on result after action. */
    private static <T> T answer(LiveData<T> result, Runnable action) throws Exception {
        // observeForever needs no lifecycle owner. It also delivers a value the LiveData already
        // holds at once, so result must be empty before action runs, or that old value is
        // returned.
        AtomicReference<T> answer = new AtomicReference<>();
        Observer<T> observer = answer::set;
        result.observeForever(observer);
        action.run();
        waitFor("answer", () -> answer.get() != null);
        result.removeObserver(observer);
        return answer.get();
    }

    /** Room refuses the main thread. */
    private static <T> T offMainThread(Callable<T> work) {
        try {
            // Each call uses a new single-thread executor and blocks on get(). Any failure is
            // rethrown as an AssertionError, so callers need no checked handling.
            return Executors.newSingleThreadExecutor().submit(work).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
