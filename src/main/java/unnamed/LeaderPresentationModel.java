/*
 * Holds a leader info model and a list of card models as one UI model, with equality, hashing and
 * text all based on both fields.
 */
package unnamed;

import java.util.ArrayList;

public final class LeaderPresentationModel implements UiModel {

    public LeaderPresentationModel(LeaderInfoUiModel infoUiModel, ArrayList cardUiModels) {
        this.infoUiModel = infoUiModel;
        this.cardUiModels = cardUiModels;
    }

    @Override public final boolean equals(Object object) {
        // Identity short-circuits to true. Otherwise both fields must be equal, and a null field
        // on this object throws NullPointerException when its comparison is reached.
        if (this != object) {
            if (!(object instanceof LeaderPresentationModel)) {
                return false;
            }
            LeaderPresentationModel other = (LeaderPresentationModel)object;
            if (!infoUiModel.equals(other.infoUiModel)) {
                return false;
            }
            if (!cardUiModels.equals(other.cardUiModels)) {
                return false;
            }
        }
        return true;
    }

    @Override public final int hashCode() {
        // Combines 31 times the info hash with the card list hash, using the same two fields that
        // equals compares.
        return cardUiModels.hashCode() + infoUiModel.hashCode() * 31;
    }

    @Override public final String toString() {
        LeaderInfoUiModel info = infoUiModel;
        ArrayList cards = cardUiModels;
        return "LeaderPresentationModel(infoUiModel=" + info + ", cardUiModels=" + cards + ")";
    }

    public final LeaderInfoUiModel infoUiModel;
    public final ArrayList cardUiModels;
}
