/*
 * Describes where a tenant's datafile is downloaded from, and round-trips through Gson JSON so it
 * can be passed as a plain string.
 */
package com.fenlelia.houston.datafile

import com.google.gson.Gson
import com.optimizely.ab.android.shared.DatafileConfig

data class HoustonDatafileConfig(
    val tenant: String, val application: String? = null, val endpointUrl: String,
) : DatafileConfig(
    "unusedProject",
    tenant,
    ""
) {

    constructor(tenant: String, endpointUrl: String) : this(tenant, null, endpointUrl)

    /**
     * For endpointUrl "base" and tenant "acme" this gives "base/acme".
     */
    override fun getUrl(): String = "$endpointUrl/$tenant"

    override fun toJSONString(): String? = Gson().toJson(this)

    companion object {
        // A null string makes Gson return null.
        fun fromJSONString(datafileJSON: String?): DatafileConfig? {
            return Gson().fromJson(datafileJSON, HoustonDatafileConfig::class.java)
        }
    }
}
