package unnamed

import kotlinx.serialization.SerializationException

/** What a serializer throws for an element index it does not know (the library's own class is internal). */
class UnknownFieldException(index: Int) : SerializationException("An unknown field for index $index")
