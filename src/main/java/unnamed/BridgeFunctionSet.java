/*
 * Describes one of four bridge service types for the Zipline bridge, picked by kind: 0 a flow
 * collector, 1 a flow service, 2 a state flow service, and any other value a suspend callback. The
 * serial name and serializer list come back unchanged for every kind, while the simple name, the
 * outbound proxy and the function table depend on kind. createFunctions builds nested sets for
 * parameter types: a flow service refers to a kind 0 collector set, and each suspend call refers
 * to a kind 3 callback set over Unit.
 */
package unnamed;

import java.util.List;

public final class BridgeFunctionSet extends BridgeServiceAdapter {
    public final int kind;
    public final String name;
    /**
     * Type-argument serializers. createFunctions reads element 0 as the serializer for T, so for
     * every kind the list must not be empty or get(0) throws IndexOutOfBoundsException.
     */
    public final List signatures;

    /**
     * The two-argument form always yields kind 3, the suspend callback, and its argument order
     * differs from the three-argument constructor.
     */
    public BridgeFunctionSet(List signatures, String name) {
        this.kind = 3;
        this.name = name;
        this.signatures = signatures;
    }

    public BridgeFunctionSet(String name, List signatures, int kind) {
        this.kind = kind;
        this.name = name;
        this.signatures = signatures;
    }

    @Override // unnamed.BridgeServiceAdapter
    public final String getSerialName() {
        // Every branch returns the same name; only getSimpleName differs by kind.
        switch (this.kind) {
            case 0:
                return this.name;
            case 1:
                String name1 = this.name;
                return name1;
            case 2:
                String name2 = this.name;
                return name2;
            default:
                String name3 = this.name;
                return name3;
        }
    }

    @Override // unnamed.BridgeServiceAdapter
    public final List getSerializers() {
        switch (this.kind) {
            case 0:
                List list = this.signatures;
                return list;
            case 1:
                List list2 = this.signatures;
                return list2;
            case 2:
                List list3 = this.signatures;
                return list3;
            default:
                List list4 = this.signatures;
                return list4;
        }
    }

    @Override // unnamed.BridgeServiceAdapter
    public final String getSimpleName() {
        switch (this.kind) {
            case 0:
                return "FlowZiplineCollector";
            case 1:
                return "FlowZiplineService";
            case 2:
                return "StateFlowZiplineService";
            default:
                return "SuspendCallback";
        }
    }

    @Override // unnamed.BridgeServiceAdapter
    public final BridgeOutboundService createOutboundService(OutboundCallHandler handler) {
        switch (this.kind) {
            case 0:
                return new Closeable3(2, handler);
            case 1:
                return new FlowOutboundService(1, handler);
            case 2:
                return new StateFlowOutboundService(1, handler);
            default:
                return new SuspendCallbackOutboundService(handler);
        }
    }

