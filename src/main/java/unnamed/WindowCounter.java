/*
 * Counter with two modes set by the constructor. With a stream id it tracks the total and
 * acknowledged amounts for a stream under its own lock; with no arguments it computes day or night
 * and reuses total and acknowledged for the sunset and sunrise times. update adds nonnegative
 * deltas and keeps acknowledged no greater than total.
 */
package unnamed;

public final class WindowCounter {
   public static WindowCounter instance;
   public long total;
   public long acknowledged;
   // 1 for a stream window counter, 0 for the sunrise/sunset calculator.
   public final int kind;
   public int streamId;

   public WindowCounter(int streamId) {
      this.kind = 1;
      this.streamId = streamId;
   }

   // Bits 1 and 2 of the mask replace total and acknowledged with 0.
   public static void update(WindowCounter counter, long total, long acknowledged, int mask) {
      if ((mask & 1) != 0) {
         total = 0L;
      }

      if ((mask & 2) != 0) {
         acknowledged = 0L;
      }

      // Uses the same monitor as getUnacknowledged. Example: with total 10 and acknowledged 4,
      // update(c, 5, 3, 0) gives total 15, acknowledged 7 and unacknowledged 8.
      synchronized (counter) {
         if (total < 0L) {
            throw new IllegalStateException("Check failed.");
         }
         if (acknowledged < 0L) {
            throw new IllegalStateException("Check failed.");
         }
         long newTotal = counter.total += total;
         // Both sums are stored before this comparison, so they stay applied when it throws.
         if ((counter.acknowledged += acknowledged) > newTotal) {
            throw new IllegalStateException("Check failed.");
         }
      }
   }

   // Sets streamId to 0 by day and 1 by night, total to the sunset time and acknowledged to the sunrise time.
   public void calculateSunriseSunset(double latitude, double longitude, long timeMillis) {
      // 946728000000 is 2000-01-01 12:00 UTC in epoch milliseconds.
      float jDate = (timeMillis - 946728000000L) / 8.64E07F;
      float meanAnomalyF = 0.01720197F * jDate + 6.24006F;
      double meanAnomaly = meanAnomalyF;
      double center1 = Math.sin(meanAnomaly) * 0.03341960161924362 + meanAnomaly;
      double center2 = Math.sin(2.0F * meanAnomalyF) * 0.00034906598739326 + center1;
      double jC = Math.sin(meanAnomalyF * 3.0F) * 5.236000106378924e-06 + center2 + 1.796593063 + 3.141592653589793;
      double longitudeOffset = -longitude / 360.0;
      // Rounds to the nearest whole day after a longitude shift, then adds the shift back.
      // Example: longitude 90 gives an offset of -0.25 day.
      double transit = Math.round(jDate - 0.0009F - longitudeOffset) + 0.0009F + longitudeOffset;
      double transitCorrected = Math.sin(meanAnomaly) * 0.0053 + transit;
      double jNoon = Math.sin(2.0 * jC) * -0.0069 + transitCorrected;
      double sinLongitude = Math.sin(jC);
      double declination = Math.asin(Math.sin(0.4092797040939331) * sinLongitude);
      double latitudeRad = 0.01745329238474369 * latitude;
      // Sun 6 degrees below the horizon.
      double sinTwilight = Math.sin(-0.10471975803375244);
      double sinLatitude = Math.sin(latitudeRad);
      double numerator = sinTwilight - Math.sin(declination) * sinLatitude;
      double cosLatitude = Math.cos(latitudeRad);
      double cosHA = numerator / (Math.cos(declination) * cosLatitude);
      // A cosHA of at least 1 means the sun never rises to the twilight angle that day, so it is
      // night and both times are -1.
      if (cosHA >= 1.0) {
         this.streamId = 1;
         this.total = -1L;
         this.acknowledged = -1L;
         return;
      }
      // A cosHA of at most -1 means the sun never sinks that far, so it is day all day.
      if (cosHA <= -1.0) {
         this.streamId = 0;
         this.total = -1L;
         this.acknowledged = -1L;
         return;
      }
      // Turns the hour angle into a fraction of a day; for example, an acos of π/2 gives 0.25 day
      // on each side of noon.
      double hourAngle = (float) (Math.acos(cosHA) / 6.283185307179586);
      this.total = Math.round((jNoon + hourAngle) * 8.64E07) + 946728000000L;
      // It is day only when now lies strictly between sunrise and sunset.
      if ((this.acknowledged = Math.round((jNoon - hourAngle) * 8.64E07) + 946728000000L) < timeMillis && this.total > timeMillis) {
         this.streamId = 0;
         return;
      }
      this.streamId = 1;
   }

   public synchronized long getUnacknowledged() {
      return this.total - this.acknowledged;
   }

   @Override
   public String toString() {
      switch (this.kind) {
         case 1:
            return "WindowCounter(streamId=" + this.streamId + ", total=" + this.total + ", acknowledged=" + this.acknowledged + ", unacknowledged="
                  + this.getUnacknowledged() + ")";
         default:
            // A calculator built with kind 0 falls back to Object's toString.
            return super.toString();
      }
   }

   public WindowCounter() {
      this.kind = 0;
   }
}
