/*
 * Lists three placement states: placed in lookahead, placed in approach, not placed.
 */
package unnamed;

public enum ce5 {
    IsPlacedInLookahead,
    IsPlacedInApproach,
    IsNotPlaced
}
