/*
 * A one-argument mapping over a shared scope definitions object, switched by mode. Mode 0 wraps a
 * class reference in a lazy type resolution. Any other mode turns a type candidate into a type
 * argument built from its class id and its list of type parameter counts.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class TypeResolveMapper implements Function1 {
   public final int mode;
   public final ScopeDefinitions resolver;

   public TypeResolveMapper(ScopeDefinitions resolver, int mode) {
      this.mode = mode;
      this.resolver = resolver;
   }

   @Override
   public final Object invoke(Object object) {
      ScopeDefinitions resolver = this.resolver;
      switch(this.mode) {
      case 0: {
         ClassRef ref = (ClassRef)object;
         Objects.requireNonNull(ref);
         return new LazyTypeResolution((ClassDescriptorCache)resolver.descriptorCache, ref, 0);
      }
      default: {
         TypeCandidate candidate = (TypeCandidate)object;
         Objects.requireNonNull(candidate);
         ClassId classId = candidate.classId;
         List counts = candidate.typeParameterCounts;
         TypeArgument result;
         // Local class ids are passed to the error reporter and mapped to null instead of a type
         // argument.
         if(!classId.isLocal) {
            ClassId outer = classId.getOuterClassId();
            // Nested classes resolve through their outer class, top-level ones by lookup
            KotlinType type = outer != null
                  ? resolver.resolveClass(outer, CollectionsKt.D(1, counts))
                  : (KotlinType)((AbstractResolveSession)resolver.classLookup).invoke(classId.packageName);
            // nested is true when the relative name's parent is not the root, as for Outer.Inner.
            boolean nested = !classId.relativeName.parent().isRoot();
            Integer first;
            // The first entry of the counts list is used as the parameter count, or 0 when the
            // list is empty.
            result = new TypeArgument((TypeFactory)resolver.typeFactory, type, classId.getShortName(), nested,
                  (first = (Integer)CollectionsKt.firstOrNull(counts)) != null ? first.intValue() : 0);
         } else {
            ErrorReporter3.report(classId, "Unresolved local class: ");
            result = null;
         }
         return result;
      }
      }
   }
}
