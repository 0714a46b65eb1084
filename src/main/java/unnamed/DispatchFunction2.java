/*
 * Single-argument function whose behavior is chosen by an integer kind, applied together with a
 * payload; both are fixed at construction. Kind 24 turns a property feature descriptor into a
 * display item using the payload's mapper. Kind 26 turns a search type singleton into its
 * uppercase string code. Any other kind throws IllegalStateException when invoked.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.RectF;


import java.util.List;
import java.util.Objects;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.slf4j.Logger;

public final class DispatchFunction2 implements Function1 {
    /**
     * Selects the branch in invoke; only 24 and 26 are handled.
     */
    public final int kind;
    /**
     * Context object cast according to kind: a TrackingUseCase for 24, a SearchConfig for 26; a
     * mismatch throws ClassCastException on invoke.
     */
    public final Object payload;

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Object obj2 = this.payload;
        switch (i) {
            // The argument must be a FeatureDescriptor; its subtype decides which mapping runs,
            // checked in the order baths, rooms, surface.
            case 24: {
                TrackingUseCase trackingUseCase = (TrackingUseCase) obj2;
                FeatureDescriptor featureDescriptor = (FeatureDescriptor) obj;
                PropertyMapper propertyMapper = trackingUseCase.mapper;
                // A BathsInfo is handed entirely to mapBaths, which builds the returned item
                // itself.
                if (featureDescriptor instanceof BathsInfo) {
                    return propertyMapper.mapBaths((BathsInfo) featureDescriptor);
                } else if (featureDescriptor instanceof RoomsInfo) {
                    // Rooms are mapped with the filled bed icon supplied here rather than one
                    // chosen by the mapper.
                    return propertyMapper.mapRooms((RoomsInfo) featureDescriptor, app.daltatix.R.drawable.ic_bed_filled);
                } else if (featureDescriptor instanceof SurfaceInfo) {
                    SurfaceInfo surfaceInfo = (SurfaceInfo) featureDescriptor;
                    Object[] formatArgs = new Object[1];
                    // The provider is cast to ResourceStringProvider below, so any other
                    // StringProvider implementation fails with ClassCastException.
                    StringProvider strings = propertyMapper.strings;
                    // The surface value becomes the single format argument of the
                    // property_feature_surface string resource.
                    formatArgs[0] = surfaceInfo.surface;
                    String text = ((ResourceStringProvider) strings).getString(app.daltatix.R.string.property_feature_surface, formatArgs);
                    return new FeatureItem(text, app.daltatix.R.drawable.ic_square_meters, 2);
                }
                // Reached for a descriptor of none of the three handled subtypes; null is returned
                // only if unreachable() itself returns.
                ErrorReporter2.unreachable();
                return null;
            }
            // The argument must be a SearchType and the payload a SearchConfig.
            case 26: {
                SearchConfig searchConfig = (SearchConfig) obj2;
                SearchType searchType = (SearchType) obj;
                // Calling getClass() throws NullPointerException when typeMapper is null, before
                // any matching happens.
                searchConfig.typeMapper.getClass();
                // Each search type is a singleton matched by equals in sequence, and the first
                // match returns its string code.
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
                // OtherBusinessType skips every remaining check and lands on the shared OTHER
                // return below, so both Other types yield the same code.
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
                        // This code differs from the type name: SemiDetachedType maps to
                        // SINGLE_FAMILY_SEMI_DETACHED.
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
                        // The with-tenant and without-tenant variants use the W_ and WO_
                        // abbreviations in their codes.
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
                    // Only OtherPropertyType passes here to reach OTHER; any unlisted type goes to
                    // unreachable() and yields null if that call returns.
                    if (!searchType.equals(OtherPropertyType.INSTANCE)) {
                        ErrorReporter2.unreachable();
                        return null;
                    }
                }
                return "OTHER";
            }
            // Kinds other than 24 and 26 are rejected here.
            default: throw new IllegalStateException();
        }
    }

    /**
     * Both constructors set only kind and payload; the two must agree, because invoke casts the
     * payload according to kind.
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
