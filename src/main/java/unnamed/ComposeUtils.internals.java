// Members of ComposeUtils.java that copy library/SDK internals (compose-ui semantics, layout and text helpers, PorterDuff modes, appops, hex helpers, channel close handlers, stream-chat-ui audio player style, play-services signature check) and abstract roles of subclasses that exist nowhere; no program code calls them (the program uses showContactSheet/buildSheetContent); moved verbatim, kept out of the build, the real libraries run instead.

    public static PorterDuff.Mode toPorterDuffMode(int n, PorterDuff.Mode mode) {
        // Picks a blend mode by numeric code: 16, 15, 14, 9 and 5 each map to a fixed mode, 3 maps
        // to SRC_OVER, and any other code returns the caller's mode unchanged. For example, n = 14
        // gives MULTIPLY and n = 7 gives back the mode argument. The position of the default label
        // has no effect on dispatch.
        switch (n) {
            default: {
                return mode;
            }
            case 16: {
                return PorterDuff.Mode.ADD;
            }
            case 15: {
                return PorterDuff.Mode.SCREEN;
            }
            case 14: {
                return PorterDuff.Mode.MULTIPLY;
            }
            case 9: {
                return PorterDuff.Mode.SRC_ATOP;
            }
            case 5: {
                return PorterDuff.Mode.SRC_IN;
            }
            // Case 3 has no body, so it leaves the switch and reaches the SRC_OVER return below,
            // which no other code reaches.
            case 3: 
        }
        return PorterDuff.Mode.SRC_OVER;
    }

    /**
     * Rounds each edge on its own with Math.round, so width and height can change by one. For
     * example, left 1.5 and right 3.4 give 2 and 3, a width of 1 where the float width was 1.9.
     */
    public static final IntRect toIntRect(FloatRect floatRect) {
        return new IntRect(
                Math.round(floatRect.left),
                Math.round(floatRect.top),
                Math.round(floatRect.right),
                Math.round(floatRect.bottom)
        );
    }

    /**
     * Lowercases only the ASCII letters 'A' to 'Z' and copies every other char as is, so "ÀBC"
     * becomes "Àbc". A null string throws at once, and an empty string gives "". The builder is
     * sized to the input because the output length always equals it.
     */
    public static final String toLowerAscii(String string) {
        Objects.requireNonNull(string);
        StringBuilder stringBuilder = new StringBuilder(string.length());
        int n = 0;
        int n2 = string.length();
        while (n < n2) {
            boolean bl;
            char c = string.charAt(n);
            // '[' is the char right after 'Z', so this range is exactly the 26 uppercase ASCII
            // letters.
            if ('A' <= c && c < '[') {
                bl = true;
            }
            else {
                bl = false;
            }
            char c2 = c;
            if (bl) {
                c2 = Character.toLowerCase(c);
            }
            stringBuilder.append(c2);
            ++n;
        }
        return stringBuilder.toString();
    }

    /**
     * Reports whether uid n owns the named package, using the platform app-ops service.
     */
    public static boolean isAppOpAllowed(int n, Context context, String string) {
        AppContext appContext = ContextWrappers.wrap(context);
        try {
            AppOpsManager appOpsManager = (AppOpsManager) appContext.context.getSystemService("appops");
            if (appOpsManager != null) {
                // checkPackage returns normally on a match and throws SecurityException otherwise,
                // so the only false result comes from the catch below.
                appOpsManager.checkPackage(n, string);
                return true;
            }
            // A missing service is not caught here, because only SecurityException is caught, so
            // this exception reaches the caller.
            throw new NullPointerException("context.getSystemService(Context.APP_OPS_SERVICE) is null");
        }
        catch (SecurityException unused) {
            return false;
        }
    }

    /**
     * Builds a rect from two packed longs: the first holds left in its high 32 bits and top in its
     * low 32, and the second holds width and height the same way. For example, l = (10 << 32) | 20
     * and l2 = (30 << 32) | 40 give IntRect(10, 20, 40, 60).
     */
    public static final IntRect rectFromPacked(long l, long l2) {
        int n = (int)(l >> 32);
        int n2 = (int)(l & 4294967295L);
        int n3 = (int)(l2 >> 32);
        // Right and bottom are offsets plus sizes in int arithmetic, so very large values wrap
        // silently.
        return new IntRect(n, n2, n3 + n, ((int)(l2 & 4294967295L)) + n2);
    }

    /**
     * A composable that shows a full-width surface over the theme background, with content built
     * from the two lambdas. It follows the restart-group protocol: the start and end group calls
     * must stay paired on every path.
     */
    public static final void drawBox(
            Function0 function0,
            Function0 function02,
            Composer composer,
            int n
    ) {
        Objects.requireNonNull(function0);
        Objects.requireNonNull(function02);
        composer.startRestartGroup(-1983734761);
        // Sets bit 4 or 2 for the first lambda and bit 32 or 16 for the second, depending on
        // whether the composer saw the value change, and ORs them onto the caller's flags n.
        int n2 = n | (composer.changed(function0) ? 4 : 2);
        int n3 = n2 | (composer.changed(function02) ? 32 : 16);
        // 18 is the two "unchanged" bits, 16 and 2. The body runs unless both lambdas are
        // unchanged and bit 1 of n is clear, because a set bit 1 makes the masked value 19.
        // Otherwise the group is skipped.
        if (composer.shouldExecute((n3 & 19) != 18, n3 & 1)) {
            SurfaceComposables.surface(
                    ModifierCalls.background(
                            SizeKt.fillMaxWidth(
                                    Modifier.Companion,
                                    1.0f
                            ),
                            ((AppColors) composer.consume(AppTheme.colors)).getBackground(),
                            ShapeConstants.defaultShape
                    ),
                    null,
                    0L,
                    0L,
                    8.0f,
                    null,
                    ComposableLambdas.rememberLambda(-1310155342, new DrawBoxContent(function0, function02, 1), composer),
                    composer,
                    12779520,
                    94
            );
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup gives null when no restart scope exists. Otherwise the scope's block is
        // set to rerun this call with the same lambdas and flags.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new DrawBoxContent(function0, function02, n, 2);
        }
    }

    /**
     * Returns at most one extra item to lay out: the last listed index at or before n, positioned
     * on the main axis. The item is clamped to stay no further back than -n3 and to end no later
     * than the start of the next listed item. The items list is changed in place when the extra
     * item is taken from it.
     */
    public static final List layoutItemsWithOffsets(
            AdsConfig adsConfig,
            int n,
            int n2,
            ArrayList arrayList,
            IndexList indexList,
            int n3,
            int n4,
            int n5,
            Function1 function1
    ) {
        // A null config, no items or an empty index list all give the shared empty list, before
        // any scanning.
        if (adsConfig == null || arrayList.isEmpty() || indexList.size == 0) {
            return EmptyListHolder.INSTANCE;
        }
        int size = indexList.size;
        IndexList pinned;
        // A negative span n2 - n, or an empty index list, means nothing is pinned.
        if (n2 - n >= 0 && size != 0) {
            kotlin.ranges.a range = RangeUtils.range(0, size);
            int first = range.a;
            int last = range.b;
            // Last listed index that is not after n
            int lastBefore = -1;
            if (first <= last) {
                // The scan stops at the first entry greater than n, so it assumes the index list
                // is in ascending order. For example, with [2, 5, 9] and n = 6 the result is 5,
                // and with n = 1 it is -1, which leaves nothing pinned.
                for (; indexList.get(first) <= n; first++) {
                    lastBefore = indexList.get(first);
                    if (first == last) {
                        break;
                    }
                }
            }
            if (lastBefore == -1) {
                pinned = IndexLists.EMPTY;
            } else {
                pinned = new IndexList(1);
                pinned.add(lastBefore);
            }
        } else {
            pinned = IndexLists.EMPTY;
        }
        // The result list, and a list of the items whose index appears in the index list, kept in
        // item order by a linear search of the list for each item.
        ArrayList arrayList2 = new ArrayList();
        ArrayList arrayList3 = new ArrayList(arrayList.size());
        int count = arrayList.size();
        for (int i = 0; i < count; ++i) {
            Object item = arrayList.get(i);
            int index = ((LayoutItem) item).index();
            int[] values = indexList.values;
            int valuesSize = indexList.size;
            for (int j = 0; j < valuesSize; ++j) {
                if (values[j] == index) {
                    arrayList3.add(item);
                    break;
                }
            }
        }
        int[] pinnedValues = pinned.values;
        int pinnedSize = pinned.size;
        // Runs at most once, because the pinned list holds at most one index.
        for (int i = 0; i < pinnedSize; ++i) {
            int index = pinnedValues[i];
            Iterator iterator = arrayList.iterator();
            int position = 0;
            while (true) {
                if (!iterator.hasNext()) {
                    position = -1;
                    break;
                }
                if (((LayoutItem) iterator.next()).index() == index) {
                    break;
                }
                ++position;
            }
            LayoutItem layoutItem;
            // An index with no matching item gets a fresh item from function1. A matching item is
            // removed from the caller's list, so it is not also laid out as an ordinary item.
            if (position == -1) {
                layoutItem = (LayoutItem) function1.invoke(index);
            } else {
                layoutItem = (LayoutItem) arrayList.remove(position);
            }
            int itemSize = layoutItem.size();
            int offset;
            if (position == -1) {
                offset = Integer.MIN_VALUE;
            } else {
                long placeOffset = layoutItem.getPlaceOffset(0);
                // The place offset packs two ints: vertical items use the low 32 bits and
                // horizontal ones the high 32 bits. A freshly made item has no offset, and
                // MIN_VALUE marks that case.
                offset = (int) (layoutItem.isVertical() ? placeOffset & 4294967295L : placeOffset >> 32);
            }
            int visibleCount = arrayList3.size();
            int k = 0;
            Object match;
            // Finds the first listed item whose index differs from the pinned one. That item is
            // the one the pinned item must not overlap.
            while (true) {
                if (k >= visibleCount) {
                    match = null;
                    break;
                }
                match = arrayList3.get(k);
                if (((LayoutItem) match).index() != index) {
                    break;
                }
                ++k;
            }
            LayoutItem nextItem = (LayoutItem) match;
            int nextOffset;
            if (nextItem != null) {
                long placeOffset = nextItem.getPlaceOffset(0);
                nextOffset = (int) (nextItem.isVertical() ? placeOffset & 4294967295L : placeOffset >> 32);
            } else {
                nextOffset = Integer.MIN_VALUE;
            }
            int itemOffset;
            // Worked case: n3 = 0, offset = -40, itemSize = 50 and nextOffset = 30. max(0, -40)
            // gives 0, then min(0, 30 - 50) gives -20, so the next item pushes the pinned one
            // back.
            if (offset == Integer.MIN_VALUE) {
                itemOffset = -n3;
            } else {
                itemOffset = Math.max(-n3, offset);
            }
            if (nextOffset != Integer.MIN_VALUE) {
                itemOffset = Math.min(itemOffset, nextOffset - itemSize);
            }
            // Marks the item as placed before it is positioned along the main axis, using n4 and
            // n5 for the cross-axis arguments.
            layoutItem.placed = true;
            layoutItem.position(itemOffset, n4, n5);
            arrayList2.add(layoutItem);
        }
        return arrayList2;
    }

    /**
     * Registers the handler from channel on the wrapped channel's close-handler slot. If the
     * channel is already closed, the handler runs at once with the close cause instead.
     */
    public static final void invokeOnCloseHandler(ChannelOwner channel, ChannelWrapper closable) {
        Closeable2 conflatedChannel = (Closeable2) closable.channel;
        CloseHandler closeHandler = new CloseHandler(channel, 0);

        Closed closed = (Closed) conflatedChannel._closedCause;
        Throwable throwable = null;
        if (closed != null) {
            Throwable cause = closed.cause;
            if (cause != null) {
                // Turns the stored cause into the throwable the handler gets. A wrapper is
                // unwrapped, a CancellationException is rebuilt with its message and the original
                // cause, and anything else is wrapped. A null cause passes null.
                if (cause instanceof ExceptionWrapper) {
                    throwable = ((ExceptionWrapper) cause).unwrap();
                } else if (cause instanceof CancellationException) {
                    throwable = ClassNameFormatter.newCancellation(((CancellationException) cause).getMessage(), closed.cause);
                } else {
                    throwable = new WrappedThrowable(cause);
                }
            }
            closeHandler.invoke(throwable);
            return;
        }
        // Install the handler only while no other handler is set
        Unsafe unsafe;
        long offset;
        // The compare-and-swap is retried while the slot still reads null. It can only stop
        // without installing when some other handler already sits in the slot.
        do {
            unsafe = UnsafeHolder.UNSAFE;
            offset = Closeable2.CLOSE_HANDLER_OFFSET;
            // After installing, the closed state is read again. A close that lands between the
            // first check and the install would otherwise leave the handler never called.
            if (unsafe.compareAndSwapObject(conflatedChannel, offset, null, closeHandler)) {
                Closed closedAfter = (Closed) conflatedChannel._closedCause;
                if (closedAfter != null) {
                    // Closed meanwhile: take the handler back and run it now
                    Unsafe unsafe2;
                    long offset2;
                    do {
                        unsafe2 = UnsafeHolder.UNSAFE;
                        offset2 = Closeable2.CLOSE_HANDLER_OFFSET;
                        if (unsafe2.compareAndSwapObject(conflatedChannel, offset2, closeHandler, null)) {
                            Throwable cause = closedAfter.cause;
                            if (cause != null) {
                                if (cause instanceof ExceptionWrapper) {
                                    throwable = ((ExceptionWrapper) cause).unwrap();
                                } else if (cause instanceof CancellationException) {
                                    throwable = ClassNameFormatter.newCancellation(((CancellationException) cause).getMessage(), closedAfter.cause);
                                } else {
                                    throwable = new WrappedThrowable(cause);
                                }
                            }
                            closeHandler.invoke(throwable);
                            return;
                        }
                    } while (unsafe2.getObjectVolatile(conflatedChannel, offset2) == closeHandler);
                }
                // Either the handler is installed on an open channel, or another party took it
                // back out of the slot. In the second case, running it is left to that party, so
                // this path must not run it as well.
                return;
            }
        } while (unsafe.getObjectVolatile(conflatedChannel, offset) == null);
        // Reached only when the slot already held a different handler, so a second registration is
        // reported instead of replacing the first.
        CrashReporter.reportError("Only one invokeOnClose handler is supported per channel");
    }

    /**
     * Writes each byte as two uppercase hex digits, high nibble first. For example, 10 gives "0A"
     * and -1 gives "FF". An empty array gives "" and a null array throws.
     */
    public static String bytesToHex(byte[] arrby) {
        int n = arrby.length;
        StringBuilder stringBuilder = new StringBuilder(n + n);
        for (int i = 0; i < n; ++i) {
            // Masking with 240 before the unsigned shift keeps negative bytes, which are
            // sign-extended to int, inside the table range 0 to 15.
            int n2 = (arrby[i] & 240) >>> 4;
            char[] arrc = hexDigitsUpper;
            stringBuilder.append(arrc[n2]);
            stringBuilder.append(arrc[arrby[i] & 15]);
        }
        return stringBuilder.toString();
    }

    /**
     * Uppercases the first char only when it is an ASCII 'a' to 'z' ('{' follows 'z'). So "hello"
     * becomes "Hello", while "élan" and "Hello" come back unchanged. An empty string is returned
     * as is, and null throws.
     */
    public static final String capitalize(String string) {
        Objects.requireNonNull(string);
        if (string.length() == 0) {
            return string;
        }
        char c = string.charAt(0);
        if (('a' <= c && c < '{')) {
            int length = string.length();
            string = new StringBuilder(length).append(Character.toUpperCase(c)).append(string, 1, string.length()).toString();
        }
        return string;
    }

    /**
     * Builds the resolver state from a per-context config source and a cache spec. The spec's int
     * comes from the helper on newer API levels.
     */
    public static final ResolverState createSharedConfig(Context context) {
        FontFamilyInfo configSource = new FontFamilyInfo(context, 0);
        int n;

        // The helper is called only on API level 31 or higher. Older devices give the spec 0.
        if (Build.VERSION.SDK_INT >= 31) {
            n = Api31Helper.instance.getWallpaperColorScheme(context);
        } else {
            n = 0;
        }
        FontCacheSpec fontCacheSpec = new FontCacheSpec(n);

        return new ResolverState(configSource, fontCacheSpec);
    }

    /**
     * Walks from n to n2 through a table of rows, each row a sorted map from target key to value,
     * and collects one value per hop. Equal ends give an empty list. A missing row, or a row with
     * no key in range, gives null, not a partial list.
     */
    public static final List collectRange(TreeIndex treeIndex, int n, int n2) {
        if (n == n2) {
            return EmptyListHolder.INSTANCE;
        }
        // true means moving upward. Each hop then takes the largest key in (n, n2], and a downward
        // hop takes the smallest key in [n2, n).
        boolean bl2 = n2 > n;
        ArrayList arrayList = new ArrayList();
        // Each hop moves n strictly toward n2 and never past it, so the loop ends when n reaches
        // n2 or a lookup fails.
        while (bl2 ? n < n2 : n > n2) {
            LinkedHashMap entries = (LinkedHashMap) treeIndex.entries;
            Pair pair;
            // Upward walks read keys from high to low so the first key in range is the largest,
            // which makes the fewest hops. Downward walks read them from low to high for the same
            // reason.
            if (bl2) {
                TreeMap treeMap = (TreeMap) entries.get(n);
                if (treeMap != null) {
                    NavigableSet set = treeMap.descendingKeySet();
                    pair = new Pair(treeMap, set);
                } else {
                    pair = null;
                }
            } else {
                TreeMap treeMap = (TreeMap) entries.get(n);
                if (treeMap != null) {
                    Set set = treeMap.keySet();
                    pair = new Pair(treeMap, set);
                } else {
                    pair = null;
                }
            }
            if (pair == null) {
                return null;
            }
            Map map = (Map) pair.a;
            Iterator iterator = ((Iterable) pair.b).iterator();
            boolean bl;
            while (true) {
                if (!iterator.hasNext()) {
                    bl = false;
                    break;
                }
                int key = ((Number) iterator.next()).intValue();
                // Worked case upward: n = 0, n2 = 5, row 0 keys {2, 4, 7}. Key 7 is skipped as
                // over 5, and 4 is taken. Then row 4 keys {5} give 5, and the walk ends with two
                // values.
                if (bl2 ? n + 1 > key || key > n2 : n2 > key || key >= n) {
                    continue;
                }
                Object value = map.get(key);
                Objects.requireNonNull(value);
                arrayList.add(value);
                bl = true;
                // The chosen key becomes the next row to read. A null value under it throws, so
                // stored values must be non-null.
                n = key;
                break;
            }
            if (!bl) {
                return null;
            }
        }
        return arrayList;
    }

    /**
     * Maps semantics node ids to each node's visible bounds, clipped by the nodes drawn above it.
     * The root's id is stored as -1. A root that is not both attached and placed gives the shared
     * empty map. The early return inside try still closes the trace section through finally.
     */
    public static final IntKeyedMap getUncoveredSemanticsMap(SemanticsTree semanticsOwner) {
        Trace.beginSection("getAllUncoveredSemanticsNodesToIntObjectMap");
        IntKeyedMap result;
        try {
            SemanticNode root = semanticsOwner.root();
            UiLayoutNode layoutNode = root.layoutNode;
            // Only an attached and placed root has meaningful bounds, so only then does the walk
            // start.
            if (layoutNode.isAttached() && layoutNode.isPlaced()) {
                IntKeyedMap map = new IntKeyedMap(48);
                RegionHolder regionHolder = new RegionHolder(5);
                // The shared region starts as the root's rounded bounds. The recursion only
                // shrinks it.
                IntRect intRect = ComposeUtils.toIntRect(root.boundsInRoot());
                ((Region) regionHolder.region).set(intRect.left, intRect.top, intRect.right, intRect.bottom);
                ComposeUtils.collectUncoveredNodes(regionHolder, root, map, root, new RegionHolder(5));
                return map;
            }
            result = IntKeyedMaps.EMPTY;
            Objects.requireNonNull(result);
        }
        finally {
            Trace.endSection();
        }
        return result;
    }

    /**
     * Visits one node, records its bounds, recurses into its children, and then may cut its own
     * rect from the shared uncovered region. regionHolder is that shared region. regionHolder2 is
     * scratch space reused at every level, so its content holds only until the next call.
     */
    public static final void collectUncoveredNodes(
            RegionHolder regionHolder,
            SemanticNode semanticsNode,
            IntKeyedMap intObjectMap,
            SemanticNode semanticsNode2,
            RegionHolder regionHolder2
    ) {
        // n is the root's id. A node with the same id is treated as the root.
        int n = semanticsNode.id;
        Region region2 = (Region) regionHolder2.region;
        UiLayoutNode layoutNode = semanticsNode2.layoutNode;
        int n2 = semanticsNode2.id;
        boolean attached = layoutNode.isAttached();
        boolean useLayoutBounds = false;
        boolean bl = !(attached && layoutNode.isPlaced());
        Region region = (Region) regionHolder.region;
        // A node is visited while some area is still uncovered, and the root is always visited.
        // Unplaced or detached nodes are skipped unless they merge descendants.
        if ((!region.isEmpty() || n2 == n) && (!bl || semanticsNode2.mergingDescendants)) {
            SemanticsHolder modifierHolder = semanticsNode2.getModifierHolder();
            FloatRect floatRect;
            // Bounds come from the layout root when the node has no modifier holder. Otherwise
            // they come from its coordinator, and a detached coordinator gives a zero rect.
            if (modifierHolder == null) {
                floatRect = ((LayoutRoot) layoutNode.layoutDelegate.displayRoot).toFloatRect();
            } else {
                CoordinatorHolder coordinatorHolder = ((CoordinatorHolder) modifierHolder).coordinator;
                SemanticsProps config = semanticsNode2.config;
                Object value = config.props.get(SemanticsKeys.LAYOUT_BOUNDS);
                // The layout-bounds property picks the coordinator's own rect over the layout
                // node's local bounding box. Only its presence matters, not its value.
                if (value != null) {
                    useLayoutBounds = true;
                }
                if (!coordinatorHolder.coordinator.attached) {
                    floatRect = FloatRect.ZERO;
                } else if (!useLayoutBounds) {
                    Coordinator coordinator = NodeCoordinators.requireCoordinator(coordinatorHolder, 8);
                    floatRect = CoordinatorUtils.layoutNodeOf(coordinator).localBoundingBox(coordinator, true);
                } else {
                    floatRect = NodeCoordinators.requireCoordinator(coordinatorHolder, 8).toFloatRect();
                }
            }

            IntRect intRect = ComposeUtils.toIntRect(floatRect);
            region2.set(intRect.left, intRect.top, intRect.right, intRect.bottom);
            // The root is keyed as -1 in the result map, and this change also feeds the
            // empty-intersection case below.
            if (n2 == n) {
                n2 = -1;
            }

            // op leaves the intersection in region2 and returns whether it is non-empty. So the
            // stored rect is the part of the node not yet covered.
            if (region2.op(region, Region.Op.INTERSECT)) {
                Rect bounds = region2.getBounds();
                intObjectMap.put(n2, new StateConfigPair(semanticsNode2, new IntRect(bounds.left, bounds.top, bounds.right, bounds.bottom)));
                // Later children are treated as drawn on top. Visiting them first lets each one
                // cut its area from the region before earlier siblings are tested.
                List children = SemanticNode.children(4, semanticsNode2);
                // Children are visited from the topmost one down
                for (int i = children.size() - 1; -1 < i; i--) {
                    SemanticsProps props = ((SemanticNode) children.get(i)).unmergedConfig();
                    if (!props.props.contains(PropertyDefaults.EXCLUDED)) {
                        collectUncoveredNodes(regionHolder, semanticsNode, intObjectMap, (SemanticNode) children.get(i), regionHolder2);
                    }
                }

                // The node's full rect is cut from the uncovered region only after its children
                // are visited, so the children are still tested against the area their parent
                // occupies.
                if (hasPaintBlockingChild(semanticsNode2)) {
                    region.op(intRect.left, intRect.top, intRect.right, intRect.bottom, Region.Op.DIFFERENCE);
                    return;
                }
            } else {
                // A fully covered merging node is still recorded, with its parent's bounds when
                // that parent is attached, or else the fixed 10 by 10 fallback box.
                if (semanticsNode2.mergingDescendants) {
                    SemanticNode parent = semanticsNode2.parent();
                    UiLayoutNode parentLayoutNode;
                    FloatRect parentBounds;
                    if (parent != null && (parentLayoutNode = parent.layoutNode) != null && parentLayoutNode.isAttached()) {
                        parentBounds = parent.boundsInRoot();
                    } else {
                        parentBounds = defaultBounds;
                    }

                    IntRect parentRect = ComposeUtils.toIntRect(parentBounds);
                    intObjectMap.put(n2, new StateConfigPair(semanticsNode2, parentRect));
                    return;
                }

                // The root is always recorded, even when fully covered. Its stored rect then comes
                // from the empty intersection.
                if (n2 == -1) {
                    Rect bounds = region2.getBounds();
                    intObjectMap.put(n2, new StateConfigPair(semanticsNode2, new IntRect(bounds.left, bounds.top, bounds.right, bounds.bottom)));
                }
            }
        }
    }

    /**
     * Packs the drag point as two float bit patterns, with x in the high 32 bits and y in the low
     * 32.
     */
    public static final long packDragPosition(DragContext dragEvent) {
        float x = ((DragEvent) dragEvent.event).getX();
        float y = ((DragEvent) dragEvent.event).getY();

        // Masking y's bits keeps a negative y, whose int pattern has the sign bit set, from being
        // sign-extended over the x half.
        return (long)Float.floatToRawIntBits(x) << 32 | (long)Float.floatToRawIntBits(y) & 0xFFFFFFFFL;
    }

    /**
     * Returns the held value only when it is an OffsetValue. Any other type, and null, give null.
     */
    public static final OffsetValue findOffsetValue(ValueHolder constraintReference) {
        Object value = constraintReference.getValue();
        if (value instanceof OffsetValue) {
            return (OffsetValue) value;
        }
        return null;
    }

    /**
     * A null value reads as 0.0f, so callers can pass the result of findOffsetValue directly.
     */
    public static final float getOffsetX(OffsetValue constrainedValue) {
        float f = 0.0f;
        if (constrainedValue != null) {
            f = constrainedValue.value;
        }
        return f;
    }

    /**
     * Reads each style setting from the typed array and falls back to a resource value when the
     * attribute is unset. It then assembles the player style. The integer first arguments of the
     * typed-array reads are attribute indices and must match the styleable order.
     */
    public static AudioRecordPlayerStyle readAudioRecordPlayerStyle(Context context, TypedArray typedArray) {
        Objects.requireNonNull(typedArray);

        // Each dimension is resolved to whole pixels, so later sizes and paddings are ints.
        int n = typedArray.getDimensionPixelSize(
                13,
                context.getResources()
        .getDimensionPixelSize(R.dimen.stream_ui_audio_record_player_height)
        );

        int n2 = MessageJoiner.resolveDimension(
                R.dimen.stream_ui_audio_record_player_padding_start,
                16,
                context,
                typedArray
        );

        int n3 = MessageJoiner.resolveDimension(
                R.dimen.stream_ui_audio_record_player_padding_top,
                17,
                context,
                typedArray
        );

        int n4 = MessageJoiner.resolveDimension(
                R.dimen.stream_ui_audio_record_player_padding_end,
                15,
                context,
                typedArray
        );

        int n5 = MessageJoiner.resolveDimension(
                R.dimen.stream_ui_audio_record_player_padding_bottom,
                14,
                context,
                typedArray
        );

        float f = Dimens.BASE_DIMENSION;

        // All four corners share one radius and every edge is an empty treatment. So the
        // background is a uniformly rounded rect with a border and a tint.
        CornerStyle cornerStyle1 = new CornerStyle();
        CornerStyle cornerStyle2 = new CornerStyle();
        CornerStyle cornerStyle3 = new CornerStyle();
        CornerStyle cornerStyle4 = new CornerStyle();

        Empty empty1 = new Empty(0, false);
        Empty empty2 = new Empty(0, false);
        Empty empty3 = new Empty(0, false);
        Empty empty4 = new Empty(0, false);

        float f2 = Dimens.CORNER_RADIUS;

        CornerRadius cornerRadius1 = new CornerRadius(f2);
        CornerRadius cornerRadius2 = new CornerRadius(f2);
        CornerRadius cornerRadius3 = new CornerRadius(f2);
        CornerRadius cornerRadius4 = new CornerRadius(f2);

        // The corner config is filled field by field after construction, and the drawable below is
        // built from the finished config.
        CornerConfig cornerConfig = new CornerConfig(0);
        cornerConfig.topLeftCorner = cornerStyle1;
        cornerConfig.topRightCorner = cornerStyle2;
        cornerConfig.bottomRightCorner = cornerStyle3;
        cornerConfig.bottomLeftCorner = cornerStyle4;
        cornerConfig.topLeftSize = cornerRadius1;
        cornerConfig.topRightSize = cornerRadius2;
        cornerConfig.bottomRightSize = cornerRadius3;
        cornerConfig.bottomLeftSize = cornerRadius4;
        cornerConfig.topEdge = empty1;
        cornerConfig.rightEdge = empty2;
        cornerConfig.bottomEdge = empty3;
        cornerConfig.leftEdge = empty4;

        RoundedDrawable roundedDrawable = new RoundedDrawable(cornerConfig);

        float f3 = Dimens.STROKE_WIDTH;
        int n6 = context.getColor(R.color.stream_ui_grey_whisper);
        roundedDrawable.setBorderWidth(f3);
        roundedDrawable.setBorderColor(ColorStateList.valueOf(n6));
        roundedDrawable.setTint(context.getColor(R.color.stream_ui_white));

        int n7 = typedArray.getDimensionPixelSize(
                29,
                context.getResources().getDimensionPixelSize(R.dimen.stream_ui_audio_record_player_playback_progress_container_width)
        );

        int n8 = MessageJoiner.resolveDimension(
                R.dimen.stream_ui_audio_record_player_playback_progress_container_height,
                28,
                context,
                typedArray
        );

        int n9 = MessageJoiner.resolveDimension(
                R.dimen.stream_ui_audio_record_player_playback_button_width,
                27,
                context,
                typedArray
        );

        int n10 = MessageJoiner.resolveDimension(
                R.dimen.stream_ui_audio_record_player_playback_button_height,
                25,
                context,
                typedArray
        );

        int n11 = MessageJoiner.resolveDimension(
                R.dimen.stream_ui_audio_record_player_playback_button_elevation,
                24,
                context,
                typedArray
        );

        int n12 = MessageJoiner.resolveDimension(
                R.dimen.stream_ui_audio_record_player_playback_button_padding,
                26,
                context,
                typedArray
        );

        Drawable playbackButtonBackground = typedArray.getDrawable(22);
        if (playbackButtonBackground == null) {
            playbackButtonBackground = context.getDrawable(R.drawable.stream_ui_white_shape_circular);
            // getClass() on the fallback drawable throws right away if the resource lookup gave
            // null, rather than passing null into the style. The same step follows each drawable
            // fallback below.
            playbackButtonBackground.getClass();
        }

        // Tints are read as optional boxed Integers, kept separate from the drawables they apply
        // to.
        Integer tint1 = CoroutineScopeFactory.getOptionalInt(typedArray, 23);

        Drawable playIcon = typedArray.getDrawable(20);
        if (playIcon == null) {
            playIcon = context.getDrawable(R.drawable.stream_ui_ic_play);
            playIcon.getClass();
        }

        Integer tint2 = CoroutineScopeFactory.getOptionalInt(typedArray, 21);

        Drawable pauseIcon = typedArray.getDrawable(18);
        if (pauseIcon == null) {
            pauseIcon = context.getDrawable(R.drawable.stream_ui_ic_pause);
            pauseIcon.getClass();
        }

        Integer tint3 = CoroutineScopeFactory.getOptionalInt(typedArray, 19);

        Drawable progressDrawable = typedArray.getDrawable(30);
        if (progressDrawable == null) {
            progressDrawable = context.getDrawable(R.drawable.stream_ui_rotating_indeterminate_progress_gradient);
            progressDrawable.getClass();
        }

        Integer tint4 = CoroutineScopeFactory.getOptionalInt(typedArray, 31);

        int n13 = MessageJoiner.resolveDimension(
                R.dimen.stream_ui_audio_record_player_progress_bar_width,
                33,
                context,
                typedArray
        );

        int n14 = MessageJoiner.resolveDimension(
                R.dimen.stream_ui_audio_record_player_progress_bar_height,
                32,
                context,
                typedArray
        );

        int n15 = MessageJoiner.resolveDimension(
                R.dimen.stream_ui_audio_record_player_duration_text_view_width,
                10,
                context,
                typedArray
        );

        int n16 = MessageJoiner.resolveDimension(
                R.dimen.stream_ui_audio_record_player_duration_text_view_height,
                8,
                context,
                typedArray
        );

        int n17 = MessageJoiner.resolveDimension(
                R.dimen.stream_ui_audio_record_player_duration_text_view_margin_start,
                9,
                context,
                typedArray
        );

        Typeface typeface = Typeface.DEFAULT;
        int n18 = MessageFormats.resolveTextSize(
                typeface,
                context,
                R.dimen.stream_ui_audio_record_player_duration_text_size,
                typedArray,
                6
        );

        int n19 = typedArray.getColor(
                3,
                context.getColor(R.color.stream_ui_audio_record_player_duration_text_color)
        );

        // A font resource id of -1 means none was set. The duration text defaults to
        // Typeface.NORMAL, and the speed text's style default below is 0.
        String fontFamilyName = typedArray.getString(5);
        int fontResId = typedArray.getResourceId(4, -1);
        int textStyleInt = typedArray.getInt(7, Typeface.NORMAL);


        // The duration and speed text styles share the default typeface and the same last three
        // fixed arguments. They differ only in the values read from their own attributes.
        ScrollButtonBadgeTextStyle durationTextStyle = new ScrollButtonBadgeTextStyle(
                fontResId,
                fontFamilyName,
                textStyleInt,
                n18,
                n19,
                "",
                Integer.MAX_VALUE,
                typeface
        );

        int n20 = MessageJoiner.resolveDimension(
                R.dimen.stream_ui_audio_record_player_wave_bar_height,
                50,
                context,
                typedArray
        );

        int n21 = MessageJoiner.resolveDimension(
                R.dimen.stream_ui_audio_record_player_wave_bar_margin_start,
                51,
                context,
                typedArray
        );

        int n22 = context.getColor(R.color.stream_ui_accent_blue);
        int n23 = context.getColor(R.color.stream_ui_grey);

        int n24 = MessageJoiner.resolveDimension(
                R.dimen.stream_ui_audio_record_player_scrubber_width_default,
                36,
                context,
                typedArray
        );

        int n25 = MessageJoiner.resolveDimension(
                R.dimen.stream_ui_audio_record_player_scrubber_width_pressed,
                37,
                context,
                typedArray
        );

        Drawable scrubberDrawable = typedArray.getDrawable(34);
        if (scrubberDrawable == null) {
            scrubberDrawable = context.getDrawable(R.drawable.stream_ui_share_rectangle);
            scrubberDrawable.getClass();
        }

        Integer tint5 = CoroutineScopeFactory.getOptionalInt(typedArray, 35);

        int fileIconContainerWidth = MessageJoiner.resolveDimension(
                R.dimen.stream_ui_audio_record_player_file_icon_container_width,
                12,
                context,
                typedArray
        );

        boolean showFileIcon = typedArray.getBoolean(
                11,
                context.getResources()
        .getBoolean(R.bool.stream_ui_audio_record_player_file_icon_container_visible)
        );

        Drawable fileIcon = typedArray.getDrawable(0);
        if (fileIcon == null) {
            fileIcon = context.getDrawable(R.drawable.stream_ui_ic_file_aac);
            fileIcon.getClass();
        }

        int n28 = MessageJoiner.resolveDimension(
                R.dimen.stream_ui_audio_record_player_speed_button_width,
                47,
                context,
                typedArray
        );

        int n29 = MessageJoiner.resolveDimension(
                R.dimen.stream_ui_audio_record_player_speed_button_height,
                41,
                context,
                typedArray
        );

        int n30 = MessageJoiner.resolveDimension(
                R.dimen.stream_ui_audio_record_player_speed_button_elevation,
                40,
                context,
                typedArray
        );

        Drawable speedButtonBackground = typedArray.getDrawable(38);
        if (speedButtonBackground == null) {
            speedButtonBackground = context.getDrawable(R.drawable.stream_ui_literal_white_shape_16dp_corners);
            speedButtonBackground.getClass();
        }

        Integer tint6 = CoroutineScopeFactory.getOptionalInt(typedArray, 39);

        int n31 = MessageFormats.resolveTextSize(
                typeface,
                context,
                R.dimen.stream_ui_audio_record_player_speed_text_size,
                typedArray,
                45
        );

        int n32 = typedArray.getColor(
                42,
                context.getColor(R.color.stream_ui_audio_record_player_speed_text_color)
        );

        String string2 = typedArray.getString(44);

        int n33 = typedArray.getResourceId(43, -1);

        int n34 = typedArray.getInt(46, 0);

        ScrollButtonBadgeTextStyle speedTextStyle = new ScrollButtonBadgeTextStyle(
                n33,
                string2,
                n34,
                n31,
                n32,
                "",
                Integer.MAX_VALUE,
                typeface
        );

        Padding padding = new Padding(n2, n3, n4, n5);
        Size progressContainerSize = new Size(n7, n8);
        Size playbackButtonSize = new Size(n9, n10);
        // The playback button gets the same padding n12 on all four sides.
        Padding buttonPadding = new Padding(n12, n12, n12, n12);
        Size progressBarSize = new Size(n13, n14);
        Size durationViewSize = new Size(n15, n16);
        Size speedButtonSize = new Size(n28, n29);

        // Arguments are positional and follow the constructor's order, not the order they were
        // read. Swapping two same-typed ints here would still compile.
        return new AudioRecordPlayerStyle(
                n,
                padding,
                roundedDrawable,
                progressContainerSize,
                playbackButtonSize,
                buttonPadding,
                n11,
                playbackButtonBackground,
                tint1,
                progressDrawable,
                tint4,
                progressBarSize,
                playIcon,
                tint2,
                pauseIcon,
                tint3,
                durationViewSize,
                n17,
                durationTextStyle,
                n20,
                n21,
                n22,
                n23,
                scrubberDrawable,
                tint5,
                n24,
                n25,
                showFileIcon,
                fileIconContainerWidth,
                fileIcon,
                speedTextStyle,
                speedButtonBackground,
                tint6,
                speedButtonSize,
                n30
        );
    }

    /**
     * Requires, in order, that uid n owns the package named by the string constant, that the
     * package manager can find it, and that its package info passes the signature checks below.
     * Any step that fails gives false.
     */
    public static boolean isGoogleSignatureValid(Context context, int n) {
        if (isAppOpAllowed(n, context, "com.google.android.gms")) {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo;
            try {
                // A missing package is logged only when the tag's level allows it, and then gives
                // false.
                packageInfo = packageManager.getPackageInfo("com.google.android.gms", 64);
            }
            catch (PackageManager.NameNotFoundException e) {
                if (Log.isLoggable("UidVerifier", 3)) {
                    Log.d("UidVerifier", "Package manager can't find google play services package, defaulting to false");
                }
                return false;
            }

            // The verifier is made up front, but only its context is used, in the fallback branch.
            SignatureVerifier signatureVerifier = SignatureVerifier.create(context);
            if (packageInfo != null) {
               // A pass on the first signature check gives true at once. Otherwise the second
               // check must pass, and the build must also accept it.
               if (!SignatureVerifier.hasSignature(packageInfo, false)) {
                    if (!SignatureVerifier.hasSignature(packageInfo, true)) {
                        return false;
                    }
                    // A package that passes only the second check is still refused unless
                    // availability accepts it for this context, and then a warning is logged.
                    if (!ServiceAvailability.isAccepted(signatureVerifier.context)) {
                        Log.w("GoogleSignatureVerifier", "Test-keys aren't accepted on this build.");
                        return false;
                    }
                }
                return true;
            }
        }
        return false;
    }

    /**
     * A node counts as blocked when its coordinator is in lookahead, or its config holds the
     * invisible or hidden property. A null coordinator counts as not in lookahead.
     */
    public static final boolean hasBlockingLayer(SemanticNode semanticsNode) {
        Coordinator coordinator = semanticsNode.getLayoutCoordinates();
        boolean bl = false;
        boolean bl2 = coordinator != null && coordinator.isLookahead();
        PropertyMap nodeHolder = semanticsNode.config.props;
        if (bl2 || nodeHolder.contains(PropertyDefaults.INVISIBLE) || nodeHolder.contains(PropertyDefaults.HIDDEN)) {
            bl = true;
        }
        return bl;
    }

    /**
     * Says whether a node's rect should be cut from the uncovered region. A blocked node never is.
     * A node whose config merges descendants always is. Otherwise it is cut when any property key
     * in its config is flagged as merged.
     */
    public static final boolean hasPaintBlockingChild(SemanticNode semanticsNode) {
        if (!ComposeUtils.hasBlockingLayer(semanticsNode)) {
            SemanticsProps config = semanticsNode.config;
            if (!config.mergeDescendants) {
                PropertyMap propertyMap = config.props;
                Object[] keys = propertyMap.keys;
                Object[] values = propertyMap.values;
                long[] metadata = propertyMap.metadata;
                // Metadata holds one long per group of eight slots, plus a trailing long that is
                // never read. So n2 is the index of the last real group, and an empty map gives n2
                // < 0.
                int n2 = metadata.length - 2;
                if (n2 >= 0) {
                    int n3 = 0;
                    // Walks the occupied slots of the map, eight control bytes per group
                    while (true) {
                        long l = metadata[n3];
                        // Groups where every slot is empty or deleted fail this test, so their
                        // slots are never read.
                        if ((~l << 7 & l & -9187201950435737472L) != -9187201950435737472L) {
                            // Evaluates to 8 for every group but the last, and to 7 for the last.
                            // For example, n3 = n2 makes (n3 - n2) zero, so the shift yields 1 and
                            // the count is 7.
                            int n4 = 8 - (~(n3 - n2) >>> 31);
                            for (int n = 0; n < n4; ++n) {
                                // A control byte below 128 marks an occupied slot. The slot's key
                                // and value share one index: group times eight plus position.
                                if ((l & 255L) < 128L) {
                                    int index = (n3 << 3) + n;
                                    Object key = keys[index];
                                    Object value = values[index];
                                    // Keys are cast to the property metadata type, so the map must
                                    // only hold such keys.
                                    if (((PropertyMeta) key).merged) {
                                        return true;
                                    }
                                }
                                l >>= 8;
                            }
                            // Fewer than eight slots read means the last group was just scanned
                            // without a match.
                            if (n4 != 8) {
                                return false;
                            }
                        }
                        // Stops after the last group, even when it was skipped by the group test.
                        if (n3 == n2) {
                            return false;
                        }
                        ++n3;
                    }
                }
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * Index n is refused when it exceeds limit n2 and the state restricts past the limit.
     * Otherwise it is allowed only if selection is enabled and n is not disabled. For example, n =
     * 5, n2 = 3 with the restriction gives false, and without it a disabled set {5} still gives
     * false.
     */
    public static final boolean isIndexSelectable(
            SelectionState selectionState,
            int n,
            int n2
    ) {
        Objects.requireNonNull(selectionState);
        if (n > n2 && selectionState.restrictAfterLimit) {
            return false;
        }

        Set set = selectionState.disabledIndices;
        // A null disabled set means no index is disabled.
        return selectionState.enabled && (set == null || !set.contains(n));
    }

    /**
     * True only for 'A' to 'Z' at index n. An index outside the string throws.
     */
    public static final boolean isUpperAsciiAt(int n, String string) {
        char c = string.charAt(n);
        return 'A' <= c && c < '[';
    }

    /**
     * Fills the lookup tables and the fallback box once, when the class loads.
     */
    static
    {
        hexDigitsUpper = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
        hexDigitsLower = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
        // A fixed 10 by 10 box used as the bounds of a covered merging node whose parent is
        // missing or detached.
        defaultBounds = new FloatRect(0.0f, 0.0f, 10.0f, 10.0f);
    }

    /**
     * Per-subclass hooks with no body here. No static helper above calls them, since none holds an
     * instance.
     */
    public abstract FloatRect getBounds();

    public abstract void onIndexChanged(int n);

    public abstract void onTypefaceChanged(Typeface typeface, boolean bl);

    public abstract void onRangeChanged(Segment segment, Segment segment2);

    public abstract void onThreadChanged(Segment segment, Thread thread);

    public abstract boolean shouldHandle(Registry registry, RegistryEntry entry, RegistryEntry entry2);

    public abstract boolean shouldReplace(Registry registry, Object object, Object object2);

    public abstract boolean shouldMerge(Registry registry, Segment segment, Segment segment2);

    public abstract void reset();

    /**
     * Indexed by a nibble value from 0 to 15 in bytesToHex. Its order must stay '0' to '9', then
     * 'A' to 'F'.
     */
    public static final char[] hexDigitsUpper;

    public static final char[] hexDigitsLower;

    /**
     * Read by collectUncoveredNodes when no attached parent can supply bounds.
     */
    public static final FloatRect defaultBounds;
