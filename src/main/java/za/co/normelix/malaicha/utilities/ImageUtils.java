/*
 * Decodes a picture from a Uri at reduced size, turns it upright by its EXIF orientation and
 * writes it back as JPEG over the file at the Uri's path; it also creates uniquely named PNG files
 * under the app's private Pictures directory. rotateAndSaveImage calls calculateInSampleSize
 * between a bounds-only decode and the real decode, so the full-size image is never loaded into
 * memory.
 */
package za.co.normelix.malaicha.utilities;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.widget.Toast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

import timber.log.Timber;

public class ImageUtils {

    /**
     * Picks a BitmapFactory sample size from the bounds in options, which a prior
     * inJustDecodeBounds decode must fill, by rounding the shorter side's ratio to the request.
     * For a 4000x3000 image asked for 1024x1024 the result is round(3000/1024) = 3. For 1500x1000
     * it is round(1000/1024) = 1, meaning no reduction. An image within the request on both sides
     * keeps 1.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int requestedWidth,
                                            int requestedHeight) {
        int imageHeight = options.outHeight;
        int imageWidth = options.outWidth;
        int inSampleSize = 1;

        if (imageHeight > requestedHeight || imageWidth > requestedWidth) {

            if (imageWidth > imageHeight) {
                inSampleSize = Math
                        .round((float) imageHeight / (float) requestedHeight);
            } else {
                inSampleSize = Math.round((float) imageWidth
                        / (float) requestedWidth);
            }
        }
        return inSampleSize;
    }

    /**
     * Creates an empty file named PNG_ plus a yyyyMMdd_HHmmss timestamp, an underscore, a
     * generated part, then imageOrPatch and .png, under filesDir/Pictures. The directory is made
     * first because createTempFile fails when its directory is missing. The timestamp uses the
     * device's default locale and time zone.
     */
    public static File createImageFile(Context context, String imageOrPatch) throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "PNG_" + timeStamp + "_";
        File file = new File(context.getFilesDir(), "Pictures");
        if (!file.exists()) {
            file.mkdir();
        }

        File storageDir = new File(context.getFilesDir(), "Pictures");
        return File.createTempFile(
                imageFileName,  /* prefix */
                imageOrPatch + ".png",         /* suffix */
                storageDir      /* directory */
        );
    }

    public static void rotateAndSaveImage(Uri uri, Context context) {
        Bitmap bitmap = null;
        Bitmap rotatedBitmap = null;
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // The first pass reads only the dimensions into options and returns no bitmap, so the
            // sample size can be chosen before any pixels are decoded.
            options.inJustDecodeBounds = true;
            options.inPreferredConfig = Bitmap.Config.RGB_565;
            try (InputStream boundsStream = context.getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(
                        boundsStream,
                        null,
                        options);
            }

            // The second pass opens a fresh stream because the first one was consumed and closed.
            // It decodes the pixels reduced by the sample size chosen for a 1024x1024 target.
            options.inSampleSize =
                    ImageUtils.calculateInSampleSize(options, 1024, 1024);
            options.inJustDecodeBounds = false;
            try (InputStream imageStream = context.getContentResolver().openInputStream(uri)) {
                bitmap = BitmapFactory.decodeStream(
                        imageStream,
                        null,
                        options);
            }

        } catch (IOException e) {
            // A failed open or read is shown to the user as a toast but does not stop the method.
            // The bitmap stays null, so nothing is written later.
            e.printStackTrace();
            Toast.makeText(context, e.toString(), Toast.LENGTH_LONG).show();
        }

        ExifInterface exif = null;
        try {
            // Orientation is read from the file-system path of the Uri. If that file cannot be
            // read, the method ends without writing anything.
            exif = new ExifInterface(uri.getPath());
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }

        int orientation = exif
                .getAttributeInt(
                        ExifInterface.TAG_ORIENTATION,
                        ExifInterface.ORIENTATION_NORMAL);
        Matrix matrix = new Matrix();
        // Every branch, including the unrotated default, copies a non-null bitmap through the
        // matrix with filtering. So rotatedBitmap is null only when decoding failed.
        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                matrix.postRotate(90);
                if (bitmap != null) {
                    rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0,
                            bitmap.getWidth(), bitmap.getHeight(),
                            matrix, true);
                }
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                matrix.postRotate(180);
                if (bitmap != null) {
                    rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0,
                            bitmap.getWidth(), bitmap.getHeight(),
                            matrix, true);
                }
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                matrix.postRotate(270);
                if (bitmap != null) {
                    rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0,
                            bitmap.getWidth(), bitmap.getHeight(),
                            matrix, true);
                }
                break;

            default:
                matrix.postRotate(0);
                if (bitmap != null) {
                    rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0,
                            bitmap.getWidth(), bitmap.getHeight(),
                            matrix, true);
                }
                break;
        }

        File file = new File(uri.getPath());
        {
            try {
                // createNewFile creates the file only when it is absent and returns false
                // otherwise; the logged flag shows which happened.
                Timber.d("New file created - " + file.createNewFile());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        if (rotatedBitmap == null) {
            return;
        }

        try {
            // Overwrites the source file with the upright image as JPEG at quality 50, buffered in
            // memory first. The stream is closed even when the write throws.
            FileOutputStream f = new FileOutputStream(file);
            try {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                if (rotatedBitmap != null) {
                    rotatedBitmap.compress(Bitmap.CompressFormat.JPEG, 50, bytes);
                    //You can get the bytes of the compressed file and then write it to the output stream
                    f.write(bytes.toByteArray());
                }
            } finally {
                f.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        // The decoded bitmap is recycled only after the rotated copy has been written.
        if (bitmap != null) {
            bitmap.recycle();
        }
    }

}
