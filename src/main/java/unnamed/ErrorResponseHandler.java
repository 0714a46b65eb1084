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

/**
 * The two fields hold different types depending on which constructor built the instance. Each
 * method casts them to the types it expects, so only call methods that match how this instance was
 * built. A mismatch fails with ClassCastException.
 */
public class ErrorResponseHandler implements ApiCallback, FactoryProvider
{
    public Object primary;

    public Object secondary;


    public ErrorResponseHandler() {
    }

    public ErrorResponseHandler(int kind) {
        // Kind 7 gets two concurrent maps. Any other kind takes the calling thread's Choreographer
        // and Looper. Choreographer.getInstance throws on a thread without a looper, so that path
        // must run on a looper thread.
        switch (kind) {
            case 7:
                this.primary = new ConcurrentHashMap<>();
                this.secondary = new ConcurrentHashMap<>();
                return;
            default:
                this.primary = Choreographer.getInstance();
                this.secondary = Looper.myLooper();
                return;
        }
    }

    // Note: the arguments are stored in swapped order.
    public ErrorResponseHandler(Object primary, Object secondary) {
        this.secondary = primary;
        this.primary = secondary;
    }

    /**
     * The boolean only selects this overload. Unlike the two-argument constructor, the arguments
     * are stored in the order given.
     */
    public ErrorResponseHandler(Object primary, Object secondary, boolean marker) {
        this.primary = primary;
        this.secondary = secondary;
    }

    public ErrorResponseHandler(ErasureOptions options) {
        // Primary becomes the lazily created error type used by resolveType. Secondary becomes the
        // memoized function used by createSubstitution.
        final LockedStorage storage = new LockedStorage("Type parameter upper bound erasure results");
        this.primary = Lazies.lazyOf(new LazyInitLambda(8, this));
        this.secondary = storage.createMemoizedFunction(new UpperBoundLambda(0, this));
    }

    /**
     * Expects primary to be a ContextHolder and secondary a ConfigProvider. The config is read
     * again on every call.
     */
    @Override
    public Object createFactory() {
        final ContextHolder contextHolder = (ContextHolder)this.primary;
        return new ContextFactory(((Context)contextHolder.context), (FactoryConfig)((ConfigProvider)this.secondary).get(), new CapacityOption(16));
    }

    public void closeDb() {
        // A failure while closing is logged as a warning and swallowed, so callers never see it.
        try {
            ((DbHandle)this.secondary).close();
        }
        catch (Exception ex) {
            ((Logger)this.primary).warn("Error closing db.", (Throwable)ex);
        }
    }

    /**
     * Uses the star-projected default type when one exists and projects to a non-null result.
     * Otherwise it falls back to the single lazily created error type.
     */
    public ResolvedType resolveType(final ErasureAttributes attributes) {
        final PlainType defaultType = attributes.defaultType;
        ResolvedType result;
        if (defaultType != null) {
            final ResolvedType projected = TypeUtils.starProjected(defaultType);
            result = projected;
            if (projected != null) {
                return result;
            }
        }
        return (ErrorType)((LazyValue)this.primary).getValue();
    }

    public KotlinType2 createSubstitution(final TypeParameter typeParameter, final ErasureAttributes attributes) {
        // These calls reject null arguments with NullPointerException before the memoized lookup.
        typeParameter.getClass();
        attributes.getClass();
        return (KotlinType2)((TypeSupplier)this.secondary).invoke(new ErasureKey(typeParameter, attributes));
    }

    public DefaultScope getDefaultScope() {
        return (DefaultScope)((MutableState) this.secondary).getValue();
    }

    /**
     * The shadow bounds keep the raw insets. The values passed on add the content padding per
     * side, e.g. left 4 with content padding left 8 gives 12.
     */
    public void updatePadding(final int left, final int top, final int right, final int bottom) {
        final CardView cardView = (CardView)this.secondary;
        cardView.mShadowBounds.set(left, top, right, bottom);
        final Rect contentPadding = cardView.mContentPadding;
        CardView.a(cardView, left + contentPadding.left, top + contentPadding.top, right + contentPadding.right, bottom + contentPadding.bottom);
    }

