/*
 * Request body with a Google sign-in token and an optional legal-agreement flag, null unless set.
 */
package app.daltatix.account.data.datasource.remote.model

import com.google.gson.annotations.SerializedName

data class GoogleSignInRequest(@SerializedName("token") val token: String,
                               @SerializedName("hasLegalAgreement") val userHasAcceptedLegal: Boolean? = null)
