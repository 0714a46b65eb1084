/*
 * Reads the HSession cookie and saves a session id. getSessionId parses the stored cookieHeader.
 * getSessionNumber parses the CookieConfig's cookieString and turns the text before dashIndex into
 * a number. saveSessionId writes the id to shared preferences under the same HSession key.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.LinkedHashMap;

import unnamed.lowered.StringsKt;

public final class SessionStore2 {
   public final CookieStore cookies;
   public final CookieConfig headers;
   public final String cookieHeader;
   public final SharedPreferences preferences;

   public SessionStore2(CookieStore cookies, CookieConfig headers, String cookieHeader, SharedPreferences preferences) {
      super();
      // All four dependencies must be non-null, or getClass throws NullPointerException.
      cookies.getClass();
      headers.getClass();
      cookieHeader.getClass();
      preferences.getClass();
      this.cookies = cookies;
      this.headers = headers;
      this.cookieHeader = cookieHeader;
      this.preferences = preferences;
   }

   public final String getSessionId() {
      this.headers.getClass();
      String header = this.cookieHeader;
      header.getClass();
      LinkedHashMap cookieMap = CookieConfig.parseCookies(header);
      // Returns null when the cookie is absent.
      return (String)cookieMap.getOrDefault("HSession", null);
   }

   public final int getSessionNumber() {
      // Reads headers.cookieString, not the cookieHeader that getSessionId uses, so the two
      // methods can see different cookies.
      LinkedHashMap cookieMap = CookieConfig.parseCookies(this.headers.cookieString);
      boolean hasSession = cookieMap.containsKey("HSession");
      // Stays -1 when there is no HSession cookie, its value is null, or dashIndex is not
      // positive.
      int result = -1;
      if (hasSession) {
         String session = (String)cookieMap.get("HSession");
         int dashIndex;
         if (session != null) {
            dashIndex = StringsKt.H(session, "-", 0, false, 6);
         } else {
            dashIndex = result;
         }

         // Only a positive dashIndex is used, and the text before it is parsed. With dashIndex 2,
         // "42-ab" yields 42. A non-numeric prefix makes parseInt throw NumberFormatException.
         if (dashIndex > 0 && session != null) {
            result = Integer.parseInt(session.substring(0, dashIndex));
         }
      }

      return result;
   }

   public final void saveSessionId(String sessionId) {
      sessionId.getClass();
      // apply saves the edit asynchronously and reports no failure to the caller.
      this.preferences.edit().putString("HSession", sessionId).apply();
   }
}
