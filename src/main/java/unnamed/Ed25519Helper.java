/*
 * Signs and verifies Ed25519 signatures. Verification decompresses the key, then runs a NAF-driven
 * double-scalar loop over split-t projective points; signing uses a signed comb over PRECOMP_BASE.
 * Both base-point tables are built lazily once under LOCK and then shared by signMessage and
 * verifySignature. A second group of helpers folds 6-word and 12-word values modulo the 192-bit
 * prime in P192_WORDS. The remaining members are independent utilities: Cache-Control and MIME
 * parsing, identifier escaping, type substitution, override collection, Compose remember and
 * effect helpers, a streaming byte search and little-endian byte codecs.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Bundle;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.WeakHashMap;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.MatchGroup;
import kotlin.text.StringsKt;

import org.bouncycastle.crypto.digests.SHA512Digest;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.coroutines.Continuation;

/**
 * Static helpers: Ed25519 signing and verification, secp192k1 field
 * reduction, and assorted type, header and composition utilities.
 *
 * <p>Field elements of GF(2^255 - 19) are held as {@code int[10]} limbs;
 * scalars are held as little-endian {@code int[8]} words.
 */
public abstract class Ed25519Helper {

    /**
     * Shared zero-length array, so callers needing an empty Continuation[] can reuse one instance
     * instead of allocating.
     */
    public static final Continuation[] EMPTY_ARRAY = new Continuation[0];
    /**
     * Exactly 32 bytes: updateDigestContext copies a hard-coded 32 of them ahead of the flag,
     * length and context bytes, so changing this array's length breaks that copy.
     */
    public static final byte[] DOMAIN_PREFIX = {
            (byte) 0x53, (byte) 0x69, (byte) 0x67, (byte) 0x45, (byte) 0x64, (byte) 0x32,
            (byte) 0x35, (byte) 0x35, (byte) 0x31, (byte) 0x39, (byte) 0x20, (byte) 0x6e,
            (byte) 0x6f, (byte) 0x20, (byte) 0x45, (byte) 0x64, (byte) 0x32, (byte) 0x35,
            (byte) 0x35, (byte) 0x31, (byte) 0x39, (byte) 0x20, (byte) 0x63, (byte) 0x6f,
            (byte) 0x6c, (byte) 0x6c, (byte) 0x69, (byte) 0x73, (byte) 0x69, (byte) 0x6f,
            (byte) 0x6e, (byte) 0x73 };
    // Field prime 2^255 - 19 as little-endian words
    public static final int[] PRIME_WORDS = {-19, -1, -1, -1, -1, -1, -1, Integer.MAX_VALUE};
    // Group order as little-endian words
    public static final int[] ORDER_WORDS = {1559614445, 1477600026, -1560830762, 350157278, 0, 0, 0, 268435456};
    /**
     * Base point x in the ten-limb field layout; together with BASE_Y it seeds both precomputed
     * tables in initPrecomputedTables.
     */
    public static final int[] BASE_X = {52811034, 25909283, 8072341, 50637101, 13785486, 30858332, 20483199, 20966410,
            43936626, 4379245};
    public static final int[] BASE_Y = {40265304, 26843545, 6710886, 53687091, 13421772, 40265318, 26843545, 6710886,
            53687091, 13421772};
    /**
     * Curve constant d in limbs; decompression in verifySignature uses it to form d·y² + 1, and
     * encodePoint uses it in the on-curve check.
     */
    public static final int[] CURVE_D = {56195235, 47411844, 25868126, 40503822, 57364, 58321048, 30416477, 31930572,
            57760639, 10749657};
    /**
     * 2·d in limbs, multiplied into the t1·t2 term by addPoints and conditionalAdd.
     */
    public static final int[] CURVE_2D = {45281625, 27714825, 18181821, 13898781, 114729, 49533232, 60832955, 30306712,
            48412415, 4722099};
    public static final int[] CURVE_4D = {23454386, 55429651, 2809210, 27797563, 229458, 31957600, 54557047, 27058993,
            29715967, 9444199};
    /**
     * Guards the one-time build of PRECOMP_TABLE and PRECOMP_BASE; initPrecomputedTables always
     * enters it, so any caller returning from that method sees fully built tables.
     */
    public static final Object LOCK = new Object();
    /**
     * Odd multiples B, 3B, ..., 63B of the base point in extended form, indexed by width-7 NAF
     * digits during verification; null until initPrecomputedTables runs.
     */
    public static GrantPermissionsBinding[] PRECOMP_TABLE = null;
    /**
     * Comb table of 1920 ints: 8 blocks, 8 entries per block, 3 ten-limb values per entry (y+x,
     * y−x, 4d·x·y); its non-null value also serves as the flag that the build has run.
     */
    public static int[] PRECOMP_BASE = null;
    // secp192k1 prime and its double-width forms
    public static final int[] P192_WORDS = {-4553, -2, -1, -1, -1, -1};
    public static final int[] P192_EXT = {20729809, 9106, 1, 0, 0, 0, -9106, -3, -1, -1, -1, -1};
    public static final int[] P192_EXT_INV = {-20729809, -9107, -2, -1, -1, -1, 9105, 2};

    // Ed25519 signature check: decodes R, S and the public key, then tests [S]B == R + [k]A.
    public static boolean verifySignature(byte[] signature, byte[] publicKey, byte[] context, byte phflag, byte[] message,
            int messageLength) {
        if (context == null && phflag == 0 || context != null && context.length < 256) {
            // R is the first 32 bytes of signature and S the next 32, so signature needs at least
            // 64 bytes.
            byte[] encodedR = ByteUtils.copyRange(0, signature, 32);
            byte[] encodedS = ByteUtils.copyRange(32, signature, 64);
            int[] rWords = new int[8];
            for (int index = 0; index < 8; index++) {
                rWords[index] = readLe32(index * 4, encodedR);
            }
            // Bit 255 is the x sign bit; clearing it leaves R's y coordinate, which must be below
            // the field prime or the signature is rejected as non-canonical.
            rWords[7] &= 0x7fffffff;
            int[] prime = PRIME_WORDS;
            if (!IntUtils.greaterOrEqual256(rWords, prime)) {
                int[] sWords = new int[8];
                // S is read as a little-endian 256-bit integer and rejected when it is at or above
                // ORDER_WORDS, so an S equal to the order fails even though it reduces to zero.
                loadScalarLimbs(encodedS, sWords);
                if (!IntUtils.greaterOrEqual256(sWords, ORDER_WORDS)) {
                    int[] pointX = new int[10];
                    int[] pointY = new int[10];
                    byte[] encodedA = ByteUtils.copyRange(0, publicKey, 32);
                    int[] aWords = new int[8];
                    for (int index = 0; index < 8; index++) {
                        aWords[index] = readLe32(index * 4, encodedA);
                    }
                    // Same canonical check on the public key's y: with bit 255 cleared it must be
                    // below the prime.
                    aWords[7] &= 0x7fffffff;
                    if (!IntUtils.greaterOrEqual256(aWords, prime)) {
                        // The sign of x is taken from bit 255 of the key and cleared in encodedA
                        // before the bytes are decoded as y.
                        byte lastByte = encodedA[31];
                        int sign = (lastByte & 0x80) >>> 7;
                        encodedA[31] = (byte) (lastByte & 0x7f);
                        // Bytes 0–15 go into limbs 0–4 and bytes 16–31 into limbs 5–9.
                        SerializationUtil.decodeLimbs(encodedA, pointY, 0, 0);
                        SerializationUtil.decodeLimbs(encodedA, pointY, 16, 5);
                        pointY[9] &= 0xffffff;
                        int[] u = new int[10];
                        int[] v = new int[10];
                        SerializationUtil.square(pointY, u);
                        SerializationUtil.multiply(CURVE_D, u, v);
                        u[0]--;
                        v[0]++;
                        int[] uv3 = new int[10];
                        int[] uv7 = new int[10];
                        // uv3 ends as u·v³ and uv7 as u·v⁷; v⁴ is built in uv7 and consumed before
                        // uv7 is overwritten, so the order of these five calls matters.
                        SerializationUtil.multiply(u, v, uv3);
                        SerializationUtil.square(v, uv7);
                        SerializationUtil.multiply(uv3, uv7, uv3);
                        SerializationUtil.square(uv7, uv7);
                        SerializationUtil.multiply(uv7, uv3, uv7);
                        // Exponentiation chain for the square root candidate
                        int[] check = new int[10];
                        int[] candidate = new int[10];
                        // powA, powB and powC are overwritten in turn, each squareTimes count
                        // building on the previous result. candidate finally becomes u·v⁷ raised
                        // to the chain's power, times u·v³, so changing any count or operand order
                        // changes the root.
                        SerializationUtil.square(uv7, check);
                        SerializationUtil.multiply(uv7, check, check);
                        int[] powA = new int[10];
                        SerializationUtil.square(check, powA);
                        SerializationUtil.multiply(uv7, powA, powA);
                        SerializationUtil.squareTimes(2, powA, powA);
                        SerializationUtil.multiply(check, powA, powA);
                        int[] powB = new int[10];
                        SerializationUtil.squareTimes(5, powA, powB);
                        SerializationUtil.multiply(powA, powB, powB);
                        int[] powC = new int[10];
                        SerializationUtil.squareTimes(5, powB, powC);
                        SerializationUtil.multiply(powA, powC, powC);
                        SerializationUtil.squareTimes(10, powC, powA);
                        SerializationUtil.multiply(powB, powA, powA);
                        SerializationUtil.squareTimes(25, powA, powB);
                        SerializationUtil.multiply(powA, powB, powB);
                        SerializationUtil.squareTimes(25, powB, powC);
                        SerializationUtil.multiply(powA, powC, powC);
                        SerializationUtil.squareTimes(50, powC, powA);
                        SerializationUtil.multiply(powB, powA, powA);
                        SerializationUtil.squareTimes(125, powA, powB);
                        SerializationUtil.multiply(powA, powB, powB);
                        SerializationUtil.squareTimes(2, powB, powA);
                        SerializationUtil.multiply(powA, uv7, candidate);
                        SerializationUtil.multiply(candidate, uv3, candidate);
                        int[] vx2 = new int[10];
                        // Tests candidate. If v·x² = u, candidate is x; if v·x² = −u, candidate
                        // times ROOT_NEG_ONE is x; if neither holds, y has no matching x and the
                        // key is rejected.
                        SerializationUtil.square(candidate, vx2);
                        SerializationUtil.multiply(vx2, v, vx2);
                        SerializationUtil.subtract(vx2, u, check);
                        SerializationUtil.normalize(check);
                        if (SerializationUtil.isZero(check) != 0) {
                            SerializationUtil.copy(0, 0, candidate, pointX);
                        } else {
                            SerializationUtil.add(vx2, u, check);
                            SerializationUtil.normalize(check);
                            if (SerializationUtil.isZero(check) == 0) {
                                return false;
                            }
                            SerializationUtil.multiply(candidate, SerializationUtil.ROOT_NEG_ONE, pointX);
                        }
                        SerializationUtil.normalize(pointX);
                        // x = 0 has only one encoding, with sign 0, so sign 1 together with x = 0
                        // is rejected.
                        if (sign == 1 && SerializationUtil.isZero(pointX) != 0) {
                            return false;
                        }
                        // Negates x when its parity already matches the sign bit, so pointX ends
                        // as the x of −A, not A. The loop then sums [S]B + [k](−A), which equals R
                        // exactly when [S]B = R + [k]A.
                        if (sign == (pointX[0] & 1)) {
                            for (int limb = 0; limb < 10; limb++) {
                                pointX[limb] = -pointX[limb];
                            }
                        }
                        // k is SHA-512 over the optional domain block, R's encoding, the first 32
                        // bytes of publicKey and the first messageLength bytes of message, reduced
                        // modulo the order.
                        SHA512Digest digest = new SHA512Digest();
                        byte[] hash = new byte[digest.getDigestSize()];
                        updateDigestContext(digest, phflag, context);
                        digest.update(encodedR, 0, 32);
                        digest.update(publicKey, 0, 32);
                        digest.update(message, 0, messageLength);
                        digest.doFinal(hash, 0);
                        byte[] k = reduceScalar(hash);
                        int[] nS = new int[8];
                        loadScalarLimbs(encodedS, nS);
                        int[] nA = new int[8];
                        loadScalarLimbs(k, nA);
                        // The accumulator starts as the identity (0, 1, 1), with t kept as
                        // fourth·fifth = 0·1.
                        ProjectivePoint accumulator = new ProjectivePoint(4);
                        initPrecomputedTables();
                        // Width 7 gives odd digits in −63..63, matching the 32 entries of
                        // PRECOMP_TABLE; width 5 gives −15..15, matching the 8 entries of
                        // multiplesA. Each array holds one digit per bit position, 0 to 252.
                        byte[] digitsS = toNonAdjacentForm(7, nS);
                        byte[] digitsA = toNonAdjacentForm(5, nA);
                        // pointA is −A in extended form, with z = 1 and t = x·y.
                        GrantPermissionsBinding pointA = new GrantPermissionsBinding(5);
                        SerializationUtil.copy(0, 0, pointX, (int[]) pointA.first);
                        SerializationUtil.copy(0, 0, pointY, (int[]) pointA.second);
                        SerializationUtil.setOne((int[]) pointA.third);
                        SerializationUtil.multiply((int[]) pointA.first, (int[]) pointA.second, (int[]) pointA.fourth);
                        // Eight odd multiples: −A, −3A, ..., −15A.
                        GrantPermissionsBinding[] multiplesA = precomputeOddMultiples(pointA, 8);
                        SerializationUtil.setZero((int[]) accumulator.first);
                        SerializationUtil.setOne((int[]) accumulator.second);
                        SerializationUtil.setOne((int[]) accumulator.third);
                        SerializationUtil.setZero((int[]) accumulator.fourth);
                        SerializationUtil.setOne((int[]) accumulator.fifth);
                        // Walks digit positions from 252 down to 0, adding each scalar's nonzero
                        // digit and then doubling; no doubling follows position 0.
                        int bit = 252;
                        while (true) {
                            byte digitS = digitsS[bit];
                            if (digitS != 0) {
                                // signMask is −1 for a negative digit and 0 otherwise; (d ^
                                // signMask) >>> 1 maps ±1, ±3, ±5 to entries 0, 1, 2. For d = −5,
                                // ~(−5) = 4 and 4 >>> 1 = 2, so 5B is subtracted.
                                int signMask = digitS >> 31;
                                conditionalAdd(signMask != 0, PRECOMP_TABLE[(digitS ^ signMask) >>> 1], accumulator);
                            }
                            byte digitA = digitsA[bit];
                            if (digitA != 0) {
                                int signMask = digitA >> 31;
                                conditionalAdd(signMask != 0, multiplesA[(digitA ^ signMask) >>> 1], accumulator);
                            }
                            if (--bit < 0) {
                                byte[] encodedCheck = new byte[32];
                                // Accepts only when the result lies on the curve and its 32-byte
                                // encoding equals R byte for byte.
                                return encodePoint(accumulator, encodedCheck) != 0 && Arrays.equals(encodedCheck, encodedR);
                            }
                            doubleStep(accumulator);
                        }
                    }
                }
            }
            // Reached when R's y, S or the key's y is out of range.
            return false;
        }
        // Any other context and flag combination is reported through
        // Preconditions.throwIllegalArgument; the return false after it runs only if that call
        // returns.
        Preconditions.throwIllegalArgument("ctx");
        return false;
    }

