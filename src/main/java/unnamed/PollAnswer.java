/*
 * Immutable poll answer holding an id, its text and a duplicate-error flag; equals, hashCode and
 * toString all cover those three fields.
 */
package unnamed;

public final class PollAnswer {
    public final int id;
    public final String text;
    public final boolean duplicateError;

    public PollAnswer(String text, boolean duplicateError, int id) {
        this.id = id;
        this.text = text;
        this.duplicateError = duplicateError;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof PollAnswer) {
            PollAnswer pollAnswer = (PollAnswer) obj;
            // text.equals throws NullPointerException when this answer's text is null; all three
            // fields must match for equality.
            return this.id == pollAnswer.id && this.text.equals(pollAnswer.text) && this.duplicateError == pollAnswer.duplicateError;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash starts from the id times 31, folds in the text through HashCombiner, then adds
        // the flag's Boolean hash.
        int hash = Integer.hashCode(this.id) * 31;
        int combined = HashCombiner.combine(this.text, hash, 31);
        return Boolean.hashCode(this.duplicateError) + combined;
    }

    @Override
    public final String toString() {
        return StringConcat.append(HashCombiner.join(this.id, "PollAnswer(id=", ", text=", this.text, ", duplicateError="), this.duplicateError, ")");
    }
}
