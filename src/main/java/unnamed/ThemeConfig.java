package unnamed;

import org.koin.core.module.Module;

public abstract class ThemeConfig {

  public static final Module DEFAULT;

  static {
    // Built once at class load; the dispatcher fills the builder before DEFAULT is published.
    ModuleDefinitionDispatcher dispatcher = new ModuleDefinitionDispatcher(5);
    Module builder = new Module();
    dispatcher.invoke(builder);
    DEFAULT = builder;
  }
}
