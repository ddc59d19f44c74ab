/*
 * The untyped target and sink fields are cast differently for each kind, so a constructor must
 * pair them correctly. Kind 0 takes a codec and a ForwardingTimeout, kind 1 a Sink and a
 * CallbackDispatcher, and any other kind a RealBufferedSink and a Deflater. The shared closed flag
 * gates write, flush and close. In deflating mode, write and close go through deflate, which
 * writes compressed bytes straight into the buffered sink's tail segment.
 */
package okio.deflate

import codec.CompressingSink
import app.billing.CallbackDispatcher
import okio.Buffer
import okio.ForwardingTimeout
import okio.RealBufferedSink
import okio.Segment
import okio.SegmentPool
import okio.Sink
import okio.Timeout
import app.dispatch.ViewFinder

import java.io.IOException
import java.util.zip.Deflater

/**
 * A sink whose behaviour depends on [kind]: 0 writes through the codec's sink under its own
 * timeout, 1 reports write failures to a callback instead of throwing, and any other value
 * deflates into a buffered sink.
 */
class DelegatingSink : Sink {
    /**
     * For kind 0 and deflating kinds this marks close as done. For kind 1 it marks that the
     * wrapped sink has failed.
     */
    var closed = false
    val kind: Int
    val target: Any
    val sink: Any

    /**
     * A wrong pairing for the chosen kind surfaces later as a ClassCastException.
     */
    constructor(sink: Sink, target: Any, kind: Int) {
        this.kind = kind
        this.sink = sink
        this.target = target
    }

    /**
     * Wraps the timeout of the codec's underlying sink, so close can detach it without touching
     * the codec's own sink.
     */
    constructor(codec: CompressingSink) {
        kind = 0
        target = codec
        sink = ForwardingTimeout((codec.sink as RealBufferedSink).sink.timeout())
    }

    /**
     * Repeatedly takes a tail segment with at least one free byte and deflates into its free
     * space, from limit up to Segment.SIZE. Any output advances the segment and the buffer size
     * and emits full segments. The loop ends only when no output was produced and the deflater
     * needs input. Zero output with pending work, such as a sync flush, loops again.
     */
    fun deflate(syncFlush: Boolean) {
        val sink = sink as RealBufferedSink
        val b = sink.buffer
        while (true) {
            val s = b.writableSegment(1)
            val deflater = target as Deflater
            val deflated =
                try {
                    if (syncFlush) {
                        deflater.deflate(s.data, s.limit, Segment.SIZE - s.limit, Deflater.SYNC_FLUSH)
                    } else {
                        deflater.deflate(s.data, s.limit, Segment.SIZE - s.limit)
                    }
                } catch (e: NullPointerException) {
                    // Calling a deflater after end() throws NullPointerException, which is
                    // reported here as an IOException.
                    throw IOException("Deflater already closed", e)
                }

            if (deflated > 0) {
                s.limit += deflated
                b.size += deflated.toLong()
                sink.emitCompleteSegments()
            } else if (deflater.needsInput()) {
                // An empty tail segment was never written, so it is unlinked and returned to the
                // pool.
                if (s.pos == s.limit) {
                    // We allocated a tail segment, but didn't end up needing it. Recycle!
                    b.head = s.pop()
                    SegmentPool.recycle(s)
                }
                return
            }
        }
    }

