/*
 * Holds up to ten per-type EdgeInsets in slots, filled by bit mask through assignMask and read
 * back by applyStyles. applyStyles combines the first two slots, using the fallback snapshot's
 * values for either one that is empty, into applyInner, then passes the slots for types 16, 32 and
 * 64 to setters that do nothing unless a subclass overrides them.
 */
package unnamed;

public abstract class SideParams {
    /**
     * Stays null until the first assignMask call; its indexes come from AndroidContexts.typeIndex
     * of a single bit.
     */
    public EdgeInsets[] slots;
    public final SideSnapshot fallback;

    public void setBottomEdge(EdgeInsets indication) {
    }

    public void setStartEdge(EdgeInsets indication) {
    }

    public void setTopEdge(EdgeInsets indication) {
    }

    public SideParams(SideSnapshot fallback) {
        this.fallback = fallback;
    }

    public SideParams() {
        // The default constructor gives a fresh fallback snapshot built from null.
        this(new SideSnapshot((SideSnapshot) null));
    }

    public final void applyStyles() {
        EdgeInsets[] edgeInsets = this.slots;
        // Does nothing when assignMask has never been called.
        if (edgeInsets != null) {
            EdgeInsets p1 = edgeInsets[0];
            EdgeInsets p2 = edgeInsets[1];
            SideSnapshot fallback = this.fallback;
            // An empty slot is replaced by the fallback's value for type 2 (second slot) or type 1
            // (first slot) before the two are combined.
            if (p2 == null) {
                p2 = fallback.impl.getForType(2);
            }
            if (p1 == null) {
                p1 = fallback.impl.getForType(1);
            }
            applyInner(EdgeInsets.combine(p1, p2));
            EdgeInsets start = this.slots[AndroidContexts.typeIndex(16)];
            if (start != null) {
                setStartEdge(start);
            }
            EdgeInsets bottom = this.slots[AndroidContexts.typeIndex(32)];
            if (bottom != null) {
                setBottomEdge(bottom);
            }
            EdgeInsets top = this.slots[AndroidContexts.typeIndex(64)];
            if (top != null) {
                setTopEdge(top);
            }
        }
    }

    public void assignMask(int mask, EdgeInsets indication) {
        if (this.slots == null) {
            this.slots = new EdgeInsets[10];
        }
        // Walks the ten single bits from 1 to 512, one per slot; a mask of 5 writes the slots for
        // bits 1 and 4, and a later call overwrites any bits it shares.
        for (int bit = 1; bit <= 512; bit <<= 1) {
            if ((bit & mask) != 0) {
                this.slots[AndroidContexts.typeIndex(bit)] = indication;
            }
        }
    }

    public abstract SideSnapshot getDefaults();

    public abstract void applyCenter(EdgeInsets indication);

    public abstract void applyInner(EdgeInsets indication);
}
