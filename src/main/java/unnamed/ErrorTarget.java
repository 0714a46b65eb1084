/*
 * Enumerates the kinds of entity an error placeholder can stand for.
 */
package unnamed;

public enum ErrorTarget {
    ERROR_CLASS,
    ERROR_FUNCTION,
    ERROR_SCOPE,
    ERROR_MODULE,
    ERROR_PROPERTY,
    ERROR_TYPE,
    PARENT_OF_ERROR_SCOPE;

    ErrorTarget() {
    }
}