    public static final void throwInvalidApplier() {
        throw new IllegalStateException("Invalid applier");
    }

    /**
     * Tests whether path touches the point (x, y) by combining it with a 0.01-wide square centred
     * there; both helper paths come from CanvasPool.
     */
    public static final boolean hitTestRect(float x, float y, DrawScope path) {
        float left = x - 0.005F;
        float top = y - 0.005F;
        float right = x + 0.005F;
        float bottom = y + 0.005F;
        DrawScope rectPath = CanvasPool.obtainPath();
        // A NaN edge here can only come from a NaN x or y.
        if (Float.isNaN(left) || Float.isNaN(top) || Float.isNaN(right) || Float.isNaN(bottom)) {
            CanvasPool.reportError("Invalid rectangle, make sure no value is NaN");
        }
        RectF rect = rectPath.rectF;
        // The pooled path gets its own RectF on first use and reuses it on later calls.
        if (rect == null) {
            rect = new RectF();
            rectPath.rectF = rect;
        }
        rect.set(left, top, right, bottom);
        Path internalPath = rectPath.internalPath;
        RectF storedRect = rectPath.rectF;
        internalPath.addRect(storedRect, Path.Direction.CCW);
        DrawScope intersection = CanvasPool.obtainPath();
        // Combines path with the square using op mode 1; a non-empty result means the two overlap.
        intersection.op(path, rectPath, 1);
        // isEmpty is read before reset, because reset clears the path; both pooled paths are reset
        // before returning.
        boolean isEmpty = intersection.internalPath.isEmpty();
        intersection.reset();
        rectPath.reset();
        return !isEmpty;
    }

    /**
     * Returns true only when the node has an owner and either its parent is missing or has no
     * owner, or its layout delegate is flagged detached; a node without an owner always gives
     * false.
     */
    public static final boolean isAttached(LayoutNode layoutNode) {
        if (layoutNode.owner != null) {
            LayoutNode parent = layoutNode.getParent();
            if ((parent != null ? parent.owner : null) == null || layoutNode.layoutDelegate.detached) {
                return true;
            }
        }
        return false;
    }

    /**
     * Tests a point against an ellipse centred at (centerX, centerY). radii packs the x radius as
     * float bits in the high 32 bits and the y radius in the low 32. Boundary points count as
     * inside: radii (2, 1) and a point 2 to the right give 4/4 + 0 = 1. A zero radius yields an
     * infinite or NaN term, and the result is then false.
     */
    public static final boolean isInsideEllipse(float x, float y, float centerX, float centerY, long radii) {
        float dx = x - centerX;
        float dy = y - centerY;
        float radiusX = Float.intBitsToFloat((int) (radii >> 32));
        float radiusY = Float.intBitsToFloat((int) (radii & 0xffffffffL));
        return dy * dy / (radiusY * radiusY) + dx * dx / (radiusX * radiusX) <= 1.0F;
    }

    /**
     * Multiplies two 6-word values into a 12-word product and reduces it modulo P192_WORDS into
     * out.
     */
    public static void multiplyReduce(int[] a, int[] b, int[] out) {
        int[] product = new int[12];
        LimbUtils.multiplyWide(a, b, product);
        reduceModP(product, out);
    }

    public static CacheControl parseCacheControl(Headers headers) {
        int size = headers.size();
        int headerValueUsable = 1;
        String headerValue = null;
        boolean noCache = false;
        boolean noStore = false;
        // -1 marks a numeric directive as absent; the same holds for the other -1 fields below.
        int maxAgeSeconds = -1;
        int sMaxAgeSeconds = -1;
        boolean isPrivate = false;
        boolean isPublic = false;
        boolean mustRevalidate = false;
        int maxStaleSeconds = -1;
        int minFreshSeconds = -1;
        boolean onlyIfCached = false;
        boolean noTransform = false;
        boolean immutable = false;
        for (int index = 0; index < size; index++) {
            String name = HeaderAccess.name(headers, index);
            String value = HeaderAccess.value(headers, index);
            if (name.equalsIgnoreCase("Cache-Control")) {
                if (headerValue == null) {
                    headerValue = value;
                } else {
                    headerValueUsable = 0;
                }
            } else {
                if (!name.equalsIgnoreCase("Pragma")) {
                    continue;
                }
                headerValueUsable = 0;
            }
            int pos = 0;
            while (pos < value.length()) {
                int length = value.length();
                int cursor = pos;
                // Scans from pos until StringsKt.C accepts the character against the set =,; or
                // the value ends; the slice before cursor, passed through StringsKt.e0, is the
                // directive name.
                while (true) {
                    if (cursor >= length) {
                        cursor = value.length();
                        break;
                    }
                    if (StringsKt.C("=,;", value.charAt(cursor))) {
                        break;
                    }
                    cursor++;
                }
                String directive = StringsKt.e0(value.substring(pos, cursor)).toString();
                String parameter;
                // A parameter is read only when scanning stopped inside the value on a character
                // that is neither a comma nor a semicolon.
                if (cursor != value.length() && value.charAt(cursor) != ',' && value.charAt(cursor) != ';') {
                    cursor++;
                    byte[] emptyBytes = HeaderParser.EMPTY_BYTE_ARRAY;
                    int valueLength = value.length();
                    // Skips spaces and tabs after that character.
                    while (true) {
                        if (cursor >= valueLength) {
                            cursor = value.length();
                            break;
                        }
                        char charAt = value.charAt(cursor);
                        if (charAt != ' ' && charAt != '\t') {
                            break;
                        }
                        cursor++;
                    }
                    // A quoted parameter runs to the double quote found by StringsKt.G, or to the
                    // end when none is found; pos moves past the closing quote.
                    if (cursor < value.length() && value.charAt(cursor) == '"') {
                        cursor++;
                        int closingQuote = StringsKt.G(value, '"', cursor, 4);
                        if (closingQuote == -1) {
                            closingQuote = value.length();
                        }
                        parameter = value.substring(cursor, closingQuote);
                        pos = closingQuote + 1;
                    } else {
                        // An unquoted parameter runs until StringsKt.C accepts a character against
                        // , and ; or the value ends.
                        int remaining = value.length();
                        pos = cursor;
                        while (true) {
                            if (pos >= remaining) {
                                pos = value.length();
                                break;
                            }
                            if (StringsKt.C(",;", value.charAt(pos))) {
                                break;
                            }
                            pos++;
                        }
                        parameter = StringsKt.e0(value.substring(cursor, pos)).toString();
                    }
                } else {
                    // With no parameter, the cursor steps past the delimiter; at the end of the
                    // value this puts pos past the length, which ends the loop.
                    cursor++;
                    pos = cursor;
                    parameter = null;
                }
                // Names match case-insensitively, unknown names are ignored, and a repeated
                // directive overwrites the earlier value.
                if ("no-cache".equalsIgnoreCase(directive)) {
                    noCache = true;
                } else if ("no-store".equalsIgnoreCase(directive)) {
                    noStore = true;
                } else if ("max-age".equalsIgnoreCase(directive)) {
                    maxAgeSeconds = HeaderParser.toNonNegativeInt(-1, parameter);
                } else if ("s-maxage".equalsIgnoreCase(directive)) {
                    sMaxAgeSeconds = HeaderParser.toNonNegativeInt(-1, parameter);
                } else if ("private".equalsIgnoreCase(directive)) {
                    isPrivate = true;
                } else if ("public".equalsIgnoreCase(directive)) {
                    isPublic = true;
                } else if ("must-revalidate".equalsIgnoreCase(directive)) {
                    mustRevalidate = true;
                } else if ("max-stale".equalsIgnoreCase(directive)) {
                    // The first argument of toNonNegativeInt is the fallback passed for this
                    // directive: Integer.MAX_VALUE for max-stale, -1 for the other numeric ones.
                    maxStaleSeconds = HeaderParser.toNonNegativeInt(Integer.MAX_VALUE, parameter);
                } else if ("min-fresh".equalsIgnoreCase(directive)) {
                    minFreshSeconds = HeaderParser.toNonNegativeInt(-1, parameter);
                } else if ("only-if-cached".equalsIgnoreCase(directive)) {
                    onlyIfCached = true;
                } else if ("no-transform".equalsIgnoreCase(directive)) {
                    noTransform = true;
                } else if ("immutable".equalsIgnoreCase(directive)) {
                    immutable = true;
                }
            }
        }
        String cachedHeaderValue = headerValueUsable == 0 ? null : headerValue;
        return new CacheControl(noCache, noStore, maxAgeSeconds, sMaxAgeSeconds, isPrivate, isPublic, mustRevalidate,
                maxStaleSeconds, minFreshSeconds, onlyIfCached, noTransform, immutable, cachedHeaderValue);
    }

