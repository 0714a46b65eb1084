/*
 * Passes a consumed value to one of several actions on the permission host, chosen by kind. Kinds
 * 0, 1 and 7 forward the argument, and kinds 2 to 6 start permission requests with fixed codes.
 */
package unnamed

class ObjectConsumer(val owner: PermissionHost, val kind: Int) : Consumer2 {
    override fun accept(arg: Any) {
        when (kind) {
            // Kind 0 needs a Map and kinds 1 and 7 need a Boolean; any other argument type throws
            // ClassCastException.
            0 -> owner.runAction(IndexedAction(9, owner, arg as Map<*, *>))
            1 -> owner.runAction(FlagAction(owner, arg as Boolean, 0))
            2 -> owner.runAction(PermissionRequestAction(owner, 6))
            3 -> owner.runAction(PermissionRequestAction(owner, 7))
            4 -> owner.runAction(PermissionRequestAction(owner, 4))
            5 -> owner.runAction(PermissionRequestAction(owner, 3))
            6 -> owner.runAction(PermissionRequestAction(owner, 5))
            7 -> owner.runAction(FlagAction(owner, arg as Boolean, 1))
            else -> if (owner.isActive()) {
                val task = owner.task
                val permissions = owner.pb.requestedPermissions
                task.request(ArrayList(permissions))
            }
        }
    }
}
