package unnamed

import com.google.gson.annotations.SerializedName

/** One message of a backend error body (ErrorApiModel.errorMessages): its status code and text. */
data class ErrorMessage(
    @SerializedName("code")
    val code: Int,
    @SerializedName("message")
    val message: String?,
)
