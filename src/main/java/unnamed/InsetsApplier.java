/*
 * Sets one inset type on the wrapped platform builder, after converting the type code and the
 * values to their platform forms.
 */
package unnamed;

  public class InsetsApplier extends InsetsBuilderImpl
{
    public InsetsApplier() {
    }
    
    public InsetsApplier(final WindowInsetsWrapper insets) {
        super(insets);
    }
    
    @Override public void applyInsets(final int n, final InsetValues values) {
        this.builder.setInsets(InsetsTypes.toPlatformType(n), values.toPlatformInsets());
    }
}
