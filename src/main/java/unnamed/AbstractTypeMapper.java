/*
 * Abstract class descriptor that declares member-scope lookups with and without a type
 * substitution, both taking a refiner.
 */
package unnamed;

abstract public class AbstractTypeMapper implements ClassDescriptor {
    abstract public MemberScope getMemberScope(TypeSubstitution substitution, TypeRefiner refiner);

    abstract public MemberScope getUnsubstitutedMemberScope(TypeRefiner refiner);
}
