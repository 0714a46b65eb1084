/*
 * Error notification holding an id and a message, with equality, hashing and toString built from
 * both fields. Two instances with the same id and message act as the same set or map key.
 */
package unnamed

class ErrorContactNotification(override val id: String, val message: String) : ErrorNotification() {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ErrorContactNotification) return false

    return id == other.id && message == other.message
  }

  override fun hashCode(): Int {
    var result = id.hashCode()
    result = 31 * result + message.hashCode()
    return result
  }

  override fun toString(): String {
    return "ErrorContactNotification(id=$id, message=$message)"
  }
}
