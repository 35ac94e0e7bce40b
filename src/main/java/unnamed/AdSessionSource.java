package unnamed;

import android.view.View;

import java.util.UUID;

import org.json.JSONObject;

/**
 * One measurement session: its context, the publisher that talks to its WebView, and the ad view it measures.
 * It is registered when created, active from start() and unregistered when it ends; it can start and end once.
 */
public class AdSessionSource extends AdSessionBase {
    public final AdSessionContext context;
    public final AdSession publisher;
    public final ViewWeakRef adView;
    public final String sessionId = UUID.randomUUID().toString();
    public boolean started;
    public boolean finished;

    public AdSessionSource(AdSessionContext context, AdSession publisher, View adView) {
        this.context = context;
        this.publisher = publisher;
        this.adView = new ViewWeakRef(adView);
        ListenerRegistry.getInstance().register(this);
    }

    public void start() {
        if (started) {
            return;
        }
        started = true;
        ListenerRegistry.getInstance().activate(this);
        publisher.setVolume(DeviceVolume.getInstance().getVolume());
        publisher.startSession(this, context);
    }

    public void end() {
        if (finished) {
            return;
        }
        finished = true;
        OmidJsBridge.getInstance().finishSession(publisher.getWebView());
        ListenerRegistry.getInstance().unregister(this);
        publisher.clearWebView();
    }

    public void publishVastProperties(JSONObject vastProperties) {
        publisher.sendData(vastProperties);
    }

    public boolean isStarted() {
        return started;
    }

    public boolean isFinished() {
        return finished;
    }

    public View getAdView() {
        return adView.get();
    }

    public String getSessionId() {
        return sessionId;
    }

    public AdSession getPublisher() {
        return publisher;
    }

    public AdSessionContext getContext() {
        return context;
    }
}
