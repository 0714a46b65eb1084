/*
 * Class whose constructor takes a nullable default-constructor marker.
 */
package unnamed

import kotlin.jvm.internal.DefaultConstructorMarker

@Suppress("unused")
class SyntheticConstructorMarker(marker: DefaultConstructorMarker?)
