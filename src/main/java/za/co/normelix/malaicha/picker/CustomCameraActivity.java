/*
 * Captures one photo with a camera view and writes its bytes to the path taken from the launching
 * intent's "output" extra, then returns that URI as the result. The caller must supply "output" as
 * a string, or onCreate throws. An optional "is_Selfie" boolean picks the front camera and the
 * prompt text. The picture callback hands the bytes to a lazily created background handler, which
 * writes the file and then passes success or failure to setResultAndFinish through the same
 * handler's handleMessage. The camera starts in onResume only when permission is held and stops in
 * onPause.
 */
package za.co.normelix.malaicha.picker;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.cameraview.CameraView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import za.co.normelix.malaicha.R;
import za.co.normelix.malaicha.utilities.CallPhonePermissionDialogFragment;
import za.co.normelix.malaicha.utilities.CameraPermissionsDialogFragment;
import za.co.normelix.malaicha.utilities.PermissionUtils;

/**
 * Custom Camera Activity to capture images with custom layout and functionality
 */
public class CustomCameraActivity extends AppCompatActivity implements CameraPermissionsDialogFragment.CameraPermissionCallback {
    private CameraView cameraView;
    private Handler backgroundHandler;
    /**
     * Set before takePicture and cleared after the write, so a second tap cannot start an
     * overlapping capture.
     */
    private boolean isCapturing = false;
    private Uri outputUri;
    private CameraView.Callback cameraListener = new CameraView.Callback() {
        @Override
        public void onCameraOpened(CameraView cameraView) {

        }

        @Override
        public void onCameraClosed(CameraView cameraView) {
        }

        @Override
        public void onPictureTaken(CameraView cameraView, final byte[] data) {
            // The file write runs on the background thread instead of the UI thread.
            final Handler handler = getBackgroundHandler();
            handler.post(new Runnable() {
                @Override
                public void run() {
                    File file = new File(outputUri.getPath());
                    OutputStream os = null;
                    try {
                        os = new FileOutputStream(file);
                        os.write(data);
                        os.close();
                        Message message = new Message();
                        message.what = 1;
                        // dispatchMessage calls handleMessage right away on this background thread
                        // rather than queueing it, with what 1 meaning the write succeeded.
                        handler.dispatchMessage(message);
                    } catch (IOException e) {
                        Log.w("CustomCameraActivity", "Cannot write to " + file, e);
                        Message message = new Message();
                        // A failed write reports what 0, which leads to RESULT_CANCELED.
                        message.what = 0;
                        handler.dispatchMessage(message);
                    }
                    finally {
                        if (os != null) {
                            try {
                                os.close();
                            } catch (IOException e) {
                                // Ignore
                            }
                        }
                        // Cleared after either outcome so the capture button becomes usable again.
                        isCapturing = false;
                    }
                }
            });
        }
    };

    /**
     * Creates one HandlerThread on first use and reuses it for every later capture; onDestroy
     * stops its looper.
     */
    private Handler getBackgroundHandler()
    {
        if (this.backgroundHandler == null)
        {
            HandlerThread handlerThread = new HandlerThread("background");
            handlerThread.start();
            this.backgroundHandler = new Handler(handlerThread.getLooper())
            {
                @Override
                public void handleMessage(Message msg)
                {
                    super.handleMessage(msg);
                    // what == 1 means the picture was written to the output file
                    CustomCameraActivity.this.setResultAndFinish(msg.what == 1);
                }
            };
        }
        return this.backgroundHandler;
    }

