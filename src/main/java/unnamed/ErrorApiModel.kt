/*
 * Holds an error response whose fields Gson maps by the names given, along with a readable
 * toString and a copy helper that replaces only the reason.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class ErrorApiModel(
    @SerializedName("backend")
    val backend: String,
    @SerializedName("errors")
    val errors: List<String>?,
    @SerializedName("reason")
    val reason: String,
    @SerializedName("statusCode")
    val statusCode: Int,
    @SerializedName("errorMessages")
    val errorMessages: List<ErrorMessage>?,
    @SerializedName("data")
    val data: Map<String, String>?,
) {

    /**
     * Absent lists or map print as null. errors prints as quoted items, e.g. [a, b] gives ['a',
     * 'b'], and data prints as {'k' -> 'v'}. statusCode is quoted even though it is an Int.
     */
    override fun toString(): String {
        val errorStr = errors?.joinToString(prefix = "[", postfix = "]") { "'$it'" }
        val errorMessagesStr = errorMessages?.joinToString(prefix = "[", postfix = "]") { it.toString() }
        val dataStr = data?.map { "'${it.key}' -> '${it.value}'" }?.joinToString(prefix = "{", postfix = "}")

        return "ErrorApiModel(backend='$backend', errors=$errorStr, reason='$reason', statusCode='$statusCode', errorMessages=$errorMessagesStr, data=$dataStr)"
    }

    companion object {
        /**
         * Every field except reason is carried over as is. Callers need the companion in scope to
         * use this extension.
         */
        fun ErrorApiModel.withReason(reason: String): ErrorApiModel =
            ErrorApiModel(
                backend = backend,
                errors = errors,
                reason = reason,
                statusCode = statusCode,
                errorMessages = errorMessages,
                data = data,
            )
    }
}
