/*
 * A compatibility rule with priority 1 that compares declarations p and s against an owner awt and
 * returns 2 or 3. When p is a MemberInfo and s is a non-excluded MethodMember whose name is in
 * either SpecialNames set, it checks marking and, for a SourceOwner owner, visibility and method
 * descriptors, returning 2 as soon as one of these fails. All other paths end with
 * DeclarationUtils.matches, which gives 3 on no match and 2 otherwise.
 */
package unnamed;

public final class NodeCompatibilityChecker implements CompatibilityRule {
    @Override
    public final int getPriority() {
        return 1;
    }

    @Override
    public final int checkCompatibility(Declaration p, Declaration s, DeclarationOwner awt) {
        // The getClass calls throw NullPointerException for a null p or s; awt is not checked.
        p.getClass();
        s.getClass();
        // Breaking out of this labelled block skips every special check and goes straight to the
        // final matches test.
        check:
        if (p instanceof MemberInfo) {
            if (s instanceof MethodMember) {
                if (!DeclarationChecks.isExcluded(s)) {
                    int l = MethodSignatures.loaded;
                    MethodMember ss = (MethodMember) s;
                    NamedDeclaration namedDeclaration = (NamedDeclaration) ss;
                    ClassName name = namedDeclaration.getName();
                    name.getClass();
                    // A name in neither primaryNames nor secondaryNames leaves the block early.
                    if (!SpecialNames.primaryNames.contains(name)) {
                        ClassName name2 = namedDeclaration.getName();
                        name2.getClass();
                        if (!SpecialNames.secondaryNames.contains(name2)) {
                            break check;
                        }
                    }
                    MemberInfo member = ChannelFactory.resolveOwner((MemberInfo) p);
                    boolean pIsMethod = p instanceof MethodMember;
                    MethodMember m = null;
                    if (pIsMethod) {
                        m = (MethodMember) p;
                    }
                    // If p is not a MethodMember, or the two differ on isMarked, the checks
                    // continue only when p resolved to an owner member and s is marked; otherwise
                    // the result is 2.
                    if (m == null || ss.isMarked() != m.isMarked()) {
                        boolean z = false;
                        if (member != null && ss.isMarked()) {
                            z = true;
                        }
                        if (!z) {
                            return 2;
                        }
                    }
                    if (awt instanceof SourceOwner) {
                        // Applies only when s has no initial signature and the resolved owner
                        // member is not visible from awt. The result is then 2 unless that member
                        // is a MethodMember with a known signature, p is a method, and s and p's
                        // original have equal descriptors built with argument 2.
                        if (ss.getInitialSignature() == null && member != null && !ChannelFactory.isVisibleFrom(awt, member)) {
                            if (!(member instanceof MethodMember) || !pIsMethod || MethodSignatures.findSignature((MethodMember) member) == null) {
                                return 2;
                            }
                            String siggg = AppComposeHelpers.buildMethodDescriptor(ss, 2);
                            MethodMember method = (MethodMember) p;
                            MethodMember original = method.getOriginal();
                            original.getClass();
                            if (!siggg.equals(AppComposeHelpers.buildMethodDescriptor(original, 2))) {
                                return 2;
                            }
                        }
                    }
                }
            }
        }
        // Reached when no earlier check returned: a failed match gives 3, a match gives 2.
        if (!DeclarationUtils.matches(p, s)) {
            return 3;
        }
        return 2;
    }
}
