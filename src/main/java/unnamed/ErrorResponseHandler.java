/*
 * Turns the outcome of an HTTP call into an ApiResult and passes it on. handleResponse wraps a
 * successful body in ApiSuccess, or maps the status code and error body to a typed exception
 * inside ApiError. onFailure classifies a thrown error by its type and by whether a known network
 * is active. Both paths log through Timber and the ResultCall's event reporter, then hand the
 * result to the callback in secondary as a successful HttpResponse, so downstream code always
 * receives a success carrying either data or a failure.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.Choreographer;

import androidx.cardview.widget.CardView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.collections.CollectionsKt;

import org.slf4j.Logger;
import timber.log.Timber;

public class ErrorResponseHandler implements ApiCallback
{
    /**
     * Must hold the ResultCall, which supplies the error converter, context and event reporter;
     * both callbacks cast it on every call.
     */
    public Object primary;

    /**
     * Must hold the downstream ApiCallback that receives every result.
     */
    public Object secondary;


    public ErrorResponseHandler() {
    }

    // Note: the arguments are stored in swapped order.
    public ErrorResponseHandler(Object primary, Object secondary) {
        // With this constructor the caller therefore passes the downstream callback first and the
        // ResultCall second.
        this.secondary = primary;
        this.primary = secondary;
    }

    /**
     * Keeps the arguments in the given order; the boolean only selects this overload and is not
     * stored.
     */
    public ErrorResponseHandler(Object primary, Object secondary, boolean marker) {
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public void handleResponse(final ApiCall call, final HttpResponse httpResponse) {
        final ResultCall resultCall = (ResultCall)this.primary;
        final RawResponse rawResponse = httpResponse.rawResponse;
        final int code = rawResponse.code;
        ApiResult result;
        // A code that the raw response marks as successful yields ApiSuccess with the body and
        // skips all mapping below.
        if (rawResponse.isSuccessful) {
            result = new ApiSuccess(httpResponse.body);
        } else {
            final HttpRequest request = call.request();
            request.getClass();
            final RequestUrl url = request.url;
            final ErrorBody errorBody = httpResponse.errorBody;
            ErrorApiModel errorApiModel;
            // The converted error body is used when present. When the body is missing or the
            // converter returns null, a fallback model is built from the request path, the status
            // code and the status message.
            if ((errorApiModel = ((errorBody != null) ? ((ErrorApiModel)resultCall.errorConverter.convert(errorBody)) : null)) == null) {
                final String path = url.path;
                final EmptyItems emptyItems = EmptyItems.INSTANCE;
                final int statusCode = rawResponse.code;
                final String message = rawResponse.message;
                // A null status message throws NullPointerException here.
                message.getClass();
                errorApiModel = new ErrorApiModel(path, emptyItems, "Response without error body", statusCode, ListUtils.listOf(new ErrorMessage(statusCode, message)), EmptyData.INSTANCE);
            }
            ApiException ex;
            // 400, 403, 404, 405, 409, 422 and 429 give ClientErrorException; 401 gives
            // FatalException; 424, 500 and 502 give ServerErrorException; 504 gives
            // RecoverableException. For example, 503 matches no case and ends in
            // UnknownApiException.
            switch (code) {
                case 400: {
                    List errors;
                    if ((errors = errorApiModel.getErrors()) == null) {
                        errors = EmptyItems.INSTANCE;
                    }
                    errors.getClass();
                    ex = new ClientErrorException(errorApiModel, null);
                    break;
                }
                case 401: {
                    ex = new FatalException(errorApiModel, null);
                    break;
                }
                case 403: {
                    final EmptyItems emptyItems = EmptyItems.INSTANCE;
                    EmptyData.INSTANCE.getClass();
                    emptyItems.getClass();
                    ex = new ClientErrorException(errorApiModel, null);
                    break;
                }
                case 404:
                case 405:
                case 422:
                case 429: {
                    ex = new ClientErrorException(errorApiModel, null);
                    break;
                }
                case 409: {
                    List errors;
                    if ((errors = errorApiModel.getErrors()) == null) {
                        errors = EmptyItems.INSTANCE;
                    }
                    if (errorApiModel.getData() == null) {
                        EmptyData.INSTANCE.getClass();
                    }
                    errors.getClass();
                    ex = new ClientErrorException(errorApiModel, null);
                    break;
                }
                case 424:
                case 500: {
                    ex = new ServerErrorException(errorApiModel, null);
                    break;
                }
                case 502: {
                    List errors;
                    if ((errors = errorApiModel.getErrors()) == null) {
                        errors = EmptyItems.INSTANCE;
                    }
                    errors.getClass();
                    ex = new ServerErrorException(errorApiModel, null);
                    break;
                }
                case 504: {
                    // Only this gateway-timeout case is marked recoverable, with a synthetic
                    // IOException as its cause.
                    ex = new RecoverableException(errorApiModel, new IOException("Unsatisfiable Request"));
                    break;
                }
                default: {
                    ex = new UnknownApiException(errorApiModel, null);
                    break;
                }
            }
            final ApiError apiError = new ApiError(ex);
            final String method = request.method;
            // Logs one line that combines the status code, HTTP method, URL and error model. The
            // same text is built again below and sent as a LogEvent through the reporter's scope.
            Timber.Forest.e(StringHelper.startBuilder(code, "'", "' - '", method, "' - '").append(url).append("' - '").append(errorApiModel).append("'").toString());
            final EventReporter reporter = resultCall.eventReporter;
            final String text = StringHelper.startBuilder(code, "'", "' - '", method, "' - '").append(url).append("' - '").append(errorApiModel).append("'").toString();
            reporter.scope.send(new LogEvent(text));
            // The ApiError then reaches the downstream callback the same way a success would.
            result = apiError;
        }
        ((ApiCallback)this.secondary).handleResponse(resultCall, HttpResponse.createSuccess(result));
    }

    @Override
    public void onFailure(final ApiCall call, final Throwable t) {
        final ResultCall resultCall = (ResultCall)this.primary;
        final Context context = resultCall.contextHolder.context;
        context.getClass();
        final NetworkType unknownType = NetworkType.UNKNOWN;
        // The connectivity service must exist; a null return throws NullPointerException.
        final Object systemService = context.getSystemService("connectivity");
        systemService.getClass();
        final ConnectivityManager manager = (ConnectivityManager)systemService;
        // A null capabilities result, as when no network is active, leaves the type UNKNOWN.
        final NetworkCapabilities networkCapabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
        int i = 0;
        NetworkType networkType;
        if (networkCapabilities != null) {
            // Transports are checked in the order WIFI, MOBILE, VPN, so a network that reports
            // both Wi-Fi and VPN counts as WIFI.
            if (networkCapabilities.hasTransport(1)) {
                networkType = NetworkType.WIFI;
            }
            else if (networkCapabilities.hasTransport(0)) {
                networkType = NetworkType.MOBILE;
            }
            else if (networkCapabilities.hasTransport(4)) {
                networkType = NetworkType.VPN;
            }
            else {
                networkType = unknownType;
            }
        }
        else {
            networkType = unknownType;
        }
        // i is 1 only for a recognized network type, and it matters only for IOException failures.
        if (networkType != unknownType) {
            i = 1;
        }
        ApiFailure failure;
        // Serialization and decoding errors become ParsingFailure whatever the network state, and
        // errors that are not IOException become UnknownFailure.
        if (!(t instanceof SerializationError) && !(t instanceof DecodingError)) {
            if (t instanceof IOException) {
                // An IOException with no recognized network is wrapped as recoverable, with an
                // empty error model.
                if (i == 0) {
                    final ErrorApiModel errorApiModel = new ErrorApiModel("", EmptyItems.INSTANCE, "", 0, EmptyItems.INSTANCE, Objects.requireNonNull(EmptyData.INSTANCE));
                    failure = new NetworkFailure(new RecoverableException(errorApiModel, t));
                }
                else {
                    String message;
                    // With a recognized network, the IOException becomes an unknown API error
                    // whose reason is the exception message, or "Unknown API error" when that
                    // message is null.
                    final ErrorApiModel errorApiModel = ErrorApiModel.Companion.withReason(new ErrorApiModel("", EmptyItems.INSTANCE, "", 0, EmptyItems.INSTANCE, Objects.requireNonNull(EmptyData.INSTANCE)), (message = t.getMessage()) == null ? "Unknown API error" : message);
                    failure = new NetworkFailure(new UnknownApiException(errorApiModel, t));
                }
            }
            else {
                failure = new UnknownFailure(t);
            }
        }
        else {
            failure = new ParsingFailure(t);
        }
        final RequestUrl url = call.request().url;
        final Timber.Forest logger = Timber.Forest;
        final Throwable error = failure.getError();
        logger.e("'" + url + "' - '" + error + "'");
        // The failure is reported as URL and error, then forwarded the same way handleResponse
        // forwards its results.
        resultCall.eventReporter.scope.send(new LogEvent("'" + url + "' - '" + failure.getError() + "'"));
        ((ApiCallback)this.secondary).handleResponse(resultCall, HttpResponse.createSuccess(failure));
    }
}