    // Adds (or subtracts, when negate is set) a precomputed point into the accumulator.
    public static void conditionalAdd(boolean negate, GrantPermissionsBinding point, ProjectivePoint accumulator) {
        int[] a = new int[10];
        int[] b = new int[10];
        int[] c = new int[10];
        int[] d = new int[10];
        // fourth·fifth together hold the accumulator's t; first, second and third hold X, Y and Z.
        int[] u = (int[]) accumulator.fourth;
        int[] z = (int[]) accumulator.third;
        int[] x = (int[]) accumulator.first;
        int[] y = (int[]) accumulator.second;
        int[] e = new int[10];
        int[] f = new int[10];
        int[] v = (int[]) accumulator.fifth;
        int[] ng;
        int[] nb;
        int[] nc;
        int[] nf;
        // With negate set, the sum and difference slots swap roles for the point's y ± x and for D
        // ± C. This adds −point, since negating a point flips the sign of both x and t.
        if (negate) {
            ng = f;
            nb = c;
            nc = d;
            nf = e;
        } else {
            nf = f;
            nc = c;
            nb = d;
            ng = e;
        }
        // Once multiplied below, a becomes A = (Y1 − X1)·(y2 ∓ x2) and b becomes B = (Y1 + X1)·(y2
        // ± x2).
        SerializationUtil.addSubtract(y, x, b, a);
        SerializationUtil.addSubtract((int[]) point.second, (int[]) point.first, nb, nc);
        SerializationUtil.multiply(a, c, a);
        SerializationUtil.multiply(b, d, b);
        // C = T1·t2·2d, with T1 formed from fourth·fifth.
        SerializationUtil.multiply(u, v, c);
        SerializationUtil.multiply(c, (int[]) point.fourth, c);
        SerializationUtil.multiply(c, CURVE_2D, c);
        // D = 2·Z1·Z2.
        SerializationUtil.multiply(z, (int[]) point.third, d);
        SerializationUtil.add(d, d, d);
        // The new fourth and fifth receive B − A and B + A directly, so the result's t stays
        // factored for the next step.
        SerializationUtil.addSubtract(b, a, v, u);
        SerializationUtil.addSubtract(d, c, nf, ng);
        SerializationUtil.carry(nf);
        // Every read of the old accumulator happens above, so its coordinates can be overwritten
        // in place here.
        SerializationUtil.multiply(u, e, x);
        SerializationUtil.multiply(f, v, y);
        SerializationUtil.multiply(e, f, z);
    }

    /**
     * Adds q to p, or subtracts it when negate is set, in extended coordinates, writing t
     * explicitly into result.fourth. p and q are read only before the first write to result, so
     * result may be the same object as p or q, as initPrecomputedTables does with sum.
     */
    public static void addPoints(boolean negate, GrantPermissionsBinding p, GrantPermissionsBinding q,
            GrantPermissionsBinding result) {
        int[] a = new int[10];
        int[] b = new int[10];
        int[] c = new int[10];
        int[] d = new int[10];
        int[] e = new int[10];
        int[] f = new int[10];
        int[] g = new int[10];
        int[] h = new int[10];
        int[] nb;
        int[] nc;
        int[] nf;
        int[] ng;
        // negate swaps the slots that receive q's y ± x and D ± C, which adds −q.
        if (negate) {
            nb = c;
            nc = d;
            nf = f;
            ng = g;
        } else {
            nc = c;
            nb = d;
            ng = f;
            nf = g;
        }
        SerializationUtil.addSubtract((int[]) p.second, (int[]) p.first, b, a);
        SerializationUtil.addSubtract((int[]) q.second, (int[]) q.first, nb, nc);
        SerializationUtil.multiply(a, c, a);
        SerializationUtil.multiply(b, d, b);
        // C = T1·T2·2d and, two lines down, D = 2·Z1·Z2.
        SerializationUtil.multiply((int[]) p.fourth, (int[]) q.fourth, c);
        SerializationUtil.multiply(c, CURVE_2D, c);
        SerializationUtil.multiply((int[]) p.third, (int[]) q.third, d);
        SerializationUtil.add(d, d, d);
        // E = B − A and H = B + A; then X = E·F, Y = G·H, Z = F·G and T = E·H.
        SerializationUtil.addSubtract(b, a, h, e);
        SerializationUtil.addSubtract(d, c, nf, ng);
        SerializationUtil.carry(nf);
        SerializationUtil.multiply(e, f, (int[]) result.first);
        SerializationUtil.multiply(g, h, (int[]) result.second);
        SerializationUtil.multiply(f, g, (int[]) result.third);
        SerializationUtil.multiply(e, h, (int[]) result.fourth);
    }

    /**
     * Converts the split-t form into a new extended point by copying X, Y, Z and multiplying
     * fourth·fifth into t.
     */
    public static GrantPermissionsBinding toExtended(ProjectivePoint point) {
        GrantPermissionsBinding extended = new GrantPermissionsBinding(5);
        SerializationUtil.copy(0, 0, (int[]) point.first, (int[]) extended.first);
        SerializationUtil.copy(0, 0, (int[]) point.second, (int[]) extended.second);
        SerializationUtil.copy(0, 0, (int[]) point.third, (int[]) extended.third);
        SerializationUtil.multiply((int[]) point.fourth, (int[]) point.fifth, (int[]) extended.fourth);
        return extended;
    }

    /**
     * Doubles the point in place from X, Y and Z alone. The old t is not read, and the new t is
     * left as fourth·fifth for conditionalAdd, toExtended or the mixed addition in scalarMulPoint
     * to use.
     */
    public static void doubleStep(ProjectivePoint point) {
        int[] a = new int[10];
        int[] b = new int[10];
        int[] c = new int[10];
        int[] u = (int[]) point.fourth;
        int[] e = new int[10];
        int[] f = new int[10];
        int[] v = (int[]) point.fifth;
        int[] x = (int[]) point.first;
        SerializationUtil.square(x, a);
        int[] y = (int[]) point.second;
        SerializationUtil.square(y, b);
        int[] z = (int[]) point.third;
        SerializationUtil.square(z, c);
        // C = 2·Z².
        SerializationUtil.add(c, c, c);
        SerializationUtil.addSubtract(a, b, v, f);
        SerializationUtil.add(x, y, u);
        SerializationUtil.square(u, u);
        // u becomes A + B − (X + Y)², which is −2·X·Y.
        SerializationUtil.subtract(v, u, u);
        SerializationUtil.add(c, f, e);
        SerializationUtil.carry(e);
        SerializationUtil.multiply(u, e, x);
        SerializationUtil.multiply(f, v, y);
        SerializationUtil.multiply(e, f, z);
    }

    // Returns p, 3p, 5p, ... (count entries).
    public static GrantPermissionsBinding[] precomputeOddMultiples(GrantPermissionsBinding point, int count) {
        // Each entry adds 2p to the previous one, so count 8 yields p, 3p, ..., 15p; count must be
        // at least 1 or table[0] is out of range.
        GrantPermissionsBinding doubled = new GrantPermissionsBinding(5);
        addPoints(false, point, point, doubled);
        GrantPermissionsBinding[] table = new GrantPermissionsBinding[count];
        GrantPermissionsBinding first = new GrantPermissionsBinding(5);
        SerializationUtil.copy(0, 0, (int[]) point.first, (int[]) first.first);
        SerializationUtil.copy(0, 0, (int[]) point.second, (int[]) first.second);
        SerializationUtil.copy(0, 0, (int[]) point.third, (int[]) first.third);
        SerializationUtil.copy(0, 0, (int[]) point.fourth, (int[]) first.fourth);
        table[0] = first;
        for (int index = 1; index < count; index++) {
            addPoints(false, table[index - 1], doubled, table[index] = new GrantPermissionsBinding(5));
        }
        return table;
    }

