// Branches of KoinResolverLambda.java (kinds 0, 1, 2, 3, 7, 12) that copy library internals (koin scope/definition plumbing, koin-android activity scope creation, kotlin-reflect descriptors) and kind 18 (SingleWebViewActivity, a screen that exists nowhere in the tree or the manifest; nothing constructs these kinds); moved verbatim, kept out of the build, the real libraries run instead. Also kind 5 (the Koin lazy of LoginAfterContactActivity, the other product's screen kept out as a second copy: nothing in the manifest or the program starts it).

        // The params' key holder is read twice: once for the scope key and once for the scope
        // definitions, with the default id between them.
        case 0: {
        final ParamHolder paramHolder = (ParamHolder) this.first;
        final TypeFactory value = (TypeFactory) this.second;
        final KeyHolder key = paramHolder.params().keyHolder;
        Constants.companion.getClass();
        final y51 defaultId = Constants.defaultId;
        final KeyHolder key2 = paramHolder.params().keyHolder;
        return ScopeFactory.of(key, defaultId, new ScopeDefinitions(value, key2)).resolve();
        }

        // Builds a new builder from fresh copies of the binding and its definition params plus the
        // given descriptor. The original builder's fields are not reassigned.
        case 1: {
        final ViewModelBuilder viewModelBuilder = (ViewModelBuilder) this.first;
        final o51 descriptor = (o51) this.second;
        final AttachmentPickerBinding binding = viewModelBuilder.binding;
        final DefinitionParams definitionParams = (DefinitionParams) binding.definition;
        final TypeFactory typeFactory = definitionParams.typeFactory;
        final MultiTypeHolder2 typeHolder = definitionParams.typeHolder;
        final DefinitionOwner owner = definitionParams.owner;
        final Tags tags = definitionParams.tags;
        final AnnotationsMarker annotations = definitionParams.annotations;
        final Flags flags = definitionParams.flags;
        final ConsentEventStream consentEvents = definitionParams.consentEvents;
        final KeyHolder keyHolder = definitionParams.keyHolder;
        final tp7 provider = definitionParams.provider;
        final Scopes scopes = definitionParams.scopes;
        final vp2 entries = definitionParams.entries;
        final j66 policy = definitionParams.policy;
        final Extras extras = definitionParams.extras;
        final StaticScope staticScope = definitionParams.staticScope;
        // Argument order must match DefinitionParams' constructor. All fourteen fields are passed
        // through unchanged.
        final DefinitionParams copiedParams = new DefinitionParams(typeFactory, typeHolder, owner, tags, annotations, flags, consentEvents, keyHolder, provider, scopes, entries, policy, extras, staticScope);
        final Factory factory = (Factory) binding.factory;
        final oy4 deferred = (oy4) binding.deferred;
        final AttachmentPickerBinding attachmentPickerBinding = new AttachmentPickerBinding(copiedParams, factory, deferred);
        final NamedElement namedElement = viewModelBuilder.namedElement();
        // Throws NullPointerException here if the named element is null, before the new builder is
        // built.
        namedElement.getClass();
        final ClassClassifier classifier = viewModelBuilder.classifier;
        return new ViewModelBuilder(attachmentPickerBinding, namedElement, classifier, descriptor);
        }

        // Wraps the source's binding and the given params in a new ScopeInstance.
        case 2: {
        final SourceHolder sourceHolder = (SourceHolder) this.first;
        final ParamsHolder paramsHolder = (ParamsHolder) this.second;
        final Object companion = ScopeInstance.companion;
        final AttachmentPickerBinding binding = sourceHolder.binding;
        return new ScopeInstance(binding, paramsHolder);
        }

        case 3: {
        final ScopeOwner scopeOwner = (ScopeOwner) this.first;
        final MutableRef ref = (MutableRef) this.second;
        final Object value = scopeOwner.holder.value;
        ((DefinitionTarget) ref.value).getClass();
        return null;
        }

        // Maps every module item through y0 with the resolve context. A null list is replaced by
        // as2.a, and 10 is the size fallback passed to sizeOrDefault.
        case 7: {
        final ModuleHolder moduleHolder = (ModuleHolder) this.first;
        final ResolveContext resolveContext = (ResolveContext) this.second;
        Iterable iterable = (List) moduleHolder.items.getValue();
        if (iterable == null) {
            iterable = as2.a;
        }
        final ArrayList list = new ArrayList<>(CollectionOps.sizeOrDefault(iterable, 10));
        for (final om9 item : (Iterable<om9>) iterable) {
            list.add(item.y0(resolveContext));
        }
        return list;
        }

        // Kind 12 needs a started Koin. A KoinComponentHolder supplies its own; otherwise the
        // global one is used. If that is null, the failure is reported and null is returned
        // instead of throwing.
        case 12: {
        final ComponentOwner componentOwner = (ComponentOwner) this.first;
        KoinScope koin;
        if (componentOwner instanceof KoinComponentHolder) {
            koin = ((KoinComponentHolder) componentOwner).getKoin();
        }
        else {
            koin = KoinApplicationHolder.koin;
            if (koin == null) {
                CrashReporter.report("KoinApplication has not been started");
                return null;
            }
        }
        // The scope id is derived from the owner, so the same owner always looks up the same
        // registry entry.
        final String scopeId = ClassNameUtils.scopeId(componentOwner);
        koin.getClass();
        final ScopeDefinitions scopeDefinitions = koin.scopeRegistry;
        scopeDefinitions.getClass();
        // reuse the activity scope if it exists, otherwise create it and bind it to the lifecycle
        DependencyScope scope = (DependencyScope) ((ConcurrentHashMap) scopeDefinitions.scopes).get(scopeId);
        if (scope == null) {
            KoinScope koin2;
            if (componentOwner instanceof KoinComponentHolder) {
                koin2 = ((KoinComponentHolder) componentOwner).getKoin();
            }
            else {
                koin2 = KoinApplicationHolder.koin;
                if (koin2 == null) {
                    CrashReporter.report("KoinApplication has not been started");
                    return null;
                }
            }
            // A newly created scope is tied to the owner's lifecycle through a
            // LifecycleObserverHolder. The Koin lookup before it repeats the null check, so null
            // can also be returned there.
            scope = koin2.createScope(ClassNameUtils.scopeId(componentOwner), new tt8("activityScope"), componentOwner, null);
            componentOwner.getLifecycle().addObserver(new LifecycleObserverHolder(scope));
        }
        final Function0 function = (Function0) this.second;
        o = scope.get(op7.a.getOrCreateKotlinClass(ViewModelHolder.class), null, function);
        return o;
        }

        case 18: {
        final SingleWebViewActivity singleWebViewActivity = (SingleWebViewActivity) this.first;
        final WebParams webParams = (WebParams) this.second;
        final DependencyScope scope = FieldOps.scopeOf(singleWebViewActivity);
        o = scope.get(op7.a.getOrCreateKotlinClass(WebNavigator.class), null, webParams);
        return o;
        }

