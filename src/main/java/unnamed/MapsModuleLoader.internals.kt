// Members of MapsModuleLoader.kt that copy library/SDK internals (play-services maps module/renderer loading, compose-ui pointer icons and window size, ktor content length, kotlin-reflect types, firebase components cycle check, view matching (facebook codeless), kotlinx-serialization, byte sources, coroutines, parcel helpers) and an abstract role nothing implements; no program code calls them (the program uses LabelChip, LinkText, OwnerConditionsDialog); moved verbatim, kept out of the build, the real libraries run instead.

    init {
      SystemPointerType(
        1007
      )
    }

    @JvmField
    val POINTER_ARROW = SystemPointerType(
      1000
    )

    @JvmField
    val POINTER_TEXT = SystemPointerType(
      1008
    )

    @JvmField
    val POINTER_HAND = SystemPointerType(
      1002
    )

    /**
     * Cached maps module context. getMapsModuleContext fills it, and stores null when every load
     * fails. getCreator clears it before retrying with the legacy renderer, so that the next
     * lookup loads the legacy module instead of handing back the core one.
     */
    @JvmField
    var mapsModuleContext: Context? = null

    /**
     * Cached renderer creator. Once it is set, getCreator returns it at once and skips the
     * availability check and every transaction.
     */
    @JvmField
    var rendererCreator: ICreatorProxy? = null

  abstract fun configure(builder: ConfigSource): MapsModuleLoader

    /**
     * Builds the renderer creator once. It checks services availability, makes a core creator,
     * asks it for the preferred renderer (transaction 9), may preload native code (transaction
     * 11), and then hands over the module resources (transaction 6). Any RemoteException is
     * reported and ends the call with null. A nonzero availability result is thrown inside
     * ServiceUnavailableException.
     */
    @JvmStatic
    @Throws(ServiceUnavailableException::class)
    fun getCreator(context: Context): ICreatorProxy? {
      UriHandler.checkNotNull(context)
      Log.d("b09", "preferredRenderer: ${null}")
      val iCreator = rendererCreator
      if (iCreator == null) {
        @Suppress("UNUSED_VARIABLE")
        val versionCode = ServiceAvailability.VERSION_CODE
        // Any result other than 0 is thrown with that code before any module is loaded.
        val isGooglePlayServicesAvailable =
          ServiceAvailability.checkAvailability(
            context,
            13400000
          )
        if (isGooglePlayServicesAvailable != 0) {
          throw ServiceUnavailableException(
            isGooglePlayServicesAvailable
          )
        }
        // The new creator is stored before the renderer query. The later steps read it back from
        // rendererCreator, because the native-code fallback may replace it.
        val created =
          createCreator(context, 0)
        rendererCreator = created
        val renderer: Int
        try {
          // Transaction 9 returns a parcel whose first int is the renderer choice. The reply is
          // recycled once that int has been read.
          val readParcel = created!!
            .transact(created.obtainParcel(), 9)
          renderer = readParcel.readInt()
          readParcel.recycle()
        } catch (remoteException: RemoteException) {
          CrashReporter.reportRemoteException(remoteException)
          return null
        }

        val str2 = context.packageName
        // Native code is preloaded only for renderer 2, and only when the host package is not the
        // single package named here. The module context is sent as a binder through transaction
        // 11, which expects no reply.
        if (renderer == 2 /* LATEST */
          && str2 != "com.google.android.apps.photos"
        ) {
          Log.d("b09", "early loading native code")
          try {
            val creator =
              rendererCreator
            val wrap = ObjectWrapper(
              getMapsModuleContext(context, 0)
            )
            val request = creator!!.obtainParcel()
            ParcelUtils.writeBinder(request, wrap)
            creator.transactNoReply(request, 11)
          } catch (e2: UnsatisfiedLinkError) {
            // The cached context is cleared first, so createCreator with maptype 1 loads the
            // legacy module rather than reusing the core context. The new creator replaces the
            // cached one, and the resources step below uses it.
            Log.w("b09", "Caught UnsatisfiedLinkError attempting to load the LATEST renderer's native library. Attempting to use the LEGACY renderer instead.")
            mapsModuleContext = null
            rendererCreator =
              createCreator(context, 1)
          } catch (remoteException2: RemoteException) {
            CrashReporter.reportRemoteException(remoteException2)
            return null
          }
        } else {
          Log.d("b09", "not early loading native code")
        }
        try {
          val creator2 =
            rendererCreator
          // getMapsModuleContext returns the cached context whatever the maptype. After the
          // fallback above, these resources therefore come from the legacy module. The !! throws
          // if no module context could be loaded.
          val resources: Resources = getMapsModuleContext(context, 0)!!.resources
          val wrap2 = ObjectWrapper(
            resources
          )
          val resourcesRequest = creator2!!.obtainParcel()
          ParcelUtils.writeBinder(resourcesRequest, wrap2)
          // The fixed int follows the resources binder in the same parcel. Parcels are read back
          // in write order, so the order of these two writes matters.
          resourcesRequest.writeInt(19020000)
          creator2.transactNoReply(resourcesRequest, 6)
        } catch (remoteException3: RemoteException) {
          CrashReporter.reportRemoteException(remoteException3)
          return null
        }
        return rendererCreator
      }
      return iCreator
    }

    /**
     * Loads the maps module context once and caches it; maptype 1 picks the legacy module name and
     * any other value picks the core one. On failure it tries the generic maps module, then a
     * package context of the services app. Whatever results is stored, null included. A null
     * result logs an error and returns null, and a later call tries again because the cache is
     * still empty.
     */
    @JvmStatic
    fun getMapsModuleContext(
      context: Context,
      maptype: Int
    ): Context? {
      val cached = mapsModuleContext
      if (cached == null) {
        val str = if (maptype == 1) "com.google.android.gms.maps_legacy_dynamite" else "com.google.android.gms.maps_core_dynamite"
        var loadModule: Context? = null
        try {
          loadModule = DynamicModule.load(context, DynamicModule.DEFAULT_POLICY, str).moduleContext
        } catch (e17: Exception) {
          // A failed first load retries with the generic maps module name before falling back to
          // the services package context.
          if (str != "com.google.android.gms.maps_dynamite") {
            try {
              Log.d("b09", "Attempting to load maps_dynamite again.")
              loadModule = DynamicModule.load(context, DynamicModule.DEFAULT_POLICY, "com.google.android.gms.maps_dynamite").moduleContext
            } catch (e20: Exception) {
              Log.e("b09", "Failed to load maps module, use pre-Chimera", e20)
              @Suppress("UNUSED_VARIABLE")
              val versionCode = ServiceAvailability.VERSION_CODE
              // createPackageContext throws NameNotFoundException when the package is absent,
              // which leaves the result null.
              loadModule = try {
                context.createPackageContext("com.google.android.gms", 3)
              } catch (e5: PackageManager.NameNotFoundException) {
                null
              }
            }
          } else {
            Log.e("b09", "Failed to load maps module, use pre-Chimera", e17)
            @Suppress("UNUSED_VARIABLE")
            val versionCode = ServiceAvailability.VERSION_CODE
            loadModule = try {
              context.createPackageContext("com.google.android.gms", 3)
            } catch (e4: PackageManager.NameNotFoundException) {
              null
            }
          }
        }
        mapsModuleContext =
          loadModule
        if (loadModule != null) {
          return loadModule
        }
        MapsLog.error("Unable to load maps module, maps container context is null")
      }
      return cached
    }

    /**
     * Loads CreatorImpl through the module context's class loader and instantiates it with its
     * no-argument constructor. A missing class is reported and gives null. Instantiation or access
     * failures become an IllegalStateException naming the class. The !! on the module context
     * throws if no context could be loaded at all.
     */
    @JvmStatic
    fun createCreator(
      context: Context,
      maptype: Int
    ): ICreatorProxy? {
      Log.i("b09", "Making Creator dynamically")
      val dynamite =
        getMapsModuleContext(context, maptype)!!.classLoader
      val instance: Any
      try {
        UriHandler.checkNotNull(
          dynamite
        )
        val cls = dynamite.loadClass("com.google.android.gms.maps.internal.CreatorImpl")
        instance = try {
          cls.newInstance()
        } catch (unused: java.lang.InstantiationException) {
          throw IllegalStateException(
            "Unable to instantiate the dynamic class " + cls.name,
            unused
          )
        } catch (unused: java.lang.IllegalAccessException) {
          throw IllegalStateException(
            "Unable to call the default constructor of " + cls.name,
            unused
          )
        }
      } catch (e3: ClassNotFoundException) {
        CrashReporter.report(
          "Unable to find dynamic class com.google.android.gms.maps.internal.CreatorImpl",
          e3
        )
        return null
      }
      // A binder that already holds an ICreatorProxy under the interface descriptor is returned as
      // is. Otherwise the raw binder is wrapped in a new proxy with that descriptor. A null binder
      // logs an error and gives null.
      val sh =
        instance as IBinder?
      return if (sh != null) {
        val queryLocalInterface: IInterface? =
          sh.queryLocalInterface("com.google.android.gms.maps.internal.ICreator")
        (
          if (queryLocalInterface is ICreatorProxy) {
            queryLocalInterface
          } else {
            ICreatorProxy(
              sh,
              "com.google.android.gms.maps.internal.ICreator",
              3
            )
          }
        )
      } else {
        MapsLog.error("Unable to load maps module, IBinder for com.google.android.gms.maps.internal.CreatorImpl is null")
        null
      }
    }

    /**
     * Builds a PairedSerializer from the two scopes in the order given, with 1 as its third
     * argument.
     */
    @JvmStatic
    fun pairSerializer(
      jtVar: CallScope,
      jtVar2: CallScope
    ): PairedSerializer {
      return PairedSerializer(
        jtVar,
        jtVar2,
        1
      )
    }

    // Packs the window width into the high 32 bits and the height into the low 32 bits.
    @JvmStatic
    fun currentWindowSize(view: HostView): Long {
      // Walks the context chain through ContextWrapper.baseContext until it meets an Activity. A
      // context that is neither an Activity nor a ContextWrapper ends the walk with no activity.
      val context = view.context
      var current: Context? = context
      var activity: Activity? = null
      while (true) {
        if (current is Activity) {
          activity = current
          break
        }
        if (current !is ContextWrapper) {
          break
        }
        current = current.baseContext
      }
      val height: Int
      val width: Long
      // With an activity, the bounds come from the helper matching the SDK level (30, 29, 28 or
      // older). Without one, the size is the configuration's dp size times density, rounded; for
      // example, 360 dp at density 3.0 gives 1080 px.
      if (activity != null) {
        val sdk = Build.VERSION.SDK_INT
        val rect: Rect = (
          if (sdk >= 30) WindowBoundsApi30.INSTANCE
          else if (sdk >= 29) WindowBoundsApi29.INSTANCE
          else if (sdk >= 28) WindowBoundsApi28.INSTANCE
          else WindowBoundsLegacy.INSTANCE
        ).currentWindowBounds(activity)
        width = rect.width().toLong()
        height = rect.height()
      } else {
        val configuration: Configuration = context.resources.configuration
        val density = context.resources.displayMetrics.density
        width = Math.round(configuration.screenWidthDp * density).toLong()
        height = Math.round(configuration.screenHeightDp * density)
      }
      // Example: width 1080 and height 2340 give (1080 shl 32) or 2340. Masking the height stops a
      // sign-extended negative value from overwriting the width bits.
      return (height.toLong() and 0xffffffffL) or (width shl 32)
    }

    /**
     * The check runs only when the expected length is known and non-negative and the request is
     * not HEAD; a null or negative value, or HEAD, passes unchecked. Example: expected 100 and
     * received 90 throws IllegalStateException naming both numbers, while 100 and 100 returns
     * quietly.
     */
    @JvmStatic
    fun checkContentLength(expected: Long?, received: Long, method: RequestMethod) {
      if (expected != null && expected >= 0L && method != RequestMethod.HEAD) {
        if (expected != received) {
          val s = "Content-Length mismatch: expected " + expected + " bytes, but received " + received + " bytes"
          throw IllegalStateException(s)
        }
        return
      }
    }

    /**
     * Builds a reflection type from a classifier, its argument projections and nullability. Only a
     * KClassifierImpl with a descriptor is accepted; anything else throws
     * KotlinReflectionInternalError. The argument count must equal the declared type parameters,
     * so a class with two parameters given one projection throws IllegalArgumentException.
     */
    @JvmStatic
    fun createType(
      classifier: TypeClassifier,
      arguments: List<KTypeProjection>,
      nullable: Boolean,
      annotations: List<*>
    ): KTypeImpl {
      val impl = classifier as? KClassifierImpl
      if (impl != null) {
        val descriptor = impl.descriptor
        if (descriptor != null) {
          val typeConstructor = descriptor.typeConstructor()
          val parameters = typeConstructor.parameters
          if (parameters.size != arguments.size) {
            throw IllegalArgumentException(
              "Class declares " + parameters.size + " type parameters, but " + arguments.size + " were provided."
            )
          }
          val attributes = if (annotations.isEmpty()) TypeAttributes.EMPTY else TypeAttributes.EMPTY
          val parameters1 = typeConstructor.parameters
          // Projections map to parameters by position. A null variance builds the argument from
          // the matching declared parameter. Invariant, in and out each need a projected type, and
          // the !! throws if it is missing.
          val typeArguments = arguments.mapIndexed { index, projection ->
            val type = (projection.type as KTypeImpl?)?.type
            when (projection.variance) {
              null -> TypeArgument(parameters1[index])
              TypeVariance.INVARIANT -> TypeArgument(type!!, ProjectionVariance.INVARIANT)
              TypeVariance.IN -> TypeArgument(type!!, ProjectionVariance.IN_VARIANCE)
              TypeVariance.OUT -> TypeArgument(type!!, ProjectionVariance.OUT_VARIANCE)
              else -> throw NoWhenBranchMatchedException()
            }
          }
          val simpleType = TypeFactory.simpleType(attributes, typeConstructor, typeArguments, nullable)
          return KTypeImpl(simpleType)
        }
      }
      throw KotlinReflectionInternalError(
        "Cannot create type for an unsupported classifier: " + classifier + " (" + classifier.javaClass.toString() + ")"
      )
    }

    /**
     * Links components into a graph and peels it from the top. A node that no one depends on is
     * processed and removed from its providers' dependents, and any provider left with no
     * dependents joins the roots. If the processed count differs from the number of components,
     * the nodes still holding both dependents and dependencies are reported in a
     * DependencyException.
     */
    @JvmStatic
    fun detectCycles(components: ArrayList<ComponentSpec>) {
      val map = HashMap<ProviderKey, MutableSet<ComponentNode>>(components.size)
      for (component in components) {
        val node = ComponentNode(component)
        for (type in component.providedTypes) {
          // A kind 0 component is keyed with false and every other kind with true, so one of each
          // can provide the same type. A second kind 0 provider of a type raises the
          // illegal-argument error and ends the check there.
          val isValue = component.kind == 0
          val key = ProviderKey(type, !isValue)
          if (!map.containsKey(key)) {
            map[key] = HashSet()
          }
          val set = map[key]!!
          if (!set.isEmpty() && isValue) {
            Errors.illegalArgument("Multiple components provide ", type, ".")
            return
          }
          set.add(node)
        }
      }
      for (nodes in map.values) {
        for (node in nodes) {
          for (dependency in node.component.dependencies) {
            // Only dependencies with injection 0 become edges. The provider set is looked up by
            // type, with true when the dependency kind is 2, and a type nobody provides is
            // skipped.
            if (dependency.injection == 0) {
              val providers = map[ProviderKey(dependency.type, dependency.kind == 2)] ?: continue
              for (provider in providers) {
                node.dependencies.add(provider)
                provider.dependents.add(node)
              }
            }
          }
        }
      }
      val allNodes = HashSet<ComponentNode>()
      for (nodes in map.values) {
        allNodes.addAll(nodes)
      }
      // Nodes nothing depends on start the topological walk.
      val roots = HashSet<ComponentNode>()
      for (node in allNodes) {
        if (node.dependents.isEmpty()) {
          roots.add(node)
        }
      }
      // Example: if A depends only on B, A is the sole root. Processing A empties B's dependents,
      // so B follows, and processed reaches 2, matching two components.
      var processed = 0
      while (!roots.isEmpty()) {
        val node = roots.iterator().next()
        roots.remove(node)
        processed++
        for (dependency in node.dependencies) {
          dependency.dependents.remove(node)
          if (dependency.dependents.isEmpty()) {
            roots.add(dependency)
          }
        }
      }
      if (processed == components.size) {
        return
      }
      val cycle = ArrayList<ComponentSpec>()
      for (node in allNodes) {
        if (!node.dependents.isEmpty() && !node.dependencies.isEmpty()) {
          cycle.add(node.component)
        }
      }
      throw DependencyException("Dependency cycle detected: " + Arrays.toString(cycle.toArray()), 3)
    }

    /**
     * Two maps are equal when they are the same object, or when obj is any Map whose entry set
     * equals this map's, so insertion order does not count. A non-map, null included, is unequal.
     */
    @JvmStatic
    fun mapEquals(obj: Any?, map: Map<*, *>): Boolean {
      if (map === obj) {
        return true
      }
      return if (obj !is Map<*, *>) {
        false
      } else map.entries.equals(
        obj.entries
      )
    }

    /**
     * Matches a view path against the hierarchy, depth first. index selects the path component to
     * test at this view, and childIndex is the view's position among its parent's visible
     * children. Each match records a dotted position path; for example, parent path ".0" and child
     * 2 give ".0.2". A null view yields an empty list.
     */
    @JvmStatic
    fun findMatchingViews(
      view: View?,
      path: List<*>,
      index: Int,
      childIndex: Int,
      parentPath: String
    ): ArrayList<MatchedView> {
      val currentPath = StringBuilder(parentPath).append('.').append(childIndex).toString()
      val result = ArrayList<MatchedView>()
      if (view != null) {
        val size = path.size
        // Once the path is used up, the view is added. Its visible children are then searched
        // below with an index past the end, so they are added as well.
        if (index >= size) {
          result.add(MatchedView(view, currentPath))
        } else {
          val component = path[index] as PathComponent
          val className = component.className
          // ".." moves to the parent. Each of the parent's visible children, this view among them,
          // is tested against the next component, and this view's own children are not searched.
          if (className == "..") {
            val parent: ViewParent? = view.parent
            if (parent is ViewGroup) {
              val children = getVisibleChildren(parent)
              val childCount = children.size
              for (i in 0 until childCount) {
                result.addAll(findMatchingViews(children[i], path, index + 1, i, currentPath))
              }
            }
            return result
          }
          // "." accepts the current view at once, without checking later components or any
          // children.
          if (className == ".") {
            result.add(MatchedView(view, currentPath))
            return result
          }
          val componentIndex = component.index
          val matchBitmask = component.matchBitmask
          // An index of -1 accepts any position. Otherwise the view must sit at exactly that
          // position among the visible children.
          if (componentIndex != -1 && childIndex != componentIndex) {
            return result
          }
          // When the canonical class name differs, a name containing "android." may still match on
          // its last dotted part against the view's simple name. Any other name fails.
          if (view.javaClass.canonicalName != className) {
            if (!Regex(".*android\\..*").matches(className)) {
              return result
            }
            val parts = component.className.split(".")
            if (parts.isEmpty()) {
              return result
            }
            val simpleName = parts[parts.size - 1]
            if (view.javaClass.simpleName != simpleName) {
              return result
            }
          }
          // Bit 1 requires the id, bit 2 the text, bit 8 the content description, bit 0x10 the
          // hint and bit 4 the tag. Each text value passes when the expected string equals it
          // either as it stands or after hashing and encoding.
          if ((matchBitmask and 1) > 0 && component.id != view.id) {
            return result
          }
          if ((matchBitmask and 2) > 0) {
            val expectedText = component.text
            val viewText = ViewText.textOf(view)
            val hashedText = Hashing.encode(Hashing.hashBytes(viewText))
            if (expectedText != viewText && expectedText != hashedText) {
              return result
            }
          }
          var tagText = ""
          if ((matchBitmask and 8) > 0) {
            val expectedDescription = component.description
            // A null content description counts as the empty string, which is then compared and
            // hashed like any other text; a null tag is handled the same way below.
            val description = if (view.contentDescription == null) {
              ""
            } else {
              view.contentDescription.toString()
            }
            val hashedDescription = Hashing.encode(Hashing.hashBytes(description))
            if (expectedDescription != description && expectedDescription != hashedDescription) {
              return result
            }
          }
          if ((matchBitmask and 0x10) > 0) {
            val expectedHint = component.hint
            val hint = ViewText.hintOf(view)
            val hashedHint = Hashing.encode(Hashing.hashBytes(hint))
            if (expectedHint != hint && expectedHint != hashedHint) {
              return result
            }
          }
          if ((matchBitmask and 4) > 0) {
            val expectedTag = component.tag
            if (view.tag != null) {
              tagText = view.tag.toString()
            }
            val hashedTag = Hashing.encode(Hashing.hashBytes(tagText))
            if (expectedTag != tagText && expectedTag != hashedTag) {
              return result
            }
          }
          // Only a view that passes the last component is added. A view that passes an earlier
          // component still goes on to search its visible children with the next index.
          if (index == path.size - 1) {
            result.add(MatchedView(view, currentPath))
          }
        }
        if (view is ViewGroup) {
          val children = getVisibleChildren(view)
          val childCount = children.size
          for (i in 0 until childCount) {
            result.addAll(findMatchingViews(children[i], path, index + 1, i, currentPath))
          }
        }
      }
      return result
    }

    /**
     * Keeps, in order, only the children whose visibility is 0 (View.VISIBLE). Because of this,
     * the positions used in matching count visible children only.
     */
    @JvmStatic
    fun getVisibleChildren(group: ViewGroup): ArrayList<View> {
      val arrayList: ArrayList<View> = ArrayList<View>()
      val childCount = group.childCount
      for (i in 0 until childCount) {
        val childAt = group.getChildAt(i)
        if (childAt.visibility == 0) {
          arrayList.add(childAt)
        }
      }
      return arrayList
    }

    /**
     * Returns the scope unchanged when its descriptor is already nullable, so repeated calls never
     * wrap twice. Otherwise it wraps the scope once in NullableCallScope.
     */
    @JvmStatic
    fun nullable(data: CallScope): CallScope {
      return if (data.descriptor.isNullable()) {
        data
      } else {
        NullableCallScope(
          data
        )
      }
    }

    /**
     * Searches the half-open range from i up to i2 for byte b and returns its position relative to
     * the source, or -1 if absent. i must lie in 0 until size, and i2 between i and size; for
     * example, data 5, 7, 9 with b 9, i 0 and i2 3 gives 2. A bad bound goes to Bounds.outOfRange,
     * and 0 is returned if that call comes back.
     */
    @JvmStatic
    fun indexOf(
      byteBufferBasedByteSource: ByteBuffer2,
      b: Byte,
      i: Int,
      i2: Int
    ): Int {
      if (i >= 0 && i < byteBufferBasedByteSource.size()) {
        if (i <= i2 && i2 <= byteBufferBasedByteSource.size()) {
          val arrayOffset = byteBufferBasedByteSource.offset
          val data = byteBufferBasedByteSource.data
          var position = i
          while (position < i2) {
            // The array offset is added because the source's bytes may start partway into the
            // backing array. An empty source always fails the first bound check, and i equal to i2
            // returns -1.
            if (data[arrayOffset + position] == b) {
              return position
            }
            position++
          }
          return -1
        }
        Bounds.outOfRange(i2.toString())
        return 0
      }
      Bounds.outOfRange(i.toString())
      return 0
    }

    /**
     * Trims, splits on runs of whitespace and keeps at most the first two words, each passed
     * through StringTransform(17) and joined with no separator. For example, " one two three "
     * keeps "one" and "two". Empty input splits into a single empty word.
     */
    @JvmStatic
    fun initials(str: String): String {
      val trimmed = str.trim()
      val pattern = Regex("\\s+")
      return pattern
        .split(trimmed, 0)
        .take(2)
        .joinToString("", transform = StringTransform(17))
    }

    /**
     * A Failure rethrows its stored exception. Any other value, null included, returns normally.
     */
    @JvmStatic
    fun throwIfFailure(value: Any?) {
      if (value is Failure) {
        throw value.exception
      }
    }

    /**
     * The cause is set through initCause on the freshly created exception, so a null message or
     * cause is stored as given.
     */
    @JvmStatic
    fun createCancellationException(
      s: String?,
      th: Throwable?
    ): CancellationException {
      val cancellationException = CancellationException(
        s
      )
      cancellationException.initCause(th)
      return cancellationException
    }

    // Rearranges the bits inside each group of three according to fixed masks.
    @JvmStatic
    fun convertFlagTriplets(i: Int): Int {
      // Within each bit triplet, the lowest bit is kept, the middle bit becomes middle OR high,
      // and the high bit becomes middle AND high. Bit 31, outside a full triplet, passes through
      // unchanged. Examples: 4 gives 2, 2 gives 2, 6 gives 6 and 1 gives 1.
      val i2 = 0x12492492 and i
      val i3 = 0x24924924 and i

      return (i and 0xc9249249.toInt()) or ((i3 shr 1) or i2) or ((i2 shl 1) and i3)
    }

    /**
     * For null, only 0 is written. Otherwise 1 is written, followed by the parcelable's own fields
     * with flags 0, so the reader must read that int first and read the object only after a 1.
     */
    @JvmStatic
    fun writeParcelable(out: Parcel, parcelable: Parcelable?) {
      if (parcelable == null) {
        out.writeInt(
          0
        )
        return
      }
      out.writeInt(
        1
      )
      parcelable.writeToParcel(
        out,
        0
      )
    }

