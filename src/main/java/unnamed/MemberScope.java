/*
 * Contract for a name-based scope. It looks up classifiers, functions and variables by name, lists
 * contributed descriptors filtered by kind and name predicate, and reports the names it holds.
 * recordLookup notes a lookup made from a given site.
 */
package unnamed;

import java.util.Collection;
import java.util.Set;

import kotlin.jvm.functions.Function1;

public interface MemberScope {
    public static final ScopeKinds ALL_KINDS = ScopeKinds.ALL;

    Set getClassifierNames();

    Classifier getContributedClassifier(ClassName className, LookupSite location);

    Collection getContributedDescriptors(KindFilter kindFilter, Function1 nameFilter);

    Collection getContributedFunctions(ClassName className, LookupSite location);

    Collection getContributedVariables(ClassName className, LookupSite location);

    Set getFunctionNames();

    Set getVariableNames();

    void recordLookup(ClassName className, LookupSite location);
}
