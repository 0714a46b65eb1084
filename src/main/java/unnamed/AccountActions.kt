package unnamed

/** An action of the account's settings (RemoveAccountAction), by its type. */
enum class ActionType { RemoveAccount }

open class ActionBase(@JvmField val type: ActionType)

/** A route of the account's own ads (MyAdManageRoute), by its key. */
enum class RouteKey { MyAdManage }

open class BaseRoute(@JvmField val key: RouteKey)
