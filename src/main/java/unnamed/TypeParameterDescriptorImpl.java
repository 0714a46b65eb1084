/*
 * Type parameter descriptor built from a serialized TypeParameterProto, using the name resolver,
 * container, type table, type deserializer and storage scope found in a ContextHolder. The
 * constructor resolves the name, maps the proto's variance and reified flag, and sets up lazily
 * loaded annotations. computeUpperBounds reads bounds from the proto as inline types or as
 * type-table ids, falls back to the module's default bound when there are none, and turns each
 * proto into a type.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class TypeParameterDescriptorImpl extends AbstractTypeParameter {

    public final ContextHolder context;
    public final TypeParameterProto proto;
    public final LazyAnnotations annotations;

    public TypeParameterDescriptorImpl(ContextHolder context, TypeParameterProto typeParameterProto, int index) {
        // Variance maps by ordinal: 0 becomes IN_VARIANCE, 1 becomes OUT_VARIANCE, and any other
        // value becomes INVARIANT. The storage scope comes from the ServiceConfig held in
        // context.target.
        super(index, AnnotationsMarker.EMPTY, (NamedElement) context.container, NameLookup.getName((NameResolver) context.resolver, typeParameterProto.nameId), ((ServiceConfig) context.target).scope, typeParameterProto.variance.ordinal() == 0 ? Variance.IN_VARIANCE : typeParameterProto.variance.ordinal() == 1 ? Variance.OUT_VARIANCE : Variance.INVARIANT, typeParameterProto.reified);
        this.context = context;
        this.proto = typeParameterProto;
        // Annotations are loaded lazily through the scope, so they are not computed until first
        // requested.
        this.annotations = new LazyAnnotations(((ServiceConfig) context.target).scope, new IndexedLambda(11, this));
    }

    @Override
    public final List computeUpperBounds() {
        ContextHolder holder = this.context;
        TypeTable typeTable = (TypeTable) holder.table;
        TypeParameterProto typeParameter = this.proto;
        List list = typeParameter.upperBounds;
        // An empty inline bounds list is treated like a missing one, so the id list is consulted.
        if (list.isEmpty()) {
            list = null;
        }
        if (list == null) {
            // upper bounds are given as ids into the type table
            Iterable iterable = typeParameter.upperBoundIds;
            // For example, upperBoundIds [3, 7] gives the two protos typeTable.get(3) and
            // typeTable.get(7). The list is presized through CollectionUtils.sizeOrDefault.
            List arrayList = new ArrayList(CollectionUtils.sizeOrDefault(iterable, 10));
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                int intValue = ((Integer) it.next()).intValue();
                arrayList.add(typeTable.get(intValue));
            }
            list = arrayList;
        }
        List list2 = list;
        // When neither inline bounds nor ids exist, the result is a one-element list holding the
        // module built-ins' default bound.
        if (list2.isEmpty()) {
            Clock module = DescriptorLookup.moduleOf(this);
            return EventListFactory.listOf(module.getBuiltIns().getDefaultBound());
        }
        TypeDeserializer typeDeserializer = (TypeDeserializer) holder.deserializer;
        ArrayList arrayList2 = new ArrayList(CollectionUtils.sizeOrDefault(list2, 10));
        Iterator it2 = list2.iterator();
        while (it2.hasNext()) {
            arrayList2.add(typeDeserializer.toType((TypeProto) it2.next()));
        }
        return arrayList2;
    }

    @Override
    public final Annotations getAnnotations() {
        return this.annotations;
    }
}
