package unnamed

import kotlin.jvm.internal.DefaultConstructorMarker

// Stateless; the marker only tells this constructor apart.
class DefaultConstructorStub(marker: DefaultConstructorMarker?)
