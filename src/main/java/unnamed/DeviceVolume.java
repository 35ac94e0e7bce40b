package unnamed;

/**
 * The device volume as the measurement sessions see it: getInstance gives the single instance,
 * getVolume the last volume reported (0 until one is). Each change is passed on to the active
 * sessions.
 */
public final class DeviceVolume implements VolumeListener {
    public static final DeviceVolume instance = new DeviceVolume();

    public float volume;

    public static DeviceVolume getInstance() {
        return instance;
    }

    public float getVolume() {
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
