/*
 * Loads declarations for one ClassName from serialized protobuf bytes held in the owner's maps, as
 * a Function1 picked by kind: 0 functions, 1 properties, any other value a type alias. Missing
 * bytes give an empty list for functions and properties and null for a type alias. Functions and
 * properties are parsed as a run of length-delimited messages, loaded by the scope's memberLoader,
 * handed to the scope and returned as a compacted list. A type alias is a single delimited message
 * whose annotations, visibility, type parameters, underlying type and expanded type are decoded in
 * turn.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class TypeLoader implements Function1 {
    public final int kind;
    public final ProtoMemberIndex owner;

    public TypeLoader(ProtoMemberIndex owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        LoadedTypeAlias result = null;
        // obj is cast before the switch, so any argument that is not a ClassName throws
        // ClassCastException for every kind.
        ClassName className = (ClassName) obj;
        switch (this.kind) {
            case 0: {
                LinkedHashMap functionProtos = this.owner.functionProtos;
                ProtoParser parser = FunctionProto.PARSER;
                ProtoMemberScope scope = this.owner.scope;
                byte[] bytes = (byte[]) functionProtos.get(className);
                List list;
                // No bytes for the name means no such members, so the empty list is used rather
                // than an error.
                if (bytes != null) {
                    ByteArrayInputStream stream = new ByteArrayInputStream(bytes);
                    // The reader yields one delimited FunctionProto at a time until the stream is
                    // used up, and collecting the results into a list gives the size used to
                    // presize the output.
                    list = SequenceLists.toList(Sequences.generate(new DelimitedProtoReader(parser, stream, scope, 0)));
                    if (list == null) {
                        list = EmptyListHolder.EMPTY;
                    }
                } else {
                    list = EmptyListHolder.EMPTY;
                }
                ArrayList functions = new ArrayList<>(list.size());
                for (FunctionProto proto : (List<FunctionProto>) list) {
                    MemberLoader loader = (MemberLoader) scope.context.memberLoader;
                    LoadedFunction function = loader.loadFunction(proto);
                    // Functions the scope rejects are dropped, so three parsed protos with one
                    // rejected yield two functions.
                    if (!scope.isFunctionAvailable(function)) {
                        function = null;
                    }
                    if (function != null) {
                        functions.add(function);
                    }
                }
                // The scope receives the filtered list before it is compacted and returned.
                scope.addFunctionsFor(className, functions);
                return ListUtils.compact(functions);
            }
            case 1: {
                LinkedHashMap propertyProtos = this.owner.propertyProtos;
                ProtoParser parser2 = PropertyProto.PARSER;
                ProtoMemberScope scope2 = this.owner.scope;
                byte[] bytes2 = (byte[]) propertyProtos.get(className);
                List list2;
                if (bytes2 != null) {
                    ByteArrayInputStream stream2 = new ByteArrayInputStream(bytes2);
                    list2 = SequenceLists.toList(Sequences.generate(new DelimitedProtoReader(parser2, stream2, scope2, 0)));
                    if (list2 == null) {
                        list2 = EmptyListHolder.EMPTY;
                    }
                } else {
                    list2 = EmptyListHolder.EMPTY;
                }
                // Unlike functions, every parsed property is loaded and kept, with no availability
                // check.
                ArrayList properties = new ArrayList<>(list2.size());
                for (PropertyProto proto2 : (List<PropertyProto>) list2) {
                    MemberLoader loader2 = (MemberLoader) scope2.context.memberLoader;
                    properties.add(loader2.loadProperty(proto2));
                }
                scope2.addPropertiesFor(className, properties);
                return ListUtils.compact(properties);
            }
            default: {
                DecodingContext context = this.owner.scope.context;
                byte[] bytes3 = (byte[]) this.owner.typeAliasProtos.get(className);
                if (bytes3 != null) {
                    ByteArrayInputStream stream3 = new ByteArrayInputStream(bytes3);
                    ProtoExtensions extensions = ((DecodingComponents) context.components).extensions;
                    // Only one delimited message is parsed here, with the components' extension
                    // registry so extension fields are kept.
                    TypeAliasProto proto3 = (TypeAliasProto) TypeAliasProto.PARSER.parseDelimitedFrom(stream3, extensions);
                    // A null message leaves result null, the same as missing bytes.
                    if (proto3 != null) {
                        MemberLoader loader3 = (MemberLoader) context.memberLoader;
                        DecodingContext outer = loader3.context;
                        ProtoTypeTable typeTable = (ProtoTypeTable) outer.typeTable;
                        ProtoNameTable nameTable = (ProtoNameTable) outer.nameTable;
                        Iterable annotationProtos = proto3.annotations;
                        ArrayList annotationList = new ArrayList<>(CollectionSizes.sizeOrDefault(annotationProtos, 10));
                        for (AnnotationProto annotation : (Iterable<AnnotationProto>) annotationProtos) {
                            AnnotationLoader annotationLoader = loader3.annotationLoader;
                            annotationList.add(annotationLoader.loadAnnotation(annotation, nameTable));
                        }
                        // With no annotations, the shared EMPTY value is used instead of wrapping
                        // an empty list.
                        Annotations annotations = annotationList.isEmpty() ? AnnotationDefaults.EMPTY : new ListAnnotations(0, annotationList);
                        // Visibility is read from the flags, and a null value or any unmatched
                        // case falls back to PRIVATE.
                        VisibilityProto visibilityProto = (VisibilityProto) ProtoFlags.VISIBILITY.get(proto3.flags);
                        VisibilityValue visibility;
                        // compiler-generated enum switch table
                        switch (visibilityProto == null ? -1 : hf7.$SwitchMap$unnamed$af7[visibilityProto.ordinal()]) {
                            case 1:
                                visibility = VisibilityConstants.INTERNAL;
                                break;
                            case 2:
                                visibility = VisibilityConstants.PRIVATE;
                                break;
                            case 3:
                                visibility = VisibilityConstants.PRIVATE_TO_THIS;
                                break;
                            case 4:
                                visibility = VisibilityConstants.PROTECTED;
                                break;
                            case 5:
                                visibility = VisibilityConstants.PUBLIC;
                                break;
                            case 6:
                                visibility = VisibilityConstants.LOCAL;
                                break;
                            default:
                                visibility = VisibilityConstants.PRIVATE;
                                break;
                        }
                        // The alias is created before its types are decoded because the child
                        // context below needs it as the owner of the type parameters.
                        LoadedTypeAlias typeAlias = new LoadedTypeAlias(((DecodingComponents) outer.components).storage,
                                (DeclarationContainer) outer.container, annotations, NameLookup.getName(nameTable, proto3.name),
                                visibility, proto3, (ProtoNameTable) outer.nameTable, (ProtoTypeTable) outer.typeTable,
                                (VersionRequirements) outer.versionRequirements, (ContainerSource) outer.containerSource);
                        List typeParameters = proto3.typeParameters;
                        // The child context adds the alias's own type parameters, so references to
                        // them inside the underlying and expanded types can resolve.
                        TypeDecoder typeDecoder = (TypeDecoder) DecodingContext.childContext(outer, typeAlias, typeParameters).typeDecoder;
                        List ownTypeParameters = typeDecoder.ownTypeParameters();
                        int underlyingBits = proto3.bitField;
                        TypeProto underlyingType;
                        // Bit 4 means an inline underlying type and bit 8 an index into the type
                        // table, checked in that order, so inline wins when both are set. With
                        // neither bit set, fail is called and null is returned if it comes back.
                        // For example, bitField 0x24 takes the inline underlying type and the
                        // expanded type from typeTable at expandedTypeId.
                        if ((underlyingBits & 4) == 4) {
                            underlyingType = proto3.underlyingType;
                        } else {
                            if ((underlyingBits & 8) != 8) {
                                CoroutineErrors.fail("No underlyingType in ProtoBuf.TypeAlias");
                                return result;
                            }
                            underlyingType = typeTable.typeAt(proto3.underlyingTypeId);
                        }
                        SimpleTypeRef underlyingRef = typeDecoder.simpleType(underlyingType, false);
                        int expandedBits = proto3.bitField;
                        TypeProto expandedType;
                        // The expanded type follows the same rule, with 0x10 for inline and 0x20
                        // for a type table index.
                        if ((expandedBits & 0x10) == 16) {
                            expandedType = proto3.expandedType;
                        } else {
                            if ((expandedBits & 0x20) != 32) {
                                CoroutineErrors.fail("No expandedType in ProtoBuf.TypeAlias");
                                return result;
                            }
                            expandedType = typeTable.typeAt(proto3.expandedTypeId);
                        }
                        // The alias gets its type parameters and both decoded types in one call,
                        // and only then is it returned.
                        typeAlias.initialize(ownTypeParameters, underlyingRef, typeDecoder.simpleType(expandedType, false));
                        result = typeAlias;
                    }
                }
                return result;
            }
        }
    }
}
