/*
 * A plain stand-in for the Google sign-in service, for tests: the result Intent its sign-in
 * screen hands back to the app, a signed-in account with the given id token. The app reads it
 * with the real client (GoogleSignIn.getSignedInAccountFromIntent).
 */
package stubs;

import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class GoogleSignInService {
    private GoogleSignInService() {}

    public static Intent signedIn(String idToken) throws JSONException {
        JSONObject json = new JSONObject()
                .put("id", "stand-in")
                .put("tokenId", idToken)
                .put("expirationTime", Long.MAX_VALUE / 2000)
                .put("obfuscatedIdentifier", "stand-in")
                .put("grantedScopes", new JSONArray());
        return new Intent()
                .putExtra("googleSignInAccount", GoogleSignInAccount.zab(json.toString()))
                .putExtra("googleSignInStatus", Status.RESULT_SUCCESS);
    }
}
