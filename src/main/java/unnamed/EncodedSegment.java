/*
 * Describes one run of source text in a given segment mode, by offset and length into the shared
 * input text, plus which encoder of the set applies. byteLength gives the run's encoded size, and
 * toString renders the mode with either its charset name or a printable copy of the text.
 */
package unnamed;

public final class EncodedSegment {
    /**
     * Index into the encoder set's encoders, used for BYTE sizing and for ECI display.
     */
    public final int eciIndex;
    public final PolymorphicHolder holder;
    public final int length;
    public final SegmentMode mode;
    public final int offset;

    public EncodedSegment(PolymorphicHolder holder, SegmentMode mode, int offset, int eciIndex, int length) {
        this.holder = holder;
        this.mode = mode;
        this.offset = offset;
        this.eciIndex = eciIndex;
        this.length = length;
    }

    /**
     * BYTE runs are encoded with the chosen charset and the byte count returned; for example the
     * one-character run "é" under UTF-8 gives 2. Other modes return the character count.
     */
    public final int byteLength() {
        if (this.mode == SegmentMode.BYTE) {
            EncodingInput input = (EncodingInput) this.holder.source;
            EncoderSet encoderSet = (EncoderSet) input.encoderSet;
            String text = (String) input.text;
            int index = this.offset;
            // substring takes an end index, so it is offset plus length; a run reaching past the
            // text end throws.
            text = text.substring(index, this.length + index);
            index = this.eciIndex;
            return text.getBytes(encoderSet.encoders[index].charset()).length;
        } else {
            return this.length;
        }
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(this.mode);
        builder.append('(');
        EncodingInput input = (EncodingInput) this.holder.source;
        // ECI segments show the display name of their charset rather than any text.
        if (this.mode == SegmentMode.ECI) {
            builder.append(((EncoderSet) input.encoderSet).encoders[this.eciIndex].charset().displayName());
        } else {
            String text = (String) input.text;
            int len = this.length;
            int pos = this.offset;
            text = text.substring(pos, len + pos);
            StringBuilder printable = new StringBuilder();

            for (pos = 0; pos < text.length(); ++pos) {
                // Characters outside printable ASCII 32 to 126 become dots, so "a\nb" renders as
                // "a.b".
                if (text.charAt(pos) >= 32 && text.charAt(pos) <= 126) {
                    printable.append(text.charAt(pos));
                } else {
                    printable.append('.');
                }
            }

            builder.append(printable.toString());
        }

        builder.append(')');
        return builder.toString();
    }
}
