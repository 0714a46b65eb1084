// Members of ViewStateHolder2.kt that copy library/SDK internals (koin ScopeRegistry, compose-animation vectorized specs, compose-ui pointer interop, room connection pool, kotlin-reflect class descriptors, firebase-messaging permission checks, viewpager2 accessibility, a script engine) and a view binding of a layout that exists nowhere; nothing in the program constructs or calls them (program code reads only the companion rootKey/ROOT_QUALIFIER); moved verbatim, kept out of the build, the real libraries run instead.

    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            10 -> {

            }
            14 -> {
                source = CompactMap(0)
                state = SparseArray<Any>()
                extra = LongKeyArray(null)
                holder = CompactMap(0)
            }
            17 -> {
                // Order matters: extra needs source, state is a child of extra, and require needs
                // holder.
                source = PreferenceStore(11)
                extra = ValueContainer(null, source as PreferenceStore?)
                state = (extra as ValueContainer).createChild()
                holder = SharedProvider(18)
                (extra as ValueContainer).define("require", RequireFunction(holder as SharedProvider))
                val registry = holder as SharedProvider
                val impl = registry.entries as HashMap<Any?, Any?>
                impl["internal.platform"] = PlatformModules.platform
                (extra as ValueContainer).define("runtime.counter", NumberValue(0.0))
            }
            else -> {
                source = null
                state = null
                extra = null
                holder = ArrayDeque<Any>()
            }
        }
    }

    /**
     * The root scope is registered in both the qualifier set and the id cache under "_root_", so
     * it is findable by either key from the start.
     */
    constructor(b: ScopeContainer) {
        kind = 1
        source = b
        val backing = ConcurrentHashMap<ScopeQualifier, Boolean>()
        val set = Collections.newSetFromMap(backing)
        this.state = set
        val cache = ConcurrentHashMap<String, ScopeInstance>()
        this.extra = cache
        val params = ScopeInstance(ROOT_KEY, "_root_", null, b, 8)
        this.holder = params
        set.add(ROOT_KEY)
        cache["_root_"] = params
    }

    constructor(b: StorageProvider, c: ModuleHandle) {
        kind = 8
        source = b
        state = c
        extra = b.memoize(MemoLoader(this, 0))
        holder = b.memoize(MemoLoader(this, 1))
    }

    constructor(b: ScopeOwner, c: CloseHandler, d: EventSink) {
        kind = 11
        source = b
        state = d
        // The capacity argument is Integer.MAX_VALUE.
        extra = Channel<Any?>(Integer.MAX_VALUE)
        holder = ValueCell(5)
        // The completion hook is attached only when the coroutine context carries a work handle.
        val job = b.coroutineContext.get(ContextKeys.work) as WorkHandle?
        job?.onCompletion(BoundAction(14, c, this))
    }

    constructor(b: ConstraintLayout, view: TextView, c: StatusBinding, d: RecyclerView, e: ProgressBar) {
        kind = 12
        source = b
        state = c
        extra = d
        holder = e
    }

    constructor(c: ArgumentVisitorImpl, d: ValueContainer, e: ArrayList<*>) {
        kind = 2
        state = c
        extra = d
        holder = e
        source = c
    }

    /**
     * The map is sized for the entry count with a floor of 16. Insertion order follows the proto,
     * and a later entry with the same resolved name replaces an earlier one.
     */
    constructor(b: ClassDeclaration) {
        kind = 5
        holder = b
        val v: Iterable<*> = b.proto.enumEntries
        val adapter = MapSizing.capacityFor(IterableSizes.sizeOrDefault(v, 10))
        val initialSize = if (adapter < 16) 16 else adapter
        val destination = LinkedHashMap<Any?, Any?>(initialSize)
        for (element in v) {
            val casted = element as EnumEntryProto
            destination.put(NameLookup.resolve(b.context.nameResolver as NameTable, casted.nameIndex), element)
        }
        source = destination
        val declaration = holder as ClassDeclaration
        // Both lookups are deferred through storage, so nothing beyond the name map is computed in
        // the constructor.
        state = (declaration.context.components as Components).storage.lazyValue(LazyTask(3, this, declaration))
        val storage = ((holder as ClassDeclaration).context.components as Components).storage
        extra = CachedLookup(storage, LookupTask(8, this))
    }

    constructor(b: ConnectionManager, list: List<*>) {
        kind = 4
        holder = b
        source = LockFactory.create()
        state = SignalFactory.create()
        extra = CollectionsKt.i0(list)
    }

    /**
     * kind is forced to 15 after delegation, whichever overload ran.
     */
    constructor(b: SpecConfig) : this(SharedProvider(13, b)) {
        kind = 15
    }

    /**
     * The visitor is flushed before the wrapped argument is appended.
     */
    override fun flushQueue() {
        val canvasHolder = state as ArgumentVisitorImpl
        canvasHolder.flushQueue()
        val engine = extra as ValueContainer
        (engine.items as ArrayList<Any?>).add(
            WrappedArgument(CollectionsKt.Y(holder as ArrayList<*>) as ArgumentValue)
        )
    }

    fun invokeWithArgs(z: ClassIdentifier, args: List<*>): ClassEntry {
        return (holder as MemoFunction).invoke(LookupRequest(z, args)) as ClassEntry
    }

    /**
     * The result vector is allocated once in extra and reused, so each call overwrites the vector
     * returned by the previous one. Its size comes from that first allocation.
     */
    override fun getVelocity(a: Long, identity: ValueVector, b: ValueVector, previousVelocityVector: ValueVector): ValueVector {
        if (extra == null) extra = previousVelocityVector.newInstance()
        val dimension = (extra as ValueVector).size()
        var i = 0
        while (i < dimension) {
            (extra as ValueVector).setValueAt(i, (source as AnimationProvider).get(i).getVelocity(a, identity.valueAt(i), b.valueAt(i), previousVelocityVector.valueAt(i)))
            i += 1
        }
        return extra as ValueVector
    }

    override fun onCancel() {
        (state as Function0<*>).invoke()
    }

    /**
     * The result is computed once and cached in extra; 0 is PackageManager.PERMISSION_GRANTED and
     * 3 is Log.DEBUG.
     */
    fun hasNetworkPermission(context: Context): Boolean {
        if (extra == null) extra = context.checkCallingOrSelfPermission("android.permission.ACCESS_NETWORK_STATE") == 0
        if (!(extra as Boolean) && Log.isLoggable("FirebaseMessaging", 3)) Log.d("FirebaseMessaging", "Missing Permission: android.permission.ACCESS_NETWORK_STATE this should normally be included by the manifest merger, but may needed to be manually added to your manifest")
        return extra as Boolean
    }

    /**
     * Same reuse rule, cached in holder.
     */
    override fun getEndVelocity(identity: ValueVector, b: ValueVector, previousVelocityVector: ValueVector): ValueVector {
        if (holder == null) holder = previousVelocityVector.newInstance()
        val dimension = (holder as ValueVector).size()
        var i = 0
        while (i < dimension) {
            (holder as ValueVector).setValueAt(i, (source as AnimationProvider).get(i).getEndVelocity(identity.valueAt(i), b.valueAt(i), previousVelocityVector.valueAt(i)))
            i += 1
        }
        return holder as ValueVector
    }

    /**
     * Fast path: skip locking once the signal is complete. The check is repeated under the lock so
     * that concurrent callers run awaitResult only once; the lock is released in finally even if
     * awaitResult throws.
     */
    suspend fun doSuspend() {
        if ((state as CompletionSignal).isDone()) return
        val job = source as Mutex
        job.lock()
        try {
            if (!(state as CompletionSignal).isDone()) {
                awaitResult()
                (state as CompletionSignal).complete(Unit)
            }
        } finally {
            job.unlock(null)
        }
    }

    /**
     * Forwards to the view, with the last flag true, only while in the Dispatching state. With no
     * layout coordinates it returns before resetting state.
     */
    fun notifyDispatched(a: PointerEventSnapshot) {
        if ((state as DispatchState?) == DispatchState.Dispatching) {
            val coordinates = source as LayoutCoords?
            if (coordinates == null) {
                error("layoutCoordinates not set")
                return
            }
            val targetSize = coordinates.localToRoot(0L)
            SharedUtils.dispatchToView(a, targetSize, InteropDispatchAction(holder as InteropFilter, 1), true)
        }
        state = DispatchState.NotDispatching
    }

    /**
     * All four page actions are removed first, and only the ones that apply are added back. With
     * no adapter, zero pages or pager.r false, the pager ends with none.
     */
    fun updateAccessibilityActions() {
        val accessibilityActionsHolder = state as PreviousPageCommand
        val holder = source as PageCommand
        val pager = this.holder as ViewPager2
        ViewAccessibility.removeAction(pager, R.id.accessibilityActionPageLeft)
        ViewAccessibility.notifyStateChanged(pager, 0)
        ViewAccessibility.removeAction(pager, R.id.accessibilityActionPageRight)
        ViewAccessibility.notifyStateChanged(pager, 0)
        ViewAccessibility.removeAction(pager, R.id.accessibilityActionPageUp)
        ViewAccessibility.notifyStateChanged(pager, 0)
        ViewAccessibility.removeAction(pager, R.id.accessibilityActionPageDown)
        ViewAccessibility.notifyStateChanged(pager, 0)
        val adapter = pager.adapter
        if (adapter != null) {
            val numberOfPages = adapter.itemCount
            if (numberOfPages != 0 && pager.r) {
                // Non-zero orientation uses up/down. Otherwise left/right are swapped when
                // layoutDirection is 1 (View.LAYOUT_DIRECTION_RTL).
                if (pager.orientation != 0) {
                    // A next action is added only while pager.d is below the last index; with 3
                    // pages, d = 2 adds none.
                    if (pager.d < numberOfPages - 1) {
                        ViewAccessibility.replaceAction(pager, ActionInfo(R.id.accessibilityActionPageDown, null as CharSequence?), holder)
                    }
                    if (pager.d > 0) {
                        ViewAccessibility.replaceAction(pager, ActionInfo(R.id.accessibilityActionPageUp, null as CharSequence?), accessibilityActionsHolder)
                    }
                } else {
                    val isRtl = pager.g.layoutDirection == 1
                    val nextId = if (isRtl) R.id.accessibilityActionPageLeft else R.id.accessibilityActionPageRight
                    val previousId = if (isRtl) R.id.accessibilityActionPageRight else R.id.accessibilityActionPageLeft
                    if (pager.d < numberOfPages - 1) {
                        ViewAccessibility.replaceAction(pager, ActionInfo(nextId, null as CharSequence?), holder)
                    }
                    if (pager.d > 0) {
                        ViewAccessibility.replaceAction(pager, ActionInfo(previousId, null as CharSequence?), accessibilityActionsHolder)
                    }
                }
            }
        }
    }

    /**
     * Returns the last node's result, or EMPTY when no nodes are given. Deferred and pending
     * results are resolved against b before the next node runs.
     */
    fun evaluate(b: ValueContainer, vararg a: ScriptNode): ScriptValue {
        var result: ScriptValue = ScriptValue.EMPTY
        for (node in a) {
            result = SharedUtils.evaluateNode(node)
            ScriptChecks.verify(extra as ValueContainer?)
            if (result is DeferredValue || result is PendingValue) result = (source as PreferenceStore).resolve(b, result)
        }
        return result
    }

    override fun getRoot(): View = source as ConstraintLayout

    override fun findTarget(a: EntryName): ArrayArgumentVisitor = (source as ArgumentVisitorImpl).findTarget(a)

        var instance: ViewStateHolder2? = null

        val ROOT_KEY = ScopeQualifier("_root_")

    constructor(e: InteropFilter) {
        kind = 9
        holder = e
        state = DispatchState.Unknown
    }

    constructor(b: AnimationProvider) {
        kind = 15
        source = b
    }

    constructor(e: ViewPager2) {
        kind = 16
        holder = e
        source = PageCommand(14, this)
        state = PreviousPageCommand(this)
    }

    /**
     * Values are copied to an array before filtering so the concurrent map can change meanwhile.
     * Each factory is locked while its instance for this id is removed, and then the id leaves the
     * cache.
     */
    fun removeEntry(g: ScopeInstance) {
        val registry = (source as ScopeContainer).registry
        val factories = (registry.factories as ConcurrentHashMap<*, *>).values.toTypedArray()
        val scoped = ArrayList<ScopedFactory>()
        for (factory in factories) {
            if (factory is ScopedFactory) {
                scoped.add(factory)
            }
        }
        for (factory in scoped) {
            synchronized(factory) {
                factory.instances.remove(g.id)
            }
        }
        (extra as ConcurrentHashMap<Any, Any>).remove(g.id)
    }

    /**
     * The overall duration is the longest per-dimension duration; a zero-size vector gives 0.
     */
    override fun getDuration(a: ValueVector, b: ValueVector, c: ValueVector): Long {
        var maxDuration = 0L
        val dimension = a.size()
        for (i in 0 until dimension) maxDuration = Math.max(maxDuration, (source as AnimationProvider).get(i).getDuration(a.valueAt(i), b.valueAt(i), c.valueAt(i)))
        return maxDuration
    }

    /**
     * If any change is already consumed, nothing is dispatched here; the snapshot is handed to
     * notifyDispatched instead. Changes are consumed only when b is true and state is Dispatching
     * after the forward.
     */
    fun dispatchChanges(a: PointerEventSnapshot, b: Boolean) {
        val coordinates = holder as InteropFilter
        val events = a.changes
        val size = events.size
        var index = 0
        while (index < size) {
            if ((events[index] as PointerChange).isConsumed()) {
                notifyDispatched(a)
                return
            }
            index++
        }
        val layoutCoordinates = source as LayoutCoords?
        if (layoutCoordinates == null) {
            error("layoutCoordinates not set")
            return
        }
        val targetSize = layoutCoordinates.localToRoot(0L)
        SharedUtils.dispatchToView(a, targetSize, BoundAction(12, this, coordinates), false)
        var fireRequests = state as DispatchState?
        if (fireRequests != DispatchState.Dispatching) {
            return
        }
        if (b) {
            for (i in 0 until size) (events[i] as PointerChange).consume()
        }
        val internalEvent = a.internalEvent
        // The movement flag is the inverse of disallowIntercept on the filter.
        if (internalEvent != null) {
            val inDismissRange = !coordinates.disallowIntercept
            internalEvent.suppressMovement = inDismissRange
        }
    }

    /**
     * A non-empty extra list routes the acquisition through the transaction runner; a null or
     * empty list takes a plain acquire(false). Either way the connection is offered to the
     * manager's results.
     */
    suspend fun awaitResult() {
        val manager = holder as ConnectionManager
        val params = extra as List<*>?
        val connection = if (params != null && !params.isEmpty()) {
            manager.transactionRunner().run(InitBlock(manager, this, null)) as PooledConnection
        } else {
            manager.acquire(false) as PooledConnection
        }
        (holder as ConnectionManager).results.offer(connection)
    }

    override fun setValue(a: EntryName, b: Any?) {
        val canvasHolder = source as ArgumentVisitorImpl
        canvasHolder.setValue(a, b)
    }

    override fun bindTo(z: EntryName, c: ClassLiteral) {
        val canvasHolder = source as ArgumentVisitorImpl
        canvasHolder.bindTo(z, c)
    }

    override fun run() {
        (source as Function0<*>).invoke()
    }

    override fun applyDelta(z: EntryName, y: ClassIdentifier, a: EntryName) {
        val canvasHolder = source as ArgumentVisitorImpl
        canvasHolder.applyDelta(z, y, a)
    }

    override fun onError() {
        (extra as Function0<*>).invoke()
    }

    override fun onSuccess() {
        (holder as Function0<*>).invoke()
    }

    /**
     * Same reuse rule as getVelocity, but cached in state.
     */
    override fun getValueAt(a: Long, identity: ValueVector, b: ValueVector, previousVelocityVector: ValueVector): ValueVector {
        if (state == null) state = identity.newInstance()
        var dimension = (state as ValueVector).size()
        var i = 0
        while (i < dimension) {
            (state as ValueVector).setValueAt(i, (source as AnimationProvider).get(i).getValue(a, identity.valueAt(i), b.valueAt(i), previousVelocityVector.valueAt(i)))
            i += 1
        }
        return state as ValueVector
    }

    /**
     * Cached in state the same way as the network check.
     */
    fun hasWakeLockPermission(context: Context): Boolean {
        if (state == null) state = context.checkCallingOrSelfPermission("android.permission.WAKE_LOCK") == 0
        if (!(state as Boolean) && Log.isLoggable("FirebaseMessaging", 3)) Log.d("FirebaseMessaging", "Missing Permission: android.permission.WAKE_LOCK this should normally be included by the manifest merger, but may needed to be manually added to your manifest")
        return state as Boolean
    }

        /**
         * Synchronized so concurrent first calls build one instance; kind 0 falls to the else
         * branch, leaving holder an ArrayDeque.
         */
        @Synchronized
        fun getInstance(): ViewStateHolder2 {
            if (instance == null) instance = ViewStateHolder2(0)
            return instance as ViewStateHolder2
        }

    override fun withContext(z: ClassIdentifier, b: EntryName): ArgumentVisitor = (source as ArgumentVisitorImpl).withContext(z, b)

// The class header as written: ArgumentVisitor, RootViewBinding, VectorAnimationSpec, CompletionCallback are the library interfaces that the members above implemented; the build's header drops them.
class ViewStateHolder2 : ArgumentVisitor, RootViewBinding, VectorAnimationSpec, CompletionCallback {

// Imports that only the moved code above used:
import kotlin.collections.CollectionsKt
