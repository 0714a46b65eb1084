/*
 * Singleton ad error type whose equality depends only on class. Every instance equals every other
 * and shares one fixed hash code. toString returns the class name, not the string passed to the
 * superclass.
 */
package unnamed;

public final class PublisherNotResponding extends AdErrorType {
    public static final PublisherNotResponding INSTANCE = new PublisherNotResponding("PUBLISHER_NOT_RESPONDING");

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only the type is compared, not the superclass string, so two instances built with
        // different strings still count as equal.
        return !(obj instanceof PublisherNotResponding) ? false : true;
    }

    @Override
    public final int hashCode() {
        return 1070995949;
    }

    @Override
    public final String toString() {
        return "PublisherNotResponding";
    }

    public PublisherNotResponding(String str) {
        super(str);
    }
}
