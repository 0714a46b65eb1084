package com.fenlelia.android.mushroom.infrastructure.http

import com.fenlelia.android.mushroom.infrastructure.http.dto.PostCollectV1Payload
import unnamed.b04
import unnamed.lj0
import unnamed.mu7
import unnamed.pz3
import unnamed.vu0
import unnamed.wi6

/**
 * Sends one whole batch, grouped by tracker, to v1/collect.
 */
interface MsAditMushroomApi {

  @b04("Content-Type: application/json; charset=utf-8")
  @wi6("v1/collect")
  fun postCollectV1(@lj0 postCollectV1Payload: PostCollectV1Payload, @pz3("x-fenlelia-referer") xFenleliaReferer: String) : vu0<mu7>
}