    /**
     * Any response is delivered downstream wrapped by createSuccess. An HTTP failure travels as an
     * ApiError inside the result, not as a failed response.
     */
    @Override
    public void handleResponse(final ApiCall call, final HttpResponse httpResponse) {
        final ResultCall resultCall = (ResultCall)this.primary;
        final RawResponse rawResponse = httpResponse.rawResponse;
        final int code = rawResponse.code;
        ApiResult result;
        if (rawResponse.isSuccessful) {
            result = new ApiSuccess(httpResponse.body);
        } else {
            final HttpRequest request = call.request();
            request.getClass();
            final RequestUrl url = request.url;
            final ErrorBody errorBody = httpResponse.errorBody;
            ErrorApiModel errorApiModel;
            // If there is no error body, or the converter yields null, a model is synthesized from
            // the path, status code and status message.
            if ((errorApiModel = ((errorBody != null) ? ((ErrorApiModel)resultCall.errorConverter.convert(errorBody)) : null)) == null) {
                final String path = url.path;
                final EmptyItems emptyItems = EmptyItems.INSTANCE;
                final int statusCode = rawResponse.code;
                final String message = rawResponse.message;
                // A null status message throws here.
                message.getClass();
                errorApiModel = new ErrorApiModel(path, emptyItems, "Response without error body", statusCode, ListUtils.listOf(new ErrorMessage(statusCode, message)), EmptyData.INSTANCE);
            }
            ApiException ex;
            // 400, 403, 404, 405, 409, 422 and 429 map to ClientErrorException. 401 maps to
            // FatalException, and 424, 500 and 502 to ServerErrorException.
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
                    // Only 504 is treated as recoverable, with a synthetic IOException as its
                    // cause.
                    ex = new RecoverableException(errorApiModel, new IOException("Unsatisfiable Request"));
                    break;
                }
                default: {
                    // Covers every other code, including 503 and redirects.
                    ex = new UnknownApiException(errorApiModel, null);
                    break;
                }
            }
            final ApiError apiError = new ApiError(ex);
            final String method = request.method;
            // The same text is built twice, once for the local log and once for the reporter. Keep
            // both formats in step.
            Timber.Forest.e(StringHelper.startBuilder(code, "'", "' - '", method, "' - '").append(url).append("' - '").append(errorApiModel).append("'").toString());
            final EventReporter reporter = resultCall.eventReporter;
            final String text = StringHelper.startBuilder(code, "'", "' - '", method, "' - '").append(url).append("' - '").append(errorApiModel).append("'").toString();
            reporter.scope.send(new LogEvent(text));
            result = apiError;
        }
        ((ApiCallback)this.secondary).handleResponse(resultCall, HttpResponse.createSuccess(result));
    }

    /**
     * Collects erased supertypes for the first bound in the list. An empty list yields an empty
     * set.
     */
    public TypeSetBuilder collectSupertypes(final TypeSubstitutor substitutor, final List list, final ErasureAttributes attributes) {
        final TypeSubstitution substitution = substitutor.substitution;
        final TypeSetBuilder result = new TypeSetBuilder();
        final Iterator iterator = list.iterator();
        if (iterator.hasNext()) {
            final KotlinType2 bound = (KotlinType2)iterator.next();
            final Classifier classifier = bound.getConstructor().getClassifier();
            if (classifier instanceof ClassDescriptor) {
                final Set visited = attributes.visitedParameters;
                final ResolvedType unwrapped = bound.unwrap();
                ResolvedType replaced;
                if (unwrapped instanceof FlexibleBoundsType) {
                    final FlexibleBoundsType flexibleType = (FlexibleBoundsType)unwrapped;
                    PlainType lowerBound = flexibleType.lowerBound;
                    // Each type argument is kept only if it exists, its parameter is not yet
                    // visited, and the substitution maps its type. Otherwise it becomes a star
                    // projection of that parameter.
                    if (!lowerBound.getConstructor().getParameters().isEmpty() && lowerBound.getConstructor().getClassifier() != null) {
                        final Iterable parameters = lowerBound.getConstructor().getParameters();
                        parameters.getClass();
                        final ArrayList arguments = new ArrayList<>(IterableUtils.sizeOrDefault(parameters, 10));
                        for (final TypeParameter parameter : (Iterable<TypeParameter>)parameters) {
                            final List boundArguments = bound.getArguments();
                            TypeArgument argument = (TypeArgument)CollectionsKt.J(parameter.getIndex(), boundArguments);
                            final boolean isVisited = visited != null && visited.contains(parameter);
                            lowerArgument: {
                                if (argument != null && !isVisited) {
                                    final KotlinType2 argumentType = argument.getType();
                                    argumentType.getClass();
                                    if (substitution.get(argumentType) != null) {
                                        break lowerArgument;
                                    }
                                }
                                argument = new StarProjection(parameter);
                            }
                            arguments.add(argument);
                        }
                        lowerBound = TypeReplacer.substituteDefault(lowerBound, arguments, null, 2);
                    }
                    // The upper bound gets the same treatment independently, and both are
                    // recombined as a flexible type below.
                    PlainType upperBound = flexibleType.upperBound;
                    if (!upperBound.getConstructor().getParameters().isEmpty() && upperBound.getConstructor().getClassifier() != null) {
                        final Iterable parameters = upperBound.getConstructor().getParameters();
                        parameters.getClass();
                        final ArrayList arguments = new ArrayList<>(IterableUtils.sizeOrDefault(parameters, 10));
                        for (final TypeParameter parameter : (Iterable<TypeParameter>)parameters) {
                            final List boundArguments = bound.getArguments();
                            TypeArgument argument = (TypeArgument)CollectionsKt.J(parameter.getIndex(), boundArguments);
                            final boolean isVisited = visited != null && visited.contains(parameter);
                            upperArgument: {
                                if (argument != null && !isVisited) {
                                    final KotlinType2 argumentType = argument.getType();
                                    argumentType.getClass();
                                    if (substitution.get(argumentType) != null) {
                                        break upperArgument;
                                    }
                                }
                                argument = new StarProjection(parameter);
                            }
                            arguments.add(argument);
                        }
                        upperBound = TypeReplacer.substituteDefault(upperBound, arguments, null, 2);
                    }
                    replaced = TypeFactory.createFlexible(lowerBound, upperBound);
                }
                else {
                    if (!(unwrapped instanceof PlainType)) {
                        // Any other type kind is reported, and the method returns null instead of
                        // a set.
                        ErrorReporter.reportUnexpected();
                        return null;
                    }
                    final PlainType plainType = (PlainType)unwrapped;
                    if (!plainType.getConstructor().getParameters().isEmpty() && plainType.getConstructor().getClassifier() != null) {
                        final Iterable parameters = plainType.getConstructor().getParameters();
                        parameters.getClass();
                        final ArrayList arguments = new ArrayList<>(IterableUtils.sizeOrDefault(parameters, 10));
                        for (final TypeParameter parameter : (Iterable<TypeParameter>)parameters) {
                            final List boundArguments = bound.getArguments();
                            TypeArgument argument = (TypeArgument)CollectionsKt.J(parameter.getIndex(), boundArguments);
                            final boolean isVisited = visited != null && visited.contains(parameter);
                            plainArgument: {
                                if (argument != null && !isVisited) {
                                    final KotlinType2 argumentType = argument.getType();
                                    argumentType.getClass();
                                    if (substitution.get(argumentType) != null) {
                                        break plainArgument;
                                    }
                                }
                                argument = new StarProjection(parameter);
                            }
                            arguments.add(argument);
                        }
                        replaced = TypeReplacer.substituteDefault(plainType, arguments, null, 2);
                    }
                    else {
                        replaced = plainType;
                    }
                }
                // Substitution runs in OUT_VARIANCE position.
                result.add(substitutor.safeSubstitute(TypeEnhancement.withEnhancement(replaced, unwrapped), Variance.OUT_VARIANCE));
            }
            else if (classifier instanceof TypeParameter) {
                final Set visited = attributes.visitedParameters;
                // A visited parameter resolves to the default or error type. This stops infinite
                // recursion through type parameters whose bounds refer back to each other.
                if (visited != null && visited.contains(classifier)) {
                    result.add(this.resolveType(attributes));
                }
                else {
                    final List upperBounds = ((TypeParameter)classifier).getUpperBounds();
                    upperBounds.getClass();
                    result.addAll(this.collectSupertypes(substitutor, upperBounds, attributes));
                }
            }
        }
        return SetBuilders.build(result);
    }

    @Override
    public void onFailure(final ApiCall call, final Throwable t) {
        final ResultCall resultCall = (ResultCall)this.primary;
        final Context context = resultCall.contextHolder.context;
        context.getClass();
        final NetworkType unknownType = NetworkType.UNKNOWN;
        // getActiveNetwork needs the ACCESS_NETWORK_STATE permission. With no active network or no
        // capabilities, the type stays UNKNOWN.
        final Object systemService = context.getSystemService("connectivity");
        systemService.getClass();
        final ConnectivityManager manager = (ConnectivityManager)systemService;
        final NetworkCapabilities networkCapabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
        int i = 0;
        NetworkType networkType;
        if (networkCapabilities != null) {
            // Transports 1, 0 and 4 are Wi-Fi, cellular and VPN. A network with several transports
            // reports the first match in this order.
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
        if (networkType != unknownType) {
            i = 1;
        }
        ApiFailure failure;
        // Serialization and decoding errors become ParsingFailure, IOException becomes
        // NetworkFailure, and anything else becomes UnknownFailure.
        if (!(t instanceof SerializationError) && !(t instanceof DecodingError)) {
            if (t instanceof IOException) {
                // An IOException with no known network is recoverable. With a network, it is
                // unknown and carries the exception message, or "Unknown API error" when there is
                // none.
                if (i == 0) {
                    // Path, message and status 0 are empty because no HTTP response exists.
                    final ErrorApiModel errorApiModel = new ErrorApiModel("", EmptyItems.INSTANCE, "", 0, EmptyItems.INSTANCE, Objects.requireNonNull(EmptyData.INSTANCE));
                    failure = new NetworkFailure(new RecoverableException(errorApiModel, t));
                }
                else {
                    String message;
                    final ErrorApiModel errorApiModel = ErrorApiModel.withReason(new ErrorApiModel("", EmptyItems.INSTANCE, "", 0, EmptyItems.INSTANCE, Objects.requireNonNull(EmptyData.INSTANCE)), (message = t.getMessage()) == null ? "Unknown API error" : message);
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
        resultCall.eventReporter.scope.send(new LogEvent("'" + url + "' - '" + failure.getError() + "'"));
        ((ApiCallback)this.secondary).handleResponse(resultCall, HttpResponse.createSuccess(failure));
    }
}
