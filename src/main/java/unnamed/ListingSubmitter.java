/*
 * Bundles an event bus with operation-kind and property-kind mappers, fixed at construction in
 * final fields.
 */
package unnamed;

public final class ListingSubmitter {
    public final EventBus gateway;
    public final OperationKindMapper validator;
    public final PropertyKindMapper mapper;

    public ListingSubmitter(EventBus gateway, OperationKindMapper validator, PropertyKindMapper mapper) {
        this.gateway = gateway;
        this.validator = validator;
        this.mapper = mapper;
    }

}
