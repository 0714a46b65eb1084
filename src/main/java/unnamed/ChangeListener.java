/*
 * Callback whose onChanged receives another ChangeListener as its argument.
 */
package unnamed;

public interface ChangeListener {
    void onChanged(ChangeListener changeListener);
}
