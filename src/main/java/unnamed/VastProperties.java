/*
 * Holds immutable video ad playback settings and serializes them to JSON.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class VastProperties {
    public final boolean skippable;
    public final Float skipOffset;
    public final boolean autoPlay;
    public final Position position;

    public VastProperties(boolean skippable, Float skipOffset, boolean autoPlay, Position position)
    {
        this.skippable = skippable;
        this.skipOffset = skipOffset;
        this.autoPlay = autoPlay;
        this.position = position;
    }

    /**
     * Non-skippable properties carry no skip offset, and position is checked for null before
     * construction.
     */
    public static VastProperties createNonSkippable(boolean autoPlay, Position position)
    {
        Preconditions.checkNotNull(position, "Position is null");
        return new VastProperties(false, null, autoPlay, position);
    }

    public JSONObject toJson()
    {
        JSONObject json = new JSONObject();
        try {
            json.put("skippable", skippable);
            // skipOffset is written only for skippable ads, so the null offset from
            // createNonSkippable never reaches the JSON.
            if (skippable) {
                json.put("skipOffset", skipOffset);
            }
            json.put("autoPlay", autoPlay);
            json.put("position", position);
        } catch (JSONException e) {
            OmidLogger.logError("VastProperties: JSON error", e);
        }

        return json;
    }
}
