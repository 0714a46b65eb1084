/*
 * Arithmetic in the secp224k1 prime field, where each element holds its value as seven 32-bit
 * limbs in an int array. Each operation writes into a fresh int[7] and wraps it in a new element.
 * The limb work is done by the static helpers kw, o66, vh7 and em1, with kw.f passed in where the
 * modulus limbs are needed. Sums are brought back into range by vh7.d after a carry or a
 * comparison against kw.f.
 */
package unnamed;

import java.math.BigInteger;

public final class SecP224K1FieldElement extends wo2 {
    public static final BigInteger modulus = new BigInteger(
            1,
            n04.c("FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFEFFFFE56D")
    );
    public static final int[] sqrtRatio = {
            868209154,
            -587542221,
            579297866,
            -1014948952,
            -1470801668,
            514782679,
            -1897982644
    };
    public final int[] limbs;

    /**
     * Rejects null, negative values and values not below modulus before converting to limbs.
     */
    public SecP224K1FieldElement(BigInteger value) {
        if (value == null || value.signum() < 0 || value.compareTo(modulus) >= 0) {
            ax.h("x value invalid for SecP224K1FieldElement");
            throw null;
        }
        int[] result = o66.x(value);
        // The o66.z comparison only runs when the top limb is all ones; otherwise the result is
        // kept as converted.
        boolean needsReduction = result[6] == -1;
        if (needsReduction && o66.z(result, kw.f)) {
            vh7.d(7, 6803, result);
        }
        this.limbs = result;
    }

    /**
     * Stores the given array itself without copying, so callers must not modify it afterwards.
     */
    public SecP224K1FieldElement(int[] limbs) {
        this.limbs = limbs;
    }

    @Override
    public final zo2 a(zo2 other) {
        int[] result = new int[7];
        int[] otherLimbs = ((SecP224K1FieldElement) other).limbs;
        boolean overflow = o66.e(this.limbs, otherLimbs, result) != 0;
        // Reduction runs when the addition carried out of the seven limbs, or when the top limb is
        // all ones and o66.z against kw.f holds. The short-circuit skips the full comparison in
        // the common case.
        boolean needsReduction = overflow || (result[6] == -1 && o66.z(result, kw.f));
        if (needsReduction) {
            vh7.d(7, 6803, result);
        }
        return new SecP224K1FieldElement(result);
    }

