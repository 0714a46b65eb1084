/*
 * Resolves names for a scope built from a yd2 context. Classifiers are looked up first through
 * context.p and then in the superclass. Functions and variables gathered from every type in
 * lazyScopes are passed, together with the caller's list, to an override utility that appends its
 * output to that list through vd2. The name sets are unions over the types yielded by
 * context.n.b(). The constructor prepares two ia5 values from config.a, one for all descriptors
 * and one for the scope types, each fed a ud2 bound to this.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.Set;

import kotlin.jvm.functions.Function1;

public final class LazyDeclaredScope extends je2 {
    public final yd2 context;
    public final tv4 ownerDescriptor;
    public final ia5 lazyAllDescriptors;
    public final ia5 lazyScopes;

    /**
     * Maps each index in context.e.k through cn5.l with the u16 from context.l.c, keeping their
     * order, in a list presized by l91.m(indices, 10). It is static because it runs inside the
     * super(...) arguments, before this exists. A null context.e.k throws NullPointerException.
     */
    private static ArrayList createOffsets(yd2 context) {
        u16 nameResolver = (u16)context.l.c;
        Iterable classNameIndices = Objects.requireNonNull(context.e.k);
        ArrayList offsets = new ArrayList(l91.m(classNameIndices, 10));

        for (Number index : (Iterable<Number>) classNameIndices) {
            offsets.add(cn5.l(nameResolver, index.intValue()));
        }

        return offsets;
    }

    public LazyDeclaredScope(yd2 context, tv4 ownerDescriptor) {
        // The superclass receives context.l, the three values e.q, e.r and e.s, and a td2 wrapping
        // the mapped indices. requireNonNull throws if any of the three is null.
        super(
            context.l,
            Objects.requireNonNull(context.e.q),
            Objects.requireNonNull(context.e.r),
            Objects.requireNonNull(context.e.s),
            new td2(0, createOffsets(context))
        );
        this.context = context;
        od2 config = (od2)context.l.b;
        this.ownerDescriptor = ownerDescriptor;
        ka5 scope = config.a;
        // Both ia5 instances take config.a and a ud2 bound to this, with selector 0 or 1. They are
        // built only after the fields above are set.
        this.lazyAllDescriptors = new ia5(scope, new ud2(this, 0));
        scope = config.a;
        this.lazyScopes = new ia5(scope, new ud2(this, 1));
    }

    @Override
    public final void a(ArrayList result, Function1 nameFilter) {
        // With no container, as2.a is added. Otherwise each key of container.b is passed, in map
        // insertion order, to container.c, and only non-null results are kept.
        sd8 container = this.context.p;
        Collection descriptors = null;

        if (container != null) {
            Iterable keys = ((LinkedHashMap) container.b).keySet();
            ArrayList found = new ArrayList();

            for (t16 name : (Iterable<t16>)keys) {
                o51 descriptor = (o51)((to0) container.c).invoke(name);
                if (descriptor != null) found.add(descriptor);
            }

            descriptors = found;
        }

        Collection finalDescriptors = descriptors;
        if (descriptors == null) finalDescriptors = as2.a;

        result.addAll(finalDescriptors);
    }

    @Override
    public final void c(t16 name, ArrayList result) {
        ArrayList scopeResults = new ArrayList();

        for (nv4 type : (Collection<nv4>) this.lazyScopes.invoke()) {
            // Each type is queried with FOR_ALREADY_TRACKED as the location.
            Collection functions = type.N().getContributedFunctions(name, s66.FOR_ALREADY_TRACKED);
            scopeResults.addAll(functions);
        }

        ka0 scopeContext = this.b;
        od2 config = (od2)scopeContext.b;
        // The functions from config.n.h go into result before the snapshot below, so they are
        // among the existing candidates handed to h.
        Collection additionalFunctions = config.n.h(name, this.context);
        result.addAll(additionalFunctions);

        ArrayList candidates = new ArrayList(result);
        li6 overridingUtil = ((k66)((od2)scopeContext.b).q).d;

        vd2 addToResult = new vd2(result, 0);

        // vd2 wraps result, so whatever h hands it is appended to the caller's own list.
        overridingUtil.h(name, scopeResults, candidates, this.context, addToResult);
    }

    @Override
    public final void d(t16 name, ArrayList result) {
        ArrayList results = new ArrayList();

        for (nv4 type : (Collection<nv4>) this.lazyScopes.invoke()) {
            Collection variables = type.N().getContributedVariables(name, s66.FOR_ALREADY_TRACKED);
            results.addAll(variables);
        }

        // Same as c but without extra functions, so the snapshot holds only what the caller
        // already had.
        ArrayList resultsBackup = new ArrayList(result);
        li6 overridingUtil = ((k66)((od2)b.b).q).d;

        vd2 addToResult = new vd2(result, 0);
        overridingUtil.h(name, results, resultsBackup, this.context, addToResult);
    }

    @Override
    public final y51 e(t16 name) {
        return this.context.h.d(name);
    }

    @Override
    public final Set g() {
        Iterable scopeTypes = this.context.n.b();
        LinkedHashSet<t16> names = new LinkedHashSet<>();

        for (nv4 type : (Iterable<nv4>) scopeTypes) {
            Iterable classifierNames = (Iterable) type.N().getClassifierNames();
            // A single type with null classifier names makes the whole answer null, discarding the
            // names gathered so far.
            if (classifierNames == null) return null;

            p91.q(names, classifierNames);
        }

        return names;
    }

    @Override
    public final q61 getContributedClassifier(t16 name, ke5 location) {
        // Both arguments must be non-null. A non-null hit from container.c wins over the
        // superclass lookup.
        name.getClass();
        location.getClass();
        recordLookup(name, location);

        sd8 container = this.context.p;
        if (container != null) {
            t16 key = name;
            o51 result = (o51)((to0) container.c).invoke(key);

            if (result != null) {
                return result;
            }
        }

        q61 result = super.getContributedClassifier(name, location);
        return result;
    }

    @Override
    public final Collection getContributedDescriptors(
            xc2 kindFilter,
            Function1 nameFilter) {
        // Only kindFilter is null-checked, and neither filter narrows the returned collection.
        kindFilter.getClass();
        return (Collection)this.lazyAllDescriptors.invoke();
    }

    @Override
    public final Collection getContributedFunctions(t16 name, ke5 location) {
        name.getClass();
        location.getClass();

        recordLookup(name, location);
        return super.getContributedFunctions(name, location);
    }

    @Override
    public final Collection getContributedVariables(t16 name, ke5 location) {
        name.getClass();

        recordLookup(name, location);
        return super.getContributedVariables(name, location);
    }

    @Override
    public final Set h() {
        yd2 ctx = this.context;
        Iterable scopeTypes = ctx.n.b();

        LinkedHashSet<t16> names = new LinkedHashSet<>();
        Iterator iterator = scopeTypes.iterator();

        while (iterator.hasNext()) {
            nv4 type = (nv4)iterator.next();
            Iterable functionNames = (Iterable) type.N().getFunctionNames();
            p91.q(names, functionNames);
        }

        // Names from config.n.j are added after the per-type function names. The LinkedHashSet
        // keeps first-seen order and drops duplicates.
        names.addAll(((od2)b.b).n.j(ctx));
        return names;
    }

    @Override
    public final Set i() {
        yd2 ctx = this.context;
        Iterable scopeTypes = ctx.n.b();
        LinkedHashSet<t16> names = new LinkedHashSet<>();

        for (nv4 type : (Iterable<nv4>)scopeTypes) {
            Iterable variableNames = (Iterable) type.N().getVariableNames();
            p91.q(names, variableNames);
        }

        return names;
    }

    @Override
    public final boolean k(me2 function) {
        return ((od2)b.b).o.c(this.context, function);
    }

    @Override
    public final void recordLookup(t16 name, ke5 location) {
        // Throws NullPointerException if name or location is null; otherwise it only calls
        // getClass on config.i and the context.
        name.getClass();
        location.getClass();

        ((od2)b.b).i.getClass();
        this.context.getClass();
    }
}