    // Builds the base point tables once, under LOCK.
    public static void initPrecomputedTables() {
        synchronized (LOCK) {
            if (PRECOMP_BASE != null) {
                return;
            }
            GrantPermissionsBinding base = new GrantPermissionsBinding(5);
            int[] baseX = BASE_X;
            SerializationUtil.copy(0, 0, baseX, (int[]) base.first);
            int[] baseY = BASE_Y;
            SerializationUtil.copy(0, 0, baseY, (int[]) base.second);
            SerializationUtil.setOne((int[]) base.third);
            SerializationUtil.multiply((int[]) base.first, (int[]) base.second, (int[]) base.fourth);
            // B, 3B, ..., 63B, for the width-7 digits in verifySignature.
            PRECOMP_TABLE = precomputeOddMultiples(base, 32);
            // point walks through the comb positions; its fourth and fifth are x and y, so their
            // product is t = x·y.
            ProjectivePoint point = new ProjectivePoint(4);
            SerializationUtil.copy(0, 0, baseX, (int[]) point.first);
            SerializationUtil.copy(0, 0, baseY, (int[]) point.second);
            SerializationUtil.setOne((int[]) point.third);
            SerializationUtil.copy(0, 0, (int[]) point.first, (int[]) point.fourth);
            SerializationUtil.copy(0, 0, (int[]) point.second, (int[]) point.fifth);
            PRECOMP_BASE = new int[1920];
            int offset = 0;
            // Each block has four teeth spaced eight doublings apart. Tooth t of block b is P =
            // 2^(32b + 8t)·B; sum collects −P for all four teeth, and teeth[t] stores 2P.
            for (int block = 0; block < 8; block++) {
                GrantPermissionsBinding[] teeth = new GrantPermissionsBinding[4];
                GrantPermissionsBinding sum = new GrantPermissionsBinding(5);
                SerializationUtil.setZero((int[]) sum.first);
                SerializationUtil.setOne((int[]) sum.second);
                SerializationUtil.setOne((int[]) sum.third);
                SerializationUtil.setZero((int[]) sum.fourth);
                for (int tooth = 0; tooth < 4; tooth++) {
                    addPoints(true, sum, toExtended(point), sum);
                    doubleStep(point);
                    teeth[tooth] = toExtended(point);
                    // The last tooth of block 7 (7 + 3 = 10) skips the seven extra doublings,
                    // since no later tooth needs them.
                    if (block + tooth != 10) {
                        for (int step = 1; step < 8; step++) {
                            doubleStep(point);
                        }
                    }
                }
                // points[i] = sum plus teeth[j] for each set bit j of i, built level by level from
                // earlier entries. Since −P + 2P = P, entry i is ±P0 ± P1 ± P2 − P3, with a plus
                // for each set bit; entry 5 (binary 101) is P0 − P1 + P2 − P3.
                GrantPermissionsBinding[] points = new GrantPermissionsBinding[8];
                points[0] = sum;
                int next = 1;
                for (int level = 0; level < 3; level++) {
                    for (int index = 0; index < (1 << level); index++) {
                        addPoints(false, points[next - (1 << level)], teeth[level],
                                points[next] = new GrantPermissionsBinding(5));
                        next++;
                    }
                }
                // Batch inversion: zs holds the prefix products of the eight Z values, so one
                // field inversion serves all entries.
                int[] zs = new int[80];
                int[] u = new int[10];
                SerializationUtil.copy(0, 0, (int[]) points[0].third, u);
                SerializationUtil.copy(0, 0, u, zs);
                int last = 0;
                while (true) {
                    int following = last + 1;
                    if (following >= 8) {
                        break;
                    }
                    SerializationUtil.multiply(u, (int[]) points[following].third, u);
                    SerializationUtil.copy(0, following * 10, u, zs);
                    last = following;
                }
                SerializationUtil.add(u, u, u);
                int[] normalized = new int[10];
                int[] words = new int[8];
                SerializationUtil.copy(0, 0, u, normalized);
                SerializationUtil.normalize(normalized);
                // The inversion runs on an 8-word integer: limbs 0–4 become words 0–3 and limbs
                // 5–9 become words 4–7, and the result is split back the same way.
                SerializationUtil.toWords(0, 0, normalized, words);
                SerializationUtil.toWords(5, 4, normalized, words);
                ModularInverse.invert(SerializationUtil.MODULUS_WORDS, words, words);
                SerializationUtil.fromWords(0, 0, words, u);
                SerializationUtil.fromWords(4, 5, words, u);
                u[9] &= 0xffffff;
                int[] t = new int[10];
                int previous;
                // Walks back from entry 7. zs[last] becomes prefix(last − 1) times the running
                // inverse, which is 1/(2·Z_last); the running inverse is then multiplied by Z_last
                // to remove that factor.
                for (; last > 0; last = previous) {
                    previous = last - 1;
                    SerializationUtil.copy(previous * 10, 0, zs, t);
                    SerializationUtil.multiply(t, u, t);
                    SerializationUtil.copy(0, last * 10, t, zs);
                    SerializationUtil.multiply(u, (int[]) points[last].third, u);
                }
                SerializationUtil.copy(0, 0, u, zs);
                // Each entry is written as y + x, y − x and 4d·x·y in 30-int steps, so block b
                // starts at 240·b, the offset scalarMulPoint reads.
                for (int index = 0; index < 8; index++) {
                    GrantPermissionsBinding entry = points[index];
                    int[] x = new int[10];
                    int[] y = new int[10];
                    SerializationUtil.copy(index * 10, 0, zs, y);
                    SerializationUtil.multiply((int[]) entry.first, y, x);
                    SerializationUtil.multiply((int[]) entry.second, y, y);
                    int[] ypx = new int[10];
                    int[] ymx = new int[10];
                    int[] xyd = new int[10];
                    SerializationUtil.addSubtract(y, x, ypx, ymx);
                    SerializationUtil.multiply(x, y, xyd);
                    SerializationUtil.multiply(xyd, CURVE_4D, xyd);
                    SerializationUtil.normalize(ypx);
                    SerializationUtil.normalize(ymx);
                    SerializationUtil.copy(0, offset, ypx, PRECOMP_BASE);
                    SerializationUtil.copy(0, offset + 10, ymx, PRECOMP_BASE);
                    SerializationUtil.copy(0, offset + 20, xyd, PRECOMP_BASE);
                    offset += 30;
                }
            }
        }
    }

    /**
     * Copies the low 32 bytes of hash and clamps them: the low three bits are cleared, bit 255 is
     * cleared and bit 254 is set. A last byte of 0xFF becomes 0x7F and 0x00 becomes 0x40; a first
     * byte of 0xFF becomes 0xF8.
     */
    public static void clampScalar(byte[] hash, byte[] scalar) {
        System.arraycopy(hash, 0, scalar, 0, 32);
        scalar[0] = (byte) (scalar[0] & 248);
        scalar[31] = (byte) ((scalar[31] & 127) | 64);
    }

    // Reduces a 384-bit product modulo the secp192k1 prime.
    public static void reduceModP(int[] wide, int[] out) {
        // First fold. Since P192_WORDS is 2^192 − 2^32 − 4553, 2^192 ≡ 2^32 + 4553, so each high
        // word w[6+i] adds 4553·w[6+i] at word i and w[6+i] at word i + 1, with carries chained
        // through c0..c5.
        long x6 = wide[6] & 0xffffffffL;
        long c0 = 4553L * x6 + (wide[0] & 0xffffffffL);
        int z0 = out[0] = (int) c0;
        long x7 = wide[7] & 0xffffffffL;
        long c1 = 4553L * x7 + x6 + (wide[1] & 0xffffffffL) + (c0 >>> 32);
        int z1 = out[1] = (int) c1;
        long x8 = wide[8] & 0xffffffffL;
        long c2 = 4553L * x8 + x7 + (wide[2] & 0xffffffffL) + (c1 >>> 32);
        int z2 = out[2] = (int) c2;
        long x9 = wide[9] & 0xffffffffL;
        long c3 = 4553L * x9 + x8 + (wide[3] & 0xffffffffL) + (c2 >>> 32);
        int z3 = out[3] = (int) c3;
        long x10 = wide[10] & 0xffffffffL;
        long c4 = 4553L * x10 + x9 + (wide[4] & 0xffffffffL) + (c3 >>> 32);
        out[4] = (int) c4;
        long x11 = wide[11] & 0xffffffffL;
        long c5 = 4553L * x11 + x10 + (wide[5] & 0xffffffffL) + (c4 >>> 32);
        out[5] = (int) c5;
        // top gathers what still lies at 2^192 and above: the carry out of word 5 plus x11, which
        // landed at word 6.
        long top = (c5 >>> 32) + x11;
        long topLow = top & 0xffffffffL;
        // Second fold of top, done the same way: its low and high halves enter words 0–2, and the
        // carry ripples into word 3.
        long r0 = 4553L * topLow + (z0 & 0xffffffffL);
        out[0] = (int) r0;
        long topHigh = top >>> 32;
        long r1 = 4553L * topHigh + topLow + (z1 & 0xffffffffL) + (r0 >>> 32);
        out[1] = (int) r1;
        long r2 = topHigh + (z2 & 0xffffffffL) + (r1 >>> 32);
        out[2] = (int) r2;
        long r3 = (r2 >>> 32) + (z3 & 0xffffffffL);
        out[3] = (int) r3;
        if ((r3 >>> 32 == 0L ? 0 : NatArithmetic.incrementAt(6, 4, out)) == 0
                && (out[5] != -1 || !LimbUtils.greaterOrEqual192(out, P192_WORDS))) {
            return;
        }
        NatArithmetic.addSmallTo(6, 4553, out);
    }

    /**
     * Adds value·2^192 to the 6-word z, folded as value·(2^32 + 4553) into words 0 and 1, with the
     * carry rippled upward; value 0 skips straight to the range check.
     */
    public static void mulSmallReduce(int value, int[] z) {
        if (value != 0) {
            long word = value & 0xffffffffL;
            long c0 = 4553L * word + (z[0] & 0xffffffffL);
            z[0] = (int) c0;
            long c1 = word + (z[1] & 0xffffffffL) + (c0 >>> 32);
            z[1] = (int) c1;
            long c2 = (c1 >>> 32) + (0xffffffffL & z[2]);
            z[2] = (int) c2;
            // A carry out of word 2 is passed on by NatArithmetic.incrementAt; a nonzero result
            // from it applies the correction and returns.
            if ((c2 >>> 32 != 0L ? NatArithmetic.incrementAt(6, 3, z) : 0) != 0) {
                NatArithmetic.addSmallTo(6, 4553, z);
                return;
            }
        }
        // The same final range check as in reduceModP.
        if (z[5] != -1 || !LimbUtils.greaterOrEqual192(z, P192_WORDS)) {
            return;
        }
        NatArithmetic.addSmallTo(6, 4553, z);
    }

