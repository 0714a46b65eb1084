/*
 * Gson type token capturing a nullable List<Any?> for deserializing stored values.
 */
package com.zalsafen.fotocasa.searchhistory.data.datasource.room.entity

import com.google.gson.reflect.TypeToken

class FilterListTypeToken : TypeToken<List<Any?>?>()
