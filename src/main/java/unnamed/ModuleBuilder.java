package unnamed;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.koin.core.module.Module;

/**
 * The lowered spelling of Koin's Module as the module definitions fill it: wraps the real module, which the
 * application loads (module).
 */
public class ModuleBuilder {
    public final Module module;
    /** The module's mappings (index key to instance factory); each spelling the lowered code uses. */
    public final Map registry;
    public final Map entries;
    public final Map mappings;
    public final Map providers;
    public final Map definitions;
    public final Set scopes;

    public ModuleBuilder() {
        this(new Module());
    }

    public ModuleBuilder(Module module) {
        this.module = module;
        this.registry = this.entries = this.mappings = this.providers = this.definitions = new Mappings();
        this.scopes = new Scopes();
    }

    /** Indexes an instance factory under its primary type, as Koin's definition functions do. */
    public void add(Object factory) {
        module.indexPrimaryType(KoinAdapters.factory(factory));
    }

    public void register(Object factory) {
        add(factory);
    }

    public void addFactory(Object factory) {
        add(factory);
    }

    private final class Mappings extends AbstractMap<String, Object> {
        @Override
        public Object put(String key, Object factory) {
            Object previous = module.getMappings().get(key);
            module.saveMapping(key, KoinAdapters.factory(factory));
            return previous;
        }

        @Override
        public Set<Map.Entry<String, Object>> entrySet() {
            return (Set) module.getMappings().entrySet();
        }
    }

    private final class Scopes extends AbstractSet<Object> {
        @Override
        public boolean add(Object qualifier) {
            return module.getScopes().add(KoinAdapters.qualifier(qualifier));
        }

        @Override
        public Iterator<Object> iterator() {
            return (Iterator) module.getScopes().iterator();
        }

        @Override
        public int size() {
            return module.getScopes().size();
        }
    }
}
