/*
 * Declares an annotatable named element that resolves, copies and exposes its name.
 */
package unnamed;

public interface NamedElement extends Annotatable {
    Object resolve(ElementResolver resolver, Object arg);

    NamedElement copy();

    ElementName getName();

    NamedElement withHeader();
}
