/*
 * Stateless action of type RemoveAccount, exposed as the shared REMOVE_ACCOUNT instance.
 */
package unnamed;

public final class RemoveAccountAction extends ActionBase {
    public static final RemoveAccountAction REMOVE_ACCOUNT = new RemoveAccountAction(ActionType.RemoveAccount);

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any two instances are equal, which matches the fixed hash code, so a newly constructed
        // instance behaves like REMOVE_ACCOUNT.
        return obj instanceof RemoveAccountAction;
    }

    @Override
    public final int hashCode() {
        return -692759850;
    }

    @Override
    public final String toString() {
        return "RemoveAccount";
    }

    public RemoveAccountAction(ActionType actionType) {
        super(actionType);
    }
}
