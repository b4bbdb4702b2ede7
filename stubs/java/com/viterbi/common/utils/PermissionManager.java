// Stands in for com.viterbi.common's PermissionManager: answers at once when all are granted, else requests the missing
// ones through the activity's ActivityResultRegistry and answers with the user's result.
package com.viterbi.common.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import java.util.Map;

public class PermissionManager {
    private static int sRequestCount;

    public static void requestPermissions(Context activity, final PermissionListener listener, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                final ActivityResultLauncher<?>[] launcher = new ActivityResultLauncher<?>[1];
                ActivityResultLauncher<String[]> request = ((ComponentActivity) activity).getActivityResultRegistry().register(
                        "PermissionManager#" + sRequestCount++, new ActivityResultContracts.RequestMultiplePermissions(),
                        new ActivityResultCallback<Map<String, Boolean>>() {
                            @Override
                            public void onActivityResult(Map<String, Boolean> result) {
                                launcher[0].unregister();
                                listener.requestResult(!result.isEmpty() && !result.containsValue(false));
                            }
                        });
                launcher[0] = request;
                request.launch(permissions);
                return;
            }
        }
        listener.requestResult(true);
    }

    public interface PermissionListener {
        void requestResult(boolean granted);
    }
}