    // Reduces a 512-bit little-endian value modulo the group order into 32 bytes.
    public static byte[] reduceScalar(byte[] input) {
        // Splits the 64 bytes into radix-2^28 limbs. A 32-bit read lands at every 7-byte step and
        // a 24-bit read shifted left by 4 sits between them, so each pair covers 56 bits; the
        // extra bits of the wider reads are moved up by later carries. input must hold at least 64
        // bytes.
        long x00 = readLe32(0, input) & 0xffffffffL;
        long x01 = readLe24(4, input) << 4 & 0xffffffffL;
        long x02 = readLe32(7, input) & 0xffffffffL;
        long x03 = readLe24(11, input) << 4 & 0xffffffffL;
        long x04 = readLe32(14, input) & 0xffffffffL;
        long x05 = readLe24(18, input) << 4 & 0xffffffffL;
        long x06 = readLe32(21, input) & 0xffffffffL;
        long x07 = readLe24(25, input) << 4 & 0xffffffffL;
        long x08 = readLe32(28, input) & 0xffffffffL;
        int shifted09 = readLe24(32, input) << 4;
        int word10 = readLe32(35, input);
        long x09 = shifted09 & 0xffffffffL;
        int shifted11 = readLe24(39, input) << 4;
        long x10 = word10 & 0xffffffffL;
        int word12 = readLe32(42, input);
        int shifted13 = readLe24(46, input) << 4;
        long word14 = readLe32(49, input);
        int shifted15 = readLe24(53, input) << 4;
        long word16 = readLe32(56, input);
        int shifted17 = readLe24(60, input) << 4;
        // Byte 63 alone is x18, the top 8 bits at position 504.
        long x18 = input[63] & 0xffL;
        long x17 = (shifted17 & 0xffffffffL) + ((word16 & 0xffffffffL) >> 28);
        long x16 = word16 & 0xfffffffL;
        // Limbs above the ninth are folded downward, top first, by subtracting fixed multiples of
        // them from lower limbs; signed carries move up with >> 28 between steps.
        long x12 = (word12 & 0xffffffffL) - x18 * -6428113L - x17 * 5343L;
        long x11 = (shifted11 & 0xffffffffL) - x18 * 127719000L - x17 * -6428113L - x16 * 5343L;
        long x15 = (shifted15 & 0xffffffffL) + ((word14 & 0xffffffffL) >> 28);
        long x14 = word14 & 0xfffffffL;
        long x10r = x10 - x18 * 19280294L - x17 * 127719000L - x16 * -6428113L - x15 * 5343L;
        long x09r = x09 - x18 * -50998291L - x17 * 19280294L - x16 * 127719000L - x15 * -6428113L - x14 * 5343L;
        long x13 = (shifted13 & 0xffffffffL) - x18 * 5343L + (x12 >> 28);
        long x12c = (x12 & 0xfffffffL) + (x11 >> 28);
        long x07r = x07 - x16 * -50998291L - x15 * 19280294L - x14 * 127719000L - x13 * -6428113L - x12c * 5343L;
        long x11c = (x11 & 0xfffffffL) + (x10r >> 28);
        long x10c = (x10r & 0xfffffffL) + (x09r >> 28);
        long x08r = x08 - x17 * -50998291L - x16 * 19280294L - x15 * 127719000L - x14 * -6428113L - x13 * 5343L
                + (x07r >> 28);
        long x08m = x08r & 0xfffffffL;
        long topBit = x08m >>> 27;
        long x09c = (x09r & 0xfffffffL) + (x08r >> 28) + topBit;
        long r00 = x00 - x09c * -50998291L;
        long r01 = x01 - x10c * -50998291L - x09c * 19280294L + (r00 >> 28);
        long r02 = x02 - x11c * -50998291L - x10c * 19280294L - x09c * 127719000L + (r01 >> 28);
        long r03 = x03 - x12c * -50998291L - x11c * 19280294L - x10c * 127719000L - x09c * -6428113L + (r02 >> 28);
        long r04 = x04 - x13 * -50998291L - x12c * 19280294L - x11c * 127719000L - x10c * -6428113L - x09c * 5343L
                + (r03 >> 28);
        long r05 = x05 - x14 * -50998291L - x13 * 19280294L - x12c * 127719000L - x11c * -6428113L - x10c * 5343L
                + (r04 >> 28);
        long r06 = x06 - x15 * -50998291L - x14 * 19280294L - x13 * 127719000L - x12c * -6428113L - x11c * 5343L
                + (r05 >> 28);
        long r07 = (x07r & 0xfffffffL) + (r06 >> 28);
        long r08 = x08m + (r07 >> 28);
        long r08m = r08 & 0xfffffffL;
        // With borrow 0 nothing is added below; with borrow −1, each masked constant is added in
        // full to limbs 0–4.
        long borrow = (r08 >> 28) - topBit;
        long s0 = (r00 & 0xfffffffL) + (borrow & ~0x30a2c12L);
        long s1 = (r01 & 0xfffffffL) + (borrow & 0x12631a6L) + (s0 >> 28);
        long s2 = (r02 & 0xfffffffL) + (borrow & 0x79cd658L) + (s1 >> 28);
        long s3 = (r03 & 0xfffffffL) + (borrow & ~0x6215d0L) + (s2 >> 28);
        long s4 = (r04 & 0xfffffffL) + (borrow & 0x14dfL) + (s3 >> 28);
        long s5 = (r05 & 0xfffffffL) + (s4 >> 28);
        long s6 = (r06 & 0xfffffffL) + (s5 >> 28);
        long s7 = (r07 & 0xfffffffL) + (s6 >> 28);
        // Packs nine 28-bit limbs into 32 bytes: limb pairs as 56-bit chunks at bytes 0, 7, 14 and
        // 21, then limb 8 plus the last carry as 32 bits at byte 28.
        byte[] result = new byte[32];
        writeLe56(s0 & 0xfffffffL | (s1 & 0xfffffffL) << 28, result, 0);
        writeLe56(s2 & 0xfffffffL | (s3 & 0xfffffffL) << 28, result, 7);
        writeLe56((s5 & 0xfffffffL) << 28 | s4 & 0xfffffffL, result, 14);
        writeLe56((s7 & 0xfffffffL) << 28 | s6 & 0xfffffffL, result, 21);
        writeLe32((int) (r08m + (s7 >> 28)), result, 28);
        return result;
    }

    /**
     * Returns the StateHolder remembered inside a movable group with key 206. On first composition
     * it is created from the composer's key hash, information flags and observer holder. Every
     * call then refreshes its locals with the current CompositionLocalMap, so the locals follow
     * recomposition while the holder stays the same instance.
     */
    public static final StateHolder rememberStateHolder(Composer composer) {
        composer.startMovableGroup(206, ComposeKeys.REFERENCE);
        // While inserting, SlotWriters.markGroup is called on the writer before the remembered
        // slot is read.
        if (composer.inserting) {
            SlotWriters.markGroup(composer.writer);
        }
        Object slot = composer.rememberedValue();
        RememberHolder rememberHolder;
        if (slot instanceof RememberHolder) {
            rememberHolder = (RememberHolder) slot;
        } else {
            rememberHolder = null;
        }
        if (rememberHolder == null) {
            rememberHolder = new RememberHolder(new StateHolder(composer, composer.compoundKeyHash,
                    composer.collectingParameterInformation, composer.collectingSourceInformation,
                    composer.composition.observerHolder));
            composer.updateValue(rememberHolder);
        }
        StateHolder stateHolder = rememberHolder.context;
        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
        stateHolder.locals.setValue(locals);
        composer.endMovableGroup(false);
        return stateHolder;
    }

    /**
     * Returns the name unchanged when it is not in ReservedNames.KEYWORDS, every char is a letter,
     * digit or underscore, and the first code point can start a Java identifier; otherwise it is
     * wrapped in backticks. For example, 1abc and my-name come back as `1abc` and `my-name`, and
     * an empty name as two backticks.
     */
    public static final String escapeIdentifier(Name name) {
        String text = name.asString();
        if (!ReservedNames.KEYWORDS.contains(text)) {
            int index = 0;
            while (true) {
                if (index >= text.length()) {
                    if (text.length() == 0 || !Character.isJavaIdentifierStart(text.codePointAt(0))) {
                        break;
                    }
                    return name.asString();
                }
                char charAt = text.charAt(index);
                if (!Character.isLetterOrDigit(charAt) && charAt != '_') {
                    break;
                }
                index++;
            }
        }
        String quoted = name.asString();
        return "`".concat(quoted).concat("`");
    }

    /**
     * Escapes each Name with escapeIdentifier and joins them with dots; names a and my-name give
     * a.`my-name`, and an empty list gives an empty string.
     */
    public static final String joinIdentifiers(List list) {
        StringBuilder sb = new StringBuilder();
        for (Name name : (List<Name>) list) {
            if (sb.length() > 0) {
                sb.append(".");
            }
            sb.append(escapeIdentifier(name));
        }
        return sb.toString();
    }

    /**
     * Returns simpleType itself when there are no new arguments and the attributes are the same
     * instance; with no arguments, only the attributes are replaced. An ErrorType is rebuilt with
     * the new arguments and a copy of its format parameters but keeps its own attributes; any
     * other type is rebuilt by TypeFactory2 with the new arguments and attributes.
     */
    public static final SimpleType substituteSimpleType(SimpleType simpleType, List arguments, TypeAttributes attributes) {
        if (arguments.isEmpty() && attributes == simpleType.getAttributes()) {
            return simpleType;
        }
        if (arguments.isEmpty()) {
            return simpleType.replaceAttributes(attributes);
        }
        if (simpleType instanceof ErrorType) {
            ErrorType errorType = (ErrorType) simpleType;
            String[] formatParams;
            return new ErrorType(errorType.constructor, errorType.memberScope, errorType.kind, arguments,
                    errorType.markedNullable, Arrays.copyOf(formatParams = errorType.formatParams, formatParams.length));
        }
        return TypeFactory2.simpleType(attributes, simpleType.getConstructor(), arguments, simpleType.isMarkedNullable());
    }

    /**
     * Bit 2 of mask makes annotations default to the type's own. The type is rebuilt when
     * arguments are non-empty and a different list instance, or when annotations differ by
     * identity; otherwise it is returned as is.
     */
    public static KotlinType2 substituteType$default(KotlinType2 type, List arguments, Annotations annotations, int mask) {
        if ((mask & 2) != 0) {
            annotations = type.getAnnotations();
        }
        if (!arguments.isEmpty() && arguments != type.getArguments() || annotations != type.getAnnotations()) {
            // An EmptyAnnotations whose isEmpty is true is replaced by AnnotationsCompanion.EMPTY
            // before being merged into the attributes.
            TypeAttributes attributes = TypeFactory2.replaceAnnotations(type.getAttributes(),
                    annotations instanceof EmptyAnnotations && ((EmptyAnnotations) annotations).isEmpty()
                            ? AnnotationsCompanion.EMPTY : annotations);
            UnwrappedType unwrapped = type.unwrap();
            // Flexible types get both bounds substituted with the same arguments and attributes;
            // an unwrapped type that is neither flexible nor simple goes to
            // ErrorReporter2.noBranchMatched.
            if (unwrapped instanceof FlexibleType) {
                FlexibleType flexibleType = (FlexibleType) unwrapped;
                return TypeFactory2.flexibleType(substituteSimpleType(flexibleType.lowerBound, arguments, attributes),
                        substituteSimpleType(flexibleType.upperBound, arguments, attributes));
            }
            if (unwrapped instanceof SimpleType) {
                return substituteSimpleType((SimpleType) unwrapped, arguments, attributes);
            }
            ErrorReporter2.noBranchMatched();
            return null;
        }
        return type;
    }

    /**
     * Bit 1 of mask keeps the type's own arguments, and bit 2 its own attributes, in place of the
     * values passed in.
     */
    public static SimpleType substituteDefault(SimpleType simpleType, List arguments, TypeAttributes attributes, int mask) {
        return substituteSimpleType(simpleType, (mask & 1) != 0 ? simpleType.getArguments() : arguments,
                (mask & 2) != 0 ? simpleType.getAttributes() : attributes);
    }

    /**
     * When lower starts with lowerPrefix and upper with upperPrefix, both prefixes are stripped.
     * Equal rests give foldedPrefix plus the rest; rests that isNullableEquivalent accepts give
     * the same with ! appended; anything else gives null. With prefixes a and c and folded prefix
     * f, lower ab and upper cb give fb, while lower ab and upper cb? give fb!.
     */
    public static final String mergeWildcardSuffix(String lower, String lowerPrefix, String upper, String upperPrefix,
            String foldedPrefix) {
        if (StringsKt.startsWith(lower, lowerPrefix, false) && StringsKt.startsWith(upper, upperPrefix, false)) {
            String lowerRest = lower.substring(lowerPrefix.length());
            String upperRest = upper.substring(upperPrefix.length());
            String merged = foldedPrefix.concat(lowerRest);
            if (lowerRest.equals(upperRest)) {
                return merged;
            }
            if (isNullableEquivalent(lowerRest, upperRest)) {
                return merged.concat("!");
            }
        }
        return null;
    }

    /**
     * Runs overridingUtil over the two member collections and gathers what its MembersCollector
     * receives into a LinkedHashSet, which keeps first-seen order and drops duplicates.
     */
    public static LinkedHashSet resolveOverrides(Name name, Collection membersFromSupertypes,
            Collection membersFromCurrent, ClassDescriptor classDescriptor, EventSink errorReporter,
            OverridingUtil overridingUtil, boolean isStaticContext) {
        LinkedHashSet result = new LinkedHashSet<>();
        overridingUtil.generateOverridesInFunctionGroup(name, membersFromSupertypes, membersFromCurrent, classDescriptor,
                new MembersCollector(errorReporter, result, isStaticContext));
        return result;
    }

    public static LinkedHashSet resolveOverridesForNonStaticMembers(Name name, AbstractCollection membersFromSupertypes,
            Collection membersFromCurrent, ClassDescriptor classDescriptor, EventSink errorReporter,
            OverridingUtil overridingUtil) {
        return resolveOverrides(name, membersFromSupertypes, membersFromCurrent, classDescriptor, errorReporter,
                overridingUtil, false);
    }

