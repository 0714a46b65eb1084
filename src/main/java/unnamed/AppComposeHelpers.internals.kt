// Top-level declarations of AppComposeHelpers.kt that copy library internals (compose-foundation, compose-ui, facebook-sdk, gson, kotlin-reflect, kotlinx-coroutines, kotlinx-serialization, ktor, play-services); moved verbatim, kept out of the build, the real libraries run instead.
@JvmField
var reorderBarrierMethod: Method? = null


/**
 * Reflective handle that setBarrierEnabled invokes when a barrier is turned on below API 29; while
 * it stays null, turning the barrier on does nothing.
 */
@JvmField
var inorderBarrierMethod: Method? = null


/**
 * Set once setBarrierEnabled has tried the lookup, whether or not it succeeded, so a failed lookup
 * is never tried again.
 */
@JvmField
var barrierMethodsFetched: Boolean = false


@JvmField
val FIRST_MARKER = IndexedToken(0, null)


@JvmField
val SECOND_MARKER = IndexedToken(1, null)


/**
 * Shared empty array that resolveTypeVariable passes to WildcardTypeImpl as the lower bounds of a
 * wildcard whose upper bound it resolved.
 */
@JvmField
val EMPTY_TYPE_ARRAY = arrayOf<Type>()


@JvmField
val STATE_REG = NamedSymbol("STATE_REG", 2)


@JvmField
val STATE_COMPLETED = NamedSymbol("STATE_COMPLETED", 2)


@JvmField
val STATE_CANCELLED = NamedSymbol("STATE_CANCELLED", 2)


@JvmField
val NO_RESULT = NamedSymbol("NO_RESULT", 2)


@JvmField
val PARAM_CLAUSE_0 = NamedSymbol("PARAM_CLAUSE_0", 2)


/**
 * Compares the java.lang.reflect forms structurally. Classes compare by equals, parameterized
 * types by owner, raw type and argument array, generic arrays by recursing on the component, and
 * wildcards by both bound arrays. Only the first argument's form picks the case, so a class set
 * against a parameterized type falls to Class.equals and gives false.
 */
fun typesEqual(first: Type?, second: Type?): Boolean {
    if (first === second) {
        return true
    }
    if (first is Class<*>) {
        return first == second
    }
    if (first is ParameterizedType) {
        if (second !is ParameterizedType) {
            return false
        }
        return first.ownerType == second.ownerType &&
            first.rawType == second.rawType &&
            Arrays.equals(first.actualTypeArguments, second.actualTypeArguments)
    }
    if (first is GenericArrayType) {
        if (second !is GenericArrayType) {
            return false
        }
        return typesEqual(first.genericComponentType, second.genericComponentType)
    }
    if (first is WildcardType) {
        if (second !is WildcardType) {
            return false
        }
        return Arrays.equals(first.upperBounds, second.upperBounds) &&
            Arrays.equals(first.lowerBounds, second.lowerBounds)
    }
    if (first is TypeVariable<*>) {
        if (second !is TypeVariable<*>) {
            return false
        }
        // A type variable matches only one with the same generic declaration and name; any other
        // pair, or any form not listed above, reaches the final false.
        if (first.genericDeclaration == second.genericDeclaration && first.name == second.name) {
            return true
        }
    }
    return false
}


/**
 * Asks the owner's focus controller for its active focus target and returns it only while it is
 * attached; a detached target reads as nothing focused.
 */
fun getFocusedNode(node: FocusTargetNode): FocusTargetNode? {
    val focusedNode =
        ((DelegatableNodes.requireOwner(node) as ComposeOwnerView).getFocusOwner() as FocusController).activeFocusTarget
    if (focusedNode != null && focusedNode.isAttached) {
        return focusedNode
    }
    return null
}


/**
 * Bounds of the node's coordinator in the coordinates of its root, computed with clipping off
 * (false); a node with no coordinator yet gets BoundsRect.ZERO.
 */
fun getLayoutBounds(node: FocusTargetNode): BoundsRect {
    val coordinator = node.coordinator
    if (coordinator != null) {
        return CoordinatesLookup.findRootCoordinates(coordinator).localBoundingBoxOf(coordinator, false)
    }
    return BoundsRect.ZERO
}


/**
 * Depth-first search below the node for a focus target. branches is used as a stack, each pop
 * taking its last entry. A subtree whose aggregate kind set lacks bit 0x400 is replaced by its
 * children, and within a chain only the first node carrying the bit is examined before the loop
 * pops again.
 */
fun findFocusTarget(focusTarget: FocusTargetNode): FocusTargetNode? {
    val attached = focusTarget.node.isAttached
    if (attached) {
        if (!attached) {
            InlineChecks.illegalState("visitChildren called on an unattached node")
        }
        // Starts from the node's own child link when there is one, else from the child nodes that
        // addChildrenTo gathers.
        val branches = NodeVector(arrayOfNulls<ModifierNode>(16))
        val self = focusTarget.node
        val child = self.child
        if (child == null) {
            DelegatableNodes.addChildrenTo(branches, self)
        } else {
            branches.add(child)
        }
        while (true) {
            var size = branches.size
            if (size == 0) {
                return null
            }
            size--
            var node: ModifierNode? = branches.removeAt(size) as ModifierNode
            // aggregateChildKindSet sums up the whole subtree, so a clear bit means nothing below
            // this node can match and only its children are queued.
            if ((node!!.aggregateChildKindSet and 0x400) == 0) {
                DelegatableNodes.addChildrenTo(branches, node)
                continue
            }
            while (node != null) {
                if ((node.kindSet and 0x400) != 0) {
                    var stack: NodeVector? = null
                    var current: ModifierNode? = node
                    // Walks the node and its delegates. When a delegating node has exactly one
                    // delegate carrying the bit, the walk goes on with that delegate in place;
                    // when it has two or more, all of them go on the local stack and are popped
                    // one by one.
                    visit@ while (current != null) {
                        if (current is FocusTargetNode) {
                            if (current.node.isAttached) {
                                val ordinal = current.getFocusState().ordinal
                                // An attached target whose focus state ordinal is 0, 1 or 2 is
                                // returned. Ordinal 3 skips it and the search goes on; any other
                                // ordinal reports noMatch and ends in null.
                                if (ordinal == 0 || ordinal == 1 || ordinal == 2) {
                                    return current
                                }
                                if (ordinal != 3) {
                                    WhenBranches.noMatch()
                                    return null
                                }
                            }
                        } else if ((current.kindSet and 0x400) != 0 && current is DelegatingNode) {
                            var delegate = current.delegate
                            var count = 0
                            while (delegate != null) {
                                if ((delegate.kindSet and 0x400) != 0) {
                                    // The first matching delegate stays in current without
                                    // touching the stack. From the second on, current is pushed
                                    // once and cleared, so it is still visited later from the
                                    // stack.
                                    if (++count == 1) {
                                        current = delegate
                                    } else {
                                        if (stack == null) {
                                            stack = NodeVector(arrayOfNulls<ModifierNode>(16))
                                        }
                                        if (current != null) {
                                            stack.add(current)
                                            current = null
                                        }
                                        stack.add(delegate)
                                    }
                                }
                                delegate = delegate.child
                            }
                            if (count == 1) {
                                continue@visit
                            }
                        }
                        current = DelegatableNodes.popOrNull(stack)
                    }
                    // Leaves the chain after the first node with the bit, so nodes deeper in that
                    // chain are not examined on this branch.
                    break
                }
                node = node.child
            }
        }
    }
    return null
}