// finishB: companion members moved here verbatim: the file's composable singletons (SIN_TABLE, SECONDARY_CONTENT, TERTIARY_CONTENT and the init block: ComposableLambdaInstance over ComposableBody 2-6, which exists nowhere; nothing reads these fields) and useHeader/Body/Footer/List/Map/SheetDefaults (uncalled; their scope/defaults types exist nowhere).
    @JvmField
    val SIN_TABLE = ComposableLambdaInstance(
      ComposableBody(2),
      false,
      227202048
    )

    /**
     * Each composable singleton pairs a ComposableBody variant with a fixed key and false as its
     * second argument, and is built once when the enclosing object initializes.
     */
    @JvmField
    val SECONDARY_CONTENT = ComposableLambdaInstance(
      ComposableBody(3),
      false,
      -1454656798
    )

    @JvmField
    val TERTIARY_CONTENT = ComposableLambdaInstance(
      ComposableBody(4),
      false,
      1424007679
    )

    init {
      ComposableLambdaInstance(
        ComposableBody(5),
        false,
        2055567275
      )
      ComposableLambdaInstance(
        ComposableBody(6),
        false,
        1564557098
      )
    }

    @JvmStatic
    fun useHeaderDefaults(scope: HeaderScope) {
      @Suppress("UNUSED_VARIABLE")
      val defaults = HeaderDefaults.INSTANCE
    }

    @JvmStatic
    fun useBodyDefaults(scope: BodyScope) {
      @Suppress("UNUSED_VARIABLE")
      val defaults = BodyDefaults.INSTANCE
    }

    @JvmStatic
    fun useFooterDefaults(scope: FooterScope) {
      @Suppress("UNUSED_VARIABLE")
      val defaults = FooterDefaults.INSTANCE
    }

    @JvmStatic
    fun useListDefaults(scope: ListScope) {
      @Suppress("UNUSED_VARIABLE")
      val defaults = ListDefaults.INSTANCE
    }

    @JvmStatic
    fun useMapDefaults(scope: MapScope) {
      @Suppress("UNUSED_VARIABLE")
      val defaults = MapDefaults.INSTANCE
    }

    @JvmStatic
    fun useSheetDefaults(scope: SheetScope) {
      @Suppress("UNUSED_VARIABLE")
      val defaults = SheetDefaults.INSTANCE
    }


// Imports that only the moved code above used:
import kotlin.reflect.jvm.internal.KClassifierImpl
import kotlin.reflect.jvm.internal.KTypeImpl
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError
