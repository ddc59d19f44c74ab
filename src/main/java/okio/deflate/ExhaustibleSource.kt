package okio.deflate

import codec.CompressingSink
import okio.Buffer

/**
 * Reads until the underlying source runs out. Reaching the end, or closing before it, calls
 * [complete].
 */
class ExhaustibleSource(
    codec: CompressingSink,
) : BaseSource(codec) {
    var exhausted = false

    override fun read(
        sink: Buffer,
        byteCount: Long,
    ): Long {
        if (byteCount < 0L) throw IllegalArgumentException("byteCount < 0: $byteCount")
        if (closed) throw IllegalStateException("closed")
        if (exhausted) return -1

        val deflatedBytes = super.read(sink, byteCount)
        if (deflatedBytes == -1L) {
            exhausted = true
            complete()
            return -1
        }
        return deflatedBytes
    }

    override fun close() {
        if (closed) return

        if (!exhausted) complete()

        closed = true
    }
}
