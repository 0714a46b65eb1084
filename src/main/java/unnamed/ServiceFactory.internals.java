// Branches of ServiceFactory.java (selector 11) that copy library internals (play-services-auth GoogleSignInOptions.Builder inlined over the class's minified fields); moved verbatim, kept out of the build, the real library runs instead (ServiceFactory.java builds the options with the real GoogleSignInOptions.Builder there; the program's Koin start registers them again through app/daltatix/common/di/AuthenticationModule).

                case 11:
                        final DependencyScope dependencyScope12 = (DependencyScope) object;
                        ParametersHolder parametersHolder12 = (ParametersHolder) object2;
                        Intrinsics.checkNotNullParameter(dependencyScope12, "$this$single");
                        Intrinsics.checkNotNullParameter(parametersHolder12, "it");
                        // Builds a new GoogleSignInOptions by copying the fields of defaultOptions
                        // and then applying a fixed server client id.
                        GoogleSignInOptions defaultOptions = GoogleSignInOptions.k;
                        HashSet hashSet = new HashSet();
                        HashMap hashMap = new HashMap();
                        UriHandler.checkNotNull(defaultOptions);
                        // The scope set is copied, so the additions and removals below leave
                        // defaultOptions unchanged.
                        HashSet scopes = new HashSet(defaultOptions.b);
                        boolean serverAuthCodeRequested = defaultOptions.e;
                        boolean forceCodeForRefreshToken = defaultOptions.f;
                        String existingClientId = defaultOptions.g;
                        Account account = defaultOptions.c;
                        String hostedDomain = defaultOptions.h;
                        HashMap extensions = GoogleSignInOptions.f(defaultOptions.i);
                        String logSessionId = defaultOptions.j;
                        // Adds one more scope. HashSet ignores it if it is already present.
                        scopes.add(GoogleSignInOptions.l);
                        UriHandler.checkNotEmpty("YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com");
                        // Only one server client id may exist. An id already present in
                        // defaultOptions must be null or equal to the one set here, or the build
                        // is refused with this message.
                        UriHandler.checkArgument("two different server client ids provided", existingClientId == null || existingClientId.equals("YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com"));
                        // When scope o is present, scope n is removed, so the two never end up
                        // together.
                        if (scopes.contains(GoogleSignInOptions.o)) {
                            Scope scope = GoogleSignInOptions.n;
                            if (scopes.contains(scope)) {
                                scopes.remove(scope);
                            }
                        }
                        // m is added unless an account is set and the set is empty. Because a
                        // scope was added above, this set is normally non-empty here.
                        if (account == null || !scopes.isEmpty()) {
                            scopes.add(GoogleSignInOptions.m);
                        }
                        ArrayList scopeList = new ArrayList(scopes);
                        // The fixed client id replaces existingClientId in the seventh position.
                        // The fourth argument is fixed to true, and the other fields keep the
                        // copied values.
                        return new GoogleSignInOptions(3, scopeList, account, true, serverAuthCodeRequested, forceCodeForRefreshToken, "YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com", hostedDomain, extensions, logSessionId);

// Selector 12 (the Google sign-in client factory): the inlined body of play-services-auth GoogleSignIn.getClient(activity, options) over minified names, moved verbatim; ServiceFactory.java calls the real GoogleSignIn.getClient there.
                        UriHandler.checkNotNull(signInOptions);
                        final AnnotationsMarker marker = new AnnotationsMarker(7);
                        // The handler is tied to the activity's main looper, whatever thread
                        // resolves this factory.
                        final Looper mainLooper = activity.getMainLooper();
                        UriHandler.requireNonNull(mainLooper, "Looper must not be null.");
                        final GoogleApiHandler googleApiHandler = new GoogleApiHandler(marker, mainLooper);
                        final MultiTypeHolder signInApi = SignInApiDefaults.signInApi;
                        // The activity fills two separate constructor parameters. The sign-in
                        // options come from the singleton built in case 11, if that case is what
                        // is registered for GoogleSignInOptions.
                        return new AppStartupTracker(activity, activity, signInApi, signInOptions, googleApiHandler);
