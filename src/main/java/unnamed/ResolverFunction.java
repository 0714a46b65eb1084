/*
 * Implements three lookups as one function, chosen by mode. Mode 0 maps a name index to a class
 * descriptor, mode 1 maps a name index to a type alias or null, and any other mode resolves a
 * type's linked type. Each lookup reads the name resolver, components or type table of the shared
 * scope held in context.
 */
package unnamed;

import java.util.Set;

import kotlin.jvm.functions.Function1;

public final class ResolverFunction implements Function1<Object, Object> {
   public final int mode;
   public final ResolverContext context;

   @Override
   public final Object invoke(Object o) {
      Object result = null;
      switch (mode) {
         case 0: {
            // class for the given name index, local classes come from the class deserializer
            int intValue = ((Number) o).intValue();
            DeserializationScope scope = context.scope;
            ClassId classId = NameResolverUtils.getClassId((NameResolver) scope.nameResolver, intValue);
            Components components = (Components) scope.components;
            ClassDescriptor descriptor;
            // Local class ids go through the class deserializer; all other ids are found by a
            // lookup in the module.
            if (classId.isLocal) {
               ClassDeserializer deserializer = components.classDeserializer;
               Set classIds = ClassDeserializer.CLASS_ID_SET;
               descriptor = deserializer.deserializeClass(classId, null);
            } else {
               descriptor = ModuleLookup.findClass(components.module, classId);
            }
            return descriptor;
         }
         case 1: {
            // type alias for the given name index, if any
            int intValue = ((Number) o).intValue();
            DeserializationScope scope = context.scope;
            ClassId classId = NameResolverUtils.getClassId((NameResolver) scope.nameResolver, intValue);
            // Local ids never yield an alias, and a descriptor found in the module that is not a
            // TypeAlias also gives null.
            if (!classId.isLocal) {
               Module module = ((Components) scope.components).module;
               ClassDescriptor descriptor = ModuleLookup.findClass(module, classId);
               if (descriptor instanceof TypeAlias) {
                  result = (TypeAlias) descriptor;
               }
            }
            return result;
         }
         default: {
            // linked type, either inline or looked up by id in the type table
            ProtoType type = (ProtoType) o;
            TypeTable typeTable = (TypeTable) context.scope.typeTable;
            int flags = type.flags;
            // Bit 0x100 means the linked type is stored inline, and it takes precedence over bit
            // 0x200, which means the type is referenced by id in the type table. With neither bit
            // set, the result is null.
            if ((flags & 0x100) == 256) {
               result = type.linkedType;
            } else if ((flags & 0x200) == 512) {
               result = typeTable.get(type.linkedTypeId);
            }
            return result;
         }
      }
   }

   public ResolverFunction(ResolverContext context, int mode) {
      this.mode = mode;
      this.context = context;
   }
}
