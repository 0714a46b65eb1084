/*
 * Acts as one of two callbacks for a ThemeAwareRippleNode, chosen by caseId. Case 0 keeps the
 * owner's delegated RippleNode in line with the current LocalRippleConfiguration. Any other case
 * supplies the ripple alpha, and an instance of that kind is handed to each new RippleNode.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SwitchableAction implements Function0 {
    public final int caseId;
    public final ThemeAwareRippleNode owner;

    @Override
    public final Object invoke() {
        switch (this.caseId) {
            case 0: {
                RippleConfiguration configuration = (RippleConfiguration) NodeLocals.currentValueOf(this.owner, RoundRectShape_androidKt.LocalRippleConfiguration);
                RippleNode rippleNode = this.owner.rippleNode;
                // With no configuration the ripple is removed: an existing node is undelegated and
                // the field is cleared. If a configuration is present and a node already exists,
                // nothing changes.
                if (configuration == null) {
                    if (rippleNode != null) {
                        this.owner.undelegate(rippleNode);
                    }
                    this.owner.rippleNode = null;
                } else if (rippleNode == null) {
                    RippleColorAction colorAction = new RippleColorAction(0, this.owner);
                    // This alpha action reads the configuration afresh each time it is invoked,
                    // not once here.
                    SwitchableAction alphaAction = new SwitchableAction(this.owner, 1);
                    InteractionSource interactionSource = this.owner.interactionSource;
                    boolean bounded = this.owner.bounded;
                    float radius = this.owner.radius;
                    ConfigKey key = DefaultConfig2.defaultKey;
                    RippleNode created = new RippleNode(interactionSource, bounded, radius, colorAction, alphaAction);
                    this.owner.delegate(created);
                    this.owner.rippleNode = created;
                }
                return Unit.INSTANCE;
            }
            default: {
                RippleConfiguration configuration = (RippleConfiguration) NodeLocals.currentValueOf(this.owner, RoundRectShape_androidKt.LocalRippleConfiguration);
                if (configuration != null) {
                    RippleAlpha alpha = configuration.rippleAlpha;
                    if (alpha != null) {
                        return alpha;
                    }
                }
                // Falls back to the default alpha when there is no configuration or the
                // configuration has no alpha.
                return RippleDefaults.defaultAlpha;
            }
        }
    }

    public SwitchableAction(ThemeAwareRippleNode owner, int n2) {
        this.caseId = n2;
        this.owner = owner;
    }
}
