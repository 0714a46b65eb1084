/*
 * Serves as the callback for several login outcomes, chosen by kind. Kind 0 and the default show
 * the progress bar on the attached login activity. Kinds 1 and 2 complete a Google or Facebook
 * sign-in: they clear web storage, close the activity with a success result, send a login request
 * and update the stored user. The presenter supplies the view, the sign-in providers and the
 * repository.
 */
package unnamed;

import android.view.View;
import android.webkit.WebStorage;
import android.widget.ProgressBar;

import com.fenlelia.habitaclia.legacy.login.view.LoginActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LoginNavigation implements Function1 {
    public final int kind;
    public final LoginPresenter owner;

    public LoginNavigation(LoginPresenter owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object p1) {
        // The argument's type depends on kind: a cancel handle for 0 and the default, an Integer
        // for 1 and 2. A mismatch throws ClassCastException.
        switch (this.kind) {
            case 0:
                CancelHandle handle = (CancelHandle) p1;
                // The presenter's view can be null when no activity is attached. The UI step is
                // then skipped, and Unit is still returned.
                LoginActivity loginActivity = (LoginActivity) this.owner.view;
                if (loginActivity != null) {
                    ProgressBar progressBar = (ProgressBar) loginActivity.progressView.getValue();
                    progressBar.setVisibility(View.VISIBLE);
                }
                return Unit.INSTANCE;
            case 1: {
                Integer integer = (Integer) p1;
                this.owner.googleSignIn.provider.client.getClass();
                // Deletes all data held by the WebView storage API for the app before the activity
                // is closed.
                WebStorage.getInstance().deleteAllData();
                LoginActivity loginActivity2 = (LoginActivity) this.owner.view;
                if (loginActivity2 != null) {
                    // -1 is Activity.RESULT_OK, reported to the caller before the activity
                    // finishes.
                    loginActivity2.setResult(-1);
                    loginActivity2.finish();
                }
                LoginRepository loginRepository = this.owner.loginRepository;
                // The Integer becomes its decimal text, for example 42 becomes "42". A null
                // argument becomes the string "null" rather than throwing.
                String string = String.valueOf(integer);
                loginRepository.getClass();
                // A token is created from that string and sent with a null second value and the
                // Google login type. The user store is then updated with the same string and two
                // nulls.
                loginRepository.requestSink.send(new LoginRequest(((TokenFactory) loginRepository.tokenFactory).create(string), null, LoginType.Google));
                loginRepository.userStore.update(string, null, null);
                return Unit.INSTANCE;
            }
            case 2: {
                Integer integer = (Integer) p1;
                this.owner.facebookSignIn.provider.client.getClass();
                WebStorage.getInstance().deleteAllData();
                LoginActivity loginActivity2 = (LoginActivity) this.owner.view;
                if (loginActivity2 != null) {
                    loginActivity2.setResult(-1);
                    loginActivity2.finish();
                }
                LoginRepository loginRepository = this.owner.loginRepository;
                String string = String.valueOf(integer);
                loginRepository.getClass();
                // Same sequence as the Google branch, but tagged with the Facebook login type.
                loginRepository.requestSink.send(new LoginRequest(((TokenFactory) loginRepository.tokenFactory).create(string), null, LoginType.Facebook));
                loginRepository.userStore.update(string, null, null);
                return Unit.INSTANCE;
            }
            default:
                CancelHandle handle2 = (CancelHandle) p1;
                LoginActivity loginActivity3 = (LoginActivity) this.owner.view;
                if (loginActivity3 != null) {
                    ProgressBar progressBar2 = (ProgressBar) loginActivity3.progressView.getValue();
                    progressBar2.setVisibility(View.VISIBLE);
                }
                return Unit.INSTANCE;
        }
    }
}
