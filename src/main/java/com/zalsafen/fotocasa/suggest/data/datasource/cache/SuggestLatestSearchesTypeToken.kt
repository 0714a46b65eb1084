/*
 * Gson type token capturing a nullable List<Any?> for deserializing cached searches.
 */
package com.zalsafen.fotocasa.suggest.data.datasource.cache

import com.google.gson.reflect.TypeToken

class SuggestLatestSearchesTypeToken : TypeToken<List<Any?>?>()
