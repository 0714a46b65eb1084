/*
 * Element of the binary field with 2^239 elements, stored as four 64-bit limbs that hold
 * polynomial bits 0 to 238. Addition is XOR, so negation is the identity and subtraction equals
 * addition. Multiplication, squaring and reduction are delegated to Sect239Field. Compound
 * operations build unreduced eight-limb products, add them, then reduce once. No method writes to
 * this.limbs; each result gets a newly allocated array.
 */
package unnamed;

import java.math.BigInteger;

public final class Sect239FieldElement extends FieldElementBase {
    /**
     * Least significant limb first, so bit 0 of limbs[0] is the constant term, as testBitZero and
     * addOne rely on.
     */
    public final long[] limbs;

    public Sect239FieldElement(BigInteger bigInteger) {
        // Accepts only 0 <= value < 2^239. Null, negative or wider values go to
        // Preconditions.fail, and the throw null after it means the constructor can never complete
        // for them.
        if (bigInteger == null || bigInteger.signum() < 0 || bigInteger.bitLength() > 239) {
            Preconditions.fail("x value invalid for SecT239FieldElement");
            throw null;
        }
        this.limbs = BigIntOps.toLongArray(bigInteger, 239);
    }

    /**
     * Keeps the given array without copying, so a caller must not change it afterwards; every
     * method in this class passes an array it has just built.
     */
    public Sect239FieldElement(long[] jArr) {
        this.limbs = jArr;
    }

    @Override // unnamed.FieldElement
    public final FieldElement add(FieldElement fieldElement) {
        long[] jArr = this.limbs;
        long[] jArr2 = ((Sect239FieldElement) fieldElement).limbs;
        // Limb-wise XOR with no carries. Two values below 2^239 XOR to a value below 2^239, so no
        // reduction is needed.
        long[] jArr3 = {jArr[0] ^ jArr2[0], jArr[1] ^ jArr2[1], jArr[2] ^ jArr2[2], jArr[3] ^ jArr2[3]};
        return new Sect239FieldElement(jArr3);
    }

    @Override // unnamed.FieldElement
    public final FieldElement addOne() {
        long[] jArr = this.limbs;
        // Flipping bit 0 adds the constant 1.
        long[] jArr2 = {jArr[0] ^ 1, jArr[1], jArr[2], jArr[3]};
        return new Sect239FieldElement(jArr2);
    }

