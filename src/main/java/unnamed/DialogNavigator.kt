/*
 * Dialog navigator that pops an entry by handing it and the saved-state flag to its state.
 */
package unnamed

@NavigatorName("dialog")
class DialogNavigator : BaseNavigator() {
	override fun popBackStack(entry: NavEntry, savedState: Boolean) {
		state().pop(entry, savedState)
	}
}
