package unnamed;

import org.koin.core.module.Module;

public abstract class DefaultStyle {
   /**
    * Built once at class load by running the style lambda on a fresh builder.
    */
   public static final Module DEFAULT_STYLE;

   static {
      StyleLambda initializer = new StyleLambda(20);
      Module builder = new Module();
      initializer.invoke(builder);
      DEFAULT_STYLE = builder;
   }
}
