/*
 * Defines one fixed elliptic curve over a 163-bit binary field, along with the factories that
 * generic curve code calls for its points and field elements. The constructor fills in the
 * inherited curve constants, and normalizeAll packs point coordinates into a flat table.
 */
package unnamed;

import java.math.BigInteger;

public final class BinaryCurve163 extends AbstractF2mCurve {
    public static final FieldElement[] AFFINE_ZS = {new BinaryFieldElement(CurveConstants.ONE)};
    /**
     * Shared point at infinity with null x and y; getInfinity hands back this one instance every
     * time.
     */
    public final ProjectivePoint infinity;

    public BinaryCurve163() {
        super(163, 3, 6, 7);
        this.infinity = new ProjectivePoint(this, null, null, 7);
        this.a = new BinaryFieldElement(BigInteger.valueOf(1L));
        this.b = new BinaryFieldElement(new BigInteger(1, HexCodec.decode("020A601907B8C953CA1481EB10512F78744A3205FD")));
        this.order = new BigInteger(1, HexCodec.decode("040000000000000000000292FE77E70C12A4234C33"));
        this.cofactor = BigInteger.valueOf(2L);
        this.coordinate = 6;
    }

    @Override
    public CurveBase cloneCurve() {
        return new BinaryCurve163();
    }

    @Override
    public ECPoint createPoint(FieldElement x, FieldElement y) {
        return new ProjectivePoint(this, x, y, 7);
    }

    @Override
    public ECPoint createPointWithZs(FieldElement x, FieldElement y, FieldElement[] zs) {
        return new ProjectivePoint(this, x, y, zs, 7);
    }

    @Override
    public FieldElement fromBigInteger(BigInteger bigIntValue) {
        return new BinaryFieldElement(bigIntValue);
    }

    @Override
    public int getFieldSize() {
        return 163;
    }

    @Override
    public ECPoint getInfinity() {
        return this.infinity;
    }

    @Override
    public boolean isPrimeField() {
        return false;
    }

    @Override
    public PrecomputedResult normalizeAll(ECPoint[] points, int rowSize) {
        // Each point takes six longs, three limbs for x and then three for y; for rowSize 2, the
        // second point's x lands at 6 to 8 and its y at 9 to 11.
        long[] result = new long[rowSize * 6];
        int offset = 0;
        for (int i = 0; i < rowSize; i++) {
            ECPoint p = points[i];
            // Coordinates are cast to BinaryFieldElement, so any other element type throws
            // ClassCastException.
            LimbUtils.storeLimbs(offset, ((BinaryFieldElement) p.x).limbs, result);
            LimbUtils.storeLimbs(offset + 3, ((BinaryFieldElement) p.y).limbs, result);
            offset += 6;
        }
        return new LookupTable(this, rowSize, result, 20);
    }

    @Override
    public boolean supportsCoordinateSystem(int coord) {
        // Accepts only the coordinate value set in the constructor.
        return coord == 6;
    }
}
