/*
 * Pending result built around an existing Status. Whenever the base class asks for a failed
 * result, it hands back that stored Status and ignores the failure it is given.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class FailedResult extends BasePendingResult {
   public final Status status;

   public FailedResult(Status status) {
      super(null);
      this.status = status;
   }

   @Override
   public final StatusResult createFailedResult(Status failure) {
      return this.status;
   }
}
