/*
 * Serializes and deserializes a single-field object holding a token string. It uses one
 * descriptor, built once in the static block, with a single required element at index 0.
 */
package unnamed;

public final class FotocasaAuthJwtDtoSerializer implements GeneratedSerializer {
   public static final FotocasaAuthJwtDtoSerializer INSTANCE = new FotocasaAuthJwtDtoSerializer();
   private static final SerialDescriptor descriptor;

   @Override
   public final Serializer[] childSerializers() {
      return new Serializer[]{StringSerializer.INSTANCE};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = FotocasaAuthJwtDtoSerializer.descriptor;
      CompositeDecoder it = decoder.beginStructure(descriptor);
      boolean decoding = true;
      // Bit mask of the elements read; bit 0 is set once the token has been decoded, and the mask
      // is passed to the constructor together with the value.
      int seenMask = 0;
      String token = null;

      while (decoding) {
         // Index -1 ends the loop; any index other than 0 goes to the unknown-index handler, and
         // null is returned if that handler returns.
         int index = it.decodeElementIndex(descriptor);
         if (index != -1) {
            if (index == 0) {
               token = it.decodeStringElement(descriptor, 0);
               seenMask = 1;
               continue;
            }
            CoroutineErrors.throwUnknownIndex(index);
            return null;
         }
         decoding = false;
      }

      // The structure opened by beginStructure is closed only after the loop has seen -1.
      it.endStructure(descriptor);
      return new FotocasaAuthJwtDto(seenMask, token);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      FotocasaAuthJwtDto dto = (FotocasaAuthJwtDto) value;
      SerialDescriptor descriptor = FotocasaAuthJwtDtoSerializer.descriptor;
      CompositeEncoder output = encoder.beginStructure(descriptor);
      // Writes the token at index 0 with no condition, matching the descriptor's only element.
      output.encodeStringElement(descriptor, 0, dto.token);
      output.endStructure(descriptor);
   }

   static {
      PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.fenlelia.realestate.kmm.phonevalidation.data.FotocasaAuthJwtDto", INSTANCE, 1);
      // The false argument marks the token as not optional in the descriptor.
      generatedDescriptor.addElement("token", false);
      descriptor = generatedDescriptor;
   }
}