    @Override
    public final zo2 r(zo2 other) {
        int[] result = new int[7];
        int[] otherLimbs = ((SecP224K1FieldElement) other).limbs;
        kw.h0(this.limbs, otherLimbs, result);
        return new SecP224K1FieldElement(result);
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof SecP224K1FieldElement)) {
            return false;
        }
        SecP224K1FieldElement otherElement = (SecP224K1FieldElement) other;
        // Equality depends only on the limb contents; the hash below combines the modulus hash
        // with the same limbs, keeping it consistent.
        return o66.v(this.limbs, otherElement.limbs);
    }

    @Override
    public final int f() {
        // Constant for every element, since it depends only on modulus.
        return modulus.bitLength();
    }

    @Override
    public final int hashCode() {
        int h = modulus.hashCode();
        return h ^ cz1.O(7, this.limbs);
    }

    @Override
    public final zo2 m() {
        int[] result = new int[7];
        int[] p = kw.f;
        int[] current = this.limbs;
        int bits = 0;
        // OR-ing all limbs gives zero only when the element is zero.
        for (int i = 0; i < 7; i++) {
            bits |= current[i];
        }
        // taken only when every limb is zero
        if ((bits >>> 1 | bits & 1) - 1 >> 31 != 0) {
            // Passes kw.f as both operands instead of the element itself.
            o66.N(p, p, result);
        } else {
            o66.N(p, current, result);
        }
        return new SecP224K1FieldElement(result);
    }

    @Override
    public final boolean i() {
        return o66.B(this.limbs);
    }

    @Override
    public final boolean h() {
        return o66.A(this.limbs);
    }

    @Override
    public final zo2 d(zo2 other) {
        int[] result = new int[7];
        int[] otherLimbs = ((SecP224K1FieldElement) other).limbs;
        // Runs the same em1.h step that g() applies, but on other, then multiplies by this as j()
        // does.
        em1.h(kw.f, otherLimbs, result);
        kw.S(result, this.limbs, result);
        return new SecP224K1FieldElement(result);
    }

    @Override
    public final zo2 b() {
        int[] result = new int[7];
        // Same carry and top-limb reduction rule as a(), applied after vh7.b0.
        boolean overflow = vh7.b0(7, this.limbs, result) != 0;
        boolean needsReduction = overflow || (result[6] == -1 && o66.z(result, kw.f));
        if (needsReduction) {
            vh7.d(7, 6803, result);
        }
        return new SecP224K1FieldElement(result);
    }

    @Override
    public final zo2 n() {
        int[] current = this.limbs;
        // The two values tested by i() and h() are returned unchanged, with no computation.
        if (o66.B(current) || o66.A(current)) {
            return this;
        }

        // A fixed chain of kw.e0, kw.f0 and kw.S calls that never branches on the value; alpha
        // ends holding the candidate root.
        int[] temp = new int[7];
        kw.e0(current, temp);
        kw.S(temp, current, temp);
        kw.e0(temp, temp);
        kw.S(temp, current, temp);
        int[] t222 = new int[7];
        kw.e0(temp, t222);
        kw.S(t222, current, t222);

        int[] alpha = new int[7];
        kw.f0(4, t222, alpha);
        kw.S(alpha, t222, alpha);

        int[] beta = new int[7];
        kw.f0(3, alpha, beta);
        kw.S(beta, temp, beta);
        kw.f0(8, beta, beta);
        kw.S(beta, alpha, beta);
        kw.f0(4, beta, alpha);
        kw.S(alpha, t222, alpha);
        kw.f0(19, alpha, t222);
        kw.S(t222, beta, t222);

        int[] t = new int[7];
        kw.f0(42, t222, t);
        kw.S(t, t222, t);
        kw.f0(23, t, t222);
        kw.S(t222, alpha, t222);
        kw.f0(84, t222, alpha);
        kw.S(alpha, t, alpha);
        kw.f0(20, alpha, alpha);
        kw.S(alpha, beta, alpha);
        kw.f0(3, alpha, alpha);
        kw.S(alpha, current, alpha);
        kw.f0(2, alpha, alpha);
        kw.S(alpha, current, alpha);
        kw.f0(4, alpha, alpha);
        kw.S(alpha, temp, alpha);
        kw.e0(alpha, alpha);

        // The candidate is accepted only if kw.e0 of it reproduces the input.
        kw.e0(alpha, t);
        if (o66.v(current, t)) {
            return new SecP224K1FieldElement(alpha);
        }
        // If the first candidate fails, it is multiplied by sqrtRatio and checked once more. If
        // both checks fail, null is returned.
        kw.S(alpha, sqrtRatio, alpha);
        kw.e0(alpha, t);
        if (o66.v(current, t)) {
            return new SecP224K1FieldElement(alpha);
        }
        return null;
    }

    @Override
    public final zo2 g() {
        int[] result = new int[7];
        em1.h(kw.f, this.limbs, result);
        return new SecP224K1FieldElement(result);
    }

    @Override
    public final zo2 j(zo2 other) {
        int[] result = new int[7];
        int[] otherLimbs = ((SecP224K1FieldElement) other).limbs;
        kw.S(this.limbs, otherLimbs, result);
        return new SecP224K1FieldElement(result);
    }

    @Override
    public final boolean s() {
        // True only when o66.y returns exactly 1 for the limbs.
        return o66.y(this.limbs) == 1;
    }

    @Override
    public final BigInteger t() {
        return o66.O(this.limbs);
    }

    @Override
    public final zo2 o() {
        int[] result = new int[7];
        kw.e0(this.limbs, result);
        return new SecP224K1FieldElement(result);
    }
}
