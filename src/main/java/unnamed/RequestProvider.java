/*
 * Named element that also exposes a request body as a Payload.
 */
package unnamed;

public interface RequestProvider extends NamedElement {
    Payload getBody();
}
