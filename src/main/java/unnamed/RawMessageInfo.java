/*
 * Holds a message's default instance, an info string and an object table, and decodes a flags
 * integer from the leading chars of the info string. getEncoding maps those flags to one of three
 * codes.
 */
package unnamed;

public final class RawMessageInfo {
   public final BaseProtoMessage defaultInstance;
   public final String info;
   public final Object[] objects;
   public final int flags;

   public RawMessageInfo(ProtoMessage defaultInstance, String info, Object[] objects) {
      this.defaultInstance = (BaseProtoMessage)defaultInstance;
      this.info = info;
      this.objects = objects;
      // the flags are stored in 13-bit chunks; a char at or above 0xD800 means more chunks follow
      char current = info.charAt(0);
      int value;
      if (current < '\ud800') {
         value = current;
      } else {
         int result = current & 8191;
         int shift = 13;
         int index = 1;

         while((current = info.charAt(index++)) >= '\ud800') {
            result |= (current & 8191) << shift;
            shift += 13;
         }

         // The final char, below 0xD800, supplies the top bits. For example, with chars 0xD801 and
         // 0x0002: 0xD801 & 8191 is 6145, 2 << 13 is 16384, so the flags are 22529.
         value = result | current << shift;
      }

      this.flags = value;
   }

   public final int getEncoding() {
      int flags = this.flags;
      // Bit 0 wins and gives 1, otherwise bit 2 gives 3, otherwise 2. For example, flags 5 give 1,
      // 4 gives 3 and 0 gives 2.
      return (flags & 1) != 0 ? 1 : ((flags & 4) == 4 ? 3 : 2);
   }
}
