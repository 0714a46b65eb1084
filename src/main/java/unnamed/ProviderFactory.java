/*
 * Provides a Function0 whose invoke picks its work by the kind fixed at construction. Only kind 27
 * is handled: it returns the private SharedPreferences file "firebase_analytics_consent_state"
 * from the context held by the PreferenceStore argument. Every other kind throws
 * IllegalStateException. Any throwable from invoke is rethrown unchanged, without a
 * checked-exception declaration. The static create and register methods just delegate to
 * DefinitionHelpers.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Bitmap;
import android.graphics.Movie;
import android.text.format.DateFormat;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.InputMethodManager;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class ProviderFactory implements Function0 {
    /**
     * Its runtime type depends on kind; for kind 27 it must be a PreferenceStore whose context
     * field holds a Context, or the casts throw.
     */
    public final Object arg;
    public final int kind;


    public ProviderFactory(int kind, Object arg) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        try {
            SQLiteOpenHelper helper;
            Movie movie;
            Movie movie2;
            switch (this.kind) {
                case 27:
                    // Mode 0 is Context.MODE_PRIVATE; the preferences are fetched again on every
                    // invoke, not cached here.
                    return ((Context) ((PreferenceStore) this.arg).context).getSharedPreferences("firebase_analytics_consent_state", 0);
                default: throw new IllegalStateException();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates as is; the
        // RuntimeException return type only lets callers write throw in front of the call.
        throw (T) thrown;
    }

    /** Koin's single { } tail in the lowered module definitions (see DefinitionHelpers). */
    public static unnamed.lowered.ProviderHolder create(BeanDefinition definition, ModuleBuilder module) {
        return DefinitionHelpers.singleProvider(definition, module);
    }

    /**
     * Delegates directly, with no check on the definition or module.
     */
    public static void register(BeanDefinition definition, ModuleBuilder module) {
        DefinitionHelpers.register(definition, module);
    }
}