    override fun write(source: Buffer, byteCount: Long) {
        when (kind) {
            0 -> {
                check(!closed) { "closed" }
                val size = source.size
                // Requires 0 ≤ byteCount ≤ source.size. For example, size 10 with byteCount 12
                // throws.
                if (byteCount < 0L || 0L > size || size < byteCount) {
                    throw ArrayIndexOutOfBoundsException()
                }
                ((target as CompressingSink).sink as RealBufferedSink).write(source, byteCount)
            }

            1 -> {
                // After a failure, incoming bytes are consumed and dropped, so callers see no
                // further exceptions.
                if (closed) source.skip(byteCount)
                else {
                    try {
                        (sink as Sink).write(source, byteCount)
                    } catch (e: IOException) {
                        // The error goes to the callback instead of being thrown, and later writes
                        // take the skip path.
                        closed = true
                        (target as CallbackDispatcher).invoke(e)
                    }
                }
            }

            else -> {
                ViewFinder.checkBounds(source.size, 0L, byteCount)
                var remaining = byteCount

                while (remaining > 0) {
                    // Share bytes from the head segment of 'source' with the deflater.
                    val head = source.head!!
                    // Deflates at most one head segment per pass. With 10000 bytes remaining and
                    // 8192 readable in the head, the first pass takes 8192 and the next takes
                    // 1808.
                    val toDeflate = minOf(remaining, (head.limit - head.pos).toLong()).toInt()
                    (target as Deflater).setInput(head.data, head.pos, toDeflate)

                    // Deflate those bytes into sink.
                    deflate(false)

                    // Mark those bytes as read.
                    source.size -= toDeflate.toLong()
                    // deflate(false) returns only once the deflater needs input, so all bytes
                    // handed to it have been consumed and can be marked read.
                    head.pos += toDeflate

                    if (head.pos == head.limit) {
                        source.head = head.pop()
                        SegmentPool.recycle(head)
                    }

                    remaining -= toDeflate.toLong()
                }
            }
        }
    }

    override fun flush() {
        when (kind) {
            0 ->
                if (!closed) {
                    ((target as CompressingSink).sink as RealBufferedSink).flush()
                }

            1 -> {
                try {
                    (sink as Sink).flush()
                } catch (e: IOException) {
                    closed = true
                    (target as CallbackDispatcher).invoke(e)
                }
            }

            else -> {
                // SYNC_FLUSH emits all pending compressed output, so the bytes written so far can
                // be decoded before the sink is flushed.
                deflate(true)
                (sink as RealBufferedSink).flush()
            }
        }
    }

    override fun timeout(): Timeout =
        when (kind) {
            0 -> sink as ForwardingTimeout
            1 -> (sink as Sink).timeout()
            else -> (sink as RealBufferedSink).sink.timeout()
        }

    override fun close() {
        when (kind) {
            0 ->
                if (!closed) {
                    closed = true
                    val codec = target as CompressingSink
                    val timeout = sink as ForwardingTimeout
                    // Swaps in Timeout.NONE and clears the old delegate's deadline and timeout, so
                    // this sink's close leaves the shared timeout unarmed.
                    timeout.delegate.let { oldDelegate ->
                        timeout.setDelegate(Timeout.NONE)
                        oldDelegate.clearDeadline()
                        oldDelegate.clearTimeout()
                    }
                    codec.state = 3
                }

            1 -> {
                try {
                    (sink as Sink).close()
                } catch (e: IOException) {
                    closed = true
                    (target as CallbackDispatcher).invoke(e)
                }
            }

            else -> {
                // Runs finish plus drain, then end, then closing the sink, each attempted even if
                // an earlier step threw. Only the first error is kept and rethrown, and closed is
                // set in any case.
                val deflater = target as Deflater
                if (!closed) {
                    var thrown: Throwable? = null
                    try {
                        deflater.finish()
                        deflate(false)
                    } catch (e: Throwable) {
                        thrown = e
                    }

                    try {
                        deflater.end()
                    } catch (e: Throwable) {
                        if (thrown == null) thrown = e
                    }

                    try {
                        (sink as RealBufferedSink).close()
                    } catch (e: Throwable) {
                        if (thrown == null) thrown = e
                    }

                    closed = true
                    if (thrown != null) throw thrown
                }
            }
        }
    }

    override fun toString() =
        when (kind) {
            // Only kind 2 gets the DeflaterSink label; every other kind uses the default toString.
            2 -> "DeflaterSink($sink)"
            else -> super.toString()
        }
}
