/*
 * Builds one shared ModuleBuilder when the class loads, by running a dispatcher of kind 5 on a
 * fresh builder.
 */
package unnamed;

public abstract class ThemeConfig {

  public static final ModuleBuilder DEFAULT;

  static {
    ModuleDefinitionDispatcher dispatcher = new ModuleDefinitionDispatcher(5);
    ModuleBuilder builder = new ModuleBuilder();
    dispatcher.invoke(builder);
    DEFAULT = builder;
  }
}
