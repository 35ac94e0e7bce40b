package unnamed;

/**
 * Told the device volume, as a fraction from 0 to 1, whenever it changes.
 */
public interface VolumeListener {
    void onVolumeChanged(float volume);
}
