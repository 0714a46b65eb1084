/*
 * Holds a single integer user id, whose field carries the JsonName "userId".
 */
package unnamed

data class UserResponse(
    @field:JsonName("userId") val userId: Int
)
