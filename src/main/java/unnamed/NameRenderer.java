package unnamed;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Renders element names by mode. Modes 0 and 1 render leaves by their plain name. For other
 * elements, 0 uses the class id path, 1 the enclosing class names, and any other value uses
 * qualifiedName.
 */
public final class NameRenderer {
  // Shared instances, one per rendering mode
  public static final NameRenderer NAME_ONLY = new NameRenderer(0);
  public static final NameRenderer NAME_WITH_PATH = new NameRenderer(1);
  public static final NameRenderer FULL_PATH = new NameRenderer(2);

  public final int mode;

  /**
   * Creates a renderer with the given mode.
   * @param mode the rendering mode
   */
  public NameRenderer(int mode) {
    this.mode = mode;
  }

/**
 * Returns the name of an element qualified by its containing classes or package.
 *
 * @param element the element
 * @return the qualified name
 */
public static String qualifiedName(Element element) {
    // The element's own name, escaped for rendering
    String escapedName = Ed25519Helper.escapeIdentifier(element.getName());

    // Leaf elements are rendered by their name alone
    if (element instanceof LeafElement) {
      return escapedName;
    }

    // Qualify the name with the path of the containing declaration
    final var intermediateParent = element.withHeader();
    // Stays null for parents other than classes and packages, and then the bare escaped name is
    // returned.
    String path = null;

    if (intermediateParent instanceof ClassDescriptor) {
      // Recursion adds one prefix per enclosing class until a package or another kind of parent
      // ends it.
      path = qualifiedName((Element) intermediateParent);
    } else if (intermediateParent instanceof PackageElement) {
      path = Ed25519Helper.joinIdentifiers(
        Objects.requireNonNull(((PackageFragment) intermediateParent).packageName.toQualifiedName()).getSegments());
    }

    // Return a contextual name if available, or just the current name
    return (path != null && !path.equals("")) ? path + "." + escapedName : escapedName;
  }

  /**
   * Renders an element according to the renderer's mode.
   *
   * @param element the element to render
   * @param nameFormatter the formatter to use
   * @return the rendered name
   */
  public final String render(Element element, NameFormatter nameFormatter) {
    Objects.requireNonNull(element);

    switch (mode) {
      case 0: { // NAME_ONLY
        // Leaf elements are rendered by their own name
        if (element instanceof LeafElement) {
          var leaf = (LeafElement) element;
          return nameFormatter.formatName(leaf.getName(), false);
        }

        // Other elements are rendered by their full path
        var classId = Objects.requireNonNull(ClassIdResolver.resolve(element));
        var path = Ed25519Helper.joinIdentifiers(classId.getSegments());
        return nameFormatter.formatPath(path);
      }

      case 1: { // NAME_WITH_PATH
        // Render a leaf element as usual
        if (element instanceof LeafElement) {
          var leaf = (LeafElement) element;
          return nameFormatter.formatName(leaf.getName(), false);
        }

        // Otherwise, traverse the containing classes, collecting each name
        Declaration name = element;
        var names = new ArrayList<Name>();

        // A do-while, so the element's own name is always collected, innermost first, even when
        // its parent is not a class.
        do {
          names.add(name.getName());
          name = name.withHeader();
        } while (name instanceof ClassDescriptor);

        return Ed25519Helper.joinIdentifiers(new NameSegments(names));
      }

      default: // FULL_PATH
        return qualifiedName(element);
    }
  }
}
