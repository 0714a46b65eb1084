/*
 * Holds one SourceDescriptor, fixed at construction.
 */
package unnamed;

public final class SourceHolder {
    public final SourceDescriptor source;

    public SourceHolder(SourceDescriptor sourceDescriptor) {
        this.source = sourceDescriptor;
    }
}
