package unnamed;

/** A lowered spelling of Koin's Module; see {@link ModuleBuilder}. */
public final class ComponentModule extends ModuleBuilder {
}
