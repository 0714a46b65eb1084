/*
 * Attaches an ASC session cookie to each outgoing HTTP request and keeps the stored cookie in step
 * with responses. When no cookie is stored, the request is sent with a bearer token instead, if
 * the token repository reports an authenticated state. The cookie and the cookieVersion counter
 * are shared between threads under lock. A response may replace the cookie only if the version has
 * not changed since its request read it, so a late response cannot undo a newer update. A 401
 * clears the cookie and sends the request once more.
 */
package unnamed;

import java.util.Iterator;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;
import unnamed.okhttp.HeadersBuilder;
import unnamed.okhttp.HttpInterceptor;
import unnamed.okhttp.HttpRequest;
import unnamed.okhttp.HttpResponse;
import unnamed.okhttp.InterceptorChain;
import unnamed.okhttp.ProceedResult;
import unnamed.okhttp.RequestBuilder;

public final class AscCookieInterceptor implements HttpInterceptor {
    public String ascCookie;
    /**
     * Bumped on every accepted write to ascCookie; each request keeps the value it read, to detect
     * updates made while it was in flight.
     */
    public long cookieVersion;
    public final TokenSource tokenProvider;
    public final Object lock;

    public AscCookieInterceptor(TokenSource tokenProvider) {
        // A null provider fails here with a NullPointerException.
        tokenProvider.getClass();
        this.tokenProvider = tokenProvider;
        this.lock = new Object();
    }

    /**
     * Returns the text after the prefix of the first set-cookie header starting with "ASC="
     * (case-sensitive), or null if there is none; "ASC=abc; Path=/" yields "abc; Path=/", with
     * attributes kept.
     */
    public static String extractAscCookie(HttpResponse response) {
        response.getClass();
        Iterator it = response.headers.values("set-cookie").iterator();
        String cookie = null;
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            if (StringsKt.startsWith((String) next, "ASC=", false)) {
                cookie = (String) next;
                break;
            }
        }
        if (cookie == null) {
            return null;
        }
        return cookie.substring(4);
    }

    public final ProceedResult proceedWithCookie(InterceptorChain chain) {
        String cookie;
        long version;
        // Cookie and version are read together so the version returned matches the cookie actually
        // sent.
        synchronized (this.lock) {
            long currentVersion = this.cookieVersion;
            cookie = this.ascCookie;
            version = currentVersion;
        }
        HttpRequest request = chain.request;
        // If building the header throws, for example while fetching the token, the unmodified
        // request is sent.
        try {
            request = addCookieHeader(request, cookie);
        } catch (Exception ignored) {
        }
        return new ProceedResult(chain.proceed(request), version);
    }

    // A 401 drops the stored cookie and retries the request once.
    @Override
    public HttpResponse intercept(InterceptorChain chain) {
        ProceedResult result = proceedWithCookie(chain);
        HttpResponse response = result.response;
        int code = response.code;
        long version = result.version;
        if (code != 401) {
            // A response without an ASC cookie stores null, so later requests fall back to the
            // bearer token.
            String cookie = extractAscCookie(response);
            synchronized (this.lock) {
                if (this.cookieVersion == version) {
                    this.ascCookie = cookie;
                    this.cookieVersion++;
                }
            }
            return result.response;
        }
        synchronized (this.lock) {
            if (this.cookieVersion == version) {
                this.ascCookie = null;
                this.cookieVersion++;
            }
        }
        // The rejected response's body is closed before the second attempt.
        result.response.body.close();
        // The retry takes a fresh snapshot; after the clear above it normally carries no cookie
        // and uses the bearer path.
        ProceedResult retry = proceedWithCookie(chain);
        long retryVersion = retry.version;
        HttpResponse retryResponse = retry.response;
        String retryCookie = extractAscCookie(retryResponse);
        synchronized (this.lock) {
            if (this.cookieVersion == retryVersion) {
                this.ascCookie = retryCookie;
                this.cookieVersion++;
            }
        }
        return retry.response;
    }

    public final HttpRequest addCookieHeader(HttpRequest request, String cookie) {
        RequestBuilder builder = request.newBuilder();
        if (cookie != null) {
            ((HeadersBuilder) builder.headers).add("Cookie", "ASC=".concat(cookie));
        } else {
            // The provider must actually be a TokenRepository for this cast to succeed.
            TokenRepository repository = (TokenRepository) this.tokenProvider;
            String tokenBlocking = null;
            if (repository.authState.isAuthenticated()) {
                // Blocks the calling thread until the token coroutine completes.
                tokenBlocking = (String) Coroutines.runBlocking(EmptyCoroutineContext.INSTANCE, new CoroutineTask(repository, null, 20));
            }
            if (tokenBlocking != null) {
                builder.header("X-Fenlelia-Bearer", tokenBlocking);
            }
        }
        return new HttpRequest(builder);
    }
}
