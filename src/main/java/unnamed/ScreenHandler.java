/*
 * Base for screen handlers that keep the provider they were built with and implement create, event
 * and restore callbacks; restore receives a Bundle.
 */
package unnamed;

import android.os.Bundle;

public abstract class ScreenHandler {
    public final ScreenProvider<?> provider;

    public ScreenHandler(ScreenProvider<?> provider) {
        this.provider = provider;
    }

    public abstract void onCreate(Screen screen);

    public abstract void onEvent(Screen screen, ScreenEvent screenEvent);

    public abstract void onRestore(Screen screen, Bundle bundle);
}
