package unnamed;

/**
 * The device volume as the measurement sessions see it: OooO0Oo is the single instance, OooO0OO the last volume
 * reported (0 until one is). Each change is passed on to the active sessions.
 */
public final class lj1 implements VolumeListener {
    public static final lj1 instance = new lj1();

    public float volume;

    public static lj1 OooO0Oo() {
        return instance;
    }

    public float OooO0OO() {
        return volume;
    }

    @Override
    public void onVolumeChanged(float volume) {
        this.volume = volume;
        for (AdSessionSource session : ListenerRegistry.getInstance().getActive()) {
            session.getPublisher().setVolume(volume);
        }
    }
}