// Imports that only the moved code above used:
import com.fenlelia.habitaclia.webview.presentation.SingleWebViewActivity;

        case 5: {
        final LoginAfterContactActivity loginAfterContactActivity = (LoginAfterContactActivity) this.first;
        final ContactDefinition definition = (ContactDefinition) this.second;
        final DependencyScope scope = FieldOps.scopeOf(loginAfterContactActivity);
        o = scope.get(op7.a.getOrCreateKotlinClass(ContactInitializer.class), null, definition);
        return o;
        }

// Imports that only the moved code above used:
import com.zalsafen.fotocasa.contact.view.ui.LoginAfterContactActivity;

// The kind-3 constructor (case 3 above) and kind 8 (a lookup of AuthViewModel for a ScopeHolder screen: neither exists anywhere, nothing constructs kind 8); moved verbatim.
    /**
     * Fixes kind to 3. The context argument is not stored.
     */
    public KoinResolverLambda(final ScopeOwner first, final ScopeContext context, final MutableRef second) {
        this.kind = 3;
        this.first = first;
        this.second = second;
    }

        case 8: {
        final ScopeHolder scopeHolder = (ScopeHolder) this.first;
        final ProviderFactory providerFactory = (ProviderFactory) this.second;
        final DependencyScope scope = FieldOps.scopeOf(scopeHolder);
        o = scope.get(op7.a.getOrCreateKotlinClass(AuthViewModel.class), null, providerFactory);
        return o;
        }

// unknown: tags else of KoinResolverLambda.java moved here verbatim: no one constructs KoinResolverLambda/ViewModelInitializer with a kind that reaches default (constructed: 9-11, 13-17, 19-21, 23, 25, each with its own case); the default runs a request on a service client with a binding's codec (ServiceHolder/RequestParams/ServiceBinding/Codec exist nowhere)
        // Any other kind runs the request on the configured client with the binding's codec and
        // returns the client's result.
        default: {
        final ServiceHolder serviceHolder = (ServiceHolder) this.first;
        final RequestParams request = (RequestParams) this.second;
        final ServiceBinding binding = serviceHolder.binding;
        return ((ServiceConfig) binding.config).client.execute(request, (Codec) binding.codec);
        }

// finishB: kind 13 moved here verbatim: its one builder, ThreadListItemContent's link row, now builds LinkSubtitleAction (properties' join, import alias there); nothing constructs this KoinResolverLambda(13); ChatParams exists nowhere.
        // Passes the chat params' inner value to the callback held in first, then returns Unit.
        case 13: {
        ((Function1) this.first).invoke(((ChatParams) this.second).holder.inner.value);
        return Unit.a;
        }
