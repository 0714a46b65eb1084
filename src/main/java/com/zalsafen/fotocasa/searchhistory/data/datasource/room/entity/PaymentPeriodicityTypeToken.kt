/*
 * Gson type token capturing Any? as the target type for deserialization.
 */
package com.zalsafen.fotocasa.searchhistory.data.datasource.room.entity

import com.google.gson.reflect.TypeToken

class PaymentPeriodicityTypeToken : TypeToken<Any?>()
