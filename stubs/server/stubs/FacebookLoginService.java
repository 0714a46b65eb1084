/*
 * A plain stand-in for the Facebook login service, for tests: loggedIn() is the result Intent the
 * Facebook login screen hands back, a token for the given access token string, under the app id
 * that the program set the SDK up with. The app reads it with the real LoginManager through its
 * CallbackManager.
 */
package stubs;

import android.content.Intent;

import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.FacebookSdk;
import com.facebook.login.DefaultAudience;
import com.facebook.login.LoginBehavior;
import com.facebook.login.LoginClient;

import java.util.Collections;
import java.util.Date;
import java.util.Set;

public final class FacebookLoginService {
    private FacebookLoginService() {}

    public static Intent loggedIn(String accessToken) {
        String appId = FacebookSdk.getApplicationId();
        Set<String> permissions = Collections.singleton("email");
        LoginClient.Request request = new LoginClient.Request(LoginBehavior.NATIVE_WITH_FALLBACK, permissions,
                DefaultAudience.FRIENDS, "rerequest", appId, "stand-in");
        AccessToken token = new AccessToken(accessToken, appId, "stand-in", permissions, null, null,
                AccessTokenSource.WEB_VIEW, new Date(System.currentTimeMillis() + 3600_000L), new Date(), null);
        return new Intent().putExtra("com.facebook.LoginFragment:Result", LoginClient.Result.createTokenResult(request, token));
    }
}
