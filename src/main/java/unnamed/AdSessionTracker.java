/*
 * Wraps an ad session so it can be ended or sent VAST properties, with Preconditions checks
 * guarding the session state before each call. create casts the given session, requires it not yet
 * started, and registers the new tracker as the session publisher's listener. finish starts the
 * session first if needed, then ends it.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class AdSessionTracker {
   public final AdSessionSource adSession;

   public AdSessionTracker(AdSessionSource adSession) {
      this.adSession = adSession;
   }

   public void finish() {
      AdSessionSource session = this.adSession;
      Preconditions.checkNotNull(session);
      Preconditions.checkNotFinished(session);
      // A start that throws is swallowed; if the session is still not started afterwards, end is
      // skipped.
      if (!session.isStarted()) {
         try {
            session.start();
         } catch (Exception e) {
            // a failed start is ignored, the session is checked again below
         }
      }

      if (session.isStarted()) {
         session.end();
      }

   }

   public void sendVastProperties(@NonNull VastProperties vastProperties) {
      Preconditions.checkNotNull(vastProperties, "VastProperties is null");
      AdSessionSource session = this.adSession;
      Preconditions.checkStarted(session);
      Preconditions.checkNotFinished(session);
      session.publishVastProperties(vastProperties.toJson());
   }

   public static AdSessionTracker create(AdSessionBase adSession) {
      AdSessionSource source = (AdSessionSource) adSession;
      Preconditions.checkNotNull(adSession, "AdSession is null");
      Preconditions.checkNotStarted(source);
      Preconditions.checkNotNull(source);
      AdSessionTracker tracker = new AdSessionTracker(source);
      source.getPublisher().setSessionListener(tracker);
      return tracker;
   }
}
