/*
 * Bundles many unrelated one-argument functions into one Function1 type, where opCode decides what
 * invoke does with its argument. The shared instances action0 to action27 carry codes 0 to 27.
 * Each branch casts the argument to the type it needs, then either returns a derived value or
 * performs side effects and returns Unit.a. The branches include layout node invalidation, a map
 * entry formatter, two DataStore corruption handlers that log and return a replacement, and
 * several branches that only cast.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import java.util.List;
import java.util.Map;

import unnamed.lowered.Unit;
import kotlin.jvm.functions.Function1;

public final class OpAction extends uw4 implements Function1 {
    public static final OpAction action0 = new OpAction(1, 0);
    public static final OpAction action1 = new OpAction(1, 1);
    public static final OpAction action2 = new OpAction(1, 2);
    public static final OpAction action3 = new OpAction(1, 3);
    public static final OpAction action4 = new OpAction(1, 4);
    public static final OpAction action5 = new OpAction(1, 5);
    public static final OpAction action6 = new OpAction(1, 6);
    public static final OpAction action7 = new OpAction(1, 7);
    public static final OpAction action8 = new OpAction(1, 8);
    public static final OpAction action9 = new OpAction(1, 9);
    public static final OpAction action10 = new OpAction(1, 10);
    public static final OpAction action11 = new OpAction(1, 11);
    public static final OpAction action12 = new OpAction(1, 12);
    public static final OpAction action13 = new OpAction(1, 13);
    public static final OpAction action14 = new OpAction(1, 14);
    public static final OpAction action15 = new OpAction(1, 15);
    public static final OpAction action16 = new OpAction(1, 16);
    public static final OpAction action17 = new OpAction(1, 17);
    public static final OpAction action18 = new OpAction(1, 18);
    public static final OpAction action19 = new OpAction(1, 19);
    public static final OpAction action20 = new OpAction(1, 20);
    public static final OpAction action21 = new OpAction(1, 21);
    public static final OpAction action22 = new OpAction(1, 22);
    public static final OpAction action23 = new OpAction(1, 23);
    public static final OpAction action24 = new OpAction(1, 24);
    public static final OpAction action25 = new OpAction(1, 25);
    public static final OpAction action26 = new OpAction(1, 26);
    public static final OpAction action27 = new OpAction(1, 27);
    /**
     * Fixed in the constructor; code 28 and every code without a case compute the same mg4 value.
     */
    public final int opCode;

    /**
     * The first argument goes to uw4 unchanged; every shared instance passes 1.
     */
    public OpAction(int i, int i2) {
        super(i);
        this.opCode = i2;
    }

    @Override
    public final Object invoke(Object obj) {
        // Casts happen inside each branch, so a mismatched argument fails with ClassCastException
        // only when that code runs.
        switch (this.opCode) {
            case 0:
                return ((ge3) obj).Q0(7);
            // Codes 1, 15, 18, 23 and 25 only cast and return Unit.a; 24 and 26 also read field a,
            // so a null argument fails there.
            case 1:
                vl2 scope = (vl2) obj;
                return Unit.a;
            case 2:
                vl2.s0((vl2) obj, t91.f, 0L, 0.0f, 126);
                return Unit.a;
            case 3:
                jt6 visibilityChecker = (jt6) obj;
                // Nothing happens unless s() holds and target.k is false; a non-null function from
                // a.e() takes priority over the cache path.
                if (visibilityChecker.s()) {
                    yd5 target = visibilityChecker.b;
                    if (!target.k) {
                        Function1 function1E = visibilityChecker.a.e();
                        r06 fontDiskCache = target.n;
                        if (function1E != null) {
                            target.m0(visibilityChecker, 9223372034707292159L, 0L);
                            target.g = function1E;
                        } else if (fontDiskCache != null) {
                            // Reads the table one long at a time as eight one-byte slots, lowest
                            // byte first; each slot byte below 128 passes objArr[(i << 3) + i3] to
                            // H0, and a word matching the constant in the mask test is skipped
                            // whole.
                            Object[] objArr = fontDiskCache.c;
                            long[] jArr = fontDiskCache.a;
                            int length = jArr.length - 2;
                            if (length >= 0) {
                                int i = 0;
                                while (true) {
                                    long j2 = jArr[i];
                                    if ((((~j2) << 7) & j2 & (-9187201950435737472L)) != -9187201950435737472L) {
                                        // Gives 8 slots for each word before the last and 7 for
                                        // the last: with i and length both 0, ~0 is -1, >>> 31
                                        // gives 1, and 8 - 1 = 7.
                                        int i2 = 8 - ((~(i - length)) >>> 31);
                                        for (int i3 = 0; i3 < i2; i3++) {
                                            if ((255 & j2) < 128) {
                                                target.H0((s06) objArr[(i << 3) + i3]);
                                            }
                                            j2 >>= 8;
                                        }
                                        // Fewer than eight slots means the last word was just
                                        // read; i == length ends the loop when that last word was
                                        // skipped instead.
                                        if (i2 != 8) {
                                            break;
                                        }
                                    }
                                    if (i == length) {
                                        break;
                                    }
                                    i++;
                                }
                            }
                            // The cache's a() runs once the scan is over, whether or not any entry
                            // reached H0.
                            fontDiskCache.a();
                        }
                    }
                }
                return Unit.a;
            case 4:
                Map.Entry entry = (Map.Entry) obj;
                entry.getClass();
                Object value = entry.getValue();
                String text;
                // Byte arrays are written as signed decimals, so {1, -2} gives "[1, -2]" and an
                // empty array "[]"; other values go through String.valueOf, which turns null into
                // "null".
                if (value instanceof byte[]) {
                    byte[] bArr = (byte[]) value;
                    StringBuilder sb = new StringBuilder();
                    sb.append("[");
                    int length2 = bArr.length;
                    int i4 = 0;
                    boolean z = false;
                    while (i4 < length2) {
                        byte b = bArr[i4];
                        if (z) {
                            sb.append(", ");
                        }
                        sb.append(String.valueOf((int) b));
                        i4++;
                        z = true;
                    }
                    sb.append("]");
                    text = sb.toString();
                } else {
                    text = String.valueOf(entry.getValue());
                }
                // The key is cast to sy6, and its field a goes to cu1.r between the two-space
                // prefix and " = ", followed by the text.
                return cu1.r(new StringBuilder("  "), ((sy6) entry.getKey()).a, " = ", text);
            case 5:
                pi6 layer = ((g76) obj).I;
                if (layer != null) {
                    ((gs3) layer).c();
                }
                return Unit.a;
            case 6:
                g76 node = (g76) obj;
                // All work is skipped unless s() holds and u1(true) returns true.
                if (node.s() && node.u1(true)) {
                    wx4 layoutNode = node.o;
                    ay4 delegate = layoutNode.F;
                    // With delegate.l above zero, Y(false) runs first when k or j is set, then
                    // p.p0() runs.
                    if (delegate.l > 0) {
                        if (delegate.k || delegate.j) {
                            layoutNode.Y(false);
                        }
                        delegate.p.p0();
                    }
                    layoutNode.P();
                    ui owner = (ui) zx4.a(layoutNode);
                    pm7 rectManager = owner.getRectManager();
                    // A node equal to the layout node's E.e updates the rect manager through g and
                    // e; any other node goes through f only.
                    if (node == ((g76) layoutNode.E.e)) {
                        rectManager.g(layoutNode, false);
                        rectManager.e(layoutNode);
                    } else {
                        rectManager.f(layoutNode);
                    }
                    // A positive O adds the layout node to the owner's pending b16, sets N and
                    // calls owner.B(null); zero or less leaves the owner untouched.
                    int i5 = layoutNode.O;
                    if (i5 > 0) {
                        ic2 pending = (ic2) owner.O.f;
                        if (i5 > 0) {
                            ((b16) pending.b).b(layoutNode);
                            layoutNode.N = true;
                        }
                        owner.B(null);
                    }
                }
                return Unit.a;
            case 7:
                mb6 contentCheck = (mb6) obj;
                if (contentCheck.s()) {
                    contentCheck.a.e0();
                }
                return Unit.a;
            case 8:
                // Codes 8 to 14 share one guard, acting only when J() is true: 8 and 9 call
                // Y(false), 10 and 11 call W(false), 12 and 13 call the static X and Z with false
                // and 7, and 14 calls H().
                wx4 layoutNode2 = (wx4) obj;
                if (layoutNode2.J()) {
                    layoutNode2.Y(false);
                }
                return Unit.a;
            case 9:
                wx4 layoutNode3 = (wx4) obj;
                if (layoutNode3.J()) {
                    layoutNode3.Y(false);
                }
                return Unit.a;
            case 10:
                wx4 layoutNode4 = (wx4) obj;
                if (layoutNode4.J()) {
                    layoutNode4.W(false);
                }
                return Unit.a;
            case 11:
                wx4 layoutNode5 = (wx4) obj;
                if (layoutNode5.J()) {
                    layoutNode5.W(false);
                }
                return Unit.a;
            case 12:
                wx4 layoutNode6 = (wx4) obj;
                if (layoutNode6.J()) {
                    wx4.X(layoutNode6, false, 7);
                }
                return Unit.a;
            case 13:
                wx4 layoutNode7 = (wx4) obj;
                if (layoutNode7.J()) {
                    wx4.Z(layoutNode7, false, 7);
                }
                return Unit.a;
            case 14:
                wx4 layoutNode8 = (wx4) obj;
                if (layoutNode8.J()) {
                    layoutNode8.H();
                }
                return Unit.a;
            case 15:
                yv7 receiver = (yv7) obj;
                return Unit.a;
            case 16:
                ox6 view = (ox6) obj;
                // n() runs only while the view is attached to a window.
                if (view.isAttachedToWindow()) {
                    view.n();
                }
                return Unit.a;
            case 17:
                ((Context) obj).getClass();
                return as2.a;
            case 18:
                gt6 layerPlacer = (gt6) obj;
                return Unit.a;
            // Code 19 returns field b as it is; code 20 returns what b() gives on field c.
            case 19:
                return ((c58) obj).b;
            case 20:
                return ((c58) obj).c.b();
            case 21:
                vu1 exception = (vu1) obj;
                // A null exception fails at getClass; the warning includes n5.g(), and the handler
                // returns new j06(true), the same reply code 22 gives under its own tag.
                exception.getClass();
                Log.w("FirebaseSessionsRepo", "CorruptionException in sessions DataStore in " + n5.g() + ".", exception);
                return new j06(true);
            case 22:
                vu1 exception2 = (vu1) obj;
                exception2.getClass();
                Log.w("SessionsSettings", "CorruptionException in settings DataStore in " + n5.g() + ".", exception2);
                return new j06(true);
            case 23:
                List list = (List) obj;
                return Unit.a;
            case 24:
                int i6 = ((pa4) obj).a;
                return Unit.a;
            case 25:
                List list2 = (List) obj;
                return Unit.a;
            case 26:
                int i7 = ((pa4) obj).a;
                return Unit.a;
            case 27:
                lk1 item = (lk1) obj;
                // Only the simple class name is returned, so two items of one class give the same
                // string.
                item.getClass();
                return item.getClass().getSimpleName();
            // The int cast sign-extends, but the shift by 32 drops those bits: for a =
            // 0x0000000500000009 the result is 0x0000000500000000.
            case 28:
                // keeps the upper 32 bits, clears the lower 32 bits
                return new mg4((long) (int) (((mg4) obj).a >> 32) << 32 | 0xffffffffL & 0);
            // Every code with no case of its own lands here and gets the same result as code 28.
            default:
                return new mg4((long) (int) (((mg4) obj).a >> 32) << 32 | 0xffffffffL & 0);
        }
    }
}
