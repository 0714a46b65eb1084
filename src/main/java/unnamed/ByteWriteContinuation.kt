package unnamed

/**
 * Coroutine block that writes [source] to [channel].
 */
internal fun writeBytesBlock(
    channel: ByteOutputChannel,
    source: ByteArray,
    length: Int,
): suspend TaskScope.() -> Unit = {
    writeBytes(channel, source, length)
}
