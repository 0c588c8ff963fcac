/*
 * Stand-in for Google's CameraView (com.google.android.cameraview), which no registry here serves.
 * It is a device, so this one is plain: it "opens" when started and hands back a placeholder
 * picture (a small grey JPEG) when a picture is taken. Only the members the app calls.
 */
package com.google.android.cameraview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

public class CameraView extends FrameLayout {

    public static final int FACING_BACK = 0;
    public static final int FACING_FRONT = 1;
    public static final int FLASH_OFF = 0;
    public static final int FLASH_TORCH = 3;

    public abstract static class Callback {
        public void onCameraOpened(CameraView cameraView) {
        }

        public void onCameraClosed(CameraView cameraView) {
        }

        public void onPictureTaken(CameraView cameraView, byte[] data) {
        }
    }

    private final List<Callback> callbacks = new ArrayList<>();
    private boolean opened;
    private int facing = FACING_BACK;
    private int flash = FLASH_OFF;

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
        opened = false;
        for (Callback c : callbacks) c.onCameraClosed(this);
    }

    public boolean isCameraOpened() {
        return opened;
    }

    public void takePicture() {
        Bitmap picture = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.GRAY);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        picture.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        for (Callback c : callbacks) c.onPictureTaken(this, jpeg.toByteArray());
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

    public void setAutoFocus(boolean autoFocus) {
    }
}