    @Override // unnamed.FieldElement
    public final FieldElement divide(FieldElement fieldElement) {
        // A zero divisor reaches invert's zero branch.
        return multiply(fieldElement.invert());
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Sect239FieldElement)) {
            return false;
        }
        Sect239FieldElement sect239FieldElement = (Sect239FieldElement) obj;
        return IntUtils.arraysEqual(this.limbs, sect239FieldElement.limbs);
    }

    @Override // unnamed.FieldElement
    public final int getFieldSize() {
        return 239;
    }

    @Override // unnamed.FieldElement
    public final FieldElement invert() {
        // Computes this^(2^239 - 2), the inverse in a field of 2^239 elements, by an addition
        // chain on exponents of the form 2^k - 1. squareN(n) of the 2^n - 1 power, times that
        // power, doubles k; square then multiply by this adds one. So k runs through 2, 3, 6, 7,
        // 14, 28, 29, 58, 59, 118, 119 and 238, and the final square turns 2^238 - 1 into 2^239 -
        // 2.
        long[] jArr = new long[4];
        long[] jArr2 = this.limbs;
        if (!IntUtils.isZero(jArr2)) {
            long[] jArr3 = new long[4];
            long[] jArr4 = new long[4];
            Sect239Field.square(jArr2, jArr3);
            Sect239Field.multiply(jArr3, jArr2, jArr3);
            Sect239Field.square(jArr3, jArr3);
            Sect239Field.multiply(jArr3, jArr2, jArr3);
            Sect239Field.squareN(3, jArr3, jArr4);
            Sect239Field.multiply(jArr4, jArr3, jArr4);
            Sect239Field.square(jArr4, jArr4);
            Sect239Field.multiply(jArr4, jArr2, jArr4);
            Sect239Field.squareN(7, jArr4, jArr3);
            Sect239Field.multiply(jArr3, jArr4, jArr3);
            Sect239Field.squareN(14, jArr3, jArr4);
            Sect239Field.multiply(jArr4, jArr3, jArr4);
            Sect239Field.square(jArr4, jArr4);
            Sect239Field.multiply(jArr4, jArr2, jArr4);
            Sect239Field.squareN(29, jArr4, jArr3);
            Sect239Field.multiply(jArr3, jArr4, jArr3);
            Sect239Field.square(jArr3, jArr3);
            Sect239Field.multiply(jArr3, jArr2, jArr3);
            Sect239Field.squareN(59, jArr3, jArr4);
            Sect239Field.multiply(jArr4, jArr3, jArr4);
            Sect239Field.square(jArr4, jArr4);
            Sect239Field.multiply(jArr4, jArr2, jArr4);
            Sect239Field.squareN(119, jArr4, jArr3);
            Sect239Field.multiply(jArr3, jArr4, jArr3);
            Sect239Field.square(jArr3, jArr);
            return new Sect239FieldElement(jArr);
        }
        // Zero has no inverse: it is passed to ErrorReporter3.report(), and if that returns, the
        // result is null.
        ErrorReporter3.report();
        return null;
    }

    @Override // unnamed.FieldElement
    public final boolean isOne() {
        return IntUtils.isOne(this.limbs);
    }

    @Override
    public final int hashCode() {
        // Hashes the four limbs and XORs in a fixed constant, consistent with equals comparing the
        // limb arrays.
        return ByteUtils.hash(this.limbs, 4) ^ 0x16caffe;
    }

    @Override // unnamed.FieldElement
    public final boolean isZero() {
        return IntUtils.isZero(this.limbs);
    }

    @Override // unnamed.FieldElement
    public final FieldElement multiply(FieldElement fieldElement) {
        long[] jArr = new long[4];
        Sect239Field.multiply(this.limbs, ((Sect239FieldElement) fieldElement).limbs, jArr);
        return new Sect239FieldElement(jArr);
    }

    // Subtraction is the same as addition in characteristic 2
    @Override // unnamed.FieldElement
    public final FieldElement multiplyMinusProduct(FieldElement fieldElement, FieldElement fieldElement2, FieldElement fieldElement3) {
        return multiplyPlusProduct(fieldElement, fieldElement2, fieldElement3);
    }

    // Accumulates both products unreduced and reduces once at the end
    @Override // unnamed.FieldElement
    public final FieldElement multiplyPlusProduct(FieldElement fieldElement, FieldElement fieldElement2, FieldElement fieldElement3) {
        long[] jArr = ((Sect239FieldElement) fieldElement).limbs;
        long[] jArr2 = ((Sect239FieldElement) fieldElement2).limbs;
        long[] jArr3 = ((Sect239FieldElement) fieldElement3).limbs;
        long[] jArr4 = new long[8];
        long[] jArr5 = new long[8];
        // A product of two polynomials of degree at most 238 has degree at most 476, so it fits
        // the eight-limb (512-bit) buffer unreduced.
        Sect239Field.multiplyExt(this.limbs, jArr, jArr5);
        // jArr4 starts as all zeros, so this first addExt amounts to a copy of the first product.
        Sect239Field.addExt(jArr4, jArr5, jArr4);
        long[] jArr6 = new long[8];
        Sect239Field.multiplyExt(jArr2, jArr3, jArr6);
        Sect239Field.addExt(jArr4, jArr6, jArr4);
        long[] jArr7 = new long[4];
        Sect239Field.reduce(jArr4, jArr7);
        return new Sect239FieldElement(jArr7);
    }

    @Override // unnamed.FieldElement
    public final FieldElement negate() {
        // In characteristic 2, -a equals a, so the same instance is returned.
        return this;
    }

    @Override // unnamed.FieldElement
    public final FieldElement sqrt() {
        long[] jArr = new long[4];
        long[] jArr3 = this.limbs;
        // Each limb goes through interleave2_32to64. The low 32 bits of the results for limbs 0
        // and 1 gather into j, and those for limbs 2 and 3 into j3. The high 32 bits gather into
        // j2 and j6, giving two 128-bit halves.
        long interleave2_32to64 = Utils.interleave2_32to64(jArr3[0]);
        long interleave2_32to642 = Utils.interleave2_32to64(jArr3[1]);
        long j = (interleave2_32to64 & 4294967295L) | (interleave2_32to642 << 32);
        long j2 = (interleave2_32to642 & (-4294967296L)) | (interleave2_32to64 >>> 32);
        long interleave2_32to643 = Utils.interleave2_32to64(jArr3[2]);
        long interleave2_32to644 = Utils.interleave2_32to64(jArr3[3]);
        long j3 = (interleave2_32to643 & 4294967295L) | (interleave2_32to644 << 32);
        long j5 = j2;
        long j6 = (interleave2_32to644 & (-4294967296L)) | (interleave2_32to643 >>> 32);
        // j5, j11, j10 and j8 are the four limbs of the (j2, j6) half XORed with itself shifted
        // left by 79 bits, that is, 15 bits past the first limb boundary.
        long j8 = j6 >>> 49;
        long j10 = (j2 >>> 49) | (j6 << 15);
        long j11 = j6 ^ (j2 << 15);
        long[] jArr2 = new long[8];
        // That four-limb value is XORed into jArr2 at bit offsets 39 and 120. Offset 39 gives limb
        // index 0 and in-limb shift 39; offset 120 gives index 1 and shift 56.
        int[] iArr = {39, 120};
        for (int i = 0; i < 2; i++) {
            int i2 = iArr[i];
            int i3 = i2 >>> 6;
            int i4 = i2 & 63;
            jArr2[i3] = (j5 << i4) ^ jArr2[i3];
            int i5 = i3 + 1;
            // Java masks long shift counts to six bits, so >>> (-i4) acts as >>> (64 - i4), for
            // example 25 when i4 is 39.
            jArr2[i5] = jArr2[i5] ^ ((j5 >>> (-i4)) | (j11 << i4));
            jArr2[i3 + 2] = jArr2[i3 + 2] ^ ((j11 >>> (-i4)) | (j10 << i4));
            jArr2[i3 + 3] = jArr2[i3 + 3] ^ ((j10 >>> (-i4)) | (j8 << i4));
            jArr2[i3 + 4] = jArr2[i3 + 4] ^ (j8 >>> (-i4));
        }
        // After reduction, the (j, j3) half is XORed into the two low limbs; being under 128 bits,
        // it needs no further reduction.
        Sect239Field.reduce(jArr2, jArr);
        jArr[0] = j ^ jArr[0];
        jArr[1] = j3 ^ jArr[1];
        return new Sect239FieldElement(jArr);
    }

    @Override // unnamed.FieldElement
    public final FieldElement square() {
        long[] jArr = new long[4];
        Sect239Field.square(this.limbs, jArr);
        return new Sect239FieldElement(jArr);
    }

    // Computes this^2 + x * y with a single final reduction
    @Override // unnamed.FieldElement
    public final FieldElement squarePlusProduct(FieldElement fieldElement, FieldElement fieldElement2) {
        long[] jArr = ((Sect239FieldElement) fieldElement).limbs;
        long[] jArr2 = ((Sect239FieldElement) fieldElement2).limbs;
        long[] jArr3 = new long[8];
        long[] jArr4 = new long[8];
        // interleave4 writes the unreduced square of this into the eight-limb buffer. Because
        // jArr3 starts as zeros, the addExt that follows amounts to a copy.
        Utils.interleave4(4, this.limbs, jArr4);
        Sect239Field.addExt(jArr3, jArr4, jArr3);
        long[] jArr5 = new long[8];
        Sect239Field.multiplyExt(jArr, jArr2, jArr5);
        Sect239Field.addExt(jArr3, jArr5, jArr3);
        long[] jArr6 = new long[4];
        Sect239Field.reduce(jArr3, jArr6);
        return new Sect239FieldElement(jArr6);
    }

    @Override // unnamed.FieldElement
    public final FieldElement squareN(int i) {
        // Counts below one, including negatives, return this itself without building a new
        // element.
        if (i < 1) {
            return this;
        }
        long[] jArr = new long[4];
        Sect239Field.squareN(i, this.limbs, jArr);
        return new Sect239FieldElement(jArr);
    }

    @Override // unnamed.FieldElement
    public final boolean testBitZero() {
        return (this.limbs[0] & 1) != 0;
    }

    @Override // unnamed.FieldElement
    public final BigInteger toBigInteger() {
        return IntUtils.toBigInteger(this.limbs);
    }

    @Override // unnamed.FieldElement
    public final FieldElement halfTrace() {
        // Starts from a copy of this and repeats r = r^4 + this, with each ^4 done as two
        // interleave4-plus-reduce steps. The loop runs for i = 1, 3, ..., 237, which is 119
        // passes, so the result is the sum of this^(4^k) for k = 0 to 119.
        long[] jArr = new long[4];
        long[] jArr2 = new long[8];
        long[] jArr3 = this.limbs;
        IntUtils.copyInto(jArr3, jArr);
        for (int i = 1; i < 239; i += 2) {
            Utils.interleave4(4, jArr, jArr2);
            Sect239Field.reduce(jArr2, jArr);
            Utils.interleave4(4, jArr, jArr2);
            Sect239Field.reduce(jArr2, jArr);
            jArr[0] = jArr[0] ^ jArr3[0];
            jArr[1] = jArr[1] ^ jArr3[1];
            jArr[2] = jArr[2] ^ jArr3[2];
            jArr[3] = jArr[3] ^ jArr3[3];
        }
        return new Sect239FieldElement(jArr);
    }

    @Override // unnamed.FieldElement
    public final boolean hasFastTrace() {
        return true;
    }

    @Override // unnamed.FieldElement
    public final int traceValue() {
        long[] jArr = this.limbs;
        // Bit 0 of limb 0 XOR bit 17 of limb 1 XOR bit 34 of limb 2, that is, polynomial bits 0,
        // 81 and 162.
        return ((int) ((jArr[0] ^ (jArr[1] >>> 17)) ^ (jArr[2] >>> 34))) & 1;
    }
}
