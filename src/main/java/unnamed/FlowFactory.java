/*
 * Builds a layered flow for a device id: a source made from a request object, mapped through a
 * callback bound to this factory, wrapped by an operator together with a second wrapped lambda,
 * then mapped again through another callback.
 */
package unnamed;

public final class FlowFactory {
    public final AuthRepository repository;

    public FlowFactory(AuthRepository repository) {
        this.repository = repository;
    }

    public final MappedFlow createFlow(String deviceId) {
        ColdFlow source = Flows.create(new SavedSearchesRequest(this, deviceId, null, 4));
        // The two callbacks differ only in the integer passed, 0 here and 1 below, and both share
        // this factory.
        RepositoryCallback firstCallback = new RepositoryCallback(this, 0);
        WrappedLambda firstMapper = new WrappedLambda(21, firstCallback);
        MappedFlow mapped = new MappedFlow(source, firstMapper, 1);
        StatelessLambda errorLambda = new StatelessLambda(15);
        WrappedLambda errorMapper = new WrappedLambda(22, errorLambda);
        SubscriptionOperator operator = new SubscriptionOperator(2, mapped, errorMapper);
        RepositoryCallback secondCallback = new RepositoryCallback(this, 1);
        WrappedLambda secondMapper = new WrappedLambda(23, secondCallback);
        return new MappedFlow(operator, secondMapper, 1);
    }
}
