/*
 * Three property categories; declaration order gives ALL ordinal 0 and NEW_HOUSING ordinal 2.
 */
package unnamed;

public enum PropertyType {
   ALL,
   SECOND_HAND,
   NEW_HOUSING,

}
