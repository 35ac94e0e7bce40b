/*
 * Moves track events onto a dedicated handler thread in two steps. dispatch posts the raw event;
 * the handler builds it with an EventBuilder, posts the built result to itself, and passes that
 * second message to an event dispatcher. Null events are dropped before posting.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

public final class TrackDispatcher {
   public final Handler handler;

   public TrackDispatcher() {
      // The thread is started before its looper is read, because getLooper waits only for the
      // looper of a started thread.
      HandlerThread handlerThread = new HandlerThread("director_thread_track");
      handlerThread.start();
      this.handler = new TrackHandler(handlerThread.getLooper());
   }

   public void dispatch(TrackEvent event) {
      if (ObjectUtils.isNotNull(event)) {
         Message message = this.handler.obtainMessage(0, event);
         message.sendToTarget();
      }

   }

   public static final class TrackHandler extends Handler {
      /**
       * Created with the handler; built events go to the EventReporter singleton.
       */
      public final EventDispatcher reporter = new EventDispatcher(EventReporter.getInstance());

      public TrackHandler(Looper looper) {
         super(looper);
      }

      // Message 0 builds the event, message 1 hands the built event to the reporter.
      @Override
      public void handleMessage(Message message) {
         // Both message kinds go through fromObject, so the built object in message 1 must convert
         // as well. A message that yields null, or has no tracker, is ignored.
         TrackEvent trackEvent = TrackEvent.fromObject(message.obj);
         if (!ObjectUtils.isNull(trackEvent)) {
            TrackerContext tracker = trackEvent.getTrackEventType();
            if (!ObjectUtils.isNull(tracker)) {
               switch(message.what) {
               case 0:
                  Message msg = this.obtainMessage(1, (new EventBuilder(tracker.getTracker())).build(trackEvent));
                  msg.sendToTarget();
                  break;
               case 1:
                  if (ObjectUtils.isNotNull(this.reporter)) {
                     this.reporter.dispatch(trackEvent);
                  }
               }

            }
         }
      }
   }
}
