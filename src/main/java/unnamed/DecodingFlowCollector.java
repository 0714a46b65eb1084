/*
 * Adapts a source flow so that collecting it decodes items on the way through. Each collect call
 * wraps the caller's collector in a fresh DecodingSink built from the stored charset, serializer
 * and settings, then collects the source into that sink.
 */
package unnamed;

import java.nio.charset.Charset;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class DecodingFlowCollector implements CollectableFlow {

    public final SourceFlow source;
    public final Charset charset;
    public final TypeDescriptor serializer;
    public final DecodeSettings settings;

    public DecodingFlowCollector(SourceFlow sourceFlow, Charset charset, TypeDescriptor serializer, DecodeSettings settings) {
        this.source = sourceFlow;
        this.charset = charset;
        this.serializer = serializer;
        this.settings = settings;
    }

    @Override
    public Object collect(CollectorSink collector, Continuation continuation) {

        final DecodingSink decodingCollector = new DecodingSink(collector, charset, serializer, settings);
        Object result = source.collect(decodingCollector, (Continuation) continuation);
        // The suspension marker must pass through unchanged so the coroutine machinery can resume;
        // any other result completes the call as Unit.
        return (result == SuspendMarker.COROUTINE_SUSPENDED) ? result : Unit.INSTANCE;
    }
}
