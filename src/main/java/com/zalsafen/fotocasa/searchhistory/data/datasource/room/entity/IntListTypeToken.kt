/*
 * Gson type token capturing a nullable List<Int?> for deserializing stored values.
 */
package com.zalsafen.fotocasa.searchhistory.data.datasource.room.entity

import com.google.gson.reflect.TypeToken

class IntListTypeToken : TypeToken<List<Int?>?>()
