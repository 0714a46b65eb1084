/*
 * Builder for RecordMessage. It collects field values plus a presence bitmask, then copies them
 * into a message. buildPartial moves each presence bit down one position and freezes the list.
 * mergeFromMessage moves bits back up: set scalars overwrite, set nested messages merge with
 * existing non-default ones, and lists are appended. mergeFromStream parses a message and merges
 * it, and still merges whatever was parsed when parsing fails.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MessageBuilder extends MessageBuilderBase {
   /**
    * Bit 1 means items is a private mutable list. The other bits mark set fields: 2 enabled, 4
    * count, 8 nested, 16 index, 32 maxValue, 64 minValue, 128 flags, 256 mode, 512 extra, 1024
    * level, 2048 reference, 4096 start, 8192 end.
    */
   public int bitField0;
   /**
    * Starts as the shared empty list and is swapped for an ArrayList copy before the first
    * in-place append.
    */
   public List items;
   public boolean enabled;
   public int count;
   public RecordMessage nested;
   public int index;
   public int maxValue;
   public int minValue;
   public int flags;
   public int mode;
   public RecordMessage extra;
   public int level;
   public RecordMessage reference;
   public int start;
   public int end;

   /**
    * Nested message fields start at the default instance rather than null, so merges can test for
    * "not yet set" by identity against it.
    */
   public static MessageBuilder newBuilder() {
      MessageBuilder builder = new MessageBuilder();
      builder.items = Collections.EMPTY_LIST;
      RecordMessage defaultInstance = RecordMessage.DEFAULT_INSTANCE;
      builder.nested = defaultInstance;
      builder.extra = defaultInstance;
      builder.reference = defaultInstance;
      return builder;
   }

   @Override
   public final Object clone() {
      // buildPartial freezes this builder's list, so the clone starts out sharing that frozen
      // list. Either side copies it before adding items.
      MessageBuilder builder = newBuilder();
      builder.mergeFromMessage(this.buildPartial());
      return builder;
   }

   @Override
   public final ProtoMessage build() {
      RecordMessage message = this.buildPartial();
      // build throws IllegalStateWrapper when required fields are missing. buildPartial does not
      // check.
      if (!message.isInitialized()) {
         throw new IllegalStateWrapper();
      } else {
         return message;
      }
   }

   @Override
   public final AbstractBuilder mergeFromStream(CodedInput input, ExtensionRegistry registry) throws ProtoParseException {
      RecordMessage unfinished = null;
      RecordMessage parsed;
      try {
         try {
            if (false) {
               throw (ProtoParseException) null;
            }
            RecordMessage.PARSER.getClass();
            // The RecordMessage stream constructor does the parsing, using the given extension
            // registry.
            parsed = new RecordMessage(input, registry);
         } catch (ProtoParseException e) {
            // The partially read message is kept so the fields read before the error can still be
            // merged.
            unfinished = (RecordMessage)e.unfinishedMessage;
            throw e;
         }
      } catch (Throwable e) {
         // Only a parse exception sets unfinished. Any other failure is rethrown without merging
         // anything.
         if (unfinished != null) {
            this.mergeFromMessage(unfinished);
         }
         throw e;
      }

      // Only a fully parsed message reaches this merge.
      this.mergeFromMessage(parsed);
      return this;
   }

   @Override
   public final AbstractBuilder mergeFrom(GeneratedMessage message) {
      this.mergeFromMessage((RecordMessage)message);
      return this;
   }

   /**
    * Builds without the initialization check. Every value is copied, and presence bits move down
    * one position: builder bit 4 (count) becomes message bit 2, and builder bit 8192 (end) becomes
    * 4096. Builder bit 1 is not carried over.
    */
   public final RecordMessage buildPartial() {
      RecordMessage message = new RecordMessage(this);
      int builderBits = this.bitField0;
      // Starts with message bit 1 (enabled) set. It is cleared just below when builder bit 2 is
      // absent.
      int messageBits = 1;
      if ((builderBits & 1) == 1) {
         // The list is frozen and the builder gives up ownership. The message and the builder then
         // share it, and a later merge copies it before appending.
         this.items = Collections.unmodifiableList(this.items);
         this.bitField0 &= ~1;
      }

      // Values are copied whether or not their bit is set, so unset fields pass their defaults
      // through.
      message.items = this.items;
      if ((builderBits & 2) != 2) {
         messageBits = 0;
      }

      message.enabled = this.enabled;
      if ((builderBits & 4) == 4) {
         messageBits |= 2;
      }

      message.count = this.count;
      if ((builderBits & 8) == 8) {
         messageBits |= 4;
      }

      message.nested = this.nested;
      if ((builderBits & 16) == 16) {
         messageBits |= 8;
      }

      message.index = this.index;
      if ((builderBits & 32) == 32) {
         messageBits |= 16;
      }

      message.maxValue = this.maxValue;
      if ((builderBits & 64) == 64) {
         messageBits |= 32;
      }

      message.minValue = this.minValue;
      if ((builderBits & 128) == 128) {
         messageBits |= 64;
      }

      message.flags = this.flags;
      if ((builderBits & 256) == 256) {
         messageBits |= 128;
      }

      message.mode = this.mode;
      if ((builderBits & 512) == 512) {
         messageBits |= 256;
      }

      message.extra = this.extra;
      if ((builderBits & 1024) == 1024) {
         messageBits |= 512;
      }

      message.level = this.level;
      if ((builderBits & 2048) == 2048) {
         messageBits |= 1024;
      }

      message.reference = this.reference;
      if ((builderBits & 4096) == 4096) {
         messageBits |= 2048;
      }

      message.start = this.start;
      // Presence for end: builder bit 8192 becomes message bit 4096.
      int finalBits = (builderBits & 8192) == 8192 ? messageBits | 4096 : messageBits;
      message.end = this.end;
      message.bitField0 = finalBits;
      return message;
   }

   /**
    * Merging the default instance is a no-op. Otherwise each set message bit n sets builder bit
    * 2n, so message bit 2 (count) sets builder bit 4 and the value overwrites the current one.
    */
   public final MessageBuilder mergeFromMessage(RecordMessage other) {
      RecordMessage defaultInstance = RecordMessage.DEFAULT_INSTANCE;
      if (other == defaultInstance) {
         return this;
      }

      // An empty incoming list leaves items untouched.
      if (!other.items.isEmpty()) {
         // An empty list here is replaced by the incoming list itself. The ownership bit is
         // cleared so that shared list is never changed in place.
         if (this.items.isEmpty()) {
            this.items = other.items;
            this.bitField0 &= ~1;
         } else {
            // Copy on first append, so a shared or frozen list is never modified.
            if ((this.bitField0 & 1) != 1) {
               this.items = new ArrayList(this.items);
               this.bitField0 |= 1;
            }

            this.items.addAll(other.items);
         }
      }

      int otherBits = other.bitField0;
      if ((otherBits & 1) == 1) {
         boolean otherEnabled = other.enabled;
         this.bitField0 |= 2;
         this.enabled = otherEnabled;
      }

      if ((otherBits & 2) == 2) {
         int otherCount = other.count;
         this.bitField0 |= 4;
         this.count = otherCount;
      }

      if ((otherBits & 4) == 4) {
         RecordMessage otherNested = other.nested;
         RecordMessage current;
         // Nested values combine only when this builder already holds a non-default one. Otherwise
         // the incoming value replaces it. Example: an existing nested value with count set,
         // merged with one that has index set, yields a value with both.
         if ((this.bitField0 & 8) == 8 && (current = this.nested) != defaultInstance) {
            MessageBuilder builder = RecordMessage.builderOf(current);
            builder.mergeFromMessage(otherNested);
            this.nested = builder.buildPartial();
         } else {
            this.nested = otherNested;
         }

         this.bitField0 |= 8;
      }

      otherBits = other.bitField0;
      if ((otherBits & 8) == 8) {
         int otherIndex = other.index;
         this.bitField0 |= 16;
         this.index = otherIndex;
      }

      if ((otherBits & 16) == 16) {
         int otherMaxValue = other.maxValue;
         this.bitField0 |= 32;
         this.maxValue = otherMaxValue;
      }

      if ((otherBits & 32) == 32) {
         int otherMinValue = other.minValue;
         this.bitField0 |= 64;
         this.minValue = otherMinValue;
      }

      if ((otherBits & 64) == 64) {
         int otherFlags = other.flags;
         this.bitField0 |= 128;
         this.flags = otherFlags;
      }

      if ((otherBits & 128) == 128) {
         int otherMode = other.mode;
         this.bitField0 |= 256;
         this.mode = otherMode;
      }

      if ((otherBits & 256) == 256) {
         RecordMessage otherExtra = other.extra;
         RecordMessage current;
         // extra is merged the same way as nested: combined only if already set and not the
         // default.
         if ((this.bitField0 & 512) == 512 && (current = this.extra) != defaultInstance) {
            MessageBuilder builder = RecordMessage.builderOf(current);
            builder.mergeFromMessage(otherExtra);
            this.extra = builder.buildPartial();
         } else {
            this.extra = otherExtra;
         }

         this.bitField0 |= 512;
      }

      otherBits = other.bitField0;
      if ((otherBits & 512) == 512) {
         int otherLevel = other.level;
         this.bitField0 |= 1024;
         this.level = otherLevel;
      }

      if ((otherBits & 1024) == 1024) {
         RecordMessage otherReference = other.reference;
         RecordMessage current;
         // reference follows the same combine-or-replace rule as nested and extra.
         if ((this.bitField0 & 2048) == 2048 && (current = this.reference) != defaultInstance) {
            MessageBuilder builder = RecordMessage.builderOf(current);
            builder.mergeFromMessage(otherReference);
            this.reference = builder.buildPartial();
         } else {
            this.reference = otherReference;
         }

         this.bitField0 |= 2048;
      }

      otherBits = other.bitField0;
      if ((otherBits & 2048) == 2048) {
         int otherStart = other.start;
         this.bitField0 |= 4096;
         this.start = otherStart;
      }

      if ((otherBits & 4096) == 4096) {
         int otherEnd = other.end;
         this.bitField0 |= 8192;
         this.end = otherEnd;
      }

      // Extensions are merged too, and the incoming unknown fields are appended after the existing
      // ones.
      this.mergeExtensions(other);
      this.unknownFields = this.unknownFields.concat(other.unknownFields);
      return this;
   }
}
