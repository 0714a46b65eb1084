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
