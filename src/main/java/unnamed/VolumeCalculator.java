package unnamed;

/**
 * Turns a stream volume into a fraction of its maximum, from 0 to 1.
 */
public class VolumeCalculator {
    public float calculate(int currentVolume, int maxVolume) {
        if (maxVolume <= 0 || currentVolume <= 0) {
            return 0.0f;
        }
        return Math.min((float) currentVolume / maxVolume, 1.0f);
    }
}
