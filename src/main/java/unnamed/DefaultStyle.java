/*
 * At class load, builds one shared ModuleBuilder by running a StyleLambda constructed with 20 on a
 * fresh builder.
 */
package unnamed;

public abstract class DefaultStyle {
   public static final ModuleBuilder DEFAULT_STYLE;

   static {
      StyleLambda initializer = new StyleLambda(20);
      ModuleBuilder builder = new ModuleBuilder();
      initializer.invoke(builder);
      DEFAULT_STYLE = builder;
   }
}
