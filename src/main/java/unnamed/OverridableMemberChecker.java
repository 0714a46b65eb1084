/*
 * Decides whether a Java method can override a member once types are erased, and returns 1 or 3.
 * Only a sub member that is a Java method with no type parameters and no basic override problem is
 * examined further. Every type in its signature (parameters, return type and extension receiver)
 * must either have no type arguments or already be erased. If so, the super member is substituted
 * with an erasing substitution, stripped of its own type parameters and checked against the sub
 * member.
 */
package unnamed;

import java.util.List;

import kotlin.sequences.Sequence;

public final class OverridableMemberChecker implements OverrideCondition
{
    @Override
    public final int getContract() {
        return 2;
    }
    
    @Override
    public final int checkOverridable(final CallableMember superMember, final CallableMember subMember, final ClassDescriptor subClass) {
        superMember.getClass();
        subMember.getClass();
        if (subMember instanceof JavaMethodMember) {
            final FunctionMember function = (JavaMethodMember)subMember;
            if (function.getTypeParameters().isEmpty()) {
                final OverrideResultInfo basicProblem = OverridingUtil.findBasicProblem(superMember, subMember);
                // A missing basic problem is read as result 0, so a null problem and a zero result
                // both let the check continue.
                if ((basicProblem != null ? basicProblem.getResult() : 0) == 0) {
                    final List parameters = function.getValueParameters();
                    parameters.getClass();
                    // Builds a lazy sequence of parameter types, then the return type, then the
                    // receiver type if present, all walked by the single iterator below.
                    final MappedSequence parameterTypes = SequenceUtils.map(new SequenceSource(1, parameters), ParameterTypeMapper.INSTANCE);
                    final KotlinType2 returnType = function.returnType;
                    returnType.getClass();
                    final FlattenedSequence withReturnType = SequenceFlattener.flatten(ArrayUtils.asSequence(new Sequence[] { parameterTypes, new SequenceSource(4, returnType) }));
                    final ReceiverParameter receiver = function.extensionReceiver;
                    final List receiverTypes = ArrayListFactory.listOfNotNull(receiver != null ? ((TypedElement)receiver).getType() : null);
                    receiverTypes.getClass();
                    final FlattenedSequence allTypes = SequenceFlattener.flatten(ArrayUtils.asSequence(new Sequence[] { withReturnType, new SequenceSource(1, receiverTypes) }));
                    final FlatteningIterator iterator = new FlatteningIterator(allTypes);
                    KotlinType2 type;
                    // any type with arguments that is not erased yet leaves the result at 3
                    do {
                        if (!iterator.hasNext()) {
                            final ErasingSubstitution substitution = new ErasingSubstitution();
                            CallableMember substitute = (CallableMember)superMember.substitute(new SubstitutorWrapper(substitution));
                            // A failed substitution yields 3.
                            if (substitute == null) {
                                return 3;
                            }
                            if (substitute instanceof GenericFunction) {
                                final GenericFunction generic = (GenericFunction)substitute;
                                if (!generic.getTypeParameters().isEmpty()) {
                                    // The sub method has no type parameters, so the erased super
                                    // copy is rebuilt with an empty type-parameter list before the
                                    // two are matched.
                                    substitute = generic.newCopyBuilder().setTypeParameters(EmptyListHolder.INSTANCE).build();
                                    substitute.getClass();
                                }
                            }
                            final int result = OverridingUtil.DEFAULT.isOverridableBy(substitute, subMember, false).getResult();
                            // A result of 0 ends the check with a NullPointerException, because
                            // the statement throws null.
                            if (result == 0) {
                                throw null;
                            }
                            // The switch map translates the result's ordinal; only the entry
                            // mapped to 1 returns 1, and every other entry returns 3.
                            switch (OverrideResultSwitchMap.MAP[ProviderFactory.indexOf(result)]) {
                                case 1: {
                                    return 1;
                                }
                                default: {
                                    return 3;
                                }
                            }
                        }
                        type = (KotlinType2)iterator.next();
                    } while (type.getArguments().isEmpty() || type.getUnwrapped() instanceof ErasedType);
                }
            }
        }
        return 3;
    }
}
