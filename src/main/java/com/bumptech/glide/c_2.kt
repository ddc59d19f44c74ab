/*
 * Gathers stateless static helpers in the companion of an abstract class whose three abstract
 * methods are left to subclasses. The helpers fall into groups: index range checks, a null-first
 * comparison, a buffered stream copy, a font-weight adjustment for API 31 and up, conditional
 * wrapping of a stream source, JSON field writers, and a coroutine completion step. q and m form a
 * pair: q writes a cached response as newline-separated text, and m reads that same layout back. o
 * and p parse unsigned decimals in the same way, checking the value against a limit before each
 * multiply and checking the sum against the product after each add.
 */
package com.bumptech.glide

import android.content.Context
import android.content.res.Configuration
import android.graphics.Typeface
import android.os.Build
import android.text.InputType
import android.widget.EditText
import bytestream.BufferedByteReader
import bytestream.ByteWriter
import cache.CachedResponse
import cache.ResponseHeaders
import collections.CollectionUtils
import app.util.AppContextHolder
import config.LoadConfig
import coroutine.ScopedTask
import decode.BufferedStreamSource
import decode.StreamSource
import format.Signatures
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.Locale
import jobstate.FailedResult
import jobstate.JobStates
import jsonbuild.ObjectWriter
import jsonvalue.LiteralValue
import jsonvalue.NullValue
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import scope.TaskScope
import shape.LoadListener
import shape.PathBuilder
import text.Radix
import transform.RewritingSource

/**
 * Holds no fields; the companion helpers need no instance.
 */
public abstract class c_2 public constructor() {

