// Branches of DispatchFunction2.java (tags 1, 2, 3, 4, 5, 11, 15, 20, 21, 22, 23, 25, 28) that copy library/SDK internals (compose-foundation, kotlinx-coroutines, kotlinx-serialization, ktor, maps-compose, material3); moved verbatim, kept out of the build, the real libraries run instead.
            // Builds "name=value". Mode ordinal 0 quotes only when needed, 1 always quotes, 2
            // escapes. Any other ordinal reports unreachable and returns null.
            case 1: {
                // Branch 1's payload is the Mode and its argument the entry; for example name a,
                // value b under ordinal 0 with no quoting needed gives a=b.
                Mode mode = (Mode) obj2;
                Entry entry = (Entry) obj;
                StringBuilder builder = new StringBuilder().append(entry.name).append('=');
                String value = entry.value;
                int ordinal = mode.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            ErrorReporter2.unreachable();
                            return null;
                        }
                        value = Escaping.escape(value, false);
                    } else {
                        value = Quoting.quote(value);
                    }
                } else if (Quoting.needsQuoting(value)) {
                    value = Quoting.quote(value);
                }
                return builder.append(value).toString();
            }

            case 2: {
                // Branch 2 runs when a user of a shared client scope finishes: each call drops one
                // reference, and only a call that takes the count to zero or below ends the scope.
                ClosableCoroutineScope scope = (ClosableCoroutineScope) obj2;
                Throwable th = (Throwable) obj;
                if (ClientRefCounts.refCountUpdater.decrementAndGet(scope) <= 0) {
                    // A normal finish closes the scope; a failure cancels it instead, reusing the
                    // throwable when it already is a CancellationException and otherwise wrapping
                    // it under the message Client scope is canceled.
                    if (th == null) {
                        scope.close();
                    } else {
                        CancellationException cause = th instanceof CancellationException ? (CancellationException) th : null;
                        if (cause == null) {
                            cause = KotlinHelpers.cancellationException("Client scope is canceled", th);
                        }
                        ScopeCancellation.cancel(scope, cause);
                    }
                }
                return Unit.INSTANCE;
            }

            case 3: {
                // Branch 3 installs one token on the store; the registry's tokens wrapper is
                // created by DefaultFactory(7) on first use and reused after that.
                Token token = (Token) obj2;
                AuthTokenStore authTokenStore = (AuthTokenStore) obj;
                Wrapper wrapper = (Wrapper) authTokenStore.registry.computeIfAbsent(RegistryKeys.tokens, new DefaultFactory(7));
                Object factory = authTokenStore.config.factories.get(token.getKey());
                // A token whose key has no registered factory fails here, before anything is
                // created or installed.
                Objects.requireNonNull(factory);
                Object created = token.create((Function1) factory);
                // The created value goes into the wrapper only after install returns, so an
                // install that throws leaves nothing stored under the key.
                token.install(created, authTokenStore);
                wrapper.put(token.getKey(), created);
                return Unit.INSTANCE;
            }

            case 4: {
                // Branch 4 marks the store FAILED only when the completion carries a throwable; a
                // normal completion leaves its state untouched.
                AuthTokenStore authTokenStore = (AuthTokenStore) obj2;
                if ((Throwable) obj != null) {
                    authTokenStore.stateHolder.update(StateFactory.FAILED);
                }
                return Unit.INSTANCE;
            }

            case 5: {
                // Branch 5 ties a request job to the engine job: an engine failure cancels the
                // request with an Engine failed cause wrapping the error, and a normal engine
                // completion completes the request.
                RequestJob requestJob = (RequestJob) obj2;
                Throwable th = (Throwable) obj;
                Logger logger = EngineLogging.LOGGER;
                if (th != null) {
                    // Only the failure path checks whether trace logging is enabled; the
                    // completion path calls trace directly.
                    if (LogUtils.isTraceEnabled(logger)) {
                        logger.trace("Cancelling request because engine Job failed with error", th);
                    }
                    requestJob.cancel(KotlinHelpers.cancellationException("Engine failed", th));
                } else {
                    logger.trace("Cancelling request because engine Job completed");
                    requestJob.complete();
                }
                return Unit.INSTANCE;
            }

            case 11: {
                // Branch 11 prepares a draw of the shape's outline, or the theme's default shape
                // when none is set, combined with a strip along the bottom edge.
                TimeContext timeContext = (TimeContext) obj2;
                DrawCacheScope cacheScope = (DrawCacheScope) obj;
                float height = ((Dimension) timeContext.height.current()).value;
                // The strip height is the height dimension scaled by density; for example height 2
                // at density 3 gives a strip 6 pixels tall.
                float f = cacheScope.getDensity() * height;
                ShapePath outlinePath = CanvasPool.obtainPath();
                OutlineShape shape = timeContext.shape;
                ShapeOutline outline = (shape == null
                        ? ShapeTokens.shapeFor((ShapeScheme) CompositionLocals.currentValueOf(timeContext, ShapeTokens.LOCAL_SHAPES), ShapeKey.defaultKey)
                        : shape)
                        .createOutline(cacheScope.params.getSize(), cacheScope.params.getLayoutDirection(), cacheScope);
                // Each outline kind is added to the path its own way; any other kind reports
                // unreachable and returns null, so nothing is drawn.
                if (outline instanceof RectangleOutline) {
                    ShapePath.addRect(outlinePath, ((RectangleOutline) outline).rect);
                } else if (outline instanceof RoundedOutline) {
                    ShapePath.addRoundRect(outlinePath, ((RoundedOutline) outline).roundRect);
                } else {
                    if (!(outline instanceof GenericOutline)) {
                        ErrorReporter2.unreachable();
                        return null;
                    }
                    ShapePath.addPath(outlinePath, ((GenericOutline) outline).path);
                }
                ShapePath stripPath = CanvasPool.obtainPath();
                // The packed size holds width in its high 32 bits and height in its low 32 bits;
                // for a 100 by 40 size and strip height 6, the rectangle spans 0,34 to 100,40.
                float top = Float.intBitsToFloat((int) (cacheScope.params.getSize() & 0xffffffffL)) - f;
                float right = Float.intBitsToFloat((int) (cacheScope.params.getSize() >> 32));
                float bottom = Float.intBitsToFloat((int) (cacheScope.params.getSize() & 0xffffffffL));
                if (Float.isNaN(0.0F) || Float.isNaN(top) || Float.isNaN(right) || Float.isNaN(bottom)) {
                    CanvasPool.fail("Invalid rectangle, make sure no value is NaN");
                }
                RectF rect = stripPath.rect;
                // The rectangle is created on first use and kept on the path so later draws reuse
                // it.
                if (rect == null) {
                    rect = new RectF();
                    stripPath.rect = rect;
                }
                rect.set(0.0F, top, right, bottom);
                Path path = stripPath.path;
                RectF bounds = stripPath.rect;
                Objects.requireNonNull(bounds);
                path.addRect(bounds, Path.Direction.CCW);
                ShapePath combined = CanvasPool.obtainPath();
                // The strip and outline paths are combined with operation 1, and the result is
                // drawn through LambdaDispatcher2 kind 19 together with the context.
                combined.op(stripPath, outlinePath, 1);
                return cacheScope.drawWith(new LambdaDispatcher2(19, combined, timeContext));
            }

            case 15: {
                // Branch 15 feeds one drag delta into the state and returns how much of it was
                // consumed, in the caller's sign.
                DragState dragState = (DragState) obj2;
                // The delta is negated on entry and the consumed amount negated again on return,
                // so both are in the caller's direction.
                float delta = -(Float) obj;
                float consumed = 0.0f;
                // A delta toward a side that cannot be dragged consumes nothing and leaves the
                // state as it was.
                if ((!(delta < 0.0f) || dragState.canDragBackward()) && (!(delta > 0.0f) || dragState.canDragForward())) {
                    // Pending movement is expected to be at most 0.5 on entry; otherwise a
                    // diagnostic is reported, but the drag still goes ahead.
                    if (!(Math.abs(dragState.pendingDelta) <= 0.5f)) {
                        Diagnostics.report("entered drag with non-zero pending scroll");
                    }
                    dragState.dragging = true;
                    // Deltas build up in pendingDelta and only move anchors once it exceeds 0.5;
                    // for example 0.3 pending plus 0.4 gives 0.7, which rounds to a one-step move
                    // whose direction depends on reversed.
                    if (Math.abs(dragState.pendingDelta += delta) > 0.5f) {
                        float pending = dragState.pendingDelta;
                        int roundToInt = Math.round(pending);
                        Anchor target = ((Anchor) dragState.anchorState.getValue()).offsetBy(roundToInt, !dragState.reversed);
                        if (target != null) {
                            // When a secondary anchor exists it must move by the same step; if it
                            // cannot, the primary move is dropped as well.
                            Anchor secondary = dragState.secondaryAnchor;
                            if (secondary != null) {
                                Anchor moved = secondary.offsetBy(roundToInt, true);
                                if (moved != null) {
                                    dragState.secondaryAnchor = moved;
                                } else {
                                    target = null;
                                }
                            }
                        }
                        // On a move the state snaps to the target, signals the change and reports
                        // pending minus what remains; without a move any running animation stops
                        // and the current anchor is reported instead.
                        if (target != null) {
                            dragState.snapTo(target, dragState.reversed, true);
                            dragState.changeSignal.setValue(Unit.INSTANCE);
                            dragState.onDragged(pending - dragState.pendingDelta, target);
                        } else {
                            DragAnimation animation = dragState.animation;
                            if (animation != null) {
                                animation.stop();
                            }
                            dragState.onDragged(pending - dragState.pendingDelta, dragState.currentAnchor());
                        }
                    }
                    // A leftover above 0.5 is taken off the delta and cleared; for example delta 3
                    // with 0.8 left over consumes 2.2, returned as -2.2.
                    if (!(Math.abs(dragState.pendingDelta) <= 0.5f)) {
                        delta -= dragState.pendingDelta;
                        dragState.pendingDelta = 0.0f;
                    }
                    consumed = delta;
                }
                return -consumed;
            }

            case 20: {
                // Branch 20 copies the record's annotation list onto the builder.
                JsonRecord jsonRecord = (JsonRecord) obj2;
                JsonBuilder jsonBuilder = (JsonBuilder) obj;
                List annotations = (List) jsonRecord.annotations;
                jsonBuilder.annotations = annotations;
                return Unit.INSTANCE;
            }

            case 21: {
                // Branch 21 turns a pixel offset into an item count: offset 240 with item size 100
                // gives 2.4, rounded to 2, so index 3 targets 5 before clamping; an item size of 0
                // counts as zero steps.
                PropertyController controller = (PropertyController) obj2;
                float floatValue = (Float) obj;
                Holder holder = controller.state;
                int steps = MathUtils.roundToInt(holder.itemSize() != 0 ? floatValue / holder.itemSize() : 0.0f);
                int target = holder.clamp(holder.currentIndex() + steps);
                holder.scrollTarget.setIntValue(target);
                return Unit.INSTANCE;
            }

            case 22: {
                // Branch 22 describes the element at the index as name, colon, serial name; an
                // element id whose descriptor is named S gives id: S.
                Descriptor descriptor = (Descriptor) obj2;
                int intValue = (Integer) obj;
                return descriptor.elementName(intValue) + ": " + descriptor.elementDescriptor(intValue).serialName();
            }

            case 23: {
                // Branch 23 gives the builder a string element type and an element value named
                // after the base class, such as kotlinx.serialization.Polymorphic<Shape> for base
                // class Shape, then copies the handler's annotations.
                PolymorphicTypeHandler handler = (PolymorphicTypeHandler) obj2;
                JsonBuilder jsonBuilder = (JsonBuilder) obj;
                KotlinHelpers.serializer(StringCompanion.instance);
                JsonBuilder.element(jsonBuilder, "type", StringDescriptors.STRING);
                JsonBuilder.element(jsonBuilder, "value",
                        DescriptorFactory.buildSerialDescriptor("kotlinx.serialization.Polymorphic<" + handler.baseClass.getSimpleName() + ">", SerialKinds.polymorphicKind, new Descriptor[0]));
                AnnotationList annotations = handler.annotations;
                jsonBuilder.annotations = annotations;
                return Unit.INSTANCE;
            }

            case 25: {
                // Branch 25 centres the camera on the point at zoom 14.5 with no tilt or bearing.
                LatLng latLng = (LatLng) obj2;
                CameraState cameraState = (CameraState) obj;
                CameraPosition cameraPosition = new CameraPosition(latLng, 14.5F, 0.0f, 0.0f);
                // Under the lock, checking for a controller and either storing the pending
                // position or moving at once happen as one step, so a controller attached
                // meanwhile cannot miss the position.
                synchronized (cameraState.lock) {
                    CameraUpdateHolder updateHolder = (CameraUpdateHolder) cameraState.controller.getValue();
                    if (updateHolder == null) {
                        cameraState.pendingPosition.setValue(cameraPosition);
                    } else {
                        updateHolder.moveCamera(MiscUtils.newCameraPosition(cameraPosition));
                    }
                }
                return Unit.INSTANCE;
            }

            case 28: {
                // Branch 28 ignores a null throwable; on failure the close cause is recorded and
                // the channel closed only if no cause was set yet, falling back to Channel was
                // cancelled when the throwable has no message.
                ChannelTicker ticker = (ChannelTicker) obj2;
                Throwable th = (Throwable) obj;
                if (th != null) {
                    CancellationException cause = th instanceof CancellationException ? (CancellationException) th : null;
                    if (cause == null) {
                        String message = th.getMessage();
                        cause = KotlinHelpers.cancellationException(message == null ? "Channel was cancelled" : message, th);
                    }
                    if (ticker.closeCause == null) {
                        ticker.closeCause = new ClosedCause(cause);
                        ticker.channel.close();
                    }
                }
                return Unit.INSTANCE;
            }

