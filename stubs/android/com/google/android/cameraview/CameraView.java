/*
 * Stand-in for CameraView of Google's cameraview sample library (com.google.android.cameraview),
 * which no registry here serves. A camera is a device: this plain view opens no camera; start()
 * reports it opened, and takePicture() hands back a placeholder picture (a plain grey JPEG) to the
 * callbacks on the main thread, as the library does. Only the members the app calls.
 */
package com.google.android.cameraview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

public class CameraView extends FrameLayout {

    public static final int FACING_BACK = 0;
    public static final int FACING_FRONT = 1;
    public static final int FLASH_OFF = 0;
    public static final int FLASH_TORCH = 2;

    /** What the camera reports; each method does nothing unless overridden. */
    public abstract static class Callback {
        public void onCameraOpened(CameraView cameraView) {
        }

        public void onCameraClosed(CameraView cameraView) {
        }

        public void onPictureTaken(CameraView cameraView, byte[] data) {
        }
    }

    private final List<Callback> callbacks = new ArrayList<>();
    private final Handler mainThread = new Handler(Looper.getMainLooper());
    private boolean opened;
    private int facing = FACING_BACK;
    private int flash = FLASH_OFF;

    public CameraView(Context context) {
        this(context, null);
    }

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
    }

    public void addCallback(Callback callback) {
        callbacks.add(callback);
    }

    public void start() {
        opened = true;
        for (Callback c : callbacks) c.onCameraOpened(this);
    }

    public void stop() {
        if (!opened) return;
        opened = false;
        for (Callback c : callbacks) c.onCameraClosed(this);
    }

    public boolean isCameraOpened() {
        return opened;
    }

    /** The placeholder picture: 640x480, grey, as JPEG bytes. */
    public void takePicture() {
        Bitmap picture = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.GRAY);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        picture.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        picture.recycle();
        byte[] data = jpeg.toByteArray();
        mainThread.post(() -> {
            for (Callback c : callbacks) c.onPictureTaken(this, data);
        });
    }

    public void setFacing(int facing) {
        this.facing = facing;
    }

    public int getFacing() {
        return facing;
    }

    public void setFlash(int flash) {
        this.flash = flash;
    }

    public int getFlash() {
        return flash;
    }

    /** A placeholder picture has nothing to focus on. */
    public void setAutoFocus(boolean autoFocus) {
    }
}
