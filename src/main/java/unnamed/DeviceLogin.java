/*
 * LoginManager subclass with one lazily created shared instance and a settable redirect URI. The
 * static holder comes from LazyKt.lazy with InstanceInitializer, whose invoke builds a new
 * DeviceLogin; getLazyInstance returns that holder and Companion.getInstance2 unwraps it. Each
 * accessor checks CrashShieldHandler first, doing nothing (or returning null) when the class or
 * object is flagged as crashing, and hands any Throwable to handleThrowable.
 */
package unnamed;

import android.net.Uri;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import com.facebook.login.LoginManager;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

/**
 * Manages Device Login operations.
 */
public final class DeviceLogin extends LoginManager {

    public static final Companion Companion = new Companion();
    public static final ValueHolder2<DeviceLogin> instance =
            LazyKt.lazy(InstanceInitializer.INSTANCE);
    public static final ValueHolder2 getLazyInstance() {
        if (CrashShieldHandler.isObjectCrashing(DeviceLogin.class)) {
            return null;
        }

        try {
            return instance;
        } catch (Throwable th) {
            CrashShieldHandler.handleThrowable(th, DeviceLogin.class);
            return null;
        }
    }


    public final static class Companion {
        public Companion(){}

        public static final KProperty<Object>[] delegatedProperties;

        static {
            // Reflection reference to the Kotlin property 'instance', named with its getter's JVM
            // signature.
            delegatedProperties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(
                    Reflection.getOrCreateKotlinClass(DeviceLogin.Companion.class),
                    "instance",
                    "getInstance()Lcom/facebook/login/DeviceLoginManager;"))};
        }

        public final DeviceLogin getInstance2() {
            ValueHolder2 holder = DeviceLogin.getLazyInstance();
            // Null when the crash shield blocked access.
            return holder == null ? null : (DeviceLogin) holder.getValue();
        }

    }

    public Uri redirectUri;
    public final void setRedirectUri(Uri uri) {
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return;
        }

        try {
            redirectUri = uri;
        } catch (Throwable th) {
            CrashShieldHandler.handleThrowable(th, this);
        }
    }

}
