package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.slf4j.Logger;

/**
 * One Function1 that picks its behaviour from kind; payload is the captured value each branch
 * casts to its own type. Kind and payload type must match, or the cast throws ClassCastException.
 */
public final class DispatchFunction2 implements Function1 {
    public final int kind;
    public final Object payload;

    /**
     * source is ignored; this overload always builds kind 1 with mode as payload.
     */
    public DispatchFunction2(ParameterSource source, Mode mode) {
        this.kind = 1;
        this.payload = mode;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Object obj2 = this.payload;
        switch (i) {
            // Draws content clipped to the path. The restore sits in finally so a throwing
            // drawContent cannot leave the clip and saved state on the canvas.
            case 0: {
                ShapePath clipPath = (ShapePath) obj2;
                ClosableResource closableResource = (ClosableResource) obj;
                TransactionHolder readScope = closableResource.drawScope.drawContext;
                // Size is read before save so restore can put it back afterwards.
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
            // Builds "name=value". Mode ordinal 0 quotes only when needed, 1 always quotes, 2
            // escapes. Any other ordinal reports unreachable and returns null.
            case 1: {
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
                ClosableCoroutineScope scope = (ClosableCoroutineScope) obj2;
                Throwable th = (Throwable) obj;
                // Only the call that drops the count to zero or below ends the scope. Normal
                // completion closes it; a failure cancels it, and a non-cancellation error is
                // first wrapped with the message "Client scope is canceled".
                if (ClientRefCounts.refCountUpdater.decrementAndGet(scope) <= 0) {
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
                Token token = (Token) obj2;
                AuthTokenStore authTokenStore = (AuthTokenStore) obj;
                // The token registry is created on first use and shared by later installs.
                Wrapper wrapper = (Wrapper) authTokenStore.registry.computeIfAbsent(RegistryKeys.tokens, new DefaultFactory(7));
                Object factory = authTokenStore.config.factories.get(token.getKey());
                // A factory must be configured for the token's key, otherwise this throws
                // NullPointerException.
                Objects.requireNonNull(factory);
                Object created = token.create((Function1) factory);
                token.install(created, authTokenStore);
                // The value is stored only after install returns, so a failing install leaves the
                // registry unchanged.
                wrapper.put(token.getKey(), created);
                return Unit.INSTANCE;
            }
            case 4: {
                AuthTokenStore authTokenStore = (AuthTokenStore) obj2;
                // Only a non-null failure marks the state FAILED; normal completion leaves it as
                // it is.
                if ((Throwable) obj != null) {
                    authTokenStore.stateHolder.update(StateFactory.FAILED);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                RequestJob requestJob = (RequestJob) obj2;
                Throwable th = (Throwable) obj;
                Logger logger = EngineLogging.LOGGER;
                // Engine failure cancels the request with an "Engine failed" cause; normal engine
                // completion completes the request.
                if (th != null) {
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
            case 6: {
                DisposableResource resource = (DisposableResource) obj2;
                Throwable th = (Throwable) obj;
                // Released whether the job ended normally or with an error.
                resource.release();
                return Unit.INSTANCE;
            }
            case 7: {
                FlowCollectorState flowCollectorState = (FlowCollectorState) obj2;
                Throwable th = (Throwable) obj;
                RequestJob job = flowCollectorState.job;
                if (th == null) {
                    job.complete();
                } else {
                    // A failure is passed on as an ErrorState rather than thrown.
                    job.makeCompleting(new ErrorState(th, false));
                }
                return Unit.INSTANCE;
            }
            case 8: {
                Completable completable = (CompletableResult) obj2;
                Throwable th = (Throwable) obj;
                // Completes with null regardless of the throwable.
                completable.complete(null);
                return Unit.INSTANCE;
            }
            case 9: {
                FixedResult result = (FixedResult) obj2;
                ResultInput input = (ResultInput) obj;
                // Constant function: the input is ignored.
                return result;
            }
            case 10: {
                RangeHolder rangeHolder = (RangeHolder) obj2;
                Transformation transformation = (Transformation) obj;
                // Post-increment gives each call the next number, e.g. index 3 yields "3:" plus
                // the cache key and leaves index at 4.
                return rangeHolder.index++ + ":" + transformation.cacheKey();
            }
            case 11: {
                TimeContext timeContext = (TimeContext) obj2;
                DrawCacheScope cacheScope = (DrawCacheScope) obj;
                float height = ((Dimension) timeContext.height.current()).value;
                // Height times density gives pixels, e.g. 4 at density 2.5 gives a 10 px strip.
                float f = cacheScope.getDensity() * height;
                ShapePath outlinePath = CanvasPool.obtainPath();
                OutlineShape shape = timeContext.shape;
                // A null shape falls back to the default shape from the current theme shapes.
                ShapeOutline outline = (shape == null
                        ? ShapeTokens.shapeFor((ShapeScheme) CompositionLocals.currentValueOf(timeContext, ShapeTokens.LOCAL_SHAPES), ShapeKey.defaultKey)
                        : shape)
                        .createOutline(cacheScope.params.getSize(), cacheScope.params.getLayoutDirection(), cacheScope);
                if (outline instanceof RectangleOutline) {
                    ShapePath.addRect(outlinePath, ((RectangleOutline) outline).rect);
                } else if (outline instanceof RoundedOutline) {
                    ShapePath.addRoundRect(outlinePath, ((RoundedOutline) outline).roundRect);
                } else {
                    // Only rectangle, rounded and generic outlines are handled; anything else
                    // reports unreachable and returns null.
                    if (!(outline instanceof GenericOutline)) {
                        ErrorReporter2.unreachable();
                        return null;
                    }
                    ShapePath.addPath(outlinePath, ((GenericOutline) outline).path);
                }
                ShapePath stripPath = CanvasPool.obtainPath();
                // Size packs width as float bits in the high 32 bits and height in the low 32. For
                // 300 x 200 and f = 10 the strip is (0, 190, 300, 200), a full-width band at the
                // bottom.
                float top = Float.intBitsToFloat((int) (cacheScope.params.getSize() & 0xffffffffL)) - f;
                float right = Float.intBitsToFloat((int) (cacheScope.params.getSize() >> 32));
                float bottom = Float.intBitsToFloat((int) (cacheScope.params.getSize() & 0xffffffffL));
                if (Float.isNaN(0.0F) || Float.isNaN(top) || Float.isNaN(right) || Float.isNaN(bottom)) {
                    CanvasPool.fail("Invalid rectangle, make sure no value is NaN");
                }
                RectF rect = stripPath.rect;
                // The RectF is created once and kept on the path for reuse.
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
                // The outline and the bottom strip are combined with operation 1; the result is
                // what gets drawn.
                combined.op(stripPath, outlinePath, 1);
                return cacheScope.drawWith(new LambdaDispatcher2(19, combined, timeContext));
            }
            case 12: {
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
                Lookup lookup = (Lookup) obj2;
                return lookup.resolve((Integer) obj, lookup.defaultValue);
            }
            case 15: {
                DragState dragState = (DragState) obj2;
                // Incoming sign is flipped here and flipped back on return. Nothing is consumed
                // when the drag points in a direction that is not allowed.
                float delta = -(Float) obj;
                float consumed = 0.0f;
                if ((!(delta < 0.0f) || dragState.canDragBackward()) && (!(delta > 0.0f) || dragState.canDragForward())) {
                    // Pending scroll should be near zero on entry; otherwise this is only reported
                    // and the drag still goes ahead.
                    if (!(Math.abs(dragState.pendingDelta) <= 0.5f)) {
                        Diagnostics.report("entered drag with non-zero pending scroll");
                    }
                    dragState.dragging = true;
                    // Movement happens only once the accumulated delta passes half a unit, then in
                    // whole steps, e.g. 1.6 rounds to 2.
                    if (Math.abs(dragState.pendingDelta += delta) > 0.5f) {
                        float pending = dragState.pendingDelta;
                        int roundToInt = Math.round(pending);
                        Anchor target = ((Anchor) dragState.anchorState.getValue()).offsetBy(roundToInt, !dragState.reversed);
                        if (target != null) {
                            Anchor secondary = dragState.secondaryAnchor;
                            // When a secondary anchor exists it must move by the same steps; if it
                            // cannot, the target is dropped so neither anchor moves.
                            if (secondary != null) {
                                Anchor moved = secondary.offsetBy(roundToInt, true);
                                if (moved != null) {
                                    dragState.secondaryAnchor = moved;
                                } else {
                                    target = null;
                                }
                            }
                        }
                        if (target != null) {
                            dragState.snapTo(target, dragState.reversed, true);
                            dragState.changeSignal.setValue(Unit.INSTANCE);
                            // Passes how much pendingDelta changed during this step, together with
                            // the anchor reached.
                            dragState.onDragged(pending - dragState.pendingDelta, target);
                        } else {
                            DragAnimation animation = dragState.animation;
                            if (animation != null) {
                                animation.stop();
                            }
                            dragState.onDragged(pending - dragState.pendingDelta, dragState.currentAnchor());
                        }
                    }
                    // More than half a unit left pending is not consumed: it is taken off the
                    // returned amount and cleared.
                    if (!(Math.abs(dragState.pendingDelta) <= 0.5f)) {
                        delta -= dragState.pendingDelta;
                        dragState.pendingDelta = 0.0f;
                    }
                    consumed = delta;
                }
                return -consumed;
            }
            case 16: {
                ScopeHolder holder = (ScopeHolder) obj2;
                // A null holder accepts every value.
                return holder != null ? holder.test(obj) : true;
            }
            case 17: {
                ComponentInfo componentInfo = (ComponentInfo) obj2;
                ComponentKey key = (ComponentKey) obj;
                // Returns the first keyed member whose key equals the given key, or null when none
                // matches.
                for (Object element : componentInfo.members) {
                    Member member = (Member) element;
                    if (member instanceof KeyedMember && ((KeyedMember) member).key.equals(key)) {
                        return (KeyedMember) element;
                    }
                }
                return null;
            }
            case 18:
                return ((MatchRange) obj2).valueAt((Integer) obj);
            case 19: {
                DropQueue drainQueue = (DropQueue) obj2;
                Throwable th = (Throwable) obj;
                drainQueue.finish(null);
                return Unit.INSTANCE;
            }
            case 20: {
                JsonRecord jsonRecord = (JsonRecord) obj2;
                JsonBuilder jsonBuilder = (JsonBuilder) obj;
                List annotations = (List) jsonRecord.annotations;
                jsonBuilder.annotations = annotations;
                return Unit.INSTANCE;
            }
            case 21: {
                PropertyController controller = (PropertyController) obj2;
                float floatValue = (Float) obj;
                Holder holder = controller.state;
                // Zero item size gives zero steps rather than dividing by zero; e.g. 240 over an
                // item size of 100 is 2.4 steps before rounding. The target is clamped to a valid
                // index.
                int steps = MathUtils.roundToInt(holder.itemSize() != 0 ? floatValue / holder.itemSize() : 0.0f);
                int target = holder.clamp(holder.currentIndex() + steps);
                holder.scrollTarget.setIntValue(target);
                return Unit.INSTANCE;
            }
            case 22: {
                Descriptor descriptor = (Descriptor) obj2;
                int intValue = (Integer) obj;
                // Gives "name: serialName" for the element at that index.
                return descriptor.elementName(intValue) + ": " + descriptor.elementDescriptor(intValue).serialName();
            }
            case 23: {
                PolymorphicTypeHandler handler = (PolymorphicTypeHandler) obj2;
                JsonBuilder jsonBuilder = (JsonBuilder) obj;
                KotlinHelpers.serializer(StringCompanion.instance);
                JsonBuilder.element(jsonBuilder, "type", StringDescriptors.STRING);
                // The value element is named "kotlinx.serialization.Polymorphic<" plus the base
                // class's simple name plus ">".
                JsonBuilder.element(jsonBuilder, "value",
                        DescriptorFactory.buildSerialDescriptor("kotlinx.serialization.Polymorphic<" + handler.baseClass.getSimpleName() + ">", SerialKinds.polymorphicKind, new Descriptor[0]));
                AnnotationList annotations = handler.annotations;
                jsonBuilder.annotations = annotations;
                return Unit.INSTANCE;
            }
            case 24: {
                TrackingUseCase trackingUseCase = (TrackingUseCase) obj2;
                FeatureDescriptor featureDescriptor = (FeatureDescriptor) obj;
                PropertyMapper propertyMapper = trackingUseCase.mapper;
                if (featureDescriptor instanceof BathsInfo) {
                    return propertyMapper.mapBaths((BathsInfo) featureDescriptor);
                } else if (featureDescriptor instanceof RoomsInfo) {
                    // Only baths, rooms and surface features are mapped; any other feature reports
                    // unreachable and returns null.
                    return propertyMapper.mapRooms((RoomsInfo) featureDescriptor, app.daltatix.R.drawable.ic_bed_filled);
                } else if (featureDescriptor instanceof SurfaceInfo) {
                    SurfaceInfo surfaceInfo = (SurfaceInfo) featureDescriptor;
                    Object[] formatArgs = new Object[1];
                    StringProvider strings = propertyMapper.strings;
                    formatArgs[0] = surfaceInfo.surface;
                    String text = ((ResourceStringProvider) strings).getString(app.daltatix.R.string.property_feature_surface, formatArgs);
                    return new FeatureItem(text, app.daltatix.R.drawable.ic_square_meters, 2);
                }
                ErrorReporter2.unreachable();
                return null;
            }
            case 25: {
                LatLng latLng = (LatLng) obj2;
                CameraState cameraState = (CameraState) obj;
                // Zoom 14.5 with no tilt and no bearing.
                CameraPosition cameraPosition = new CameraPosition(latLng, 14.5F, 0.0f, 0.0f);
                // Under the lock: if no controller exists yet the position is kept as pending,
                // otherwise the camera moves at once.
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
            case 26: {
                SearchConfig searchConfig = (SearchConfig) obj2;
                SearchType searchType = (SearchType) obj;
                // Fails with NullPointerException if typeMapper is null.
                searchConfig.typeMapper.getClass();
                // Both OtherBusinessType and OtherPropertyType map to "OTHER"; an unlisted type
                // reports unreachable and returns null.
                if (searchType.equals(AcademyType.INSTANCE)) {
                    return "ACADEMY";
                }
                if (searchType.equals(GeriatricType.INSTANCE)) {
                    return "GERIATRIC";
                }
                if (searchType.equals(HolidayResortType.INSTANCE)) {
                    return "HOLIDAY_RESORT";
                }
                if (searchType.equals(HotelType.INSTANCE)) {
                    return "HOTEL";
                }
                if (searchType.equals(NightClubType.INSTANCE)) {
                    return "NIGHT_CLUB";
                }
                if (!searchType.equals(OtherBusinessType.INSTANCE)) {
                    if (searchType.equals(PubType.INSTANCE)) {
                        return "PUB";
                    }
                    if (searchType.equals(RealEstateAgencyType.INSTANCE)) {
                        return "REAL_ESTATE_AGENCY";
                    }
                    if (searchType.equals(RestaurantType.INSTANCE)) {
                        return "RESTAURANT";
                    }
                    if (searchType.equals(StoreType.INSTANCE)) {
                        return "STORE";
                    }
                    if (searchType.equals(CommercialPremisesType.INSTANCE)) {
                        return "COMMERCIAL_PREMISES";
                    }
                    if (searchType.equals(ApartmentType.INSTANCE)) {
                        return "APARTMENT";
                    }
                    if (searchType.equals(DuplexType.INSTANCE)) {
                        return "DUPLEX";
                    }
                    if (searchType.equals(FarmhouseType.INSTANCE)) {
                        return "FARMHOUSE";
                    }
                    if (searchType.equals(FlatType.INSTANCE)) {
                        return "FLAT";
                    }
                    if (searchType.equals(GroundFloorType.INSTANCE)) {
                        return "GROUND_FLOOR";
                    }
                    if (searchType.equals(HouseType.INSTANCE)) {
                        return "HOUSE";
                    }
                    if (searchType.equals(LoftType.INSTANCE)) {
                        return "LOFT";
                    }
                    if (searchType.equals(PairedHouseType.INSTANCE)) {
                        return "PAIRED_HOUSE";
                    }
                    if (searchType.equals(PenthouseType.INSTANCE)) {
                        return "PENTHOUSE";
                    }
                    if (searchType.equals(SemiDetachedType.INSTANCE)) {
                        return "SINGLE_FAMILY_SEMI_DETACHED";
                    }
                    if (searchType.equals(StudioType.INSTANCE)) {
                        return "STUDIO";
                    }
                    if (searchType.equals(TriplexType.INSTANCE)) {
                        return "TRIPLEX";
                    }
                    if (searchType.equals(IndustrialBuildingType.INSTANCE)) {
                        return "INDUSTRIAL_BUILDING";
                    }
                    if (searchType.equals(WarehouseType.INSTANCE)) {
                        return "WAREHOUSE";
                    }
                    if (searchType.equals(BuildingType.INSTANCE)) {
                        return "BUILDING";
                    }
                    if (searchType.equals(HousingWithTenantType.INSTANCE)) {
                        return "HOUSING_W_TENANT";
                    }
                    if (searchType.equals(HousingWithoutTenantType.INSTANCE)) {
                        return "HOUSING_WO_TENANT";
                    }
                    if (searchType.equals(PremisesWithTenantType.INSTANCE)) {
                        return "PREMISES_W_TENANT";
                    }
                    if (searchType.equals(ShipsWithTenantType.INSTANCE)) {
                        return "SHIPS_W_TENANT";
                    }
                    if (searchType.equals(EquipmentFloorType.INSTANCE)) {
                        return "EQUIPMENT_FLOOR";
                    }
                    if (searchType.equals(IndustrialLandType.INSTANCE)) {
                        return "INDUSTRIAL_LAND";
                    }
                    if (searchType.equals(ResidentialLandType.INSTANCE)) {
                        return "RESIDENTIAL_LAND";
                    }
                    if (searchType.equals(RuralPropertyType.INSTANCE)) {
                        return "RURAL_PROPERTY";
                    }
                    if (searchType.equals(UrbanLandType.INSTANCE)) {
                        return "URBAN_LAND";
                    }
                    if (searchType.equals(NewConstructionType.INSTANCE)) {
                        return "NEW_CONSTRUCTION";
                    }
                    if (searchType.equals(OfficeType.INSTANCE)) {
                        return "OFFICE";
                    }
                    if (searchType.equals(CarGarageType.INSTANCE)) {
                        return "CAR_GARAGE";
                    }
                    if (searchType.equals(MotoGarageType.INSTANCE)) {
                        return "MOTO_GARAGE";
                    }
                    if (searchType.equals(CampingModuleType.INSTANCE)) {
                        return "CAMPING_MODULE";
                    }
                    if (searchType.equals(CastlesType.INSTANCE)) {
                        return "CASTLES";
                    }
                    if (searchType.equals(MansionType.INSTANCE)) {
                        return "MANSION";
                    }
                    if (!searchType.equals(OtherPropertyType.INSTANCE)) {
                        ErrorReporter2.unreachable();
                        return null;
                    }
                }
                return "OTHER";
            }
            case 27: {
                List list = (List) obj2;
                List list1 = (List) obj;
                // Only the first element is checked; an empty list throws
                // IndexOutOfBoundsException.
                return list.contains(list1.get(0));
            }
            case 28: {
                ChannelTicker ticker = (ChannelTicker) obj2;
                Throwable th = (Throwable) obj;
                // Normal completion does nothing. Only the first failure is recorded, so the
                // channel is closed once.
                if (th != null) {
                    CancellationException cause = th instanceof CancellationException ? (CancellationException) th : null;
                    if (cause == null) {
                        String message = th.getMessage();
                        // A failure without a message uses "Channel was cancelled".
                        cause = KotlinHelpers.cancellationException(message == null ? "Channel was cancelled" : message, th);
                    }
                    if (ticker.closeCause == null) {
                        ticker.closeCause = new ClosedCause(cause);
                        ticker.channel.close();
                    }
                }
                return Unit.INSTANCE;
            }
            default:
                ((ValueSink) obj2).accept(obj);
                return Unit.INSTANCE;
        }
    }

    /**
     * extra is ignored.
     */
    public DispatchFunction2(int i, Object obj, Object extra) {
        this.kind = i;
        this.payload = obj;
    }

    public DispatchFunction2(int i, Object obj) {
        this.kind = i;
        this.payload = obj;
    }
}
