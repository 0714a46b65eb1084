/*
 * Gson type token capturing a nullable List<String?> for deserializing stored values.
 */
package com.zalsafen.fotocasa.searchhistory.data.datasource.room.entity

import com.google.gson.reflect.TypeToken

class StringListTypeToken : TypeToken<List<String?>?>()