    /**
     * On success, outputUri goes back under the "output" extra with RESULT_OK. On failure, an
     * empty intent goes back with RESULT_CANCELED. The activity finishes in both cases.
     */
    public void setResultAndFinish(boolean success) {
        Intent intent = new Intent();
        if (success)
        {
            intent.putExtra("output", this.outputUri);
            setResult(RESULT_OK, intent);
        }
        else
        {
            setResult(RESULT_CANCELED, intent);
        }
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_camera);
        cameraView = findViewById(R.id.camera);
        cameraView.setAutoFocus(true);
        cameraView.setFlash(CameraView.FLASH_OFF);
        if (cameraView != null) {
            cameraView.addCallback(this.cameraListener);
        }
        // Throws when the extra is absent or is not stored as a string.
        if(getIntent().getStringExtra("output")==null||!getIntent().hasExtra("output"))
        {
            throw new NullPointerException("Image path is null");
        }
        // Without "is_Selfie", the camera view keeps its default facing.
        if(getIntent().hasExtra("is_Selfie"))
        {
            if(getIntent().getBooleanExtra("is_Selfie",false))
            {
                cameraView.setFacing(CameraView.FACING_FRONT);
            }
            else cameraView.setFacing(CameraView.FACING_BACK);
        }
        outputUri = Uri.parse(getIntent().getStringExtra("output"));
        findViewById(R.id.fragment_customm_camewra_iv_capture_camera).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Capture starts only while the camera is open and no other capture is in
                // progress.
                if (cameraView.isCameraOpened() && !isCapturing) {
                    isCapturing = true;
                    cameraView.takePicture();
                }
            }
        });
        findViewById(R.id.fragment_customm_camera_iv_flip_camera).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int facing = cameraView.getFacing();
                // Toggles between front and back cameras, and autofocus is enabled again after the
                // switch.
                cameraView.setFacing(facing == CameraView.FACING_FRONT ?
                        CameraView.FACING_BACK : CameraView.FACING_FRONT);
                cameraView.setAutoFocus(true);
            }
        });
        findViewById(R.id.fragment_customm_camera_iv_flash).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flash alternates between OFF and TORCH. While the torch is on, the
                // outline_flash_off icon is shown.
                if (cameraView.getFlash() == CameraView.FLASH_OFF) {
                    cameraView.setFlash(CameraView.FLASH_TORCH);
                    cameraView.setAutoFocus(true);
                    ((ImageView) findViewById(R.id.fragment_customm_camera_iv_flash)).setImageResource(R.drawable.outline_flash_off);
                }else{
                    cameraView.setFlash(CameraView.FLASH_OFF);
                    cameraView.setAutoFocus(true);
                    ((ImageView) findViewById(R.id.fragment_customm_camera_iv_flash)).setImageResource(R.drawable.outline_flash_on);
                }
            }
        });
        if (getIntent().hasExtra("is_Selfie") && getIntent().getBooleanExtra("is_Selfie", false)) {
            ((TextView)findViewById(R.id.fragment_custom_camera_tv)).setText(getString(R.string.take_a_photo_of_your_entire_face));
        }
        else {
            ((TextView)findViewById(R.id.fragment_custom_camera_tv)).setText(getString(R.string.take_a_photo_of_your_entire_document));
        }
        // Camera start waits for permission, because onResume checks it. onCameraPermissionGranted
        // does nothing, so the camera starts at the next onResume.
        if (!PermissionUtils.hasCameraPermission(this)) {
            CameraPermissionsDialogFragment cameraPermissionsDialogFragment = CameraPermissionsDialogFragment.newInstance();
            cameraPermissionsDialogFragment.setCallback(this);
            cameraPermissionsDialogFragment.show(getSupportFragmentManager(), CallPhonePermissionDialogFragment.class.getName());
        }

    }

    @Override
    protected void onDestroy() {
        if (cameraView != null) {
            // Turning the flash off first keeps the torch from being left lit.
            cameraView.setFlash(CameraView.FLASH_OFF);
        }
        super.onDestroy();
        if (this.backgroundHandler != null)
        {
            // quitSafely, on API 18 and above, lets messages already queued run before the looper
            // stops, such as a pending file write; quit drops them.
            if (Build.VERSION.SDK_INT >= 18)
            {
                this.backgroundHandler.getLooper().quitSafely();
            }
            else
            {
                this.backgroundHandler.getLooper().quit();
            }
            this.backgroundHandler = null;
        }
    }

    @Override
    protected void onPause() {
        // Stops the camera while the activity is not in the foreground; onResume starts it again.
        cameraView.stop();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (PermissionUtils.hasCameraPermission(this)) {
            if (cameraView != null) {
                try {
                    cameraView.start();
                } catch (Exception e) {
                    // A start failure only shows a toast, and the activity stays open.
                    Toast.makeText(this, "Failed to load Camera", Toast.LENGTH_SHORT)
                            .show();
                }
            }
        }
    }


    @Override
    public void onCameraPermissionRejected() {
        // Rejecting permission ends the activity with RESULT_CANCELED.
        setResultAndFinish(false);
        finish();
    }

    @Override
    public void onCameraPermissionGranted() {

    }
}
