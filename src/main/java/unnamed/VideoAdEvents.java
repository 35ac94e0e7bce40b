/*
 * Reports video playback events for one ad session by firing named events, some with a JSON
 * payload, through that session's publisher. An instance comes from createVideoEvents, which runs
 * Preconditions checks on the session and then registers the new object with the publisher through
 * setAdEvents. Each event method runs checkStartedAndNotFinished on the session before firing, and
 * the methods that take values validate them first.
 */
package unnamed;

import org.json.JSONObject;

public final class VideoAdEvents {
    public final AdSessionSource adSession;

    public VideoAdEvents(AdSessionSource session) {
        this.adSession = session;
    }

    /**
     * Accepts only a duration above zero, so 0 or -1.5 throws IllegalArgumentException.
     */
    public final void checkDuration(float duration) {
        if (duration <= 0.0f) {
            throw new IllegalArgumentException("Invalid Media duration");
        }
    }

    /**
     * Accepts volumes from 0.0 to 1.0 inclusive, so 1.0 passes and 1.2 or -0.1 throws.
     */
    public final void checkVolume(float volume) {
        if (volume < 0.0f || volume > 1.0f) {
            throw new IllegalArgumentException("Invalid Media volume");
        }
    }

    public static VideoAdEvents createVideoEvents(AdSessionBase adSession) {
        // Casting null does not throw, so a null session reaches checkNotNull below. A non-null
        // session of another type fails here with ClassCastException.
        AdSessionSource session = (AdSessionSource) adSession;
        Preconditions.checkNotNull(adSession, "AdSession is null");
        Preconditions.checkNotJavascript(session);
        Preconditions.checkNotStarted(session);
        Preconditions.checkNotFinished(session);
        Preconditions.checkNoMediaEvents(session);
        VideoAdEvents videoAdEvents = new VideoAdEvents(session);
        // Registration happens only after every check has passed, so a failed check leaves the
        // publisher untouched.
        session.getPublisher().setAdEvents(videoAdEvents);
        return videoAdEvents;
    }

    /**
     * Sends the interaction type under the key interactionType with the adUserInteraction event.
     */
    public void adUserInteraction(InteractionType interactionType) {
        Preconditions.checkNotNull(interactionType, "InteractionType is null");
        Preconditions.checkStartedAndNotFinished(this.adSession);
        JSONObject jSONObject = new JSONObject();
        JsonUtils.put(jSONObject, "interactionType", interactionType);
        this.adSession.getPublisher().fireEventWithData("adUserInteraction", jSONObject);
    }

    public void bufferFinish() {
        Preconditions.checkStartedAndNotFinished(this.adSession);
        this.adSession.getPublisher().fireEvent("bufferFinish");
    }

    public void bufferStart() {
        Preconditions.checkStartedAndNotFinished(this.adSession);
        this.adSession.getPublisher().fireEvent("bufferStart");
    }

    public void complete() {
        Preconditions.checkStartedAndNotFinished(this.adSession);
        this.adSession.getPublisher().fireEvent("complete");
    }

    public void firstQuartile() {
        Preconditions.checkStartedAndNotFinished(this.adSession);
        this.adSession.getPublisher().fireEvent("firstQuartile");
    }

    public void midpoint() {
        Preconditions.checkStartedAndNotFinished(this.adSession);
        this.adSession.getPublisher().fireEvent("midpoint");
    }

    public void pause() {
        Preconditions.checkStartedAndNotFinished(this.adSession);
        this.adSession.getPublisher().fireEvent("pause");
    }

    public void playerStateChange(PlayerState playerState) {
        Preconditions.checkNotNull(playerState, "PlayerState is null");
        Preconditions.checkStartedAndNotFinished(this.adSession);
        JSONObject jSONObject = new JSONObject();
        JsonUtils.put(jSONObject, "state", playerState);
        this.adSession.getPublisher().fireEventWithData("playerStateChange", jSONObject);
    }

    public void resume() {
        Preconditions.checkStartedAndNotFinished(this.adSession);
        this.adSession.getPublisher().fireEvent("resume");
    }

    public void skipped() {
        Preconditions.checkStartedAndNotFinished(this.adSession);
        this.adSession.getPublisher().fireEvent("skipped");
    }

    /**
     * The argument checks run before the session check, so start(0f, 0.5f) fails on the duration
     * even for a session that has not started. The payload carries duration, mediaPlayerVolume and
     * the current device volume read from DeviceVolume.
     */
    public void start(float duration, float mediaPlayerVolume) {
        checkDuration(duration);
        checkVolume(mediaPlayerVolume);
        Preconditions.checkStartedAndNotFinished(this.adSession);
        JSONObject jSONObject = new JSONObject();
        JsonUtils.put(jSONObject, "duration", duration);
        JsonUtils.put(jSONObject, "mediaPlayerVolume", mediaPlayerVolume);
        JsonUtils.put(jSONObject, "deviceVolume", DeviceVolume.getInstance().getVolume());
        this.adSession.getPublisher().fireEventWithData("start", jSONObject);
    }

    public void thirdQuartile() {
        Preconditions.checkStartedAndNotFinished(this.adSession);
        this.adSession.getPublisher().fireEvent("thirdQuartile");
    }

    /**
     * Sends the new player volume together with the current device volume read from DeviceVolume.
     */
    public void volumeChange(float mediaPlayerVolume) {
        checkVolume(mediaPlayerVolume);
        Preconditions.checkStartedAndNotFinished(this.adSession);
        JSONObject jSONObject = new JSONObject();
        JsonUtils.put(jSONObject, "mediaPlayerVolume", mediaPlayerVolume);
        JsonUtils.put(jSONObject, "deviceVolume", DeviceVolume.getInstance().getVolume());
        this.adSession.getPublisher().fireEventWithData("volumeChange", jSONObject);
    }
}
