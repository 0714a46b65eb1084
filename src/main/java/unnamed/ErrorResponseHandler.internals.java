// Members of ErrorResponseHandler.java that copy library/SDK internals (kotlin-reflect type-parameter erasure and supertypes, compose-ui Choreographer holder, an image/context factory provider, db close, cardview padding); no program code calls them (the program uses the retrofit-style callback members handleResponse/onFailure); moved verbatim, kept out of the build, the real libraries run instead.

    public ErrorResponseHandler(int kind) {
        // Kind 7 starts with two empty ConcurrentHashMaps, and every other kind captures the
        // current Choreographer and Looper. Choreographer.getInstance() needs a Looper on the
        // calling thread, and Looper.myLooper() returns null on a thread without one.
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

    /**
     * primary becomes a lazy value built by LazyInitLambda tag 8 on first use. secondary becomes a
     * function memoized in the storage, which computes each erasure once per key. resolveType
     * reads primary and createSubstitution reads secondary.
     */
    public ErrorResponseHandler(ErasureOptions options) {
        final LockedStorage storage = new LockedStorage("Type parameter upper bound erasure results");
        this.primary = Lazies.lazyOf(new LazyInitLambda(8, this));
        this.secondary = storage.createMemoizedFunction(new UpperBoundLambda(0, this));
    }

    @Override
    public Object createFactory() {
        // Each call builds a new factory from the context held in primary and the config supplied
        // by secondary, with a capacity option of 16.
        final ContextHolder contextHolder = (ContextHolder)this.primary;
        return new ContextFactory(((Context)contextHolder.context), (FactoryConfig)((ConfigProvider)this.secondary).get(), new CapacityOption(16));
    }

    /**
     * Any Exception from the close is logged as a warning through primary and is not rethrown.
     */
    public void closeDb() {
        try {
            ((DbHandle)this.secondary).close();
        }
        catch (Exception ex) {
            ((Logger)this.primary).warn("Error closing db.", (Throwable)ex);
        }
    }

    /**
     * The attributes' default type, star-projected, is used when it exists and the projection is
     * non-null. Otherwise the result is the lazily built value from the second constructor,
     * computed once and then reused.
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

    /**
     * The getClass() calls act as null checks and throw NullPointerException for a null argument.
     * The pair is wrapped in an ErasureKey and passed to the memoized function, so a repeated pair
     * returns the stored result.
     */
    public KotlinType2 createSubstitution(final TypeParameter typeParameter, final ErasureAttributes attributes) {
        typeParameter.getClass();
        attributes.getClass();
        return (KotlinType2)((TypeSupplier)this.secondary).invoke(new ErasureKey(typeParameter, attributes));
    }

    public DefaultScope getDefaultScope() {
        return (DefaultScope)((MutableState) this.secondary).getValue();
    }

    /**
     * The new shadow bounds are stored first. The card's padding is then each bound plus the
     * matching content padding; for example, left 4 with content padding left 8 gives 12.
     */
    public void updatePadding(final int left, final int top, final int right, final int bottom) {
        final CardView cardView = (CardView)this.secondary;
        cardView.mShadowBounds.set(left, top, right, bottom);
        final Rect contentPadding = cardView.mContentPadding;
        CardView.a(cardView, left + contentPadding.left, top + contentPadding.top, right + contentPadding.right, bottom + contentPadding.bottom);
    }

    /**
     * The method examines the first bound in the list and returns an empty set for an empty list.
     * A class bound has its arguments rewritten, while a type-parameter bound resolves to the
     * default or error type or recurses into its own upper bounds.
     */
    public TypeSetBuilder collectSupertypes(final TypeSubstitutor substitutor, final List list, final ErasureAttributes attributes) {
        final TypeSubstitution substitution = substitutor.substitution;
        final TypeSetBuilder result = new TypeSetBuilder();
        final Iterator iterator = list.iterator();
        if (iterator.hasNext()) {
            final KotlinType2 bound = (KotlinType2)iterator.next();
            // Each type argument of a class bound is kept only when it exists, its parameter is
            // not listed as visited, and the substitution has a value for its type. Otherwise it
            // becomes a star projection of that parameter. Example: for List<T> with T visited,
            // the result is List<*>.
            final Classifier classifier = bound.getConstructor().getClassifier();
            if (classifier instanceof ClassDescriptor) {
                final Set visited = attributes.visitedParameters;
                final ResolvedType unwrapped = bound.unwrap();
                ResolvedType replaced;
                // A flexible type is rewritten lower and upper bound separately under the same
                // rule, and the two are then rejoined. A plain type is rewritten once, and any
                // other unwrapped kind goes to reportUnexpected.
                if (unwrapped instanceof FlexibleBoundsType) {
                    final FlexibleBoundsType flexibleType = (FlexibleBoundsType)unwrapped;
                    PlainType lowerBound = flexibleType.lowerBound;
                    // A type with no parameters or no classifier keeps its arguments as they are.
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
                // The rewritten type takes on the enhancement of the original unwrapped type. It
                // is then substituted with out variance and added to the result.
                result.add(substitutor.safeSubstitute(TypeEnhancement.withEnhancement(replaced, unwrapped), Variance.OUT_VARIANCE));
            }
            else if (classifier instanceof TypeParameter) {
                final Set visited = attributes.visitedParameters;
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
        // The collected set is finished by SetBuilders.build and returned.
        return SetBuilders.build(result);
    }

// The class header as written: FactoryProvider is the library interface of createFactory above; the build's header keeps ApiCallback alone.
public class ErrorResponseHandler implements ApiCallback, FactoryProvider
