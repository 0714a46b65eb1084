/*
 * Sensor listener that tells its ShakeListener about a shake when the acceleration magnitude
 * exceeds 2.3 times Earth gravity. Both callbacks run inside CrashGuard: they do nothing once this
 * object is marked as crashing, and any throwable goes to CrashGuard.
 */
package unnamed;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public final class ShakeDetector implements SensorEventListener {
    /**
     * No shake is reported while this is null.
     */
    public ShakeListener listener;

    @Override
    public final void onAccuracyChanged(final Sensor sensor, final int n) {
        if (CrashGuard.crashingObjects.contains(this)) {
            return;
        }
        try {
            sensor.getClass();
        }
        catch (final Throwable t) {
            CrashGuard.handleThrowable(this, t);
        }
    }

    @Override
    public final void onSensorChanged(final SensorEvent sensorEvent) {
        if (CrashGuard.crashingObjects.contains(this)) {
            return;
        }
        try {
            sensorEvent.getClass();
            final ShakeListener listener = this.listener;
            if (listener != null) {
                final float[] values = sensorEvent.values;
                final float n = values[0];
                final float n2 = values[1];
                final float n3 = values[2];
                final float n4 = SensorManager.GRAVITY_EARTH;
                // Dividing each axis by Earth gravity (about 9.81) puts the magnitude in g; e.g.
                // (0, 0, 9.81) gives 1.0 and no shake, while (20, 10, 9.81) gives about 2.49 and
                // fires onShake.
                final double x = n / n4;
                final double y = n2 / n4;
                final double z = n3 / n4;
                if (Math.sqrt(z * z + (y * y + x * x)) > 2.3) {
                    listener.onShake();
                }
            }
        }
        catch (final Throwable t) {
            CrashGuard.handleThrowable(this, t);
        }
    }
}
