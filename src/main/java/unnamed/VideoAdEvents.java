package unnamed;

import org.json.JSONObject;

/**
 * Sends video playback events on one session. Methods taking numbers check them before the session
 * check, so a bad value throws IllegalArgumentException first.
 */
public final class VideoAdEvents {
    public final j81 adSession;

    public VideoAdEvents(j81 session) {
        this.adSession = session;
    }

    /**
     * Zero is rejected along with negatives.
     */
    public final void checkDuration(float duration) {
        if (duration <= 0.0f) {
            throw new IllegalArgumentException("Invalid Media duration");
        }
    }

    /**
     * Volume is a fraction from 0 to 1 inclusive, so 1.5 or -0.1 throws.
     */
    public final void checkVolume(float volume) {
        if (volume < 0.0f || volume > 1.0f) {
            throw new IllegalArgumentException("Invalid Media volume");
        }
    }

    /**
     * The cast comes before the null check. A session of another type fails with
     * ClassCastException; null passes the cast and reaches the null message.
     */
    public static VideoAdEvents createVideoEvents(o0O0OOOo adSession) {
        j81 session = (j81) adSession;
        bj1.OooO0Oo(adSession, "AdSession is null");
        bj1.OooOO0O(session);
        bj1.OooO0oo(session);
        bj1.OooO0oO(session);
        bj1.OooOOO0(session);
        VideoAdEvents videoAdEvents = new VideoAdEvents(session);
        // The new instance is registered with the session before it is returned.
        session.OooOo0o().OooO0o0(videoAdEvents);
        return videoAdEvents;
    }

    public void adUserInteraction(gr interactionType) {
        bj1.OooO0Oo(interactionType, "InteractionType is null");
        bj1.OooO0OO(this.adSession);
        JSONObject jSONObject = new JSONObject();
        td1.OooO(jSONObject, "interactionType", interactionType);
        this.adSession.OooOo0o().OooOO0O("adUserInteraction", jSONObject);
    }

    public void bufferFinish() {
        bj1.OooO0OO(this.adSession);
        this.adSession.OooOo0o().OooO("bufferFinish");
    }

    public void bufferStart() {
        bj1.OooO0OO(this.adSession);
        this.adSession.OooOo0o().OooO("bufferStart");
    }

    public void complete() {
        bj1.OooO0OO(this.adSession);
        this.adSession.OooOo0o().OooO("complete");
    }

    public void firstQuartile() {
        bj1.OooO0OO(this.adSession);
        this.adSession.OooOo0o().OooO("firstQuartile");
    }

    public void midpoint() {
        bj1.OooO0OO(this.adSession);
        this.adSession.OooOo0o().OooO("midpoint");
    }

    public void pause() {
        bj1.OooO0OO(this.adSession);
        this.adSession.OooOo0o().OooO("pause");
    }

    public void playerStateChange(de0 playerState) {
        bj1.OooO0Oo(playerState, "PlayerState is null");
        bj1.OooO0OO(this.adSession);
        JSONObject jSONObject = new JSONObject();
        td1.OooO(jSONObject, "state", playerState);
        this.adSession.OooOo0o().OooOO0O("playerStateChange", jSONObject);
    }

    public void resume() {
        bj1.OooO0OO(this.adSession);
        this.adSession.OooOo0o().OooO("resume");
    }

    public void skipped() {
        bj1.OooO0OO(this.adSession);
        this.adSession.OooOo0o().OooO("skipped");
    }

    public void start(float duration, float mediaPlayerVolume) {
        checkDuration(duration);
        checkVolume(mediaPlayerVolume);
        bj1.OooO0OO(this.adSession);
        JSONObject jSONObject = new JSONObject();
        td1.OooO(jSONObject, "duration", duration);
        td1.OooO(jSONObject, "mediaPlayerVolume", mediaPlayerVolume);
        // deviceVolume is read at the moment of the call, not given by the caller.
        td1.OooO(jSONObject, "deviceVolume", lj1.OooO0Oo().OooO0OO());
        this.adSession.OooOo0o().OooOO0O("start", jSONObject);
    }

    public void thirdQuartile() {
        bj1.OooO0OO(this.adSession);
        this.adSession.OooOo0o().OooO("thirdQuartile");
    }

    public void volumeChange(float mediaPlayerVolume) {
        checkVolume(mediaPlayerVolume);
        bj1.OooO0OO(this.adSession);
        JSONObject jSONObject = new JSONObject();
        td1.OooO(jSONObject, "mediaPlayerVolume", mediaPlayerVolume);
        td1.OooO(jSONObject, "deviceVolume", lj1.OooO0Oo().OooO0OO());
        this.adSession.OooOo0o().OooOO0O("volumeChange", jSONObject);
    }
}
