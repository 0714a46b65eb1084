/*
 * Declares a provider that also supplies a text label through getLabel.
 */
package unnamed;

public interface LabelProvider extends ProviderBase {
    public abstract String getLabel();
}
