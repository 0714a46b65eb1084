/*
 * Configuration value with no fields. Every instance equals every other, all share one constant
 * hash code, and each prints the same fixed description.
 */
package unnamed;

public final class AdobeConfig {
   @Override
   public final boolean equals(Object other) {
      return this == other ? true : (other instanceof AdobeConfig ? true : false);
   }

   @Override
   public final int hashCode() {
      // The hash is a constant, so instances that compare equal always hash alike.
      return Integer.hashCode(6) - 755922294;
   }

   @Override
   public final String toString() {
      return "AdobeConfig(adobeOrganizationId=ADOBE_ORG_ID@AdobeOrg, adobeRegionId=6)";
   }

}