    @Override // unnamed.BridgeServiceAdapter
    public final List createFunctions(CameraImageChooser cameraImageChooser) {
        switch (this.kind) {
            // Collector: emit sends one T and waits for a SuspendCallback<Unit> reply, while close
            // takes no arguments and returns Unit.
            case 0: {
                Serializer serializer = (Serializer) this.signatures.get(0);
                UnitValueSerializer unitSerializer = UnitValueSerializer.INSTANCE;
                List callbackSerializers = ArrayListFactory.listOf(new Serializer[]{unitSerializer});
                // Built with the two-argument constructor, so this callback set has kind 3, and
                // its serial name is the SuspendCallback name with Unit as its type argument.
                BridgeFunctionSet callbackSet = new BridgeFunctionSet(callbackSerializers,
                        SerialNames.withTypeArguments("app.cash.zipline.internal.bridge.SuspendCallback", callbackSerializers));
                return ArrayListFactory.listOf(new BridgeFunction[]{new SuspendBridgeFunction("onkYO9kU", "suspend fun emit(T): kotlin.Unit", ArrayListFactory.listOf(new Serializer[]{serializer}), unitSerializer, callbackSet, 0), new SwitchCallable("moYx+T3e", "fun close(): kotlin.Unit", ArrayListFactory.listOf(new Serializer[0]), unitSerializer, 2)});
            }
            case 1: {
                // The collect parameter is a kind 0 FlowZiplineCollector<T> set that shares this
                // set's T serializer, so the flow service and its collector agree on the element
                // type.
                List collectorSerializers = ArrayListFactory.listOf(new Serializer[]{(Serializer) this.signatures.get(0)});
                BridgeFunctionSet collectorSet = new BridgeFunctionSet(
                        SerialNames.withTypeArguments("app.cash.zipline.internal.bridge.FlowZiplineCollector", collectorSerializers), collectorSerializers, 0);
                UnitValueSerializer unitSerializer2 = UnitValueSerializer.INSTANCE;
                List callbackSerializers2 = ArrayListFactory.listOf(new Serializer[]{unitSerializer2});
                BridgeFunctionSet callbackSet2 = new BridgeFunctionSet(callbackSerializers2,
                        SerialNames.withTypeArguments("app.cash.zipline.internal.bridge.SuspendCallback", callbackSerializers2));
                return ArrayListFactory.listOf(new BridgeFunction[]{new SuspendBridgeFunction("cdZduhGd", "suspend fun collect(app.cash.zipline.internal.bridge.FlowZiplineCollector<T>): kotlin.Unit", ArrayListFactory.listOf(new Serializer[]{collectorSet}), unitSerializer2, callbackSet2, 1), new SwitchCallable("moYx+T3e", "fun close(): kotlin.Unit", ArrayListFactory.listOf(new Serializer[0]), unitSerializer2, 3)});
            }
            // Same as the flow service, plus a no-argument value property that reads the current
            // T, using signatures element 0 as its result serializer.
            case 2: {
                List collectorSerializers3 = ArrayListFactory.listOf(new Serializer[]{(Serializer) this.signatures.get(0)});
                BridgeFunctionSet collectorSet3 = new BridgeFunctionSet(
                        SerialNames.withTypeArguments("app.cash.zipline.internal.bridge.FlowZiplineCollector", collectorSerializers3), collectorSerializers3, 0);
                UnitValueSerializer unitSerializer3 = UnitValueSerializer.INSTANCE;
                List callbackSerializers3 = ArrayListFactory.listOf(new Serializer[]{unitSerializer3});
                BridgeFunctionSet callbackSet3 = new BridgeFunctionSet(callbackSerializers3,
                        SerialNames.withTypeArguments("app.cash.zipline.internal.bridge.SuspendCallback", callbackSerializers3));
                Serializer valueSerializer = (Serializer) this.signatures.get(0);
                return ArrayListFactory.listOf(new BridgeFunction[]{new SuspendBridgeFunction("cdZduhGd", "suspend fun collect(app.cash.zipline.internal.bridge.FlowZiplineCollector<T>): kotlin.Unit", ArrayListFactory.listOf(new Serializer[]{collectorSet3}), unitSerializer3, callbackSet3, 2), new SwitchCallable("moYx+T3e", "fun close(): kotlin.Unit", ArrayListFactory.listOf(new Serializer[0]), unitSerializer3, 15), new SwitchCallable("+2qMKzhx", "val value: T", ArrayListFactory.listOf(new Serializer[0]), valueSerializer, 16)});
            }
            default: {
                // Suspend callback: success carries T, failure carries a Throwable, and close ends
                // it.
                Serializer successSerializer = (Serializer) this.signatures.get(0);
                UnitValueSerializer unitSerializer4 = UnitValueSerializer.INSTANCE;
                KotlinClassRef orCreateKotlinClass = ReflectionHolder.factory.getOrCreateKotlinClass(Throwable.class);
                orCreateKotlinClass.getClass();
                // The Throwable serializer is not in signatures, so it is looked up by class
                // through cameraImageChooser.resolveSerializer with an empty type-argument list.
                Serializer throwableSerializer = cameraImageChooser.resolveSerializer(orCreateKotlinClass, EmptyListHolder.EMPTY);
                // A missing serializer is reported through throwSerializerNotFound, and the throw
                // null after it means execution never continues past this point.
                if (throwableSerializer == null) {
                    SerializerErrors.throwSerializerNotFound(orCreateKotlinClass);
                    throw null;
                }
                return ArrayListFactory.listOf(new BridgeFunction[]{new SwitchCallable("uCBo/XOg", "fun success(T): kotlin.Unit", ArrayListFactory.listOf(new Serializer[]{successSerializer}), unitSerializer4, 17), new SwitchCallable("tNUxxzEe", "fun failure(kotlin.Throwable): kotlin.Unit", ArrayListFactory.listOf(new Serializer[]{throwableSerializer}), unitSerializer4, 18), new SwitchCallable("moYx+T3e", "fun close(): kotlin.Unit", ArrayListFactory.listOf(new Serializer[0]), unitSerializer4, 19)});
            }
        }
    }
}