/**
 * Gathers attribution identifiers in three steps: the advertising id client called by reflection,
 * a direct bind to the advertising id service when that gives nothing, then the attribution
 * content provider. A result cached within the last hour is returned instead. Failures in the
 * first two steps leave an empty identifiers object; an Exception in the last step returns null.
 */
fun getAdvertisingInfo(context: Context): AttributionIdentifiers? {
    var identifiers: AttributionIdentifiers? =
        try {
            // Each reflective lookup can come back null, and any null along the way leaves
            // identifiers null, so the service fallback runs.
            if (isPlayServicesAvailable(context)) {
                val method = Reflection.findMethodByClassName(
                    "com.google.android.gms.ads.identifier.AdvertisingIdClient",
                    "getAdvertisingIdInfo",
                    Context::class.java,
                )
                if (method != null) {
                    val info = Reflection.invokeQuietly(null, method, context)
                    if (info != null) {
                        val getId = Reflection.findMethod(info.javaClass, "getId")
                        val isLimitAdTrackingEnabled = Reflection.findMethod(info.javaClass, "isLimitAdTrackingEnabled")
                        if (getId != null && isLimitAdTrackingEnabled != null) {
                            val result = AttributionIdentifiers()
                            result.androidAdvertiserIdValue = Reflection.invokeQuietly(info, getId) as String?
                            val limited = Reflection.invokeQuietly(info, isLimitAdTrackingEnabled) as Boolean?
                            result.limitTracking = limited ?: false
                            result
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                } else {
                    null
                }
            } else {
                null
            }
        } catch (e: Exception) {
            // Any failure on the reflective path is swallowed and leads to the service fallback.
            AttributionLog.INSTANCE
            null
        }
    if (identifiers == null) {
        // Fall back to binding the advertising id service directly.
        if (isPlayServicesAvailable(context)) {
            // The connection is bound with flag 1; a SecurityException from bindService counts as
            // not bound.
            val connection = GoogleAdServiceConnection()
            val intent = Intent("com.google.android.gms.ads.identifier.service.START")
            intent.setPackage("com.google.android.gms")
            val bound =
                try {
                    context.bindService(intent, connection, 1)
                } catch (e: SecurityException) {
                    false
                }
            if (bound) {
                try {
                    // The binder is read only after the bind succeeded. The finally unbinds
                    // whatever happens, so a failed read does not leave the service bound.
                    val adInfo = GoogleAdInfo(connection.getBinder())
                    identifiers = AttributionIdentifiers()
                    identifiers.androidAdvertiserIdValue = adInfo.advertiserId()
                    identifiers.limitTracking = adInfo.isTrackingLimited()
                } catch (e: Exception) {
                    AttributionLog.INSTANCE
                    identifiers = null
                } finally {
                    context.unbindService(connection)
                }
            }
        }
        if (identifiers == null) {
            // From here on identifiers is never null, even when neither source gave an advertising
            // id.
            identifiers = AttributionIdentifiers()
        }
    }
    var cursor: Cursor? = null
    var firstRowRead = false
    try {
        // The main-thread check runs only after the two lookups above; the exception it throws
        // goes to the catch clauses at the end.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw SdkException("getAttributionIdentifiers cannot be called on the main thread.")
        }
        val cached = AttributionIdentifiers.cached
        // A cached result younger than 3600000 ms (one hour) is returned as it is, and the
        // identifiers just gathered are dropped.
        if (cached != null && System.currentTimeMillis() - cached.fetchTime < 3600000L) {
            return cached
        }
        val projection = arrayOf("aid", "androidid", "limit_tracking")
        val katanaProvider = context.packageManager
            .resolveContentProvider("com.facebook.katana.provider.AttributionIdProvider", 0)
        val wakizashiProvider = context.packageManager
            .resolveContentProvider("com.facebook.wakizashi.provider.AttributionIdProvider", 0)
        // The first provider is used only when its package passes SignatureValidator. The second
        // is tried only when the first is missing or fails, and with neither, uri stays null.
        val uri: Uri? =
            if (katanaProvider != null &&
                SignatureValidator.validateSignature(context, katanaProvider.packageName)
            ) {
                Uri.parse("content://com.facebook.katana.provider.AttributionIdProvider")
            } else if (wakizashiProvider != null &&
                SignatureValidator.validateSignature(context, wakizashiProvider.packageName)
            ) {
                Uri.parse("content://com.facebook.wakizashi.provider.AttributionIdProvider")
            } else {
                null
            }
        val packageManager: PackageManager? = context.packageManager
        val installerPackageName: String?
        if (packageManager != null) {
            installerPackageName = packageManager.getInstallerPackageName(context.packageName)
        } else {
            installerPackageName = null
        }
        // The installer package is recorded whenever the package manager reports one, before the
        // provider decides which return path is taken.
        if (installerPackageName != null) {
            identifiers.androidInstallerPackage = installerPackageName
        }
        // With no provider, the gathered identifiers get a fetch time, are cached and are returned
        // without a query.
        if (uri == null) {
            identifiers.fetchTime = System.currentTimeMillis()
            AttributionIdentifiers.cached = identifiers
            return identifiers
        }
        cursor = context.contentResolver.query(uri, projection, null, null, null)
        if (cursor != null && cursor.moveToFirst()) {
            val aidIndex = cursor.getColumnIndex("aid")
            val androidIdIndex = cursor.getColumnIndex("androidid")
            val limitTrackingIndex = cursor.getColumnIndex("limit_tracking")
            identifiers.attributionId = cursor.getString(aidIndex)
            // The attribution id is always taken from the first row. The provider's advertiser id
            // and limit flag are taken only when both columns were found past index 0 and the
            // earlier steps gave no advertiser id.
            if (androidIdIndex > 0 && limitTrackingIndex > 0 && identifiers.getAndroidAdvertiserId() == null) {
                identifiers.androidAdvertiserIdValue = cursor.getString(androidIdIndex)
                identifiers.limitTracking = java.lang.Boolean.parseBoolean(cursor.getString(limitTrackingIndex))
            }
            firstRowRead = true
        } else {
            // An empty or null cursor still stamps and caches the identifiers, which are returned
            // below.
            identifiers.fetchTime = System.currentTimeMillis()
            AttributionIdentifiers.cached = identifiers
        }
    } catch (e: Exception) {
        // Any Exception closes the cursor and returns null; any other Throwable closes it and is
        // rethrown.
        e.toString()
        AttributionLog.INSTANCE
        cursor?.close()
        return null
    } catch (e: Throwable) {
        cursor?.close()
        throw e
    }
    // After a first row was read, the cursor is closed and the identifiers get a fetch time and
    // become the cache.
    if (firstRowRead) {
        cursor?.close()
        identifiers.fetchTime = System.currentTimeMillis()
        AttributionIdentifiers.cached = identifiers
        return identifiers
    }
    cursor?.close()
    return identifiers
}


/**
 * Finds how rawType declares supertype, with its type arguments. When supertype is an interface,
 * the interfaces are searched first, then the superclass chain. A direct hit returns the generic
 * form as declared and an indirect one recurses from the type in between. For class Foo extends
 * Bar<String>, asking for Bar returns Bar<String>; if supertype is never reached, the raw
 * supertype is returned.
 */
fun getGenericSupertype(context: Type, rawType: Class<*>, supertype: Class<*>): Type {
    if (supertype == rawType) {
        return context
    }
    if (supertype.isInterface) {
        val interfaces = rawType.interfaces
        val length = interfaces.size
        for (index in 0 until length) {
            val candidate = interfaces[index]
            if (candidate == supertype) {
                return rawType.genericInterfaces[index]
            }
            if (supertype.isAssignableFrom(candidate)) {
                // Recurses through the interface that inherits supertype, so the result is written
                // in that interface's own type variables, not in rawType's.
                return getGenericSupertype(rawType.genericInterfaces[index], interfaces[index], supertype)
            }
        }
    }
    if (!rawType.isInterface) {
        var currentRawType = rawType
        // The walk stops at Object; interfaces skip it, since they have no superclass chain.
        while (currentRawType != Any::class.java) {
            val superclass = currentRawType.superclass
            if (superclass == supertype) {
                return currentRawType.genericSuperclass
            }
            if (supertype.isAssignableFrom(superclass)) {
                return getGenericSupertype(currentRawType.genericSuperclass, superclass, supertype)
            }
            currentRawType = superclass
        }
    }
    return supertype
}


/**
 * Maps a Type to the Class it erases to: List<String> gives List, a generic array of String gives
 * String[], a type variable gives Object, and ? extends Number gives Number. Any other form is
 * reported through Failures.illegalArgument, and null is returned if that call comes back.
 */
fun getRawClass(type: Type?): Class<*>? {
    if (type is Class<*>) {
        return type
    }
    if (type is ParameterizedType) {
        return type.rawType as Class<*>
    }
    if (type is GenericArrayType) {
        return java.lang.reflect.Array.newInstance(getRawClass(type.genericComponentType), 0).javaClass
    }
    if (type is TypeVariable<*>) {
        return Any::class.java
    }
    if (type is WildcardType) {
        return getRawClass(type.upperBounds[0])
    }
    Failures.illegalArgument(
        "Expected a Class, ParameterizedType, or GenericArrayType, but <",
        type,
        "> is of type ",
        if (type == null) "null" else type.javaClass.name,
    )
    return null
}


/**
 * Resolves supertype's generic form as seen from context. A wildcard context is first replaced by
 * its first upper bound, and contextRawType must be supertype or a subtype of it, else
 * IllegalArgumentException. The type variables in the result are then resolved against context
 * with a fresh visited map.
 */
fun getSupertypeParameter(context: Type, contextRawType: Class<*>, supertype: Class<*>): Type? {
    var resolvedContext = context
    if (resolvedContext is WildcardType) {
        resolvedContext = resolvedContext.upperBounds[0]
    }
    if (!supertype.isAssignableFrom(contextRawType)) {
        throw IllegalArgumentException("$contextRawType is not the same as or a subtype of $supertype")
    }
    return resolveTypeVariable(
        resolvedContext,
        contextRawType,
        getGenericSupertype(resolvedContext, contextRawType, supertype),
        HashMap(),
    )
}


/**
 * True when any annotation's item is a LinkAnnotation whose range intersects 0 to the text's
 * length; a null annotation list gives false.
 */
fun hasLinkAnnotations(text: AnnotatedText): Boolean {
    val length = text.text.length
    val annotations = text.annotations
    if (annotations != null) {
        val size = annotations.size
        for (index in 0 until size) {
            val range = annotations[index] as AnnotationRange
            if (range.item is LinkAnnotation && AnnotatedTextRanges.intersects(0, length, range.start, range.end)) {
                return true
            }
        }
    }
    return false
}


/**
 * True only when the node has a coordinator whose layout node is both placed and attached; the
 * coordinator is read again before the second check.
 */
fun isFocusTargetActive(node: FocusTargetNode): Boolean {
    val coordinator = node.coordinator
    if (coordinator != null && coordinator.layoutNode.isPlaced()) {
        val currentCoordinator = node.coordinator
        if (currentCoordinator != null && currentCoordinator.layoutNode.isAttached()) {
            return true
        }
    }
    return false
}


/**
 * Calls the Play Services availability check by reflection. Only an Int result of 0 counts as
 * available; a missing class or method gives false.
 */
fun isPlayServicesAvailable(context: Context): Boolean {
    val method = Reflection.findMethodByClassName(
        "com.google.android.gms.common.GooglePlayServicesUtil",
        "isGooglePlayServicesAvailable",
        Context::class.java,
    )
    if (method != null) {
        val result = Reflection.invokeQuietly(null, method, context)
        if (result is Int && result == 0) {
            return true
        }
    }
    return false
}


/**
 * Each corner radius packs x in the high 32 bits and y in the low 32 bits. The corners are uniform
 * when the top-left's two halves are bitwise equal and all four packed values match. A radius of 4
 * on both axes at every corner gives true; 4 by 6 everywhere gives false, and so does any corner
 * that differs.
 */
fun hasUniformCorners(rect: RoundedRect): Boolean {
    val firstCorner = rect.topLeftRadius
    return (firstCorner ushr 32) == (0xffffffffL and firstCorner) &&
        firstCorner == rect.topRightRadius &&
        firstCorner == rect.bottomRightRadius &&
        firstCorner == rect.bottomLeftRadius
}


/**
 * Maps the type through JvmTypeMapping with the default factory and mode; computeJvmDescriptor
 * appends this result for each receiver, parameter and return type.
 */
fun mapToJvmType(type: KotlinType): JvmType =
    JvmTypeMapping.mapType(type, JvmTypeFactories.DEFAULT, TypeMappingModes.DEFAULT) as JvmType


/**
 * Replaces the type variables in toResolve with the types that context binds them to, and rebuilds
 * arrays, parameterized types and wildcards only when a part changed. A variable resolves through
 * its declaring class's generic supertype as seen from context, and the loop repeats while the
 * result is another variable. For example, List's E against ArrayList<String> goes to ArrayList's
 * E, then to String.
 */
fun resolveTypeVariable(
    context: Type,
    contextRawType: Class<*>,
    toResolve: Type?,
    visitedTypeVariables: HashMap<TypeVariable<*>, Type?>,
): Type? {
    var resolved: Type? = toResolve
    var firstTypeVariable: TypeVariable<*>? = null
    var typeVariable: TypeVariable<*>? = null
    // Each pass handles one type: a non-variable ends the loop after its parts are rebuilt, while
    // a variable is replaced and the loop runs again on the replacement.
    resolving@ do {
        var index = 0
        val current = resolved
        if (current !is TypeVariable<*>) {
            // Array classes are resolved on their component and become a GenericArrayTypeImpl only
            // when the component changed.
            if (current is Class<*> && current.isArray) {
                val componentType = current.componentType
                val newComponentType = resolveTypeVariable(context, contextRawType, componentType, visitedTypeVariables)
                if (componentType == newComponentType) {
                    resolved = current
                    break
                }
                resolved = GenericArrayTypeImpl(newComponentType)
                break
            }
            if (current is GenericArrayType) {
                val componentType = current.genericComponentType
                val newComponentType = resolveTypeVariable(context, contextRawType, componentType, visitedTypeVariables)
                if (componentType != newComponentType) {
                    resolved = GenericArrayTypeImpl(newComponentType)
                }
            } else if (current is ParameterizedType) {
                val ownerType = current.ownerType
                val newOwnerType = resolveTypeVariable(context, contextRawType, ownerType, visitedTypeVariables)
                val ownerUnchanged = newOwnerType == ownerType
                // args is cloned the first time an argument changes, so the type's own array is
                // never written, and an unchanged type is returned as it came.
                var args = current.actualTypeArguments
                val length = args.size
                var argsChanged = false
                while (index < length) {
                    val resolvedArgument = resolveTypeVariable(context, contextRawType, args[index], visitedTypeVariables)
                    if (resolvedArgument != args[index]) {
                        if (!argsChanged) {
                            args = args.clone()
                            argsChanged = true
                        }
                        args[index] = resolvedArgument
                    }
                    index++
                }
                if (!ownerUnchanged || argsChanged) {
                    val rawType = current.rawType as Class<*>
                    resolved = ParameterizedTypeImpl(newOwnerType, rawType, args)
                }
            } else if (current is WildcardType) {
                val lowerBounds = current.lowerBounds
                val upperBounds = current.upperBounds
                // A wildcard with one lower bound becomes ? super the resolved bound, with Object
                // as its upper bound. Otherwise a single upper bound becomes ? extends the
                // resolved one. A resolved bound that is itself a wildcard gives its own bounds
                // instead.
                if (lowerBounds.size == 1) {
                    val lowerBound = resolveTypeVariable(context, contextRawType, lowerBounds[0], visitedTypeVariables)
                    if (lowerBound !== lowerBounds[0]) {
                        val bounds = if (lowerBound is WildcardType) lowerBound.lowerBounds else arrayOf(lowerBound)
                        resolved = WildcardTypeImpl(arrayOf<Type>(Any::class.java), bounds)
                    }
                } else if (upperBounds.size == 1) {
                    val upperBound = resolveTypeVariable(context, contextRawType, upperBounds[0], visitedTypeVariables)
                    if (upperBound !== upperBounds[0]) {
                        val bounds = if (upperBound is WildcardType) upperBound.upperBounds else arrayOf(upperBound)
                        resolved = WildcardTypeImpl(bounds, EMPTY_TYPE_ARRAY)
                    }
                }
            }
            break
        }
        typeVariable = current
        val previouslyResolved = visitedTypeVariables[current]
        val voidType = Void.TYPE
        // Meeting a variable again while it is still being resolved returns it unresolved, which
        // stops cycles; a finished result is reused.
        if (previouslyResolved != null) {
            // Void marks a type variable that is still being resolved.
            if (previouslyResolved === voidType) {
                return current
            }
            return previouslyResolved
        }
        visitedTypeVariables[current] = voidType
        if (firstTypeVariable == null) {
            firstTypeVariable = current
        }
        val declaration = current.genericDeclaration
        val declaringClass: Class<*>?
        if (declaration is Class<*>) {
            declaringClass = declaration
        } else {
            declaringClass = null
        }
        if (declaringClass != null) {
            // The variable's index among its declaring class's type parameters picks the matching
            // argument of that class's generic supertype. A raw supertype leaves the variable as
            // it is, which ends the loop.
            val declaringType = getGenericSupertype(context, contextRawType, declaringClass)
            if (declaringType is ParameterizedType) {
                val typeParameters = declaringClass.typeParameters
                val length = typeParameters.size
                while (index < length) {
                    if (current == typeParameters[index]) {
                        resolved = declaringType.actualTypeArguments[index]
                        continue@resolving
                    }
                    index++
                }
                // A variable missing from its own declaring class's parameters is reported through
                // Failures.missingElement and yields null.
                Failures.missingElement()
                return null
            }
        }
        resolved = current
    } while (resolved !== typeVariable)
    // Only the first variable of the chain gets its final result stored in the map.
    if (firstTypeVariable != null) {
        visitedTypeVariables[firstTypeVariable] = resolved
    }
    return resolved
}


/**
 * Rounds both floats of a packed pair to whole numbers and packs them back as ints, x in the high
 * half and y in the low half. The low int is masked so a negative y cannot sign-extend over x; for
 * example (1.6, -2.4) becomes high 2 and low -2.
 */
fun roundPackedFloats(packed: Long): Long {
    val roundedX = Math.round(Float.fromBits((packed shr 32).toInt()))
    return (Math.round(Float.fromBits((packed and 0xffffffffL).toInt())).toLong() and 0xffffffffL) or
        (roundedX.toLong() shl 32)
}


/**
 * Throws SerializationError with the polymorphic lookup message. Without a serial name, it reports
 * a missing class discriminator and no default serializers. With a name, it names the subclass and
 * the base class and states what registration each needs.
 */
fun throwPolymorphicError(serialName: String?, baseClass: KotlinClass) {
    val scope = "in the polymorphic scope of '" + baseClass.getSimpleName() + "'"
    val message: String
    if (serialName == null) {
        message = OutlinedCalls.concat(
            '.',
            "Class discriminator was missing and no default serializers were registered ",
            scope,
        )
    } else {
        val builder = OutlinedCalls.builderOf(
            "Serializer for subclass '",
            serialName,
            "' is not found ",
            scope,
            ".\nCheck if class with serial name '",
        )
        BuilderAppends.appendAll(
            builder,
            serialName,
            "' exists and serializer is registered in a corresponding SerializersModule.\nTo be registered automatically, class '",
            serialName,
            "' has to be '@Serializable', and the base class '",
        )
        message = builder.append(baseClass.getSimpleName()).append("' has to be sealed and '@Serializable'.").toString()
    }
    throw SerializationError(message)
}


/**
 * Rebuilds the constraints from their min and max width and height in the same order, giving back
 * the same bounds.
 */
fun swapInsetAxes(constraints: Long): Long {
    val orientation = LayoutOrientation.Horizontal
    return ConstraintFactory.create(
        ConstraintValues.minWidth(constraints),
        ConstraintValues.maxWidth(constraints),
        ConstraintValues.minHeight(constraints),
        ConstraintValues.maxHeight(constraints),
    )
}


/**
 * A class gives getName, so nested and array classes show in binary form; any other Type gives its
 * toString.
 */
fun getTypeName(type: Type): String {
    if (type is Class<*>) {
        return type.name
    }
    return type.toString()
}


/**
 * Provides a PinnableItem for one list item to content. The item is remembered per key and list,
 * keeps the current index, follows the enclosing pinnable parent and is released through a
 * disposable effect.
 */
fun ProvidePinnableItem(
    key: Any?,
    index: Int,
    pinnedItemList: PinnedItemList,
    content: ComposableLambda,
    composer: Composer,
    changed: Int,
) {
    composer.startRestartGroup(872548579)
    var dirty: Int
    // Each argument owns a slot of bits in dirty: the low value marks it unchanged (2, 16, 128,
    // 1024) and the high value changed (4, 32, 256, 2048). Slots the caller already set in changed
    // are kept.
    if ((changed and 6) == 0) {
        dirty = (if (composer.changedInstance(key)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(index)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changedInstance(pinnedItemList)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changedInstance(content)) 2048 else 1024)
    }
    // Mask 0x493 holds bit 0 and the low bit of every slot. It equals 1170 only when all four
    // arguments are unchanged and bit 0 is clear, and only then may the group skip to its end; all
    // unchanged gives 2 + 16 + 128 + 1024 = 1170.
    if (composer.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
        val invalid = composer.changed(key) or composer.changed(pinnedItemList)
        var rememberedItem = composer.rememberedValue()
        val empty = Composer.Empty
        // A new item is made only when key or list changed or nothing is remembered yet; a new
        // index alone updates the existing item.
        if (invalid || rememberedItem === empty) {
            rememberedItem = PinnableItem(key, pinnedItemList)
            composer.updateRememberedValue(rememberedItem)
        }
        val item = rememberedItem as PinnableItem
        item.index = index
        val parentState = item.parentState
        val pinnableLocal = PinnableLocals.LOCAL_PINNABLE
        val parent = composer.consume(pinnableLocal) as PinnableItem?
        val snapshot = Snapshots.currentSnapshot()
        val readObserver: Function1<*, *>?
        if (snapshot != null) {
            readObserver = snapshot.readObserver()
        } else {
            readObserver = null
        }
        // The parent swap runs with reads not observed, so reading parentState here does not make
        // this composition depend on it.
        val previousSnapshot = Snapshots.makeCurrentNonObservable(snapshot)
        try {
            if (parent !== parentState.getValue() as PinnableItem?) {
                parentState.setValue(parent)
                // While the item is pinned, its pin moves with it: the old parent handle is
                // released, the new parent is pinned, and parentHandle then holds the new parent,
                // or null when there is none.
                if (item.pinCount > 0) {
                    val parentHandle = item.parentHandle
                    if (parentHandle != null) {
                        parentHandle.release()
                    }
                    if (parent != null) {
                        parent.pin()
                    }
                    item.parentHandle = parent
                }
            }
        } finally {
            Snapshots.restoreNonObservable(snapshot, previousSnapshot, readObserver)
        }
        val itemChanged = composer.changed(item)
        var disposer = composer.rememberedValue()
        // The disposer is rebuilt whenever item changes, so the effect keyed on item tears down
        // the matching one.
        if (itemChanged || disposer === empty) {
            disposer = PinDisposer(13, item)
            composer.updateRememberedValue(disposer)
        }
        Effects.disposableEffect(item, disposer as Function1<*, *>, composer)
        // Shifting dirty right by 6 moves content's slot (0xc00) to 0x30, inside the 0x70 slot
        // that provide reads for its content.
        LocalProviders.provide(pinnableLocal.provides(item), content, composer, ((dirty shr 6) and 0x70) or 8)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // The restart block recomposes with the same arguments and the caller's changed bits.
        scope.updateBlock = PinnableItemRestart(key, index, pinnedItemList, content, changed, 3)
    }
}


/**
 * Splits radius into its x float (high 32 bits) and y float (low 32 bits), packs them back the
 * same way and gives that one radius to all four corners of the rect.
 */
fun newLinearGradient(left: Float, top: Float, right: Float, bottom: Float, radius: Long): RoundedRect {
    val radiusX = Float.fromBits((radius shr 32).toInt())
    val radiusY = Float.fromBits((radius and 0xffffffffL).toInt())
    val packed = (radiusX.toRawBits().toLong() shl 32) or (0xffffffffL and radiusY.toRawBits().toLong())
    return RoundedRect(left, top, right, bottom, packed, packed, packed, packed)
}


/**
 * Runs a decay animation over state and feeds each step to ScrollStepCallback, which scrolls and
 * adds what was taken to consumed. It returns the part of initialVelocity not consumed, together
 * with the state. hasVelocity is true when the state's current value is not zero.
 */
suspend fun animateDecayScroll(
    scrollScope: ScrollHandle,
    initialVelocity: Float,
    state: FlingState,
    decaySpec: DecaySpec,
    onScroll: Function1<*, *>,
): FlingResult {
    val consumed = FloatHolder()
    val hasVelocity = !((state.currentValue() as Number).toFloat() == 0.0f)
    ComposeSupport.animateDecay(
        state,
        decaySpec,
        hasVelocity,
        ScrollStepCallback(initialVelocity, consumed, scrollScope, onScroll, 0),
    )
    val remaining = initialVelocity - consumed.value
    return FlingResult(remaining, state)
}


/**
 * Handles one animation frame: it scrolls by delta and reports what was consumed. A cancelled
 * scroll counts as 0 consumed and stops the animation. More than 0.5 left over also stops it; for
 * example, delta 10 with 4 consumed leaves 6.
 */
fun scrollStep(animationScope: FlingScope, scrollScope: ScrollHandle, onScroll: Function1<in Float, *>, delta: Float) {
    var consumed: Float
    try {
        consumed = scrollScope.scrollBy(delta)
    } catch (e: CancellationException) {
        animationScope.cancelAnimation()
        consumed = 0.0f
    }
    onScroll.invoke(consumed)
    if (Math.abs(delta - consumed) > 0.5f) {
        animationScope.cancelAnimation()
    }
}


/**
 * Animates state to targetValue, scrolling through ScrollStepCallback. It then returns the
 * distance still left and a copy of the state with value 0 and its velocity clamped to the start
 * velocity.
 */
suspend fun animateScrollTo(
    scrollScope: ScrollHandle,
    targetValue: Float,
    initialValue: Float,
    state: FlingState,
    spec: TargetSpec,
    onScroll: Function1<*, *>,
): FlingResult {
    val consumed = FloatHolder()
    val startVelocity = (state.currentValue() as Number).toFloat()
    val hasVelocity = !((state.currentValue() as Number).toFloat() == 0.0f)
    ComposeSupport.animateTo(
        state,
        targetValue,
        spec,
        hasVelocity,
        ScrollStepCallback(initialValue, consumed, scrollScope, onScroll, 1),
    )
    // The clamp keeps the final velocity from running past the velocity read before the animation,
    // in the same direction.
    val clamped = clampVelocity((state.currentValue() as Number).toFloat(), startVelocity)
    val remaining = targetValue - consumed.value
    val finalState = FlingStates.copy(state, 0.0f, clamped, 29)
    return FlingResult(remaining, finalState)
}


/**
 * Appends encodedPath, with a leading slash when the path is not blank and lacks one. Then comes
 * '?' when there are parameters or trailingQuery is set, then every key's pairs joined with '&'. A
 * key with no values gives one pair with a null value, and QueryPairEncoder renders each pair. For
 * example, "api" with {q: [a, b], f: []} gives "/api?" followed by the pairs (q, a), (q, b) and
 * (f, null).
 */
@Throws(IOException::class)
fun appendUrlPath(
    builder: StringBuilder,
    encodedPath: String,
    parameters: StringValuesBuilder,
    trailingQuery: Boolean,
) {
    if (!encodedPath.isBlank() && !encodedPath.startsWith("/")) {
        builder.append('/')
    }
    builder.append(encodedPath as CharSequence)
    if (!(parameters.values as Map<*, *>).isEmpty() || trailingQuery) {
        builder.append("?" as CharSequence)
    }
    val entries = parameters.entries() as Iterable<*>
    val pairs = ArrayList<Pair<String, String?>>()
    for (entry in entries as Iterable<Map.Entry<*, *>>) {
        val key = entry.key as String
        val values = entry.value as List<*>
        val entryPairs: List<Pair<String, String?>>
        if (values.isEmpty()) {
            entryPairs = listOf(Pair(key, null))
        } else {
            val valuePairs = ArrayList<Pair<String, String?>>(values.size)
            for (value in values as List<String>) {
                valuePairs.add(Pair(key, value))
            }
            entryPairs = valuePairs
        }
        pairs.addAll(entryPairs)
    }
    pairs.joinTo(builder, "&", transform = QueryPairEncoder(12) as (Pair<String, String?>) -> CharSequence)
}


/**
 * Converts a type into the own implementation classes. Array classes become a GenericArrayTypeImpl
 * of their canonical component, and parameterized, generic array and wildcard types are rebuilt
 * from their parts. Other classes, and null, come back as they are.
 */
fun canonicalize(type: Type?): Type? {
    if (type is Class<*>) {
        if (type.isArray) {
            return GenericArrayTypeImpl(canonicalize(type.componentType))
        }
        return type
    }
    if (type is ParameterizedType) {
        return ParameterizedTypeImpl(type.ownerType, type.rawType as Class<*>, type.actualTypeArguments)
    }
    if (type is GenericArrayType) {
        return GenericArrayTypeImpl(type.genericComponentType)
    }
    if (type is WildcardType) {
        return WildcardTypeImpl(type.upperBounds, type.lowerBounds)
    }
    return type
}


/**
 * Rejects primitive classes such as int through ArgumentChecks.fail; every other type, null
 * included, passes.
 */
fun checkNotPrimitive(type: Type?) {
    if (type is Class<*> && type.isPrimitive) {
        ArgumentChecks.fail("Primitive type is not allowed")
    }
}


/**
 * Limits velocity to initialVelocity in its direction. Initial 0 gives 0; initial 5 with 8 gives 5
 * and with 3 gives 3; initial -5 with -8 gives -5. A velocity of the opposite sign is returned
 * unchanged.
 */
fun clampVelocity(velocity: Float, initialVelocity: Float): Float {
    if (initialVelocity == 0.0f) {
        return 0.0f
    }
    if (if (initialVelocity > 0.0f) velocity > initialVelocity else velocity < initialVelocity) {
        return initialVelocity
    }
    return velocity
}


/**
 * Builds a JVM-style method descriptor. With flag bit 1 the name comes first, constructors as
 * <init>. Then come the extension receiver's and parameters' mapped types in parentheses, and with
 * flag bit 0 the return type. Flags 3 give name(params)return, and flags 0 give only (params).
 */
fun computeJvmDescriptor(descriptor: CallableDescriptor, flags: Int): String {
    val withReturnType = (flags and 1) != 0
    val withName = (flags and 2) != 0
    val builder = StringBuilder()
    if (withName) {
        val name: String
        if (descriptor is ConstructorDescriptor) {
            name = "<init>"
        } else {
            name = (descriptor as NamedDescriptor).getName().asString()
        }
        builder.append(name)
    }
    builder.append("(")
    val receiver = descriptor.getExtensionReceiverParameter()
    if (receiver != null) {
        val type = (receiver as TypedDescriptor).getType()
        builder.append(mapToJvmType(type))
    }
    for (parameter in descriptor.getValueParameters() as List<ValueParameter>) {
        val type = (parameter as ValueDescriptor).getType()
        builder.append(mapToJvmType(type))
    }
    builder.append(")")
    if (withReturnType) {
        if (descriptor !is ConstructorDescriptor) {
            val returnType = descriptor.getReturnType()
            // A non-nullable Unit return writes V unless the descriptor is a property accessor. A
            // nullable Unit, or an accessor's Unit, goes through mapToJvmType like any other type.
            // Constructors always end in V.
            if (BuiltInTypes.isConstructedFrom(returnType, StandardNames.UNIT)) {
                val unitReturnType = descriptor.getReturnType()
                if (!TypeNullability.isNullable(unitReturnType) && descriptor !is PropertyAccessor) {
                    builder.append("V")
                } else {
                    builder.append(mapToJvmType(descriptor.getReturnType()))
                }
            } else {
                builder.append(mapToJvmType(descriptor.getReturnType()))
            }
        } else {
            builder.append("V")
        }
    }
    return builder.toString()
}


/**
 * Gives the signature of a simple function member of a named class, through JvmSignatures with
 * name and return type (flags 3). Members related to inline classes, members outside a class,
 * members of specially named classes and other kinds of member give null.
 */
fun getPropertySignature(member: MemberDescriptor): String? {
    if (!InlineClasses.isInlineClassRelated(member)) {
        val container = member.getContainingDeclaration()
        val classDescriptor: ClassDescriptor?
        if (container is ClassDescriptor) {
            classDescriptor = container
        } else {
            classDescriptor = null
        }
        if (classDescriptor != null && !classDescriptor.getName().isSpecial) {
            val original = member.getOriginal()
            val function: SimpleFunctionDescriptor?
            if (original is SimpleFunctionDescriptor) {
                function = original
            } else {
                function = null
            }
            if (function != null) {
                return JvmSignatures.signature(classDescriptor, computeJvmDescriptor(function, 3))
            }
        }
    }
    return null
}


/**
 * Horizontal passes the bounds through as given, and any other orientation swaps the width and
 * height pairs. Vertical with widths 0..100 and heights 10..200 becomes create(10, 200, 0, 100).
 */
fun swapInsetsForOrientation(constraints: Long, orientation: LayoutOrientation): Long {
    val horizontal = LayoutOrientation.Horizontal
    return ConstraintFactory.create(
        if (orientation == horizontal) ConstraintValues.minWidth(constraints) else ConstraintValues.minHeight(constraints),
        if (orientation == horizontal) ConstraintValues.maxWidth(constraints) else ConstraintValues.maxHeight(constraints),
        if (orientation == horizontal) ConstraintValues.minHeight(constraints) else ConstraintValues.minWidth(constraints),
        if (orientation == horizontal) ConstraintValues.maxHeight(constraints) else ConstraintValues.maxWidth(constraints),
    )
}


/**
 * True when position lies in the node's layout box in root coordinates, edges included.
 * localToRoot(0) gives the top-left as two packed floats, and size packs the width high and the
 * height low as ints. With top-left (10, 20) and size 30 by 40, any x from 10 to 40 with y from 20
 * to 60 is a hit.
 */
fun containsPoint(target: SizedTargetNode, position: Long): Boolean {
    if (target.node.isAttached) {
        val coordinator = DelegatableNodes.requireLayoutNode(target).nodes.outerCoordinator as LayoutCoordinator
        if (coordinator.tail.isAttached) {
            val topLeft = coordinator.localToRoot(0L)
            val left = Float.fromBits((topLeft shr 32).toInt())
            val top = Float.fromBits((topLeft and 0xffffffffL).toInt())
            val size = target.size
            val bottom = (size and 0xffffffffL).toInt() + top
            val x = Float.fromBits((position shr 32).toInt())
            if (left <= x && x <= (size shr 32).toInt() + left) {
                val y = Float.fromBits((position and 0xffffffffL).toInt())
                if (top <= y && y <= bottom) {
                    return true
                }
            }
        }
    }
    return false
}


/**
 * Keeps the maximum width and height, sets the minimum width to 0 and keeps the minimum height
 * only when flags has bit 4; flags 0, for example, also sets the minimum height to 0.
 */
fun zeroStartInset(flags: Int, constraints: Long): Long =
    ConstraintFactory.create(
        0,
        ConstraintValues.maxWidth(constraints),
        if ((flags and 4) != 0) ConstraintValues.minHeight(constraints) else 0,
        ConstraintValues.maxHeight(constraints),
    )


/**
 * Turns a canvas reorder barrier on or off. API 29 and later go through CanvasCompat. Earlier
 * levels reach the hidden Canvas methods by reflection; the lookup runs once and is cached in the
 * top-level fields.
 */
fun setBarrierEnabled(canvas: Canvas, enabled: Boolean) {
    val sdkInt = Build.VERSION.SDK_INT
    if (sdkInt >= 29) {
        CanvasCompat.setReorderBarrier(canvas, enabled)
        return
    }
    if (!barrierMethodsFetched) {
        try {
            if (sdkInt == 28) {
                // On API 28 the hidden methods are looked up through Class.getDeclaredMethod itself.
                val getDeclaredMethod = Class::class.java.getDeclaredMethod(
                    "getDeclaredMethod",
                    String::class.java,
                    Array<Class<*>>::class.java,
                )
                reorderBarrierMethod =
                    getDeclaredMethod.invoke(Canvas::class.java, "insertReorderBarrier", arrayOf<Class<*>>()) as Method?
                inorderBarrierMethod =
                    getDeclaredMethod.invoke(Canvas::class.java, "insertInorderBarrier", arrayOf<Class<*>>()) as Method?
            } else {
                reorderBarrierMethod = Canvas::class.java.getDeclaredMethod("insertReorderBarrier")
                inorderBarrierMethod = Canvas::class.java.getDeclaredMethod("insertInorderBarrier")
            }
            val reorder = reorderBarrierMethod
            if (reorder != null) {
                reorder.isAccessible = true
            }
            val inorder = inorderBarrierMethod
            if (inorder != null) {
                inorder.isAccessible = true
            }
        } catch (e: IllegalAccessException) {
        } catch (e: InvocationTargetException) {
        } catch (e: NoSuchMethodException) {
        }
        // Set even after a failed lookup, so later calls go straight to invoking whatever was
        // found.
        barrierMethodsFetched = true
    }
    try {
        // Enabled invokes the reorder method and disabled the inorder one; a missing method, or a
        // call that fails, leaves the canvas unchanged.
        if (enabled) {
            val reorder = reorderBarrierMethod
            if (reorder != null) {
                reorder.invoke(canvas)
            }
        }
        if (!enabled) {
            val inorder = inorderBarrierMethod
            if (inorder != null) {
                inorder.invoke(canvas)
            }
        }
    } catch (e: IllegalAccessException) {
    } catch (e: InvocationTargetException) {
    }
}


// screens2: findViewModelStoreOwner (a copy of lifecycle-viewmodel ViewTreeViewModelStoreOwner.get; ComposeHost now calls the real setContent) and buildUrl (a copy of ktor Url(String): URLBuilder().takeFrom(s).build()) moved verbatim; nothing in the build calls them.
fun findViewModelStoreOwner(view: View): ViewModelStoreHolder? {
    // Walks from view up through its parents and returns the first ViewModelStoreHolder stored
    // under the view-tree owner tag; it stops with null once a parent is not a View.
    var current: View? = view
    while (current != null) {
        val tag = current.getTag(R.id.view_tree_view_model_store_owner)
        val owner: ViewModelStoreHolder?
        if (tag is ViewModelStoreHolder) {
            owner = tag
        } else {
            owner = null
        }
        if (owner != null) {
            return owner
        }
        val parent = ViewParents.parentOf(current)
        if (parent is View) {
            current = parent
            continue
        }
        current = null
    }
    return null
}

/**
 * Parses urlString into a fresh URLBuilder through takeFrom and builds the result from it.
 */
fun buildUrl(urlString: String): ParsedUrl {
    val builder = URLBuilder()
    UrlParsing.takeFrom(builder, urlString)
    return builder.build()
}

// unknown: copyFrom: copies one URLBuilder into another (protocol, host, port, path segments, user, password, parameters, fragment, trailingQuery) = Ktor's URLBuilder.takeFrom(URLBuilder); nothing calls it (SwitchLambda's 'copyFrom' is a local variable name); the real Ktor runs:
fun copyFrom(target: URLBuilder, source: URLBuilder) {
    // Copies every URL part from source to target. target gets its own parameters builder, filled
    // from source's parameters, and a new view over it.
    target.protocol = source.protocol
    target.host = source.host
    target.updatePort(source.port)
    target.updatePathSegments(source.pathSegments)
    target.user = source.user
    target.password = source.password
    val parameters = StringValuesBuilder(8)
    StringValuesOps.appendAll(parameters, source.parameters)
    target.parameters = parameters
    target.parametersView = ParametersView(13, parameters)
    val fragment = source.fragment
    target.fragment = fragment
    target.trailingQuery = source.trailingQuery
}
