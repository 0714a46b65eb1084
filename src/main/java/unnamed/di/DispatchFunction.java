/*
 * Implements a Kotlin Function1 whose behaviour depends on a mode number. Mode 3 fills a
 * ComponentModule with bean definitions and then registers one singleton. It passes that
 * singleton's definition to a second instance built in mode 4, which attaches an extra bound type
 * to it. The other supported modes only check their argument or return a fixed value. The mode is
 * final and set once in the constructor, so each instance keeps one behaviour.
 */
package unnamed.di;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;



import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import unnamed.*;
import unnamed.routing.Navigator;
import app.daltatix.login.view.presenter.LoginCredentialsPresenter;

/**
 * One Function1 whose behaviour is picked by mode. Each mode casts its argument to a different
 * type, so an argument of the wrong kind for the mode throws ClassCastException.
 */
public final class DispatchFunction implements Function1 {
    /**
     * Supported values are 3 to 9, 12 to 15 and 20; any other value is accepted here but fails in
     * invoke.
     */
    public final int mode;

    /**
     * No range check happens here, so an unsupported mode only surfaces as IllegalStateException
     * on the first invoke call.
     */
    public DispatchFunction(int i) {
        this.mode = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Context context = null;
        switch (this.mode) {
            case 3:
                // A null argument passes this cast but then throws NullPointerException at the
                // first module.add call.
                ComponentModule module = (ComponentModule) obj;
                // These eight definitions are bound with BindingScope.Factory. Only DatabaseHelper
                // below uses BindingScope.Singleton.
                module.add(new EagerProvider(new BeanDefinition(ScopeDefinitions.rootKey, Reflection.factory.getOrCreateKotlinClass(StartupRepository.class), null, new DefinitionFunction((byte) 0, 5), BindingScope.Factory, EmptyQualifier.INSTANCE, 0)));
                module.add(new EagerProvider(new BeanDefinition(ScopeDefinitions.rootKey, Reflection.factory.getOrCreateKotlinClass(SyncRepository.class), null, new DefinitionFunction((byte) 0, 6), BindingScope.Factory, EmptyQualifier.INSTANCE, 0)));
                module.add(new EagerProvider(new BeanDefinition(ScopeDefinitions.rootKey, Reflection.factory.getOrCreateKotlinClass(NotificationService.class), null, new DefinitionFunction((byte) 0, 7), BindingScope.Factory, EmptyQualifier.INSTANCE, 0)));
                module.add(new EagerProvider(new BeanDefinition(ScopeDefinitions.rootKey, Reflection.factory.getOrCreateKotlinClass(LoginCredentialsPresenter.class), null, new DefinitionFunction((byte) 0, 8), BindingScope.Factory, EmptyQualifier.INSTANCE, 0)));
                module.add(new EagerProvider(new BeanDefinition(ScopeDefinitions.rootKey, Reflection.factory.getOrCreateKotlinClass(CacheManager.class), null, new DefinitionFunction((byte) 0, 9), BindingScope.Factory, EmptyQualifier.INSTANCE, 0)));
                module.add(new EagerProvider(new BeanDefinition(ScopeDefinitions.rootKey, Reflection.factory.getOrCreateKotlinClass(ConfigProvider.class), null, new DefinitionFunction((byte) 0, 10), BindingScope.Factory, EmptyQualifier.INSTANCE, 0)));
                // Unlike its neighbours, this definition is built with a ProviderFunction rather
                // than a DefinitionFunction.
                module.add(new EagerProvider(new BeanDefinition(ScopeDefinitions.rootKey, Reflection.factory.getOrCreateKotlinClass(LoginRepository.class), null, new ProviderFunction(20), BindingScope.Factory, EmptyQualifier.INSTANCE, 0)));
                module.add(new EagerProvider(new BeanDefinition(ScopeDefinitions.rootKey, Reflection.factory.getOrCreateKotlinClass(AnalyticsTracker.class), null, new DefinitionFunction((byte) 0, 11), BindingScope.Factory, EmptyQualifier.INSTANCE, 0)));
                // A new instance is created on every mode-3 call; withOptions hands it the
                // definition returned by registerSingle.
                DispatchFunction bindOptions = new DispatchFunction(4);
                // The single DatabaseHelper definition is passed to mode 4, which also lists
                // Navigator among its secondary types.
                BindingRegistrar.withOptions(new ModuleDefinition(module, DefinitionRegistry.registerSingle(new BeanDefinition(ScopeDefinitions.rootKey, Reflection.factory.getOrCreateKotlinClass(DatabaseHelper.class), null, new ProviderFunction(21), BindingScope.Singleton, EmptyQualifier.INSTANCE, 0), module)), bindOptions);
                // Registration runs for its side effects on the module, so only Unit is returned.
                return Unit.INSTANCE;
            case 4:
                BeanDefinition definition = (BeanDefinition) obj;
                // The Navigator class is added to the definition's own secondaryTypes list, so the
                // same singleton can also be resolved by that type.
                CodeHelpers.addSecondaryType(Reflection.factory, Navigator.class, definition.secondaryTypes, definition);
                return Unit.INSTANCE;
            // Modes 5 to 9 ignore their argument. All return Unit except 6, which returns false.
            case 5:
                return Unit.INSTANCE;
            case 6:
                // Boxed Boolean.FALSE is returned, so a caller expecting a Boolean result from
                // this instance always gets false.
                return Boolean.FALSE;
            case 7:
                return Unit.INSTANCE;
            case 8:
                return Unit.INSTANCE;
            case 9:
                return Unit.INSTANCE;
            // For modes 12 to 15 the cast checks the argument's type and getClass() rejects null
            // with NullPointerException; the value itself is otherwise unused.
            case 12:
                ((String) obj).getClass();
                return Unit.INSTANCE;
            case 13:
                ((Float) obj).getClass();
                return Unit.INSTANCE;
            case 14:
                ((Float) obj).getClass();
                return Unit.INSTANCE;
            case 15:
                ((List) obj).getClass();
                return Unit.INSTANCE;
            // Unboxing rejects a null argument with NullPointerException, and a non-Boolean
            // argument fails the cast.
            case 20:
                ((Boolean) obj).booleanValue();
                return Unit.INSTANCE;
            // Modes 0 to 2, 10, 11, 16 to 19 and anything above 20 end here, with no message on
            // the exception.
            default: throw new IllegalStateException();
        }
    }
}
