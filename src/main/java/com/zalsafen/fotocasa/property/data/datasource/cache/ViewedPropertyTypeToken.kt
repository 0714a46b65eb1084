/*
 * Gson type token capturing a nullable List<Any?> as the deserialization target.
 */
package com.zalsafen.fotocasa.property.data.datasource.cache

import com.google.gson.reflect.TypeToken

class ViewedPropertyTypeToken : TypeToken<List<Any?>?>()
