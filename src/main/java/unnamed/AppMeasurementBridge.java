/*
 * Forwards measurement calls to a MeasurementService. Setters and event logging are wrapped in
 * task objects and enqueued without waiting. Most getters enqueue a ReceiverTask with a numeric
 * selector and then block on a BlockingResultReceiver for a bounded wait. The
 * conditional-user-property, max-user-property and user-property queries call the service directly
 * instead. generateEventId builds an id locally when no value comes back.
 */
package unnamed;

import android.os.Bundle;

import java.util.List;
import java.util.Map;
import java.util.Random;

public final class AppMeasurementBridge implements MeasurementInterface {
   public final MeasurementService service;

   public AppMeasurementBridge(MeasurementService service) {
      this.service = service;
   }

   @Override
   public final String getAppInstanceId() {
      // The enqueued ReceiverTask fills this receiver, and selector 3 picks what it reports. The
      // caller thread blocks on awaitString for up to the given timeout, so the result depends on
      // the task answering within it.
      BlockingResultReceiver receiver = new BlockingResultReceiver();
      this.service.enqueue(new ReceiverTask(this.service, receiver, 3, false));
      return receiver.awaitString(500L);
   }

   @Override
   public final String getGmpAppId() {
      BlockingResultReceiver receiver = new BlockingResultReceiver();
      this.service.enqueue(new ReceiverTask(this.service, receiver, 4, false));
      return receiver.awaitString(500L);
   }

   @Override
   public final void setConditionalUserProperties(Bundle bundle) {
      this.service.enqueue(new BundleTask(this.service, bundle, 0));
   }

   @Override
   public final void setUserId(String value) {
      this.service.enqueue(new StringTask(this.service, value, 2));
   }

   @Override
   public final void logEvent(String origin, String name, Bundle params) {
      this.service.enqueue(new EventTask(this.service, origin, name, params, true));
   }

   @Override
   public final void setCurrentScreen(String value) {
      this.service.enqueue(new StringTask(this.service, value, 1));
   }

   @Override
   public final long generateEventId() {
      BlockingResultReceiver receiver = new BlockingResultReceiver();
      this.service.enqueue(new ReceiverTask(this.service, receiver, 2, false));
      // extract pulls a Long from the returned bundle. A null result sends the method to the local
      // fallback below.
      Long eventId = (Long)BlockingResultReceiver.extract(receiver.awaitBundle(500L), Long.class);
      if (eventId == null) {
         MeasurementService service = this.service;
         // The fallback seeds Random with nanoTime XOR currentTimeMillis and adds the
         // pre-incremented eventCounter. That counter lives on the service, so every bridge
         // sharing the service advances it by one per fallback.
         long seed = System.nanoTime() ^ System.currentTimeMillis();
         return new Random(seed).nextLong() + ++service.eventCounter;
      }

      return eventId;
   }

   @Override
   public final void setUserProperty(String first, String second, Bundle bundle) {
      this.service.enqueue(new PropertyTask(this.service, first, second, bundle));
   }

   @Override
   public final List getConditionalUserProperties(String first, String second) {
      return this.service.getConditionalUserProperties(first, second);
   }

   @Override
   public final int getMaxUserProperties(String origin) {
      return this.service.getMaxUserProperties(origin);
   }

   @Override
   public final String getCurrentScreenName() {
      BlockingResultReceiver receiver = new BlockingResultReceiver();
      this.service.enqueue(new ReceiverTask(this.service, receiver, 1, false));
      // This getter passes a timeout of 50, while the other blocking getters pass 500.
      return receiver.awaitString(50L);
   }

   @Override
   public final String getCurrentScreenClass() {
      BlockingResultReceiver receiver = new BlockingResultReceiver();
      this.service.enqueue(new ReceiverTask(this.service, receiver, 0, false));
      return receiver.awaitString(500L);
   }

   @Override
   public final Map getUserProperties(String first, String second, boolean includeInternal) {
      return this.service.getUserProperties(first, second, includeInternal);
   }
}
