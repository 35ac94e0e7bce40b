/*
 * Sensor listener that reports a shake when the magnitude of an event's first three values,
 * divided by standard gravity, exceeds 2.3. All three methods first ask CrashShieldHandler whether
 * this object is marked as crashing and return at once if so; any throwable is handed to it
 * instead of propagating. Until setOnShakeListener stores a listener, sensor events are ignored.
 */
package unnamed;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ShakeDetector implements SensorEventListener {
    public static final Companion EMPTY = new Companion(null);
    public OnShakeListener shakeListener;

    public interface OnShakeListener {
        void onShake();
    }

    @Override // android.hardware.SensorEventListener
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return;
        }
        try {
            // Accuracy changes do nothing beyond the null check on the sensor.
            Intrinsics.checkNotNullParameter(sensor, "sensor");
        } catch (Throwable th) {
            CrashShieldHandler.handleThrowable(th, this);
        }
    }

    @Override // android.hardware.SensorEventListener
    public void onSensorChanged(SensorEvent sensorEvent) {
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return;
        }
        try {
            Intrinsics.checkNotNullParameter(sensorEvent, "event");
            // The field is read once, so the null check and the onShake call use the same
            // listener.
            OnShakeListener onShakeListener = this.shakeListener;
            if (onShakeListener != null) {
                // An event with fewer than three values throws here, and the shield handler
                // catches it.
                float x = sensorEvent.values[0];
                float y = sensorEvent.values[1];
                float z = sensorEvent.values[2];
                // acceleration in units of standard gravity
                double gX = x / SensorManager.GRAVITY_EARTH;
                double gY = y / SensorManager.GRAVITY_EARTH;
                double gZ = z / SensorManager.GRAVITY_EARTH;
                // A device at rest (0, 0, 9.81) gives 1.0 and does not fire; (20, 10, 10) gives
                // 24.49 / 9.81, about 2.50, and fires. Every event above the threshold fires
                // again, with no cooldown.
                if (Math.sqrt((gX * gX) + (gY * gY) + (gZ * gZ)) > 2.3d) {
                    onShakeListener.onShake();
                }
            }
        } catch (Throwable th) {
            CrashShieldHandler.handleThrowable(th, this);
        }
    }

    public final void setOnShakeListener(OnShakeListener onShakeListener) {
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return;
        }
        try {
            this.shakeListener = onShakeListener;
        } catch (Throwable th) {
            CrashShieldHandler.handleThrowable(th, this);
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
