/*
 * Declares the single collect endpoint: a JSON POST of the payload to v1/collect relative to the
 * base URL. It carries the caller's referer header and returns the raw body unparsed.
 */
package com.fenlelia.android.mushroom.infrastructure.http

import com.fenlelia.android.mushroom.infrastructure.http.dto.PostCollectV1Payload
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

interface MsAditMushroomApi {

  @Headers("Content-Type: application/json; charset=utf-8")
  @POST("v1/collect")
  fun postCollectV1(@Body postCollectV1Payload: PostCollectV1Payload, @Header("x-fenlelia-referer") xFenleliaReferer: String) : Call<ResponseBody>
}
