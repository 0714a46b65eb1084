/*
 * Holds a value that setValue replaces only while options is not locked. Once it is locked, a
 * write goes to CoroutineErrors.fail with a read-only message and the value stays as it was.
 */
package unnamed;

public final class OptionProperty {
    public final RendererOptions options;
    public Object value;

    public OptionProperty(Object value, RendererOptions options) {
        this.options = options;
        this.value = value;
    }

    public final void setValue(Object thisRef, MessageViewHolder property, Object newValue) {
        // Null check: a null property throws NullPointerException even when the options are
        // locked.
        property.getClass();
        if (!this.options.locked) {
            this.value = newValue;
        } else {
            CoroutineErrors.fail("Cannot modify readonly DescriptorRendererOptions");
        }
    }

    @Override
    public final String toString() {
        return "ObservableProperty(value=" + this.value + ')';
    }
}