// unknown: tags 0 of DispatchFunction2.java moved here verbatim: nothing in the build constructs DispatchFunction2 0 (only DependencyModuleBlock 6, moved out); clip-path draw with save/restore of the draw scope (compose graphics internals)
            // Draws content clipped to the path. The restore sits in finally so a throwing
            // drawContent cannot leave the clip and saved state on the canvas.
            case 0: {
                ShapePath clipPath = (ShapePath) obj2;
                ClosableResource closableResource = (ClosableResource) obj;
                TransactionHolder readScope = closableResource.drawScope.drawContext;
                // The size read before save is handed to restore in the finally block.
                long size = readScope.getSize();
                readScope.target().save();
                try {
                    ((TransactionHolder) ((CoroutineScopeCounter) readScope.transform).context).target().clip(clipPath);
                    closableResource.drawContent();
                } finally {
                    DrawHelpers.restore(readScope, size);
                }
                return Unit.INSTANCE;
            }

// unknown: tags 6, 7, 8, 9, 10, 12, 13, 14, 16, 17, 18, 19, 27, else of DispatchFunction2.java moved here verbatim: nothing constructs DispatchFunction2 with these kinds (constructed: 0 by DependencyModuleBlock 6, moved out; 3 by ObserverRegistry; 23 only in internals; 1 through the (ParameterSource, Mode) constructor); completion/dispose handlers (6, 7, 8, 19), constant/lookup/range/test functions (9, 10, 14, 16, 18, 27, default), composable wrapper builders (12, 13), a keyed-member search (17) over types that exist nowhere
            case 6: {
                // Branch 6 releases the resource however the work ended.
                DisposableResource resource = (DisposableResource) obj2;
                Throwable th = (Throwable) obj;
                resource.release();
                return Unit.INSTANCE;
            }

            case 7: {
                // Branch 7 mirrors the outcome onto the job: success completes it, failure makes
                // it complete with an ErrorState wrapping the throwable.
                FlowCollectorState flowCollectorState = (FlowCollectorState) obj2;
                Throwable th = (Throwable) obj;
                RequestJob job = flowCollectorState.job;
                if (th == null) {
                    job.complete();
                } else {
                    job.makeCompleting(new ErrorState(th, false));
                }
                return Unit.INSTANCE;
            }

            case 8: {
                // Branch 8 completes with null whatever the throwable.
                Completable completable = (CompletableResult) obj2;
                Throwable th = (Throwable) obj;
                completable.complete(null);
                return Unit.INSTANCE;
            }

            case 9: {
                // Branch 9 returns the same fixed result for any input.
                FixedResult result = (FixedResult) obj2;
                ResultInput input = (ResultInput) obj;
                return result;
            }

            case 10: {
                // Branch 10 builds index:cacheKey and then advances the counter, so index 3 gives
                // 3:k and leaves 4 for the next call.
                RangeHolder rangeHolder = (RangeHolder) obj2;
                Transformation transformation = (Transformation) obj;
                return rangeHolder.index++ + ":" + transformation.cacheKey();
            }

            case 12: {
                // Branches 12 and 13 ignore the slot and wrap the source in a ComposableWrapper of
                // kind 7 or 9.
                ComposableWrapperSource source = (ComposableWrapperSource) obj2;
                ContentSlot slot = (ContentSlot) obj;
                return new ComposableWrapper(7, source);
            }

            case 13: {
                ComposableContentSource source = (ComposableContentSource) obj2;
                ContentSlot slot = (ContentSlot) obj;
                return new ComposableWrapper(9, source);
            }

            case 14: {
                // Branch 14 looks up the integer, falling back to the lookup's own default.
                Lookup lookup = (Lookup) obj2;
                return lookup.resolve((Integer) obj, lookup.defaultValue);
            }

            case 16: {
                // Branch 16 accepts any value when there is no holder and otherwise defers to its
                // test.
                ScopeHolder holder = (ScopeHolder) obj2;
                return holder != null ? holder.test(obj) : true;
            }

            case 17: {
                // Branch 17 returns the first keyed member whose key equals the given one,
                // skipping members without keys, or null when none matches.
                ComponentInfo componentInfo = (ComponentInfo) obj2;
                ComponentKey key = (ComponentKey) obj;
                for (Object element : componentInfo.members) {
                    Member member = (Member) element;
                    if (member instanceof KeyedMember && ((KeyedMember) member).key.equals(key)) {
                        return (KeyedMember) element;
                    }
                }
                return null;
            }

            case 18:
                /**
                 * Branch 18 returns the range's value at the given index.
                 */
                return ((MatchRange) obj2).valueAt((Integer) obj);

            case 19: {
                // Branch 19 finishes the queue with null whatever the throwable.
                DropQueue drainQueue = (DropQueue) obj2;
                Throwable th = (Throwable) obj;
                drainQueue.finish(null);
                return Unit.INSTANCE;
            }

            case 27: {
                // Branch 27 checks whether the first list holds the second list's first element;
                // an empty second list throws IndexOutOfBoundsException.
                List list = (List) obj2;
                List list1 = (List) obj;
                return list.contains(list1.get(0));
            }

            default:
                ((ValueSink) obj2).accept(obj);
                return Unit.INSTANCE;

// unknown: the kind-1 constructor (ParameterSource, Mode; kind 1 = Ktor header quoting, moved before), which nothing calls:
    public DispatchFunction2(ParameterSource source, Mode mode) {
        // The mode becomes the payload that branch 1 casts back to Mode.
        this.kind = 1;
        this.payload = mode;
    }


// unknown: imports that only the moved maps-compose branch (25) used:
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
