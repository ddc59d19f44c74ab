/*
 * Routes many unrelated callbacks through one class whose kind picks the behaviour and whose
 * target holds the receiver. The callbacks cover SQLite maintenance of event tables run inside
 * transactions, an HTTP POST of a gzip-compressed JSON batch mapped to a status result, committing
 * input content to a view, forwarding window insets, reacting to completed tasks, and purchase
 * events. A model file parser reads a binary weight file, renames its tensors and hands the model
 * to rule handlers. Some branches build further instances of this class with other kinds, so the
 * kind numbers and the target types they cast to must stay in step across the methods.
 */
package app.dispatch

import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.BaseBundle
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.apps.expert.xzzm.view.role.ViewConversationWith
import com.apps.expert.xzzm.view.setting.ViewEditProfile
import com.apps.expert.xzzm.view.user.ViewRoleSearch
import com.google.android.gms.appset.AppSetIdInfo
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.unity3d.ads.adplayer.AndroidWebViewContainer
import com.unity3d.services.core.webview.WebView
import com.vungle.ads.internal.platform.AndroidPlatform
import j3.i
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.DataInputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.ArrayList
import java.util.Arrays
import java.util.HashMap
import java.util.concurrent.ScheduledFuture
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream
import org.json.JSONObject
import app.support.A_2
import app.support.C_2
import J2.k_2
import K2.a_2
import K2.b_2
import K2.e_2
import K2.h
import M1.j_2
import M1.r_2
import O.D0_2
import O.Y
import O.u_2
import Q1.T_2
import b3.m_2
import app.billing.BillingManager
import billing.BillingScope
import com.applovin.impl.v4_2
import databinding.RoleSearchBinding
import q6.B_2
import l.t_2
import util.ToastUtil

/**
 * Methods that ignore kind cast target to one fixed type, so an instance may only be registered
 * for interfaces whose cast fits its target. These are both a overloads, d, onSuccess, then, and
 * both purchase callbacks.
 */
