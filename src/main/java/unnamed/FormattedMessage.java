/*
 * Immutable type model whose message is a pattern template formatted once with string arguments.
 * Nullability is the only property that can change, and only by building a copy. Attribute and
 * refinement operations return the same instance.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class FormattedMessage extends BasicType {
    public final List arguments;
    public final String[] formatArgs;
    public final String message;
    public final boolean nullable;
    public final MessagePattern pattern;
    public final MessageScope parser;
    public final TypeNode source;

    public FormattedMessage(TypeNode source, MessageScope parser, MessagePattern pattern, List arguments, boolean nullable, String... formatArgs) {
        this.source = source;
        this.parser = parser;
        this.pattern = pattern;
        this.arguments = arguments;
        this.nullable = nullable;
        this.formatArgs = formatArgs;
        // Formatting is eager: a template of "%s of %s" with arguments "a" and "b" gives "a of b",
        // while a template needing more arguments than supplied throws from the constructor.
        this.message = String.format(pattern.template, Arrays.copyOf(formatArgs, formatArgs.length));
    }

    @Override
    public BasicType withNullability(boolean z) {
        // Returns a new instance rather than mutating, which formats the message again from the
        // same pattern and arguments.
        return new FormattedMessage(this.source, this.parser, this.pattern, this.arguments, z, Arrays.copyOf(this.formatArgs, this.formatArgs.length));
    }

    @Override
    public BasicType withAttributes(TypeAttributeSet attributes) {
        return this;
    }

    @Override
    public Scope getScope() {
        return this.parser;
    }

    @Override
    public List getArguments() {
        return this.arguments;
    }

    /**
     * Attributes are always empty, and withAttributes and replaceAttributes return this unchanged.
     */
    @Override
    public TypeAttributeSet getAttributes() {
        return TypeAttributeSet.EMPTY;
    }

    @Override
    public TypeNode getSource() {
        return this.source;
    }

    @Override
    public boolean isNullable() {
        return this.nullable;
    }

    @Override
    public TypeModel refine(TypeRefiner refiner) {
        return this;
    }

    @Override
    public ResolvedType refineResolved(TypeRefiner refiner) {
        return this;
    }

    @Override
    public ResolvedType replaceAttributes(TypeAttributeSet attributes) {
        return this;
    }
}
