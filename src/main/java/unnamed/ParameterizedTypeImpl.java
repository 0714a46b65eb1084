/*
 * Implements java.lang.reflect.ParameterizedType as an immutable value. The constructor checks the
 * owner type against the raw type's enclosing class, canonicalizes the owner, the raw type and
 * each argument, and copies the argument array. Because equals delegates to TypeUtils.typesEqual,
 * an instance can equal any ParameterizedType with the same structure, and hashCode mixes the
 * arguments, raw type and owner.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.Objects;
import java.util.Set;

public final class ParameterizedTypeImpl implements ParameterizedType {

	public final Type ownerType;
	public final Type rawType;
	public final Type[] typeArguments;

	public ParameterizedTypeImpl(Type ownerType, Type rawType, Type... typeArguments) {
		// The owner type must match the raw type's enclosing class.
		if (rawType instanceof Class<?>) {
			// A nested class has an enclosing class, while a top-level class returns null.
			Class<?> enclosingClass = ((Class<?>) rawType).getEnclosingClass();
			if (ownerType != null) {
				// For example, a raw type of Map.Entry requires an owner whose raw type is Map
				// itself.
				if (enclosingClass == null || TypeUtils.rawTypeOf(ownerType) != enclosingClass) {
					CoroutineErrors.illegalArgument("unexpected owner type for ", rawType, ": ", ownerType);
					throw null;
				}
			} else if (enclosingClass != null) {
				ArgumentErrors.illegalArgument("unexpected owner type for ", rawType, ": null");
				throw null;
			}
		}

		this.ownerType = (ownerType == null) ? null : TypeHelpers.canonicalize(ownerType);
		this.rawType = TypeHelpers.canonicalize(rawType);
		// The array is cloned so that later writes to the caller's array cannot change this type.
		this.typeArguments = typeArguments.clone();
		for (int t = 0, length = this.typeArguments.length; t < length; t++) {
			// A null argument throws NullPointerException before it is canonicalized.
			Objects.requireNonNull(this.typeArguments[t]);
			TypeHelpers.checkNotPrimitive(this.typeArguments[t]);
			this.typeArguments[t] = TypeHelpers.canonicalize(this.typeArguments[t]);
		}
	}

	@Override
	public final Type[] getActualTypeArguments() {
		// A copy is returned so that callers cannot modify the internal arguments.
		return typeArguments.clone();
	}

	@Override
	public final Type getRawType() {
		return rawType;
	}

	@Override
	public final Type getOwnerType() {
		return ownerType;
	}

	@Override
	public final boolean equals(Object other) {
		return other instanceof ParameterizedType && TypeUtils.typesEqual(this, (ParameterizedType) other);
	}

	@Override
	public final int hashCode() {
		int result = Arrays.hashCode(typeArguments);
		result ^= rawType.hashCode();
		Set knownTypes = TypeHelpers.knownTypes;
		// A null owner contributes 0 to the XOR.
		result ^= ownerType != null ? ownerType.hashCode() : 0;
		return result;
	}

	@Override
	public final String toString() {
		// The capacity estimate assumes about 30 characters for each type name.
		StringBuilder stringBuilder = new StringBuilder(30 * (typeArguments.length + 1));
		stringBuilder.append(TypeHelpers.typeToString(rawType));

		if (typeArguments.length == 0) {
			return stringBuilder.toString();
		}

		// Two arguments A and B produce Raw<A, B>. With no arguments, the earlier return leaves
		// out the brackets.
		stringBuilder.append("<").append(TypeHelpers.typeToString(typeArguments[0]));
		for (int i = 1; i < typeArguments.length; i++) {
			stringBuilder.append(", ").append(TypeHelpers.typeToString(typeArguments[i]));
		}

		return stringBuilder.append(">").toString();
	}
}