class MultiCallback(@JvmField val target: Any?, @JvmField val kind: Int) :
    k_2, PurchasesResponseListener, PurchasesUpdatedListener, p5.d_2,
    ActivityResultCallback<Any?>, b4.e_2, o.a_2, com.applovin.impl.sdk.c_2.b_2, u_2,
    OnSuccessListener<Any?>, k3.b_2, j3.g_2, Continuation<Any?, Any?>, OnCompleteListener<Any?> {

    /**
     * Passes the target and the update unchanged to a static helper, with no kind check.
     */
    override fun a(update: com.applovin.impl.sdk.c_2.a_2) {
        com.applovin.impl.sdk.d_2.b(target as com.applovin.impl.sdk.d_2, update)
    }

    /**
     * Kind 10 hands off to a static helper. Every other kind reads rows of count and transport
     * name, which is the column order of the grouped query in execute kind 18. That query runs
     * with an instance of kind 21, so it lands in this branch.
     */
    override fun apply(input: Any?): Any? {
        when (kind) {
            10 -> return com.applovin.impl.sdk.ad.b_2.z(target as com.applovin.impl.sdk.ad.e_2, input as v4_2)
            else -> {
                val cursor = input as Cursor
                val store = target as i
                // Each row is recorded with MESSAGE_TOO_OLD; for example, a row (3, "t") records 3
                // for transport "t". An empty cursor records nothing and still returns null.
                while (cursor.moveToNext()) {
                    val count = cursor.getInt(0)
                    val transportName = cursor.getString(1)
                    store.g(count, f3.c_2.MESSAGE_TOO_OLD, transportName)
                }
                return null
            }
        }
    }

    @Throws(IOException::class)
    fun send(input: Any?): a3.c_2 {
        val request = input as a3.b_2
        val backend = target as a3.d_2

        val url = request.a
        if (Log.isLoggable(e1.g_2.d0("CctTransportBackend"), Log.INFO)) {
            String.format("Making request to: %s", url)
        }
        val connection = request.a.openConnection() as HttpURLConnection
        // The connect timeout is fixed at 30000 ms, while the read timeout comes from the
        // backend's g.
        connection.connectTimeout = 30000
        connection.readTimeout = backend.g
        connection.doOutput = true
        // Redirects are handed back to the caller instead of being followed.
        connection.instanceFollowRedirects = false
        connection.requestMethod = "POST"
        connection.setRequestProperty(
            "User-Agent",
            String.format("datatransport/%s android/", "3.1.9")
        )
        // The request body is sent gzip-compressed, and a gzip response is accepted and decoded
        // below.
        connection.setRequestProperty("Content-Encoding", "gzip")
        connection.setRequestProperty("Content-Type", "application/json")
        connection.setRequestProperty("Accept-Encoding", "gzip")

        val apiKey: String? = request.c

        // The API key header is sent only when the request carries a key; otherwise it is omitted.
        if (apiKey != null) {
            connection.setRequestProperty("X-Goog-Api-Key", apiKey)
        }

        try {
            // Encoding and flushing happen inside both use blocks, so the encoded batch is written
            // before the GZIP stream is finished and closed and then the connection's stream.
            connection.outputStream.use { outputStream ->
                GZIPOutputStream(outputStream).use { gzipOutputStream ->
                    val encoderSource = backend.a
                    val batch = request.b
                    val writer = BufferedWriter(OutputStreamWriter(gzipOutputStream))
                    val config = encoderSource.b as h4.d_2
                    val encoder = h4.e_2(writer, config.a, config.b, config.c, config.d)
                    encoder.f(batch)
                    encoder.h()
                    encoder.b.flush()
                }
            }
        } catch (e: ConnectException) {
            Log.isLoggable(e1.g_2.d0("CctTransportBackend"), Log.ERROR)
            return a3.c_2(500, null, 0L)
        } catch (e: UnknownHostException) {
            Log.isLoggable(e1.g_2.d0("CctTransportBackend"), Log.ERROR)
            return a3.c_2(500, null, 0L)
        } catch (e: f4.b_2) {
            Log.isLoggable(e1.g_2.d0("CctTransportBackend"), Log.ERROR)
            return a3.c_2(400, null, 0L)
        } catch (e: IOException) {
            Log.isLoggable(e1.g_2.d0("CctTransportBackend"), Log.ERROR)
            return a3.c_2(400, null, 0L)
        }

        // The response code is read only after the whole body has been written and closed.
        val responseCode = connection.responseCode
        val statusCode = responseCode
        if (Log.isLoggable(e1.g_2.d0("CctTransportBackend"), Log.INFO)) {
            String.format("Status Code: %d", statusCode)
        }
        e1.g_2.S("CctTransportBackend", "Content-Type: %s", connection.getHeaderField("Content-Type"))
        e1.g_2.S(
            "CctTransportBackend",
            "Content-Encoding: %s",
            connection.getHeaderField("Content-Encoding")
        )

        // Only 301, 302 and 307 count as redirects. For example, 307 with a Location header yields
        // (307, that URL, 0).
        if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
            val newUrl = connection.getHeaderField("Location")
            return a3.c_2(statusCode, URL(newUrl), 0L)
        }

        // Any other non-200 code, such as 503, yields (503, null, 0) without reading the body.
        if (responseCode != 200) {
            return a3.c_2(statusCode, null, 0L)
        }

        // A 200 body is gunzipped only when the server declares gzip. The parsed response's a
        // supplies the delay, and both streams are closed by use.
        return connection.inputStream.use { inputStream ->
            val bodyStream = if ("gzip" == connection.getHeaderField("Content-Encoding")) {
                GZIPInputStream(inputStream)
            } else {
                inputStream
            }
            bodyStream.use { stream ->
                val nextRequestMillis = m_2.a(BufferedReader(InputStreamReader(stream))).a
                a3.c_2(statusCode, null, nextRequestMillis)
            }
        }
    }

    /**
     * Commits content to the target view. Returns false only when bit 0 of flags is set on API 25
     * or later and calling c() on the wrapped info throws; otherwise it returns whether Y.j
     * returned null.
     */
    fun commitContent(inputContentInfo: Q0.f_2, flags: Int, bundle: Bundle?): Boolean {
        var bundle = bundle
        if (Build.VERSION.SDK_INT >= 25 && (flags and 1) != 0) {
            try {
                (inputContentInfo.b as T.g_2).c()
            } catch (e: Exception) {
                return false
            }
            val parcelable = (inputContentInfo.b as T.g_2).a() as Parcelable
            // The caller's bundle is copied rather than changed before the parcelable is added; a
            // null bundle gets a fresh one.
            if (bundle == null) {
                bundle = Bundle()
            } else {
                bundle = Bundle(bundle)
            }
            bundle.putParcelable(
                "androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable
            )
        }

        val description = inputContentInfo.b as T.g_2

        val clip = ClipData((inputContentInfo.b as T.g_2).getDescription(), ClipData.Item(description.b()))

        val builder: O.c_2
        // API 31 and later build through w1.c_2; older versions fill the compat builder's fields
        // directly, with the same clip and the value 2 in both paths.
        if (Build.VERSION.SDK_INT >= 31) {
            builder = w1.c_2(clip, 2)
        } else {
            val compatBuilder = O.d_2()
            builder = compatBuilder
            compatBuilder.b = clip
            compatBuilder.c = 2
        }
        builder.a(description.d())
        builder.setExtras(bundle)

        val compat = builder.build()

        val result =
            Y.j(target as t_2, compat)

        return result == null
    }

    /**
     * Returns the target whatever container is passed.
     */
    override fun d(container: L.d_2?): Any? {
        return target
    }

    /**
     * Mirrors load-more paging: kind 4 advances a conversation page, and any other kind searches
     * with the text processed by o6.k_2.d0. An empty result skips both the page increment and the
     * search.
     */
    override fun e(refreshLayout: m5.d_2) {
        when (kind) {
            4 -> {
                val conversation = target as ViewConversationWith
                val viewModel = conversation.viewModel
                viewModel.page++
                viewModel.loadPage(conversation.roleId, conversation.sessionId)
            }

            else -> {
                val search = target as ViewRoleSearch
                val query = o6.k_2.d0((search.binding as RoleSearchBinding).searchInput.text.toString()).toString()
                if (query.length != 0) {
                    val viewModel = search.viewModel
                    viewModel.page++
                    viewModel.search(query)
                }
            }
        }
    }

    /**
     * Each branch that opens a transaction ends it in finally. If a step throws before
     * setTransactionSuccessful, the transaction is rolled back by SQLite.
     */
    override fun execute(): Any? {
        when (kind) {
            // Reads every dropped-event row and returns the f3.a_2 built by i.k from the store,
            // map and builder; the transaction is committed before returning.
            17 -> {
                val store = target as i
                val builder = N0.h(12)
                builder.b = null
                builder.c = ArrayList()
                builder.d = null
                builder.e = ""
                val map = HashMap<Any?, Any?>()
                val database = store.a()
                database.beginTransaction()
                try {
                    val metrics = i.k(
                        database.rawQuery(
                            "SELECT log_source, reason, events_dropped_count FROM log_event_dropped",
                            arrayOf<String>()
                        ),
                        j_2(store, map, builder, 9)
                    ) as f3.a_2
                    database.setTransactionSuccessful()
                    return metrics
                } finally {
                    database.endTransaction()
                }
            }

            // Deletes events older than a cutoff after recording per-transport counts. For
            // example, e() = 1,000,000 and d = 200,000 give a cutoff of 800,000, so rows with
            // timestamp_ms below 800,000 go. The count and the delete share args and one
            // transaction, so the recorded counts cover the same rows. The return value is the
            // number deleted.
            18 -> {
                val store = target as i
                val cutoff = store.b.e() - store.d.d
                val database = store.a()
                database.beginTransaction()
                try {
                    val args = arrayOf(cutoff.toString())
                    i.k(
                        database.rawQuery(
                            "SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name",
                            args
                        ),
                        MultiCallback(store, 21)
                    )
                    val deleted = database.delete("events", "timestamp_ms < ?", args)
                    database.setTransactionSuccessful()
                    return deleted
                } finally {
                    database.endTransaction()
                }
            }

            // Clears dropped-event records and stamps the upload time in one transaction, so
            // either both statements take effect or neither does.
            19 -> {
                val store = (target as i3.h).i as i
                val database = store.a()
                database.beginTransaction()
                try {
                    database.compileStatement("DELETE FROM log_event_dropped").execute()
                    database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.b.e())
                        .execute()
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
                return null
            }

            else -> {
                val scheduler = target as i3.i
                for (event in (scheduler.b as i).d(com.applovin.impl.sdk.ad.h(25)) as Iterable<c3.i>) {
                    scheduler.c.a(event, 1, false)
                }
                return null
            }
        }
    }

    /**
     * Kind 14 forwards insets to the container helper and any other kind to the WebView helper.
     * Each returns the insets its helper produces.
     */
    override fun f(view: View?, insets: D0_2?): D0_2 {
        return when (kind) {
            14 -> AndroidWebViewContainer.b(target as AndroidWebViewContainer, view, insets)
            else -> WebView.a(target as WebView, view, insets)
        }
    }

    override fun onActivityResult(result: Any?) {
        when (kind) {
            5 -> {
                val uri = result as Uri?
                val context: Context = target as ViewEditProfile

                // A null Uri only shows a toast from a string resource; otherwise a copy task is
                // launched with the handler as its callback.
                if (uri == null) {
                    ToastUtil.show(context.getString(2131952097))
                } else {
                    val callback = T_2(context, 2)
                    B_2.v(B_2.b(x6.d_2.b), null, null, M1.d_2(uri, callback, null), 3)
                }
            }

            else -> (target as K6.c_2).invoke(result as ActivityResult)
        }
    }

    /**
     * The task's own result or failure is ignored in every branch; only kind decides the action.
     */
    override fun onComplete(task: Task<Any?>) {
        when (kind) {
            24 -> A_2.a(target as Intent)
            25 -> (target as C_2).b.trySetResult(null)
            else -> (target as ScheduledFuture<*>).cancel(false)
        }
    }

    /**
     * The possibly null purchase list is passed unchanged to the launched task.
     */
    override fun onPurchasesUpdated(result: BillingResult, list: MutableList<Purchase>?) {
        val manager = target as BillingManager

        B_2.v(
            BillingScope.scope,
            null,
            null,
            r_2(result, list, manager, null),
            3
        )
    }

    override fun onQueryPurchasesResponse(result: BillingResult, list: MutableList<Purchase>) {
        val owner = target as w1.c_2

        B_2.v(
            BillingScope.scope,
            null,
            null,
            M1.n_2(result, list, owner, null),
            3
        )
    }

    override fun onSuccess(result: Any?) {
        AndroidPlatform.a(target as AndroidPlatform, result as AppSetIdInfo)
    }

    /**
     * Turns the Bundle into a registration string. registration_id is returned first, then
     * unregistered. getResult rethrows an IOException from the task as is, and a null bundle
     * becomes SERVICE_NOT_AVAILABLE.
     */
    override fun then(task: Task<Any?>): Any? {
        val result: BaseBundle? = task.getResult(IOException::class.java) as Bundle?
        if (result == null) {
            throw IOException("SERVICE_NOT_AVAILABLE")
        }
        var string = result.getString("registration_id")
        if (string == null) {
            string = result.getString("unregistered")
            if (string == null) {
                // An empty error gives INSTANCE_ID_RESET; any other error text is thrown as is, so
                // {error: "X"} throws IOException("X"). No error at all falls through to
                // SERVICE_NOT_AVAILABLE.
                val error = result.getString("error")
                if ("" == error) {
                    throw IOException("INSTANCE_ID_RESET")
                }
                if (error != null) {
                    throw IOException(error)
                }
                result.toString()
                Throwable()
                throw IOException("SERVICE_NOT_AVAILABLE")
            }
        }
        return string
    }

    /**
     * Parses the file, renames its tensors, builds a model and gives it to every handler in
     * target. Any failure along the way leaves the model null, and no handler is touched.
     */
    override fun a(file: File) {
        val handlers = target as ArrayList<e_2>
        // Model file: 4-byte little-endian header length, a JSON header of tensor shapes, then the float weights.
        val weights: HashMap<String, a_2>? = run parse@{
            // When this check returns true, parsing is skipped and the result is null.
            if (!T2.a_2.b(h::class.java)) {
                try {
                    val stream = FileInputStream(file)
                    // available() serves as the file size, and the whole file is read into memory
                    // at once.
                    val available = stream.available()
                    val dataStream = DataInputStream(stream)
                    val bytes = ByteArray(available)
                    dataStream.readFully(bytes)
                    dataStream.close()
                    // Files shorter than 4 bytes, or shorter than the declared header, yield null.
                    if (available >= 4) {
                        val header = ByteBuffer.wrap(bytes, 0, 4)
                        header.order(ByteOrder.LITTLE_ENDIAN)
                        val headerLength = header.getInt()
                        // Weights begin right after the header. A headerLength of 100 puts the
                        // JSON at bytes 4 to 103 and the first tensor at byte 104.
                        var offset = headerLength + 4
                        if (available >= offset) {
                            val json = JSONObject(String(bytes, 4, headerLength, o6.a_2.a))
                            val names = json.names()
                            val length = names.length()
                            val keys = arrayOfNulls<String>(length)
                            for (index in 0 until length) {
                                keys[index] = names.getString(index)
                            }
                            // Tensors are read in sorted key order, so the file must store them in
                            // that order. Keys "b" and "a" are read as "a" first, then "b".
                            if (length > 1) {
                                Arrays.sort(keys)
                            }
                            val map = HashMap<String, a_2>()
                            var index = 0
                            while (true) {
                                if (index >= length) {
                                    return@parse map
                                }
                                val key = keys[index]
                                index++
                                if (key == null) {
                                    continue
                                }
                                val dims = json.getJSONArray(key)
                                val dimCount = dims.length()
                                val shape = IntArray(dimCount)
                                // Element count is the product of the dimensions. Shape [3, 4]
                                // gives 12 floats, or 48 bytes, and an empty shape gives 1.
                                var size = 1
                                for (dim in 0 until dimCount) {
                                    shape[dim] = dims.getInt(dim)
                                    size *= shape[dim]
                                }
                                val byteCount = size * 4
                                val end = offset + byteCount
                                // A truncated file yields no weights.
                                if (end > available) {
                                    break
                                }
                                val buffer = ByteBuffer.wrap(bytes, offset, byteCount)
                                buffer.order(ByteOrder.LITTLE_ENDIAN)
                                val tensor = a_2(shape)
                                // Copies size little-endian floats into the tensor's c array;
                                // offset then moves past them to the next tensor.
                                buffer.asFloatBuffer().get(tensor.c, 0, size)
                                map.put(key, tensor)
                                offset = end
                            }
                        }
                    }
                } catch (e: Exception) {
                } catch (e: Throwable) {
                    T2.a_2.a(h::class.java, e)
                }
            }
            null
        }

        // Keys found in the mapping are replaced and the others kept, so mapping {"x" to "y"}
        // stores weight "x" as "y". A mapped null value makes the whole result null.
        val renamed: HashMap<String, a_2>? = run rename@{
            if (weights != null) {
                val result = HashMap<String, a_2>()
                val mapping: Map<String, String>?
                if (!T2.a_2.b(b_2::class.java)) {
                    mapping = try {
                        b_2.m as Map<String, String>?
                    } catch (e: Throwable) {
                        T2.a_2.a(b_2::class.java, e)
                        null
                    }
                } else {
                    mapping = null
                }
                for (entry in weights.entries) {
                    var key = entry.key
                    if (mapping!!.containsKey(entry.key)) {
                        key = mapping[entry.key] ?: return@rename null
                    }
                    result.put(key, entry.value)
                }
                return@rename result
            }
            null
        }

        val model: b_2?
        if (renamed != null) {
            // If the constructor throws, the model is null and no handler is processed.
            model = try {
                b_2(renamed)
            } catch (e: Exception) {
                null
            }
        } else {
            model = null
        }
        if (model != null) {
            // Each handler gets its own rule file under h.b(), named from handler.a and handler.d.
            // The same callback serves both the download path and the direct path.
            for (handler in handlers) {
                val fileName = u1.h.e(StringBuilder().append(handler.a).append('_'), handler.d, "_rule")
                val callback = E2.d_2(1, handler, model)
                val ruleFile = File(h.b(), fileName)
                val ruleUri = handler.c
                // Rules not yet on disk are downloaded first; the callback then runs with the saved file.
                if (ruleUri != null && !ruleFile.exists()) {
                    J2.l_2(ruleUri, ruleFile, callback).execute()
                    continue
                }
                // An existing file, or a null handler.c, goes straight to the callback, even when
                // the file does not exist.
                callback.a(ruleFile)
            }
        }
    }
}
