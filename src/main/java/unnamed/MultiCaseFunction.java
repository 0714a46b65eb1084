package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import io.getstream.chat.android.ui.feature.messages.list.MessageListView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import unnamed.di.DefinitionFactory;

@SuppressWarnings({ "unchecked", "rawtypes" })
public final class MultiCaseFunction implements Function1<Object, Object> {
  // Fixed per instance; it selects which branch invoke runs.
  public final int caseIndex;

  public MultiCaseFunction(int i) {
    this.caseIndex = i;
  }

  @Override
  public final Object invoke(Object obj) {
    // Most branches cast obj, so an argument of the wrong type for the index throws
    // ClassCastException.
    switch (this.caseIndex) {
      case 0: return new FunctionAdapter((Function0) obj);
      case 1: return new SwitchingFunctionAdapter(0, (Function0) obj);
      case 2: return new FunctionAdapter((Function0) obj);
      case 3: return new FunctionAdapter((Function0) obj);
      case 4: return new FunctionAdapter((Function0) obj);
      case 5: return new FunctionAdapter((Function0) obj);
      case 6: return new FunctionAdapter((Function0) obj);
      case 7: return new FunctionAdapter((Function0) obj);
      case 8: return Boolean.FALSE;
      case 13: return Unit.INSTANCE;
      case 14: {
        HalfOpenRange range = (HalfOpenRange) obj;
        // Formats a half-open range. For example, start 2 and end 5 give "[2, 5)".
        return StringHelpers.appendAndClose(new StringBuilder("[").append(range.start).append(", "), range.end, ')');
      }
      case 15: {
        Context context = (Context) obj;
        // Unwraps a single level only; a Context that is not a ContextWrapper gives null.
        return context instanceof ContextWrapper ? ((ContextWrapper) context).getBaseContext() : null;
      }
      case 16: return null;
      case 17: return null;
      case 18: {
        DependencyModule module = (DependencyModule) obj;
        // Registers three singletons under the root qualifier. The third is also reachable through
        // its contract type.
        DefinitionFactory primaryFactory = new DefinitionFactory(5);
        DefinitionKind kind = DefinitionKind.Singleton;
        EmptyTypeList emptyTypes = EmptyTypeList.INSTANCE;
        ClassReferenceFactory reflection = ReflectionAccess.factory;
        KotlinClassRef primaryClass = reflection.getOrCreateKotlinClass(PrimaryService.class);
        ScopeQualifier rootQualifier = ScopeRegistry.rootQualifier;
        BeanDefinitionData primaryDefinition = new BeanDefinitionData(rootQualifier, primaryClass, null, primaryFactory, kind, emptyTypes, 0);
        module.register(new SingleInstanceFactory(primaryDefinition));
        DefinitionFactory secondaryFactory = new DefinitionFactory(6);
        KotlinClassRef secondaryClass = reflection.getOrCreateKotlinClass(SecondaryService.class);
        BeanDefinitionData secondaryDefinition = new BeanDefinitionData(rootQualifier, secondaryClass, null, secondaryFactory, kind, emptyTypes, 0);
        module.register(new SingleInstanceFactory(secondaryDefinition));
        DefinitionFactory boundFactory = new DefinitionFactory(7);
        KotlinClassRef boundClass = reflection.getOrCreateKotlinClass(BoundService.class);
        BeanDefinitionData boundDefinition = new BeanDefinitionData(rootQualifier, boundClass, null, boundFactory, kind, emptyTypes, 0);
        SingleInstanceFactory boundInstanceFactory = DefinitionHelpers.registerSingle(boundDefinition, module);
        // Also register the bound service under its contract type
        KotlinClassRef contractClass = reflection.getOrCreateKotlinClass(BoundServiceContract.class);
        boundDefinition.secondaryTypes.add(contractClass);
        String contractName = ClassNames.fullName(contractClass);
        // The key has the form "<full class name>::<qualifier>", so the contract type resolves to
        // the same instance factory.
        String key = new StringBuilder(contractName).append("::").append(rootQualifier).toString();
        module.mappings.put(key, boundInstanceFactory);
        return Unit.INSTANCE;
      }
      case 19: throw LangHelpers.toError(obj);
      case 20: throw LangHelpers.toError(obj);
      case 21: {
        ServiceConfig config = (ServiceConfig) obj;
        // Turns the primary and secondary flags off and the active flag on.
        config.primaryFlag = false;
        config.secondaryFlag = false;
        config.activeFlag = true;
        return Unit.INSTANCE;
      }
      case 22: return Unit.INSTANCE;
      case 23: return LangHelpers.concat("\t\t", ((IndentedLine) obj).text);
      case 24: return "\t\t".concat((String) obj);
      case 25: {
        CompositionNode node = (CompositionNode) obj;
        int defaultsMarker = NodeDefaults.marker;
        CompositionLocalKey contextLocal = AndroidCompositionLocals_androidKt.LocalContext;
        Context context = (Context) NodeHelpers.currentValueOf(node, contextLocal);
        DensityInfo density = (DensityInfo) NodeHelpers.currentValueOf(node, UiLocals.density);
        EffectSettings settings = (EffectSettings) NodeHelpers.currentValueOf(node, EffectLocals.settings);
        // If the composition provides no effect settings, no effect is created and null is
        // returned.
        if (settings == null) {
          return null;
        }
        return new ContextEffect(context, density, settings.colorValue, settings.padding);
      }
      case 26: throw LangHelpers.toError(obj);
      case 27: throw LangHelpers.toError(obj);
      case 28: throw LangHelpers.toError(obj);
          
      // Unknown indexes, like cases 19, 20 and 26 to 28, throw the error built from obj.
      default: throw LangHelpers.toError(obj);
    }
  }
}
