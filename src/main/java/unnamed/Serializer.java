/*
 * Contract that pairs a Descriptor with encoding a value through DataEncoder and decoding one
 * through DataDecoder.
 */
package unnamed;

public interface Serializer {
   Descriptor getDescriptor();

   void serialize(DataEncoder encoder, Object value);

   Object deserialize(DataDecoder decoder);
}
