// finishA: ListingSubmitter.submitListing moved here verbatim: nothing calls it (ListingViewModel, DefinitionDispatcher's only user of ListingSubmitter, reads no member of it); it dispatches a ListEvent through an EventBus.dispatch whose event (name, properties) exists nowhere in the tree; kept out of the build.
    /**
     * Maps the operation and the category to kinds, stores both in a new PreferenceStore and
     * dispatches a ListEvent. An unrecognised subtype, or null, reports an unmatched branch and
     * returns before anything is dispatched.
     */
    public final void submitListing(Operation operation, PropertyCategory category) {
        // Throws NullPointerException here if the validator is null, before any mapping happens.
        this.validator.getClass();
        OperationKind operationKind = operation instanceof SaleOperation ? OperationKind.SALE : operation instanceof RentOperation ? OperationKind.RENT : operation instanceof TransferOperation ? OperationKind.TRANSFER : null;
        if (operationKind == null) {
            BranchErrors.unmatched();
            return;
        }
        this.mapper.getClass();
        PropertyKind propertyKind = category instanceof BusinessCategory ? PropertyKind.BUSINESS : category instanceof CommercialPremisesCategory ? PropertyKind.COMMERCIAL_PREMISES : category instanceof HomeCategory ? PropertyKind.HOME : category instanceof IndustrialCategory ? PropertyKind.INDUSTRIAL : category instanceof InvestmentsCategory ? PropertyKind.INVESTMENTS : category instanceof LandCategory ? PropertyKind.LAND : category instanceof OfficeCategory ? PropertyKind.OFFICE : category instanceof GarageCategory ? PropertyKind.GARAGE : category instanceof SingularPropertyCategory ? PropertyKind.SINGULAR_PROPERTY : null;
        if (propertyKind == null) {
            BranchErrors.unmatched();
            return;
        }
        PreferenceStore preferenceStore = new PreferenceStore();
        preferenceStore.operationKind = operationKind;
        preferenceStore.propertyKind = propertyKind;
        ListEvent listEvent = new ListEvent(preferenceStore);
        this.gateway.dispatch(listEvent);
    }
