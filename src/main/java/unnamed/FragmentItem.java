/*
 * A fragment entry subclass that adds nothing, passing its arguments upward.
 */
package unnamed;

public final class FragmentItem extends FragmentEntry {
    public FragmentItem(androidx.fragment.app.o owner, String str) {
        super(owner, str);
    }
}
