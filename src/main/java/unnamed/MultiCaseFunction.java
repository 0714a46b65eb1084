/*
 * Acts as several small single-argument functions in one class, choosing its body from caseIndex,
 * which is fixed at construction. Most cases return a constant. Case 15 unwraps a ContextWrapper
 * to its base context. Case 18 registers three singleton definitions in a DependencyModule. Case
 * 24 prefixes the string argument with two tabs. Every other index throws IllegalStateException.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import unnamed.di.DefinitionFactory;

@SuppressWarnings({ "unchecked", "rawtypes" })
public final class MultiCaseFunction implements Function1<Object, Object> {
  // Only indexes 8, 13, 15, 16, 17, 18, 22 and 24 are handled; any other value fails when the
  // function is invoked.
  public final int caseIndex;

  public MultiCaseFunction(int i) {
    this.caseIndex = i;
  }

  @Override
  public final Object invoke(Object obj) {
    switch (this.caseIndex) {
      case 8: return Boolean.FALSE;
      case 13: return Unit.INSTANCE;
      case 15: {
        Context context = (Context) obj;
        // Any context that is not a ContextWrapper yields null rather than itself.
        return context instanceof ContextWrapper ? ((ContextWrapper) context).getBaseContext() : null;
      }
      case 16: return null;
      case 17: return null;
      case 18: {
        DependencyModule module = (DependencyModule) obj;
        DefinitionFactory primaryFactory = new DefinitionFactory(5);
        DefinitionKind kind = DefinitionKind.Singleton;
        EmptyTypeList emptyTypes = EmptyTypeList.INSTANCE;
        ClassReferenceFactory reflection = ReflectionAccess.factory;
        KotlinClassRef primaryClass = reflection.getOrCreateKotlinClass(PrimaryService.class);
        ScopeQualifier rootQualifier = ScopeRegistry.rootQualifier;
        // Each definition uses the root qualifier, a null second qualifier argument, singleton
        // kind and an empty type list.
        BeanDefinitionData primaryDefinition = new BeanDefinitionData(rootQualifier, primaryClass, null, primaryFactory, kind, emptyTypes, 0);
        module.register(new SingleInstanceFactory(primaryDefinition));
        DefinitionFactory secondaryFactory = new DefinitionFactory(6);
        KotlinClassRef secondaryClass = reflection.getOrCreateKotlinClass(SecondaryService.class);
        BeanDefinitionData secondaryDefinition = new BeanDefinitionData(rootQualifier, secondaryClass, null, secondaryFactory, kind, emptyTypes, 0);
        module.register(new SingleInstanceFactory(secondaryDefinition));
        DefinitionFactory boundFactory = new DefinitionFactory(7);
        KotlinClassRef boundClass = reflection.getOrCreateKotlinClass(BoundService.class);
        BeanDefinitionData boundDefinition = new BeanDefinitionData(rootQualifier, boundClass, null, boundFactory, kind, emptyTypes, 0);
        // registerSingle returns the factory it registered, which is needed below to map the
        // contract type to this same factory.
        SingleInstanceFactory boundInstanceFactory = DefinitionHelpers.registerSingle(boundDefinition, module);
        // Also register the bound service under its contract type
        KotlinClassRef contractClass = reflection.getOrCreateKotlinClass(BoundServiceContract.class);
        boundDefinition.secondaryTypes.add(contractClass);
        String contractName = ClassNames.fullName(contractClass);
        // The key has the form "<contract full name>::<root qualifier>", which mirrors a
        // type-plus-qualifier lookup.
        String key = new StringBuilder(contractName).append("::").append(rootQualifier).toString();
        // Putting the key directly makes a lookup by the contract type resolve to the same factory
        // object as the bound service.
        module.mappings.put(key, boundInstanceFactory);
        return Unit.INSTANCE;
      }
      case 22: return Unit.INSTANCE;
      // For example, "abc" becomes "\t\tabc". A null argument makes concat throw
      // NullPointerException.
      case 24: return "\t\t".concat((String) obj);
          
      default: throw new IllegalStateException();
    }
  }
}
