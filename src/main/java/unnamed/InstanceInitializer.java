/*
 * Zero-argument lambda whose invoke creates a new DeviceLogin; DeviceLogin's lazy holder uses the
 * shared INSTANCE as its factory.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class InstanceInitializer extends Lambda<DeviceLogin> implements ThunkFunction<DeviceLogin> {
    public static final InstanceInitializer INSTANCE =
            new InstanceInitializer();

    public InstanceInitializer() {
        super(0);
    }

    @Override
    public final DeviceLogin invoke() {
        return new DeviceLogin();
    }
}
