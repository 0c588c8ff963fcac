/*
 * Reports whether the app holds READ_PHONE_STATE or CAMERA. Both checks return true below Android
 * M, where permissions are granted at install time, and otherwise compare the runtime check with
 * PERMISSION_GRANTED.
 */
package za.co.normelix.malaicha.utilities;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

public class PermissionUtils {

    public static boolean hasPhoneStatePermission(final Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }

        int result = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE);
        if (result != PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        return true;
    }

    public static boolean hasCameraPermission(final Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }

        int result = ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA);
        if (result != PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        return true;
    }
}
