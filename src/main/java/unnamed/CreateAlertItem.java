/*
 * Builds a fixed alert item from icon and string resources; its identity depends only on its
 * class, so every instance prints the same text and shares one hash.
 */
package unnamed;

import app.daltatix.R;

public final class CreateAlertItem extends AlertItem {
   public static final CreateAlertItem CREATE_ALERT = new CreateAlertItem(R.drawable.ic_benefits_alert, R.string.login_benefits_alert_title, R.string.login_benefits_alert_receive_news, R.string.login_benefits_alert_frequency);

   public CreateAlertItem(int iconRes, int titleRes, int firstLineRes, int secondLineRes) {
      super(iconRes, titleRes, firstLineRes, secondLineRes);
   }

   @Override
   public final String toString() {
      return "CreateAlert";
   }

   @Override
   public final int hashCode() {
      return -769006026;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else {
         // Resource ids are ignored here, which keeps equality consistent with the constant hash.
         return !(o instanceof CreateAlertItem) ? false : true;
      }
   }
}
