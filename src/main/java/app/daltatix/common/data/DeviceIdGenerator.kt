/*
 * Produces a new random UUID string on every call and stores nothing.
 */
package app.daltatix.common.data

import java.util.UUID

class DeviceIdGenerator {

    fun generate() : String{
        return UUID.randomUUID().toString()
    }
}
