/*
 * Gson type token that captures the nullable Map<String?, String?> type for deserialization.
 */
package com.zalsafen.fotocasa.navigation.demands.mapper

import com.google.gson.reflect.TypeToken

class ExtraJsonTypeToken : TypeToken<Map<String?, String?>?>()
