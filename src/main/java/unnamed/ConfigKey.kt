/*
 * Value-style key of count, offset and policy, with equality and hash over all three, that creates
 * a ConfigEntry carrying the same three values.
 */
package unnamed

class ConfigKey(val count : Int, val offset : Int = 0, val policy : ConfigPolicy = ConfigError ) : ConfigSpec {

	override fun equals(other : Any?) : Boolean {
		if (other is ConfigKey) {
			if (other.count == count && other.offset == offset && other.policy == policy) {
				return true
			}
		}
		return false
	}

	override fun hashCode() : Int = (policy.hashCode() + count * 31) * 31 + offset

	override fun create(context : ConfigContext) : ConfigInstance =
		ConfigEntry(count, offset, policy)
}
