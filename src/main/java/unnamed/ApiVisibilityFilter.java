/*
 * Keeps one of three search states, chosen by mode, and updates it through the beforeChildren and
 * afterChildren callbacks; result() reports it. Mode 0 sets a shared boolean flag once the
 * Function1 accepts a node. Mode 1 records the first MemberInfo the predicate accepts. Any other
 * mode builds a signature from a ClassDescriptor and the String filter, then records a Visibility
 * from the first of four method lists that contains it. In modes 0 and 1, beforeChildren returns
 * true until something is recorded. In the signature mode it returns true until a visibility is
 * set.
 */
package unnamed;

import java.io.Serializable;

import kotlin.jvm.functions.Function1;

public final class ApiVisibilityFilter extends AbstractFilter {
    /**
     * A one-element boolean array in mode 0 and a MutableRef in the other modes; if the type does
     * not match the mode, the casts throw ClassCastException.
     */
    public final Serializable state;
    public final Object filter;
    public final int mode;

    /**
     * Mode-1 constructor. If the given ref already holds a value, afterChildren never calls the
     * predicate, and beforeChildren returns false from the start.
     */
    public ApiVisibilityFilter(MutableRef mutableRef, Function1 function1) {
        super();
        this.mode = 1;
        this.state = mutableRef;
        this.filter = function1;
    }

    @Override
    public final Object result() {
        switch (this.mode) {
            case 0:
                return Boolean.valueOf(((boolean[]) this.state)[0]);
            case 1:
                return (MemberInfo) ((MutableRef) this.state).value;
            default:
                Visibility visibility = (Visibility) ((MutableRef) this.state).value;
                if (visibility == null) {
                    // No list matched, or no class has been checked yet, so the answer is
                    // NOT_CONSIDERED rather than null.
                    return Visibility.NOT_CONSIDERED;
                }

                return visibility;
        }
    }


    @Override
    public void afterChildren(Object o) {
        switch (this.mode) {
            case 1:
                MemberInfo memberInfo = (MemberInfo) o;
                memberInfo.getClass();
                MutableRef mutableRef = (MutableRef) this.state;
                if (mutableRef.value == null) {
                    // The predicate runs only while the ref is empty, so the first accepted member
                    // wins and later matches are ignored.
                    boolean booleanValue = ((Boolean) ((Function1) this.filter).invoke(memberInfo)).booleanValue();
                    if (booleanValue) {
                        mutableRef.value = memberInfo;
                        return;
                    }

                    return;
                }

                return;
            default:
        }

    }

    @Override
    public final boolean beforeChildren(Object o) {
        MutableRef mutableRef;
        switch (this.mode) {
            case 0:
                boolean[] flags = (boolean[]) this.state;
                if (((Boolean) ((Function1) this.filter).invoke(o)).booleanValue()) {
                    flags[0] = true;
                }

                // XOR with true is plain negation. Trace: the predicate rejects A, so the flag
                // stays false and A gives true; it accepts B, so B gives false; every later node
                // also gives false, because the flag is never cleared.
                return true ^ flags[0];
            case 1:
                ((MemberInfo) o).getClass();
                MutableRef mutableRef2 = (MutableRef) this.state;
                return mutableRef2.value == null;
            default:
        }

        ClassDescriptor classDescriptor = (ClassDescriptor) o;
        mutableRef = (MutableRef) this.state;
        classDescriptor.getClass();
        String signature = TaskAwaiter.signature(classDescriptor, (String) this.filter);
        // The lists are checked in this order, so a signature found in both hidden and visible
        // counts as HIDDEN. With no match, any value already in the ref is kept.
        if (MethodLists.hidden.contains(signature)) {
            mutableRef.value = Visibility.HIDDEN;
        } else if (MethodLists.visible.contains(signature)) {
            mutableRef.value = Visibility.VISIBLE;
        } else if (MethodLists.deprecatedList.contains(signature)) {
            mutableRef.value = Visibility.DEPRECATED_LIST_METHODS;
        } else if (MethodLists.drop.contains(signature)) {
            mutableRef.value = Visibility.DROP;
        }

        return mutableRef.value == null;
    }



    /**
     * Mode 0 needs a boolean[] state and a Function1 filter. Modes other than 0 and 1 need a
     * MutableRef and a String.
     */
    public ApiVisibilityFilter(Object o, Serializable serializable, int intValue) {
        super();
        this.mode = intValue;
        this.filter = o;
        this.state = serializable;
    }
}
