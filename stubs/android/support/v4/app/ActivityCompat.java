// Stand-in for the support-library ActivityCompat that arouter-api 1.5.2 calls (_ARouter.startActivity); hands on to AndroidX.
package android.support.v4.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

public class ActivityCompat {

    /**
     * The support class inherited this one from ContextCompat; arouter-api calls it with its
     * Context (Activity or Application).
     */
    public static void startActivity(@NonNull Context context, @NonNull Intent intent, @Nullable Bundle options) {
        ContextCompat.startActivity(context, intent, options);
    }

    public static void startActivityForResult(@NonNull Activity activity, @NonNull Intent intent, int requestCode,
                                              @Nullable Bundle options) {
        androidx.core.app.ActivityCompat.startActivityForResult(activity, intent, requestCode, options);
    }
}