    /**
     * Static members pass NoOpEventSink.INSTANCE as the reporter instead of one supplied by the
     * caller.
     */
    public static LinkedHashSet resolveOverridesForStaticMembers(Name name, Collection membersFromSupertypes,
            AbstractCollection membersFromCurrent, ClassDescriptor classDescriptor, OverridingUtil overridingUtil) {
        NoOpEventSink errorReporter = NoOpEventSink.INSTANCE;
        return resolveOverrides(name, membersFromSupertypes, membersFromCurrent, classDescriptor, errorReporter,
                overridingUtil, true);
    }

    /**
     * Composable body with skipping. It records which inputs changed in bit slots of dirtyAll and
     * skips the body when all are unchanged; otherwise it remembers effect, reader and observer
     * lambdas keyed on the index state, direction, StateRecord and callback.
     */
    public static final void renderWithState(Modifier modifier, Direction direction, int index, Function1 onChange,
            Composer composer, int changedFlags, int defaultFlags) {
        composer.startRestartGroup(1265854544);
        // Slot bits per parameter: modifier at 0x6 (4 changed, 2 same), direction at 0x30 (32,
        // 16), index at 0x180 (256, 128), callback at 0xc00 (2048, 1024). The values 1 and 8 in
        // defaultFlags mean the modifier or the callback was not passed.
        int useDefaultModifier = defaultFlags & 1;
        int dirty;
        Modifier currentModifier;
        if (useDefaultModifier != 0) {
            dirty = changedFlags | 6;
            currentModifier = modifier;
        } else if ((changedFlags & 6) == 0) {
            currentModifier = modifier;
            dirty = changedFlags | (composer.changed(modifier) ? 4 : 2);
        } else {
            currentModifier = modifier;
            dirty = changedFlags;
        }
        // direction is compared by ordinal, so a different instance with the same ordinal counts
        // as unchanged.
        int dirtyWithIndex = ((changedFlags & 0x30) == 0
                ? dirty | (composer.changed(direction.ordinal()) ? 32 : 16) : dirty)
                | (composer.changed(index) ? 256 : 128);
        int useDefaultCallback = defaultFlags & 8;
        int dirtyAll;
        Function1 callback;
        if (useDefaultCallback != 0) {
            dirtyAll = dirtyWithIndex | 0xc00;
            callback = onChange;
        } else {
            callback = onChange;
            dirtyAll = dirtyWithIndex | (composer.changedInstance(onChange) ? 2048 : 1024);
        }
        boolean unchanged = false;
        // 0x493 keeps the force bit plus the same-bit of each slot. The body is skipped only when
        // these equal 0x492 (1170), meaning every parameter is unchanged and no force is set.
        if (composer.shouldExecute((dirtyAll & 0x493) != 1170, dirtyAll & 1)) {
            if (useDefaultModifier != 0) {
                currentModifier = Modifier.Companion;
            }
            EmptyMarker empty = Composer.Companion.getEmpty();
            if (useDefaultCallback != 0) {
                // The default callback is created once and then reused from the slot table.
                Object cached = composer.rememberedValue();
                if (cached == empty) {
                    cached = new NoOpCallback(8);
                    composer.updateRememberedValue(cached);
                }
                callback = (Function1) cached;
            }
            MutableState2 indexState = ComposerState.rememberUpdatedState(new StateProvider(index), composer);
            StateRecord record = ComposerRemember.rememberState(composer);
            StateValue currentValue = (StateValue) indexState.getValue();
            boolean indexChanged = composer.changed(indexState);
            int directionBits = dirtyAll & 0x70;
            // The effect lambda is rebuilt when the index state, the direction slot (value 32) or
            // the record changes; otherwise the remembered one is reused, with indexState as the
            // captured state.
            boolean effectInvalid = indexChanged | directionBits == 32 | composer.changed(record);
            Object effect = composer.rememberedValue();
            MutableState2 capturedState;
            if (!effectInvalid && effect != empty) {
                capturedState = indexState;
            } else {
                effect = new ScopeLambda(direction, record, capturedState = indexState, null, 22);
                composer.updateRememberedValue(effect);
            }
            CollectionsUtil.launchedEffectWithKeys(currentValue, direction, (Function2) effect, composer);
            StateValue latestValue = (StateValue) capturedState.getValue();
            boolean recordChanged = composer.changed(record);
            Object reader = composer.rememberedValue();
            if (recordChanged || reader == empty) {
                reader = new LambdaDescr(record, 1);
                composer.updateRememberedValue(reader);
            }
            // dirtyAll << 6 & 0x380 moves this call's modifier slot into the third slot of the
            // callee's flags, where currentModifier is passed.
            Coroutines.render(latestValue, (Function0) reader, currentModifier, composer, dirtyAll << 6 & 0x380);
            Float fraction = record.currentFraction();
            // The observer effect is rebuilt on a direction change, a record change or a callback
            // change (2048 in its slot); unchanged stays false.
            boolean observerInvalid = directionBits == 32 | composer.changed(record)
                    | ((dirtyAll & 0x1c00) == 2048 ? true : unchanged);
            Object observer = composer.rememberedValue();
            if (observerInvalid || observer == empty) {
                EffectLambda effectLambda = new EffectLambda(record, direction, callback, null, 2);
                composer.updateRememberedValue(effectLambda);
                observer = effectLambda;
            }
            CollectionsUtil.launchedEffect(composer, fraction, (Function2) observer);
        } else {
            composer.skipToGroupEnd();
        }
        // When a restart scope exists, it gets a lambda that re-invokes this function with the
        // original arguments and flags.
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ScopeUpdater(currentModifier, direction, index, callback, changedFlags, defaultFlags);
        }
    }

    // Fixed-base scalar multiplication using the comb table PRECOMP_BASE.
    public static void scalarMulPoint(ProjectivePoint point, byte[] scalar) {
        // Writes [scalar]B into point, overwriting all five coordinates; scalar is 32
        // little-endian bytes.
        int[] v = (int[]) point.fifth;
        int[] u = (int[]) point.fourth;
        int[] z = (int[]) point.third;
        int[] y = (int[]) point.second;
        int[] x = (int[]) point.first;
        initPrecomputedTables();
        int[] words = new int[8];
        loadScalarLimbs(scalar, words);
        int block = 0;
        // An even scalar gets the group order added, making it odd without changing the result,
        // because order·B is the identity.
        NatArithmetic.conditionalAddTo(8, ~words[0] & 1, words, ORDER_WORDS, words);
        // Shifts the 256-bit value right by one while feeding a 1 into bit 255, giving m = (n −
        // 1)/2 + 2^255. Reading each bit b as the digit 2b − 1 then sums to 2m − (2^256 − 1) = n,
        // which matches the table's signed entries.
        int index = 8;
        int high = 1;
        while (--index >= 0) {
            int word = words[index];
            words[index] = high << 31 | word >>> 1;
            high = word;
        }
        // permuteBits is applied four times with fixed masks and shifts, rearranging each word so
        // that each 4-bit window read below gathers one bit per comb tooth.
        for (int position = 0; position < 8; position++) {
            words[position] = LimbUtils.permuteBits(LimbUtils.permuteBits(LimbUtils.permuteBits(
                    LimbUtils.permuteBits(words[position], 11141290, 7), 52428, 14), 15728880, 4), 65280, 8);
        }
        int[] ypx = new int[10];
        int[] ymx = new int[10];
        int[] xyd = new int[10];
        // Starts from the identity, with t = fourth·fifth = 0.
        SerializationUtil.setZero(x);
        SerializationUtil.setOne(y);
        SerializationUtil.setOne(z);
        SerializationUtil.setZero(u);
        SerializationUtil.setOne(v);
        int shift = 28;
        while (true) {
            if (block < 8) {
                // Window for this block: bit 3 is the sign and the low three bits pick one of the
                // block's 8 entries, inverted when the sign is set. Window 1010 gives sign 1 and
                // entry ~1010 & 7 = 5, which is then negated.
                int window = words[block] >>> shift;
                int sign = window >>> 3 & 1;
                int abs = (window ^ -sign) & 7;
                int offset = block * 240;
                // All 8 entries are visited, and conditionalMove copies only the one whose index
                // equals abs: (entry ^ abs) − 1 is negative only for a match, so >> 31 gives −1
                // there and 0 elsewhere.
                for (int entry = 0; entry < 8; entry++) {
                    int condition = (entry ^ abs) - 1 >> 31;
                    SerializationUtil.conditionalMove(condition, offset, PRECOMP_BASE, ypx);
                    SerializationUtil.conditionalMove(condition, offset + 10, PRECOMP_BASE, ymx);
                    SerializationUtil.conditionalMove(condition, offset + 20, PRECOMP_BASE, xyd);
                    offset += 30;
                }
                // Negating the entry swaps y + x with y − x and negates 4d·x·y through the
                // two's-complement mask.
                SerializationUtil.conditionalSwap(sign, ypx, ymx);
                int negateMask = 0 - sign;
                for (int limb = 0; limb < 10; limb++) {
                    xyd[limb] = (xyd[limb] ^ negateMask) - negateMask;
                }
                int[] a = new int[10];
                int[] b = new int[10];
                int[] c = new int[10];
                int[] d = new int[10];
                int[] e = new int[10];
                // Mixed addition with the halved table entry: A = (Y − X)(y − x), B = (Y + X)(y +
                // x), C = T·4d·x·y, with Z in place of 2Z. Each term is a factor 1/2 off the
                // full-size formula, which only rescales X, Y and Z together and so leaves the
                // point unchanged.
                SerializationUtil.addSubtract(y, x, b, a);
                SerializationUtil.multiply(a, ymx, a);
                SerializationUtil.multiply(b, ypx, b);
                SerializationUtil.multiply(u, v, c);
                SerializationUtil.multiply(c, xyd, c);
                SerializationUtil.addSubtract(b, a, v, u);
                SerializationUtil.addSubtract(z, c, e, d);
                SerializationUtil.carry(e);
                SerializationUtil.multiply(u, d, x);
                SerializationUtil.multiply(e, v, y);
                SerializationUtil.multiply(d, e, z);
                block++;
                continue;
            }
            // After all 8 blocks, the window moves 4 bits down and the point is doubled once;
            // shifts 28, 24, ..., 0 give 8 rounds with 7 doublings between them.
            shift -= 4;
            if (shift < 0) {
                return;
            }
            doubleStep(point);
            block = 0;
        }
    }

    /**
     * Bit 1 of mask drops owner, so the callback goes to dispatcher.addCallback; with an owner it
     * is added through addCallbackForOwner.
     */
    public static void addBackCallback(BackDispatcher dispatcher, LifecycleOwner owner, Function1 onBack, int mask) {
        if ((mask & 1) != 0) {
            owner = null;
        }
        BackCallback callback = new BackCallback(onBack, false, 2);
        if (owner != null) {
            dispatcher.addCallbackForOwner(owner, callback);
            return;
        }
        dispatcher.addCallback(callback);
    }

    /**
     * Squares a 6-word value into 12 words and reduces it modulo P192_WORDS.
     */
    public static void squareModP(int[] x, int[] out) {
        int[] square = new int[12];
        LimbUtils.squareWide(x, square);
        reduceModP(square, out);
    }

    /**
     * Remembers one TransitionState per call site, created on first composition. The updater
     * lambda runs through sideEffect after composition. The disposer, rebuilt when host changes
     * instance, is passed to disposableEffect with state as its key.
     */
    public static final TransitionState rememberTransitionState(TransitionHost host, float initial, float target,
            TransitionSpec spec, Composer composer) {
        Float initialValue = initial;
        Float targetValue = target;
        Object cached = composer.rememberedValue();
        EmptyMarker empty = Composer.Companion.getEmpty();
        if (cached == empty) {
            cached = new TransitionState(host, initialValue, targetValue, spec);
            composer.updateRememberedValue(cached);
        }
        TransitionState state = (TransitionState) cached;
        boolean specChanged = composer.changed(initialValue) | composer.changed(targetValue)
                | composer.changedInstance(spec);
        Object updater = composer.rememberedValue();
        // The updater is rebuilt when the initial or target value changes, or spec changes instance.
        if (specChanged || updater == empty) {
            updater = new StateUpdater(initialValue, state, targetValue, spec, 3);
            composer.updateRememberedValue(updater);
        }
        CollectionsUtil.sideEffect((Function0) updater, composer);
        boolean hostChanged = composer.changedInstance(host);
        Object disposer = composer.rememberedValue();
        if (hostChanged || disposer == empty) {
            disposer = new StateDisposer(20, host, state);
            composer.updateRememberedValue(disposer);
        }
        CollectionsUtil.disposableEffect(state, (Function1) disposer, composer);
        return state;
    }

    /**
     * Squares times times in a row, so out = x^(2^times) modulo the prime. A times of 0 or less
     * still squares once, because the count is checked only after the first reduction. out may be
     * x, since x is read only before the first write.
     */
    public static void squareRepeat(int times, int[] x, int[] out) {
        int[] square = new int[12];
        LimbUtils.squareWide(x, square);
        while (true) {
            reduceModP(square, out);
            if (--times <= 0) {
                return;
            }
            LimbUtils.squareWide(out, square);
        }
    }

    /**
     * Unwraps the type and returns it when that is a SimpleType; anything else is reported through
     * TypeErrors.unexpectedType, and null is returned only if that call returns.
     */
    public static final SimpleType asSimpleType(KotlinType2 type) {
        UnwrappedType unwrapped = type.unwrap();
        SimpleType simpleType;
        if (unwrapped instanceof SimpleType) {
            simpleType = (SimpleType) unwrapped;
        } else {
            simpleType = null;
        }
        if (simpleType != null) {
            return simpleType;
        }
        TypeErrors.unexpectedType(type, "This is should be simple type: ");
        return null;
    }

    /**
     * Subtracts y from x word by word into out; only a borrow from LimbUtils.subtractWords
     * triggers NatArithmetic.subtractSmallFrom with 4553 on the wrapped result.
     */
    public static void conditionalSubtract(int[] x, int[] y, int[] out) {
        if (LimbUtils.subtractWords(x, y, out) != 0) {
            NatArithmetic.subtractSmallFrom(6, 4553, out);
        }
    }

    /**
     * Negative capacities other than −1 and −2 are rejected. −1 becomes capacity 0 with
     * DROP_OLDEST, while −2 and non-negative values keep SUSPEND. A ChannelProvider fuses these
     * settings into itself; anything else is wrapped in a new ChannelBuffer.
     */
    public static ReceiveChannel buffer(ReceiveChannel flow, int capacity) {
        BufferOverflow bufferOverflow = BufferOverflow.SUSPEND;
        if (capacity < 0 && capacity != -2 && capacity != -1) {
            Preconditions.throwInvalidArgument(
                    HashCombiner.withInt(capacity, "Buffer size should be non-negative, BUFFERED, or CONFLATED, but was "));
            return null;
        }
        if (capacity == -1) {
            bufferOverflow = BufferOverflow.DROP_OLDEST;
            capacity = 0;
        }
        if (flow instanceof ChannelProvider) {
            return ((ChannelProvider) flow).fuse(EmptyCoroutineContext.INSTANCE, capacity, bufferOverflow);
        }
        return new ChannelBuffer(capacity, bufferOverflow, flow, EmptyCoroutineContext.INSTANCE);
    }

    /**
     * Returns str itself when it has no A–Z. From the first uppercase letter on, a char copy flips
     * bit 0x20 of each A–Z, so aBc becomes abc and non-ASCII letters are left as they are.
     */
    public static String toLowerAscii(String str) {
        int length = str.length();
        for (int index = 0; index < length; index++) {
            char charAt = str.charAt(index);
            if (charAt >= 'A' && charAt <= 'Z') {
                char[] chars = str.toCharArray();
                for (; index < length; index++) {
                    char current = chars[index];
                    if (current >= 'A' && current <= 'Z') {
                        chars[index] = (char) (current ^ 0x20);
                    }
                }
                return String.valueOf(chars);
            }
        }
        return str;
    }

    /**
     * Builds a POST request to appId/app_indexing, formatted with Locale.US, carrying tree plus
     * app version, platform, request type and session id; a null tree yields null. Parameters
     * already on the request are kept and extended.
     */
    public static IndexRequest buildAppIndexRequest(String tree, Callback callback, String appId) {
        if (tree == null) {
            return null;
        }
        String tag = IndexRequest.TAG;
        IndexRequest request = BundleFactory.newPostRequest(callback,
                String.format(Locale.US, "%s/app_indexing", Arrays.copyOf(new Object[]{appId}, 1)), null, null);
        Bundle bundle = request.parameters;
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putString("tree", tree);
        Context context = AppContextHolder.getApplicationContext();
        String versionName;
        // A missing package info leaves app_version as an empty string instead of failing the
        // request.
        try {
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            versionName = "";
        }
        bundle.putString("app_version", versionName);
        bundle.putString("platform", "android");
        bundle.putString("request_type", "app_indexing");
        bundle.putString("device_session_id", SessionIds.getSessionId());
        request.parameters = bundle;
        // The request's callback is replaced with a ConfigSet(2) instance before returning.
        ConfigSet requestCallback = new ConfigSet(2);
        HashSet behaviors;
        HashSet set = behaviors = AppContextHolder.loggingBehaviors;
        synchronized (behaviors) {}
        synchronized (set) {}
        request.callback = requestCallback;
        return request;
    }

    /**
     * True when upper equals lower after removing every ?, or is lower followed by ?, or is lower
     * in parentheses followed by ?. Lower A<B> with upper A<B?>? matches the first case; lower A
     * with upper (A)? matches the last.
     */
    public static final boolean isNullableEquivalent(String lower, String upper) {
        return lower.equals(StringsKt.replace(upper, "?", "", false))
                || StringsKt.endsWith(upper, "?", false) && lower.concat("?").equals(upper)
                || ("(" + lower + ")?").equals(upper);
    }

    /**
     * Calls Preconditions.throwIllegalArgument with message only when valid is false.
     */
    public static void checkArgument(String message, boolean valid) {
        if (valid) {
            return;
        }
        Preconditions.throwIllegalArgument(message);
    }

    /**
     * Negative values go to TransportContextLoader.throwArgumentEmpty; zero passes.
     */
    public static void checkNonNegative(int value) {
        if (value >= 0) {
            return;
        }
        TransportContextLoader.throwArgumentEmpty();
    }

    /**
     * Only a null value reaches CoroutineErrors.throwNull with message.
     */
    public static void checkNotNull(Object value, String message) {
        if (value != null) {
            return;
        }
        CoroutineErrors.throwNull(message);
    }

    /**
     * Finds the first byteCount bytes of bytes in source between fromIndex and toIndex. It
     * searches what is buffered, then reads 8192 more bytes at a time until a match, toIndex or
     * the end of input. Returns −1 when nothing is found; a closed source is reported through
     * CoroutineErrors.throwIllegalState.
     */
    public static final long indexOfBytes(SourceReader source, BufferSegment bytes, int byteCount, long fromIndex,
            long toIndex) {
        long size = bytes.size();
        long count = byteCount;
        CollectionsUtil.checkOffsetAndCount(size, 0L, count);
        boolean closed = source.closed;
        BufferCursor buffer = source.buffer;
        if (!closed) {
            while (true) {
                long result = SegmentSearch.indexOf(buffer, bytes, fromIndex, toIndex, byteCount);
                if (result != -1L) {
                    return result;
                }
                long bufferSize = buffer.size;
                // nextFrom is the earliest start whose match could still run past the buffered
                // bytes: with 10 bytes buffered and byteCount 4 it is 7, so starts 7–9 need more
                // data. When it is already at or past toIndex, no match can remain.
                long nextFrom = bufferSize - count + 1L;
                if (nextFrom >= toIndex) {
                    return -1L;
                }
                // When the buffer already reaches toIndex, reading more helps only if the buffer
                // ends with a prefix of the pattern that starts before toIndex. The loop tries
                // tail lengths from maxLength down to minLength and gives up when none matches.
                if (bufferSize >= toIndex) {
                    int minLength = (int) Math.max(1L, bufferSize - toIndex + 1L);
                    int maxLength = (int) Math.min(count, buffer.size - fromIndex + 1L) - 1;
                    if (minLength > maxLength) {
                        return -1L;
                    }
                    for (; !buffer.rangeEquals(buffer.size - maxLength, bytes, maxLength); maxLength--) {
                        if (maxLength == minLength) {
                            return -1L;
                        }
                    }
                }
                // End of input ends the search with −1.
                if (source.source.read(buffer, 8192L) == -1L) {
                    break;
                }
                // fromIndex advances so that starts already ruled out are not searched again.
                fromIndex = Math.max(fromIndex, nextFrom);
            }
            return -1L;
        }
        CoroutineErrors.throwIllegalState("closed");
        return 0L;
    }

    /**
     * Reads three bytes little-endian into the low 24 bits; the top 8 bits are zero.
     */
    public static int readLe24(int offset, byte[] bytes) {
        int low = bytes[offset] & 0xff | (bytes[offset + 1] & 0xff) << 8;
        return (bytes[offset + 2] & 0xff) << 16 | low;
    }

    /**
     * Reads four bytes little-endian; the top byte's sign extension is shifted out by << 24, so
     * the int's bits equal the bytes exactly.
     */
    public static int readLe32(int offset, byte[] bytes) {
        int low = bytes[offset] & 0xff | (bytes[offset + 1] & 0xff) << 8 | (bytes[offset + 2] & 0xff) << 16;
        return bytes[offset + 3] << 24 | low;
    }

    /**
     * Reads bytes 0–31 as eight little-endian 32-bit words; bytes needs at least 32 entries and
     * words at least 8.
     */
    public static void loadScalarLimbs(byte[] bytes, int[] words) {
        for (int index = 0; index < 8; index++) {
            words[index] = readLe32(index * 4, bytes);
        }
    }

    // Feeds the domain prefix, flag and context into the digest when a context is given.
    public static void updateDigestContext(SHA512Digest digest, byte phflag, byte[] context) {
        // With a 3-byte context, the block fed is 37 bytes: the 32 prefix bytes, phflag, the
        // length 3, then the context. A null context feeds nothing.
        if (context != null) {
            int length = context.length + 34;
            byte[] prefix = new byte[length];
            System.arraycopy(DOMAIN_PREFIX, 0, prefix, 0, 32);
            prefix[32] = phflag;
            prefix[33] = (byte) context.length;
            System.arraycopy(context, 0, prefix, 34, context.length);
            digest.update(prefix, 0, length);
        }
    }

    public static void writeLe32(int value, byte[] bytes, int offset) {
        bytes[offset] = (byte) value;
        bytes[offset + 1] = (byte) (value >>> 8);
        bytes[offset + 2] = (byte) (value >>> 16);
        bytes[offset + 3] = (byte) (value >>> 24);
    }

    /**
     * Writes the low 56 bits of value as seven little-endian bytes, dropping bits 56–63:
     * 0x01020304050607 gives bytes 07 06 05 04 03 02 01.
     */
    public static void writeLe56(long value, byte[] bytes, int offset) {
        writeLe32((int) value, bytes, offset);
        int high = (int) (value >>> 32);
        bytes[offset + 4] = (byte) high;
        bytes[offset + 5] = (byte) (high >>> 8);
        bytes[offset + 6] = (byte) (high >>> 16);
    }

    // Encodes the point into 32 bytes; returns non-zero if it lies on the curve.
    public static int encodePoint(ProjectivePoint point, byte[] out) {
        int[] x = new int[10];
        int[] y = new int[10];
        // Affine x = X/Z and y = Y/Z, computed with one inversion of Z.
        SerializationUtil.invert((int[]) point.third, y);
        SerializationUtil.multiply((int[]) point.first, y, x);
        SerializationUtil.multiply((int[]) point.second, y, y);
        SerializationUtil.normalize(x);
        SerializationUtil.normalize(y);
        int[] t = new int[10];
        int[] u = new int[10];
        int[] v = new int[10];
        // On-curve test for −x² + y² = 1 + d·x²·y²: t becomes d·x²·y² + 1 − (y² − x²), which
        // normalizes to zero exactly for points on the curve.
        SerializationUtil.square(x, u);
        SerializationUtil.square(y, v);
        SerializationUtil.multiply(u, v, t);
        SerializationUtil.subtract(v, u, v);
        SerializationUtil.multiply(t, CURVE_D, t);
        t[0]++;
        SerializationUtil.subtract(t, v, t);
        SerializationUtil.normalize(t);
        int onCurve = SerializationUtil.isZero(t);
        // y is written into the 32 bytes in two halves, then x's parity is ORed into bit 255; this
        // relies on the normalized y leaving that bit clear.
        SerializationUtil.encodeLimbs(out, y, 0, 0);
        SerializationUtil.encodeLimbs(out, y, 5, 16);
        byte last = out[31];
        out[31] = (byte) ((x[0] & 1) << 7 | last);
        return onCurve;
    }

    /**
     * Parses type/subtype plus parameters with the MimeType regexes. Type and subtype are
     * lowercased with Locale.ROOT, and parameters are kept in order as alternating name and value
     * entries.
     */
    public static MimeType parseMimeType(String mimeType) {
        MatchResult2 typeMatch = MimeType.TYPE_SUBTYPE.find(0, mimeType);
        if (typeMatch != null) {
            String rawType = (String) ((GroupValues) typeMatch.getGroupValues()).get(1);
            Locale locale = Locale.ROOT;
            String type = rawType.toLowerCase(locale);
            String subtype = ((String) ((GroupValues) typeMatch.getGroupValues()).get(2)).toLowerCase(locale);
            ArrayList parameters = new ArrayList<>();
            int last = typeMatch.getRange().last;
            int start;
            while (true) {
                // Parameter matching resumes one past the previous match; reaching the end returns
                // the result, while a failed find leads to the exception below.
                start = last + 1;
                if (start >= mimeType.length()) {
                    return new MimeType(mimeType, type, subtype, (String[]) parameters.toArray(new String[0]));
                }
                MatchResult2 parameterMatch = MimeType.PARAMETER.find(start, mimeType);
                if (parameterMatch == null) {
                    break;
                }
                MatchRange groups = parameterMatch.groups;
                MatchGroup nameGroup = groups.get(1);
                String name;
                if (nameGroup != null) {
                    name = nameGroup.getValue();
                } else {
                    name = null;
                }
                // A match without a name group is skipped, and the scan continues after it.
                if (name == null) {
                    last = parameterMatch.getRange().last;
                    continue;
                }
                MatchGroup valueGroup = groups.get(2);
                String value;
                if (valueGroup != null) {
                    value = valueGroup.getValue();
                } else {
                    value = null;
                }
                // Without group 2, the value comes from group 3. A group 2 value that passes the
                // StringsKt.W and StringsKt.D checks and is longer than two chars loses its first
                // and last char.
                if (value == null) {
                    MatchGroup tokenGroup = groups.get(3);
                    value = tokenGroup.getValue();
                } else if (StringsKt.W(value, '\'') && StringsKt.D(value, '\'') && value.length() > 2) {
                    value = value.substring(1, value.length() - 1);
                }
                parameters.add(name);
                parameters.add(value);
                last = parameterMatch.getRange().last;
            }
            String message = "Parameter is not formatted correctly: \"" + mimeType.substring(start) + "\" for: \""
                    + mimeType + "\"";
            throw new IllegalArgumentException(message.toString());
        }
        Preconditions.throwIllegalArgument(HashCombiner.withChar('"', "No subtype found for: \"", mimeType));
        return null;
    }

    /**
     * Looks only at the single constructor of annotationClass; zero or several constructors give
     * null, as does a name that matches no parameter.
     */
    public static ValueParameterDescriptor getAnnotationParameterByName(Name name, ClassDescriptor annotationClass) {
        Collection constructors = annotationClass.getConstructors();
        if (constructors.size() != 1) {
            return null;
        }
        for (ValueParameterDescriptor parameter : (List<ValueParameterDescriptor>) ((ConstructorDescriptor) constructors
                .iterator().next()).getValueParameters()) {
            if (((DeclarationDescriptorImpl) parameter).getName().equals(name)) {
                return parameter;
            }
        }
        return null;
    }

    /**
     * Long.hashCode folds the 64-bit compound key into an int by XOR of its two halves.
     */
    public static final int hashKey(Composer composer) {
        return Long.hashCode(composer.compoundKeyHash);
    }

    public static final long keyValue(Composer composer) {
        return composer.compoundKeyHash;
    }

    /**
     * ORs 1 into the current scope's flags and returns the scope; without one,
     * CoroutineErrors.throwIllegalState is called.
     */
    public static final RecomposeScope requireRecomposeScope(Composer composer) {
        RecomposeScope scope = composer.currentRecomposeScope();
        if (scope != null) {
            scope.flags |= 1;
            return scope;
        }
        CoroutineErrors.throwIllegalState("no recompose scope found");
        return null;
    }

    /**
     * Reads WindowInsetsAccess.current twice, taking primary from the first result and secondary
     * from the second.
     */
    public static final DensityPair currentPair(Composer composer) {
        WeakHashMap instances = WindowInsetsHolder.INSTANCES;
        Density primary = WindowInsetsAccess.current(composer).primary;
        Density secondary = WindowInsetsAccess.current(composer).secondary;
        return new DensityPair(primary, secondary);
    }

    // Width-w non-adjacent form of a 253-bit scalar.
    public static byte[] toNonAdjacentForm(int width, int[] scalar) {
        // halves[2i] is scalar word i, and halves[2i + 1] is its top 16 bits joined with the low
        // 16 bits of word i + 1. So halves[j] holds the 32 bits starting at bit 16·j, and a window
        // crossing a 16-bit boundary can be read from one int.
        int[] halves = new int[16];
        int word = 0;
        int index = 8;
        int position = 16;
        int previous = 0;
        while (--index >= 0) {
            int current = scalar[index];
            halves[position - 1] = previous << 16 | current >>> 16;
            position -= 2;
            halves[position] = current;
            previous = current;
        }
        // One digit per bit position, 0 to 252.
        byte[] digits = new byte[253];
        int pow2 = 1 << width;
        int mask = pow2 - 1;
        int signBitMask = pow2 >>> 1;
        int bit = 0;
        int carry = 0;
        while (word < 16) {
            int value = halves[word];
            while (bit < 16) {
                int shifted = value >>> bit;
                // A bit equal to the pending carry yields a zero digit and leaves the carry
                // unchanged.
                if ((shifted & 1) == carry) {
                    bit++;
                    continue;
                }
                // Otherwise the next width bits plus the carry form an odd digit; at 2^(w−1) or
                // above it is made negative by subtracting 2^w, and a carry of 1 moves on. Width 5
                // on 29 (11101): digit 29 becomes −3 with carry 1, then bit 5 gives digit 1, for
                // −3 + 32 = 29.
                int digit = (shifted & mask) + carry;
                int signBit = digit & signBitMask;
                carry = signBit >>> width - 1;
                digits[(word << 4) + bit] = (byte) (digit - (signBit << 1));
                bit += width;
            }
            word++;
            // bit may overshoot 16 by up to width − 1; the excess carries into the next word.
            bit -= 16;
        }
        return digits;
    }

    // Ed25519 signing; writes R || S into signature at signatureOffset.
    public static void signMessage(byte[] secretKey, byte[] publicKey, byte[] context, byte phflag, byte[] message,
            int messageOffset, int messageLength, byte[] signature, int signatureOffset) {
        // Same context rule as in verifySignature.
        if (context == null && phflag == 0 || context != null && context.length < 256) {
            SHA512Digest digest = new SHA512Digest();
            byte[] hash = new byte[digest.getDigestSize()];
            // Hashes the 32-byte secretKey; the low half of hash becomes the clamped scalar and
            // the high half becomes the nonce prefix.
            digest.update(secretKey, 0, 32);
            digest.doFinal(hash, 0);
            byte[] scalar = new byte[32];
            clampScalar(hash, scalar);
            updateDigestContext(digest, phflag, context);
            digest.update(hash, 32, 32);
            digest.update(message, messageOffset, messageLength);
            digest.doFinal(hash, 0);
            // nonce is SHA-512 over the domain block, the prefix and the message slice, reduced
            // modulo the order; R = nonce·B.
            byte[] nonce = reduceScalar(hash);
            byte[] encodedR = new byte[32];
            ProjectivePoint point = new ProjectivePoint(4);
            scalarMulPoint(point, nonce);
            // A result that fails encodePoint's on-curve check goes to
            // SignatureErrors.invalidPoint, and nothing is written to signature.
            if (encodePoint(point, encodedR) != 0) {
                updateDigestContext(digest, phflag, context);
                digest.update(encodedR, 0, 32);
                digest.update(publicKey, 0, 32);
                digest.update(message, messageOffset, messageLength);
                digest.doFinal(hash, 0);
                byte[] k = reduceScalar(hash);
                // sum is 16 words: it starts as the nonce, and IntUtils.multiplyAdd adds k·scalar,
                // a value of up to 512 bits that reduceScalar brings back below the order as S.
                int[] sum = new int[16];
                loadScalarLimbs(nonce, sum);
                int[] kWords = new int[8];
                loadScalarLimbs(k, kWords);
                int[] scalarWords = new int[8];
                loadScalarLimbs(scalar, scalarWords);
                IntUtils.multiplyAdd(kWords, scalarWords, sum);
                byte[] wide = new byte[64];
                for (int index = 0; index < 16; index++) {
                    writeLe32(sum[index], wide, index * 4);
                }
                byte[] encodedS = reduceScalar(wide);
                // signature gets R at signatureOffset and S right after it, 64 bytes in all.
                System.arraycopy(encodedR, 0, signature, signatureOffset, 32);
                System.arraycopy(encodedS, 0, signature, signatureOffset + 32, 32);
                return;
            }
            SignatureErrors.invalidPoint();
            return;
        }
        Preconditions.throwIllegalArgument("ctx");
    }
}