       public companion object {

              @JvmStatic
              public fun a(startIndex: Int, endIndex: Int, size: Int): Unit {
                     // Bounds are checked before order, so a range that is both out of bounds and
                     // reversed reports IndexOutOfBoundsException. Equal start and end is an
                     // allowed empty range: a(4, 4, 4) passes, while a(3, 5, 4) fails on endIndex.
                     if (startIndex < 0 || endIndex > size) {
                            throw IndexOutOfBoundsException("startIndex: $startIndex, endIndex: $endIndex, size: $size")
                     }
                     if (startIndex > endIndex) {
                            throw IllegalArgumentException("startIndex: $startIndex > endIndex: $endIndex")
                     }
              }

              @JvmStatic
              public fun b(fromIndex: Int, toIndex: Int, size: Int): Unit {
                     if (fromIndex < 0 || toIndex > size) {
                            throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
                     }
                     if (fromIndex > toIndex) {
                            throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
                     }
              }

              @JvmStatic
              @Suppress("UNCHECKED_CAST")
              public fun c(first: Comparable<*>?, second: Comparable<*>?): Int {
                     // Identity is tested first, so two nulls or the same object give 0 without
                     // calling compareTo; a lone null sorts before any value.
                     return if (first === second) 0
                            else if (first == null) -1
                            else if (second == null) 1
                            else (first as Comparable<Any>).compareTo(second)
              }

              @JvmStatic
              @Throws(IOException::class)
              public fun d(input: InputStream, output: OutputStream, bufferSize: Int): Long {
                     // Copies until read returns -1 and returns the total byte count; neither
                     // stream is closed or flushed here, so the caller keeps ownership of both.
                     val buffer = ByteArray(bufferSize)
                     var copied = 0L
                     var read = input.read(buffer)
                     while (read >= 0) {
                            output.write(buffer, 0, read)
                            copied += read
                            read = input.read(buffer)
                     }
                     return copied
              }

              @JvmStatic
              public fun h(text: EditText): Boolean = text.inputType != InputType.TYPE_NULL

              @JvmStatic
              public fun i(configuration: Configuration, typeface: Typeface?): Typeface? {
                     // Null means no adjusted typeface applies: before API 31, with an undefined
                     // or zero adjustment, or with no base typeface. Otherwise the weight is the
                     // base weight plus the adjustment, bounded by clamp to 1..1000, so 400 + 300
                     // gives weight 700, and the italic flag is kept.
                     return if (Build.VERSION.SDK_INT >= 31) {
                            if (configuration.fontWeightAdjustment != Configuration.FONT_WEIGHT_ADJUSTMENT_UNDEFINED) {
                                   if (configuration.fontWeightAdjustment == 0) {
                                          null
                                   } else if (typeface == null) {
                                          null
                                   } else {
                                          Typeface.create(typeface, AppContextHolder.clamp(configuration.fontWeightAdjustment + typeface.weight, 1, 1000), typeface.isItalic)
                                   }
                            } else {
                                   null
                            }
                     } else {
                            null
                     }
              }

              // Wraps the source in a rewriting reader when it starts with one of the known signatures
              @JvmStatic
              public fun j(source: StreamSource, rewrite: Boolean): StreamSource {
                     if (rewrite) {
                            val reader = source.source()
                            // The signature test reads at offset 0 from one source() reader, while
                            // the wrapper is built on a second source() call. With rewrite false
                            // or no match, the same source object comes back.
                            if (reader.rangeEquals(0L, Signatures.SIGNATURE) || reader.rangeEquals(0L, Signatures.ALT_SIGNATURE)) {
                                   val buffered = AppContextHolder.buffer(RewritingSource(source.source()))
                                   val fileStore = source.fileStore()
                                   return BufferedStreamSource(buffered, fileStore, null)
                            }
                     }
                     return source
              }

              @JvmStatic
              public fun k(writer: ObjectWriter, key: String, value: Boolean?): Unit {
                     // A null Boolean is written as the shared NullValue instead of a literal; put
                     // takes the value before the key.
                     writer.put(if (value == null) NullValue.INSTANCE else LiteralValue(value, false), key)
              }

              @JvmStatic
              public fun l(writer: ObjectWriter, key: String, value: String?): Unit {
                     // The nullable string goes straight to d_2.b, with no null branch here,
                     // unlike k.
                     writer.put(d_2.b(value), key)
              }

              // Reads a response in the line-based layout written by q
              @JvmStatic
              public fun m(reader: BufferedByteReader): CachedResponse {
                     // Fields come one per line in the order q writes them: code, sent time,
                     // received time, header count, then that many name:value lines. A non-numeric
                     // line here fails in toInt or toLong with NumberFormatException.
                     val code = reader.readLineStrict(Long.MAX_VALUE).toInt()
                     val sentAt = reader.readLineStrict(Long.MAX_VALUE).toLong()
                     val receivedAt = reader.readLineStrict(Long.MAX_VALUE).toLong()
                     val headers = LinkedHashMap<String, MutableList<String>>()
                     val headerCount = reader.readLineStrict(Long.MAX_VALUE).toInt()
                     var index = 0
                     while (index < headerCount) {
                            val line = reader.readLineStrict(Long.MAX_VALUE)
                            val colon = line.indexOf(':')
                            if (colon == -1) {
                                   throw IllegalArgumentException("Unexpected header: $line")
                            }
                            // Only the name is trimmed and lowercased with Locale.ROOT; the value
                            // keeps everything after the first colon, so "Content-Type: text/html"
                            // stores " text/html", with its leading space, under "content-type".
                            val name = line.substring(0, colon).trim()
                            val value = line.substring(colon + 1)
                            val key = name.lowercase(Locale.ROOT)
                            // Repeated names collect into one list, and LinkedHashMap keeps the
                            // names in first-seen order.
                            headers.getOrPut(key, {
                                   ArrayList()
                            }).add(value)
                            index += 1
                     }
                     // The header map is passed through immutableCopy, and the last two
                     // constructor arguments are null.
                     return CachedResponse(code, sentAt, receivedAt, ResponseHeaders(CollectionUtils.immutableCopy(headers)), null, null)
              }

              // Runs the block in place and returns its result, or the suspension marker while the task is not done
              @JvmStatic
              public fun n(coroutine: ScopedTask, receiver: ScopedTask, block: (ScopedTask, ScopedTask) -> Any?): Any? {
                     // The block gets the receiver first and the task second. Any Throwable it
                     // throws becomes a FailedResult, so completeOnce records it before it is
                     // rethrown below.
                     val result: Any? = try {
                            block.invoke(receiver, coroutine)
                     } catch (e: Throwable) {
                            FailedResult(false, e)
                     }
                     if (result === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                     }
                     // The state returned by completeOnce, not the block's raw result, decides
                     // what is returned: the suspension marker, a rethrown cause, or the unboxed
                     // value.
                     val state = coroutine.completeOnce(result)
                     if (state === JobStates.WAITING_FOR_CHILDREN) {
                            return COROUTINE_SUSPENDED
                     }
                     if (state is FailedResult) {
                            throw state.cause
                     }
                     return JobStates.unboxState(state)
              }

              // Parses an unsigned 32-bit decimal number; null when invalid or out of range
              @JvmStatic
              public fun o(s: String): UInt? {
                     Radix.checkRadix(10)
                     val length = s.length
                     if (length == 0) {
                            return null
                     }
                     var value = 0
                     val first = s[0]
                     var index: Int
                     // A first character below '0' is accepted only when it is '+' followed by at
                     // least one more character, so "-5" and "+" give null.
                     if (first < '0') {
                            index = 1
                            if (length == 1 || first != '+') {
                                   return null
                            }
                     } else {
                            index = 0
                     }
                     var limit = 119304647
                     while (index < length) {
                            // Character.digit with radix 10 also accepts non-ASCII Unicode decimal
                            // digits.
                            val digit = Character.digit(s[index].code, 10)
                            if (digit < 0) {
                                   return null
                            }
                            // XOR with Int.MIN_VALUE makes the signed comparison act as an
                            // unsigned one. The first time value passes the starting limit, limit
                            // is recomputed as 4294967295 / 10 = 429496729; passing that too means
                            // the next multiply by 10 would overflow.
                            val flipped = value xor Int.MIN_VALUE
                            if (flipped > (limit xor Int.MIN_VALUE)) {
                                   if (limit != 119304647) {
                                          return null
                                   }
                                   limit = ((-1L and 0xffffffffL) / (10L and 0xffffffffL)).toInt()
                                   if (flipped > (limit xor Int.MIN_VALUE)) {
                                          return null
                                   }
                            }
                            val multiplied = value * 10
                            value = multiplied + digit
                            // An unsigned sum smaller than the product means the add wrapped.
                            // "4294967295" reaches 429496729, then 4294967290 + 5, and passes;
                            // "4294967296" wraps to 0 and gives null; "4294967300" already fails
                            // at 429496730, above the limit.
                            if ((value xor Int.MIN_VALUE) < (multiplied xor Int.MIN_VALUE)) {
                                   return null
                            }
                            index += 1
                     }
                     return value.toUInt()
              }

              // Parses an unsigned 64-bit decimal number; null when invalid or out of range
              @JvmStatic
              public fun p(s: String): ULong? {
                     Radix.checkRadix(10)
                     val length = s.length
                     // Empty input skips straight to the final null; the sign rule is the same as
                     // in o.
                     if (length != 0) {
                            val first = s[0]
                            var roundUp = 1
                            var index: Int
                            if (first < '0') {
                                   if (length == 1 || first != '+') {
                                          return null
                                   }
                                   index = 1
                            } else {
                                   index = 0
                            }
                            val radix = 10L
                            var value = 0L
                            var limit = 512409557603043100L
                            while (true) {
                                   // Reaching the end returns the value; every break leaves the
                                   // loop for the null at the end.
                                   if (index >= length) {
                                          return value.toULong()
                                   }
                                   val digit = Character.digit(s[index].code, 10)
                                   if (digit < 0) {
                                          break
                                   }
                                   val flipped = value xor Long.MIN_VALUE
                                   if (flipped > (limit xor Long.MIN_VALUE)) {
                                          if (limit != 512409557603043100L) {
                                                 break
                                          }
                                          if (radix < 0L) {
                                                 if (Long.MAX_VALUE < (radix xor Long.MIN_VALUE)) {
                                                        limit = 0L
                                                 } else {
                                                        limit = 1L
                                                 }
                                          } else {
                                                 // For radix 10, quotient = 922337203685477580 shl 1
                                                 // = 1844674407370955160. The unsigned remainder -1 -
                                                 // quotient*10 is 15, which is not below 10, so
                                                 // roundUp stays 1 and limit becomes
                                                 // 1844674407370955161, the largest value that can
                                                 // still be multiplied by 10.
                                                 val quotient = (Long.MAX_VALUE / radix) shl 1
                                                 if (((-1L - quotient * radix) xor Long.MIN_VALUE) < (radix xor Long.MIN_VALUE)) {
                                                        roundUp = 0
                                                 }
                                                 limit = quotient + roundUp
                                          }
                                          if (flipped > (limit xor Long.MIN_VALUE)) {
                                                 break
                                          }
                                   }
                                   val multiplied = value * radix
                                   // Same wrap test as in o: "18446744073709551615" parses to
                                   // ULong.MAX_VALUE, while "18446744073709551616" wraps on the
                                   // last add and gives null.
                                   value = (digit.toLong() and 0xffffffffL) + multiplied
                                   if ((value xor Long.MIN_VALUE) < (multiplied xor Long.MIN_VALUE)) {
                                          break
                                   }
                                   index += 1
                                   roundUp = 1
                            }
                     }
                     return null
              }

              @JvmStatic
              public fun q(response: CachedResponse, writer: ByteWriter): Unit {
                     // Writes the layout that m reads; each writeByte(10) is a line feed ending
                     // one field.
                     writer.writeDecimal(response.code.toLong())
                     writer.writeByte(10)
                     writer.writeDecimal(response.sentAt)
                     writer.writeByte(10)
                     writer.writeDecimal(response.receivedAt)
                     writer.writeByte(10)
                     val entries = response.headers.headerMap.entries
                     // The count is the number of values, not names, since each value gets its own
                     // line: a map of a to [1, 2] writes 2, then "a:1" and "a:2".
                     var count = 0
                     for (entry in entries) {
                            count += entry.value.size
                     }
                     writer.writeDecimal(count.toLong())
                     writer.writeByte(10)
                     for (entry in entries) {
                            for (value in entry.value) {
                                   // Keys are written as stored; m lowercases them on read, so
                                   // mixed-case names come back lowercase.
                                   writer.writeText(entry.key)
                                   writer.writeText(":")
                                   writer.writeText(value)
                                   writer.writeByte(10)
                            }
                     }
              }
       }

       /**
        * Subclasses implement these three; none of the companion helpers calls them.
        */
       public abstract fun e(path: PathBuilder, x: Float, y: Float): Unit
       public abstract fun f(context: Context, key: String, config: LoadConfig, scope: TaskScope, listener: LoadListener): Unit
       public abstract fun g(context: Context, config: LoadConfig, scope: TaskScope, listener: LoadListener): Unit
}
