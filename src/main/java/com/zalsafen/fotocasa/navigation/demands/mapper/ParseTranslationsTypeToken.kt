/*
 * Gson type token capturing Any? as the target type for deserialization.
 */
package com.zalsafen.fotocasa.navigation.demands.mapper

import com.google.gson.reflect.TypeToken

class ParseTranslationsTypeToken : TypeToken<Any?>()
