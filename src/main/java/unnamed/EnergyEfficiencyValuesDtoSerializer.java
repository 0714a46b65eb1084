/*
 * kotlinx.serialization serializer for EnergyEfficiencyValuesDto with two elements, Consumption at
 * index 0 and Emissions at index 1, both handled by EnergyEfficiencyItemDtoSerializer. The static
 * block builds one descriptor that serialize, deserialize and childSerializers all share. The
 * order in which its elements are added fixes the indices used in both directions.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class EnergyEfficiencyValuesDtoSerializer implements GeneratedSerializer {
    public static final EnergyEfficiencyValuesDtoSerializer INSTANCE = new EnergyEfficiencyValuesDtoSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        EnergyEfficiencyValuesDto value = (EnergyEfficiencyValuesDto) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        EnergyEfficiencyItemDtoSerializer itemSerializer = EnergyEfficiencyItemDtoSerializer.INSTANCE;
        // Elements are written in descriptor order, both through the same item serializer
        // instance.
        output.encodeSerializableElement(serialDescriptor, 0, itemSerializer, value.consumption);
        output.encodeSerializableElement(serialDescriptor, 1, itemSerializer, value.emissions);
        output.endStructure(serialDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        boolean reading = true;
        // bit mask of the elements that were read
        int seen = 0;
        EnergyEfficiencyItemDto consumption = null;
        EnergyEfficiencyItemDto emissions = null;
        while (reading) {
            // decodeElementIndex returns -1 (CompositeDecoder.DECODE_DONE) once no elements are
            // left, which ends the loop.
            int index = input.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // Passing the earlier value lets a key that appears twice be decoded with the
                // first result as the previous value.
                consumption = (EnergyEfficiencyItemDto) input.decodeSerializableElement(serialDescriptor, 0, EnergyEfficiencyItemDtoSerializer.INSTANCE, consumption);
                // seen records which elements arrived: bit 1 for consumption and bit 2 for
                // emissions. Input with both gives 3, and input with only Emissions gives 2.
                seen |= 1;
            } else if (index == 1) {
                emissions = (EnergyEfficiencyItemDto) input.decodeSerializableElement(serialDescriptor, 1, EnergyEfficiencyItemDtoSerializer.INSTANCE, emissions);
                seen |= 2;
            } else {
                // Any index other than 0 or 1 is reported, and the method returns null without
                // calling endStructure.
                CrashReporter.reportUnknownField(index);
                return null;
            }
        }
        input.endStructure(serialDescriptor);
        // The bit mask is passed to the DTO constructor along with the values; an element that
        // never arrived is passed as null.
        return new EnergyEfficiencyValuesDto(seen, consumption, emissions);
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] serializers = new KSerializer[2];
        // Both slots hold the same item serializer, matching the two elements added to the
        // descriptor.
        serializers[1] = serializers[0] = EnergyEfficiencyItemDtoSerializer.INSTANCE;
        return serializers;
    }

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.fenlelia.habitaclia.kmm.pincho.properties.data.datasource.api.model.EnergyEfficiencyValuesDto", INSTANCE, 2);
        // The serial names are capitalized, so the encoded keys are "Consumption" and "Emissions";
        // false marks each element as not optional.
        serialDescriptor.addElement("Consumption", false);
        serialDescriptor.addElement("Emissions", false);
        descriptor = serialDescriptor;
    }
}
