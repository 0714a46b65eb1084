/*
 * Renders Kotlin type text as a one-argument function. Kind 0 formats a type argument, adding star
 * or projection handling, and any other kind formats a type directly; both paths go through the
 * shared TypeTextRenderer.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class TypeRenderer implements Function1 {
    public final int kind;
    public final TypeTextRenderer renderer;

    public TypeRenderer(TypeTextRenderer renderer, int i) {
        this.kind = i;
        this.renderer = renderer;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        String o;
        TypeTextRenderer renderer = this.renderer;
        switch (this.kind) {
            case 0:
                TypeArgument argument = (TypeArgument) obj;
                // getClass() forces a NullPointerException on a null argument, and likewise on a
                // null type below, before rendering starts.
                argument.getClass();
                // A star projection prints as * with no type text.
                if (argument.isStarProjection()) {
                    return "*";
                }
                KotlinType2 type = argument.getType();
                type.getClass();
                o = renderer.renderType(type);
                // A non-invariant argument is prefixed with its projection kind's string and a
                // space; an invariant one prints the rendered type alone.
                if (argument.getProjectionKind() != ProjectionVariance.INVARIANT) {
                    return argument.getProjectionKind() + " " + o;
                }
                return o;
            default:
                KotlinType2 kotlinType = (KotlinType2) obj;
                kotlinType.getClass();
                o = renderer.renderType(kotlinType);
                return o;
        }
    }
}
