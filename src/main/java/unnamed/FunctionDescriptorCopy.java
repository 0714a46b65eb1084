/*
 * Descriptor for a member read from a proto, joining the descriptor base state with the proto
 * element and the name, type and requirement tables needed to interpret it. The constructor
 * null-checks most arguments through getClass and rejects kind 0. newCopy builds a fresh instance
 * with a new owner, modality, visibility, original, kind and name, and keeps this instance's
 * annotations, flags, proto element and tables. isExternal is derived from the proto flags, so the
 * copy stays consistent with the proto rather than with any stored boolean.
 */
package unnamed;

public final class FunctionDescriptorCopy extends DescriptorBase implements SerializedMember {
   public final NameTable visibility;
   public final PropertyProto sourceElement;
   public final TypeTable returnType;
   public final ContainerSource receiverParameter;
   public final RequirementTable typeParameters;

   public FunctionDescriptorCopy(NamedElement owner, OriginalDescriptor original, Annotations annotations, Modality modality, DescriptorVisibility descriptorVisibility, boolean mutable, ClassName name, int kind, boolean lateInit, boolean constant, boolean external, boolean delegated, boolean expected, PropertyProto sourceElement, NameTable visibility, TypeTable returnType, RequirementTable typeParameters, ContainerSource receiverParameter) {
      super(owner, original, annotations, modality, descriptorVisibility, mutable, name, kind, Sources.NONE, lateInit, constant, expected, external, delegated);
      // Each getClass call is a null check: a null argument throws NullPointerException. These
      // checks run after the base constructor and before any field of this class is set.
      owner.getClass();
      annotations.getClass();
      modality.getClass();
      descriptorVisibility.getClass();
      name.getClass();
      // Kind 0 is rejected, and throw null raises a NullPointerException.
      if (kind == 0) {
         throw null;
      }
      sourceElement.getClass();
      visibility.getClass();
      returnType.getClass();
      this.sourceElement = sourceElement;
      this.visibility = visibility;
      this.returnType = returnType;
      // typeParameters and receiverParameter are stored without a null check.
      this.typeParameters = typeParameters;
      this.receiverParameter = receiverParameter;
   }

   @Override
   public final DescriptorBase newCopy(NamedElement owner, Modality modality, DescriptorVisibility descriptorVisibility, OriginalDescriptor original, int kind, ClassName name) {
      owner.getClass();
      modality.getClass();
      descriptorVisibility.getClass();
      if (kind == 0) {
         throw null;
      } else {
         name.getClass();
         // The external flag is read back through isExternal, so the copy receives the value from
         // the proto flags.
         Annotations annotations = this.getAnnotations();
         boolean external = this.isExternal();
         RequirementTable requirements = this.typeParameters;
         ContainerSource container = this.receiverParameter;
         // The copy shares this instance's proto element and tables by reference instead of
         // copying them.
         return new FunctionDescriptorCopy(owner, original, annotations, modality, descriptorVisibility, mutable, name, kind, lateInit, constant, external, delegated, this.expected, this.sourceElement, this.visibility, this.returnType, requirements, container);
      }
   }

   @Override
   public final ContainerSource getReceiverParameter() {
      return this.receiverParameter;
   }

   @Override
   public final TypeTable getReturnType() {
      return this.returnType;
   }

   @Override
   public final NameTable getVisibility() {
      return this.visibility;
   }

   @Override
   public final boolean isExternal() {
      // The EXTERNAL bit of the proto's flags decides this, not the external argument given to the
      // constructor.
      return ProtoFlags.EXTERNAL.get(this.sourceElement.flags);
   }

   @Override
   public final ProtoMessage getSource() {
      return this.sourceElement;
   }
}
