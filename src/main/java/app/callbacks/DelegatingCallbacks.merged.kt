/*
 * Serves as a multi-role adapter: one class implements many listener, stream, encoder, cache and
 * Flow interfaces, and the constructor that is used fixes kind and what target holds. Secondary
 * constructors store a concurrent map (kind 2), a string array (9), a built dialog value (11), an
 * unmodifiable map copy (10), an image loader (12), a GestureDetector (5) or an e2.B_2 (13). Every
 * method casts target to the type it needs, so calling one on an instance built for another role
 * fails with ClassCastException. The byte readers w, f, i and skip all pull from target as an
 * InputStream, and f depends on w.
 */
package app.callbacks

import G0.o_2
import G0.v_2
import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.GestureDetector
import android.webkit.WebView
import androidx.lifecycle.viewModelScope
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.apps.expert.xzzm.view.role.ViewEncyclopediaPicture
import com.apps.expert.xzzm.view.user.ViewTokensFlow
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.lang.reflect.InvocationHandler
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import l.S0_2
import l.U_2
import manager.BackgroundActionTask
import app.billing.BillingManager
import manager.BillingReconnectTask
import manager.BillingSetupTask
import manager.LoadingDialogHolder
import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface
import org.json.JSONException
import ui.ListPage
import ui.ListPageAction
import util.MessageUtils
import viewmodel.EncyclopediaPictureTask

/**
 * Class representing various delegating interfaces
 *
 * @property target Delegate
 * @property kind Selects which role this instance plays
 * @constructor Create DelegatingCallbacks
 */
class DelegatingCallbacks(var target: Any?, val kind: Int) : WebMessageListenerBoundaryInterface,
    OnUserEarnedRewardListener,
    B5.b_2,
    BillingClientStateListener,
    p5.e_2,
    K1.a_2,
    e2.u_2,
    Y1.b_2,
    S0_2,
    h2.k_2,
    e3.b_2,
    U_2,
    Flow<Any?> {

    /**
     * Simple constructor
     *
     * @param kind
     * @constructor
     */
    constructor(kind: Int) : this(null, kind) {

        // Only kinds 2 and 13 receive a fresh object here; every other kind passed to this
        // constructor leaves target null.
        when (kind) {

            2 -> {
                // Outer map from descriptor to an inner map, read by getCached and filled by
                // getOrPutCached.
                target = ConcurrentHashMap<Any, Any>(1)
            }

            13 -> {
                target = e2.B_2(7)
            }

            else -> {

            }
        }
    }

    /**
     * Constructor keeping [items] as [target]
     *
     * @param label unused
     * @param title unused
     * @param items [String] array
     * @constructor
     */
    constructor(label: String, title: String, items: Array<String>) : this(items, 9)

    /**
     * Constructor building the dialog [Uri] for [action] as [target]
     *
     * @param action dialog action
     * @param parameters query parameters, an empty [Bundle] when null
     * @constructor
     */
    constructor(action: String, parameters: Bundle?) : this(null, 11) {

        // A null bundle becomes an empty one, so the builder always receives a Bundle.
        val bundle = parameters ?: Bundle()

        // Gathers the a field of every constant of that enum so the action can be matched against
        // those names.
        val actions = com.facebook.internal.w_2.values()
        val actionNames = ArrayList<Any?>(actions.size)
        for (entry in actions) {
            actionNames.add(entry.a)
        }

        // A known action goes into the path as action + "/dialog/"; any other action is appended
        // after "/dialog/" with a different first argument and path prefix.
        target = if (actionNames.contains(action)) {
            com.facebook.internal.G_2.a(String.format("", ""), action + "/dialog/", bundle)
        } else {
            com.facebook.internal.G_2.a(
                com.facebook.internal.G_2.p(),
                com.facebook.u_2.d() + "/dialog/" + action,
                bundle
            )
        }
    }

    /**
     * Constructor keeping an unmodifiable copy of the builder's map as [target]
     *
     * @param builder
     * @constructor
     */
    constructor(builder: com.bumptech.glide.f_2) : this(Collections.unmodifiableMap(HashMap(builder.a)), 10)

    /**
     * Constructor keeping the image loader as [target]
     *
     * @param imageLoader
     * @param requestService unused
     * @constructor
     */
    constructor(imageLoader: U0.w_2, requestService: b2.d_2) : this(imageLoader, 12)

    /**
     * Constructor keeping a [GestureDetector] as [target]
     *
     * @param context
     * @param listener
     * @constructor
     */
    constructor(context: Context, listener: A2.b_2) : this(GestureDetector(context, listener, null), 5)

    /**
     * These three overrides do nothing.
     */
    override fun b(state: Int) {}

    override fun c(position: Int, offset: Float) {}

    override fun h(position: Int) {}

    /**
     * Collects the wrapped [StateFlow] through a transforming collector
     *
     * @param collector
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        (target as StateFlow<*>).collect(X.v_2(collector, 1))
    }

    /**
     * Copies the stream [data] into [file] using a pooled buffer
     *
     * @return true when the whole stream was written
     */
    override fun d(data: Any, file: File, options: Y1.j_2): Boolean {
        // The 65536-byte buffer is borrowed from the pool in target and returned in the finally
        // block, so it goes back even when writing fails.
        val stream = data as InputStream
        val arrayPool = target as P5.g_2
        val buffer = arrayPool.f(ByteArray::class.java, 65536) as ByteArray
        var success = false
        var output: OutputStream? = null
        try {
            output = FileOutputStream(file)
            while (true) {
                val read = stream.read(buffer)
                // read returns -1 only at end of stream; a return of 0 just repeats the loop.
                if (read == -1) {
                    break
                }
                output.write(buffer, 0, read)
            }
            // Closing inside the try means an IOException from close leaves success false.
            output.close()
            success = true
        } catch (e: IOException) {
            // On IOException only the log level is checked; the method then returns false.
            Log.isLoggable("StreamEncoder", Log.DEBUG)
        } finally {
            if (output != null) {
                try {
                    // The second close follows a successful close as well; any IOException from it
                    // is dropped.
                    output.close()
                } catch (ignored: IOException) {
                }
            }
            arrayPool.j(buffer)
        }
        return success
    }

    /**
     * Loads the next page
     *
     * @param refreshLayout
     */
    override fun e(refreshLayout: m5.d_2) {
        // Same paging pattern as the refresh method v: kind 6 is a ListPage, others a
        // ViewTokensFlow, and the counter is raised before loadPage.
        when (kind) {
            6 -> {
                val page = target as ListPage
                val viewModel = page.viewModel
                viewModel.page++
                viewModel.loadPage(page.requestParams)
            }

            else -> {
                val view = target as ViewTokensFlow
                val viewModel = view.viewModel
                viewModel.page++
                viewModel.loadPage(view.requestParams)
            }
        }
    }

    /**
     * Reads two bytes as a big-endian unsigned 16-bit value
     */
    @Throws(IOException::class)
    override fun f(): Int {
        // Operands are evaluated left to right, so the first byte becomes the high byte: bytes
        // 0x12 then 0x34 give 0x1234, which is 4660.
        return (w().toInt() shl 8) or w().toInt()
    }

    /**
     * Provides the package name of the held context
     *
     * @return
     */
    override fun get(): Any {
        // target's a field is cast to Context; a null package name raises NullPointerException
        // with the message shown.
        return ((target as U0.i).a as Context).packageName
            ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
    }

    /**
     * Supported features
     *
     * @return
     */
    override fun getSupportedFeatures(): Array<String> {

        // Both listed features are handled in onPostMessage, which accepts string and array-buffer
        // payloads.
        return arrayOf("WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER")
    }

    /**
     * Reads up to [length] bytes into [buffer]
     *
     * @return number of bytes read
     */
    @Throws(IOException::class)
    override fun i(length: Int, buffer: ByteArray): Int {
        // Loops because one read may return fewer bytes than asked. With length 10 and 6 bytes
        // left it returns 6; with none left the first read gives -1 and h2.j_2 is thrown; with
        // length 0 the loop never runs and 0 is returned.
        var total = 0
        var read = 0
        while (total < length) {
            read = (target as InputStream).read(buffer, total, length - total)
            if (read == -1) {
                break
            }
            total += read
        }
        if (total == 0 && read == -1) {
            throw h2.j_2()
        }
        return total
    }

    /**
     * Two-level lookup: descriptor selects an inner map that is read with the fixed key G6.m_2.a;
     * a missing level yields null.
     */
    fun getCached(descriptor: C6.g_2): Any? {

        val key = G6.m_2.a

        return ((target as ConcurrentHashMap<*, *>)[descriptor] as Map<*, *>?)?.get(key)
    }

    /**
     * factory is ignored; the result wraps the e2.B_2 held in target.
     */
    override fun k(factory: e2.z_2): e2.t_2 {
        return e2.c_2(target as e2.B_2, 1)
    }

    /**
     * Same reward handling as the other variant, here launching EncyclopediaPictureTask on the IO
     * dispatcher in viewModelScope.
     */
    override fun l(amount: Int, type: String) {
        com.facebook.appevents.n_2.e(byteArrayOf(), byteArrayOf())
        val viewModel = (target as ViewEncyclopediaPicture).viewModel
        viewModel.viewModelScope.launch(Dispatchers.IO, block = EncyclopediaPictureTask(viewModel, null))
    }

    /**
     * Read memory cache
     *
     * @param request
     * @param key
     * @param size
     * @param scale
     * @return
     */
    fun readMemoryCache(
        request: i1.g_2,
        key: d1.a_2,
        size: j1.i,
        scale: j1.g_2
    ): d1.b_2? {
        // When request.i.a is false the cache is never read.
        if (!request.i.a) return null

        // A null cache makes the lookup return null.
        val memoryCache = (target as U0.w_2).a.c.value as d1.c_2?
        val cached: d1.b_2? = if (memoryCache != null) {
            // The strong store, the weak store and any removal all happen under the lock
            // memoryCache.c.
            synchronized(memoryCache.c) {
                // The strong store is tried first; only a miss falls back to the weak entries for
                // key.
                var value = memoryCache.a.x(key)
                if (value == null) {
                    // Fall back to the weakly referenced entries
                    val weakCache = memoryCache.b
                    @Suppress("UNCHECKED_CAST")
                    val entries = (weakCache.c as LinkedHashMap<Any?, Any?>)[key] as ArrayList<*>?
                    if (entries != null) {
                        for (index in 0 until entries.size) {
                            val entry = entries[index] as d1.f_2
                            // A cleared reference gives null, so the scan moves to the next entry;
                            // the first live image wins, and weakCache.b() runs after every scan.
                            val image = entry.a.get() as U0.k_2?
                            val candidate = if (image != null) d1.b_2(image, entry.b) else null
                            if (candidate != null) {
                                value = candidate
                                break
                            }
                        }
                        weakCache.b()
                    }
                }
                // When value.a.b() is false the key is removed from both stores, yet the value
                // found is still returned by this block; the nested lock is the same monitor,
                // which is re-entrant.
                if (value != null && !value.a.b()) {
                    synchronized(memoryCache.c) {
                        memoryCache.a.f(key)
                        @Suppress("UNCHECKED_CAST")
                        (memoryCache.b.c as LinkedHashMap<Any?, Any?>).remove(key)
                    }
                }
                value
            }
        } else {
            null
        }

        if (cached == null) return null

        // Only bitmap-backed images are checked against the request's config; a bitmap with a null
        // config is treated as ARGB_8888.
        val image = cached.a
        val bitmapImage = image as? U0.a_2
        val valid = if (bitmapImage == null) {
            true
        } else {
            val config = bitmapImage.a.config
            b2.d_2.B(request, config ?: Bitmap.Config.ARGB_8888)
        }
        if (!valid) return null

        // When the key stores a size entry, the cached image is reused only if that string equals
        // size.toString().
        val sizeKey = key.b[""] as String?
        if (sizeKey != null) {
            return if (sizeKey == size.toString()) cached else null
        }

        // A missing or non-Boolean sampled flag counts as false.
        val isSampled = cached.b[""] as? Boolean ?: false
        val precision = request.q
        // && binds tighter than ||: the size test runs if the image was sampled, or if size is not
        // j1.i.c and the precision is not INEXACT.
        if (isSampled || size != j1.i.c && precision != j1.d_2.INEXACT) {
            val width = image.width
            val height = image.height
            val imageSize = if (image is U0.a_2) {
                U0.o_2.e(request, i1.h.a) as j1.i
            } else {
                j1.i.c
            }
            val requestWidth = size.a
            val imageWidth = imageSize.a
            // Each target dimension is the smaller of the requested and image-derived limits; any
            // dimension that is not a j1.a_2 counts as Int.MAX_VALUE.
            val dstWidth = Math.min(
                if (requestWidth is j1.a_2) requestWidth.a else Int.MAX_VALUE,
                if (imageWidth is j1.a_2) imageWidth.a else Int.MAX_VALUE
            )
            val requestHeight = size.b
            val imageHeight = imageSize.b
            val dstHeight = Math.min(
                if (requestHeight is j1.a_2) requestHeight.a else Int.MAX_VALUE,
                if (imageHeight is j1.a_2) imageHeight.a else Int.MAX_VALUE
            )
            var multiplier = dstWidth.toDouble() / width
            val heightMultiplier = dstHeight.toDouble() / height
            // Unless both dimensions are bounded, FIT is used in place of the requested scale.
            val effectiveScale = if (dstWidth != Int.MAX_VALUE && dstHeight != Int.MAX_VALUE) scale else j1.g_2.FIT
            // Pick the dimension that decides the scale and its pixel difference
            val difference = when (effectiveScale.ordinal) {
                // Ordinal 0 keeps the larger multiplier and ordinal 1 the smaller. With an image
                // of 200x100 and a target of 100x100, width gives 0.5 and height 1.0; ordinal 0
                // picks height with difference 0, ordinal 1 picks width with difference 100.
                0 -> if (multiplier > heightMultiplier) {
                    Math.abs(dstWidth - width)
                } else {
                    multiplier = heightMultiplier
                    Math.abs(dstHeight - height)
                }

                1 -> if (multiplier < heightMultiplier) {
                    Math.abs(dstWidth - width)
                } else {
                    multiplier = heightMultiplier
                    Math.abs(dstHeight - height)
                }

                else -> throw NoWhenBranchMatchedException()
            }
            // A difference of 1 pixel or less is accepted without checking precision.
            if (difference > 1) {
                when (precision.ordinal) {
                    // Precision ordinal 0 needs a multiplier of exactly 1.0; ordinal 1 also
                    // accepts values below 1.0. In the 0.5 case above the first rejects the image
                    // and the second keeps it.
                    0 -> if (multiplier != 1.0) return null
                    1 -> if (!(multiplier <= 1.0)) return null
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }
        return cached
    }

    /**
     * Returns an existing entry for descriptor, or runs defaultValue and stores its result under
     * the same fixed key that getCached reads.
     */
    fun getOrPutCached(descriptor: C6.g_2, defaultValue: () -> Any): Any {

        val key = G6.m_2.a

        val cached = getCached(descriptor)
        if (cached != null) {
            return cached
        }

        val value = defaultValue()

        @Suppress("UNCHECKED_CAST")
        val map = target as ConcurrentHashMap<Any, Any>

        // The inner map is created on first use with capacity 1, like the outer map.
        var descriptorMap = map[descriptor]
        if (descriptorMap == null) {
            descriptorMap = ConcurrentHashMap<Any, Any>(1)
            map[descriptor] = descriptorMap
        }
        @Suppress("UNCHECKED_CAST")
        (descriptorMap as MutableMap<Any, Any>)[key] = value

        return value
    }

    /**
     * Same as the reward error path elsewhere: the message is ignored, LoadingDialogHolder.dialog
     * is closed, and a string resource is shown through MessageUtils.
     */
    override fun o(message: String) {
        com.facebook.appevents.n_2.e(byteArrayOf(), byteArrayOf())
        val dialog = LoadingDialogHolder.dialog
        if (dialog != null) {
            dialog.dismiss()
            LoadingDialogHolder.dialog = null
        }
        MessageUtils.show((target as ViewEncyclopediaPicture).getString(2131951887))
    }

    /**
     * Method which executes on successful ad load
     *
     */
    override fun onAdLoaded() {

        // Kind 3 registers the ad listener's d in a map under a key taken from its b; every other
        // kind closes the shared loading dialog.
        when (kind) {

            3 -> {
                val adListener = target as D5.b_2
                (adListener.c as D5.d_2).b.put((adListener.b as B5.c_2).a, adListener.d as J5.c_2)
            }

            else -> {
                val dialog = LoadingDialogHolder.dialog
                if (dialog != null) {
                    dialog.dismiss()
                    LoadingDialogHolder.dialog = null
                }
            }
        }
    }

    /**
     * Code executed on Billing service broken / interrupted connection
     *
     */
    @Suppress("UNCHECKED_CAST")
    override fun onBillingServiceDisconnected() {

        // Same reconnect dispatch as the other variant; target must be a function.
        BillingManager.scope.launch(block = BillingReconnectTask(target as (Any?) -> Unit, null))
    }

    /**
     * Forwards the billing setup result to the held callback
     *
     * @param billingResult
     */
    @Suppress("UNCHECKED_CAST")
    override fun onBillingSetupFinished(billingResult: BillingResult) {

        // The setup result travels with the held function into BillingSetupTask.
        BillingManager.scope.launch(block = BillingSetupTask(target as (Any?) -> Unit, billingResult, null))
    }

    /**
     * Wraps the boundary message and forwards it to the held listener
     *
     * @param webView
     * @param message
     * @param sourceOrigin
     * @param isMainFrame
     * @param replyProxy
     */
    @Throws(JSONException::class)
    override fun onPostMessage(
        webView: WebView,
        message: InvocationHandler,
        sourceOrigin: Uri,
        isMainFrame: Boolean,
        replyProxy: InvocationHandler
    ) {
        // The raw handler is wrapped as a message boundary object through a7.b_2.d before its
        // fields can be read.
        val webMessage = a7.b_2.d(
            WebMessageBoundaryInterface::class.java,
            message
        ) as WebMessageBoundaryInterface

        // Each port is wrapped the same way and kept in a new A1.c_2 at the same index.
        val ports = webMessage.ports
        val messagePorts = arrayOfNulls<A1.c_2>(ports.size)
        for (index in ports.indices) {
            val port = A1.c_2(8, false)
            port.c = a7.b_2.d(
                WebMessagePortBoundaryInterface::class.java,
                ports[index]
            ) as WebMessagePortBoundaryInterface
            messagePorts[index] = port
        }

        // When v_2.d.b() is true the typed payload is read: type 0 as a string, type 1 as an array
        // buffer; otherwise the plain data string is used.
        val webMessageDelegate: F0.d_2?
        if (v_2.d.b()) {
            val payload = a7.b_2.d(
                WebMessagePayloadBoundaryInterface::class.java,
                webMessage.messagePayload
            ) as WebMessagePayloadBoundaryInterface
            webMessageDelegate = when (payload.type) {
                0 -> F0.d_2(payload.asString, messagePorts)
                1 -> F0.d_2(payload.asArrayBuffer, messagePorts)
                else -> null
            }
        } else {
            webMessageDelegate = F0.d_2(webMessage.data, messagePorts)
        }

        // A payload of any other type leaves the delegate null, so the held listener is not
        // called.
        if (webMessageDelegate != null) {
            val replyProxyBoundary: IsomorphicObjectBoundaryInterface = a7.b_2.d(
                JsReplyProxyBoundaryInterface::class.java,
                replyProxy
            ) as JsReplyProxyBoundaryInterface

            // The reply proxy is wrapped and its peer obtained through getOrCreatePeer, which
            // builds the peer with the given factory when none exists yet.
            val jsReplyProxy = replyProxyBoundary.getOrCreatePeer(E2.l_2(replyProxyBoundary, 1)) as o_2

            (target as F0.h).onPostMessage(
                webView,
                webMessageDelegate,
                sourceOrigin,
                isMainFrame,
                jsReplyProxy
            )
        }
    }

    /**
     * Method which executes on user earned reward
     *
     * @param item
     */
    override fun onUserEarnedReward(item: RewardItem) {
        (target as F5.k_2).c.onUserEarnedReward()
    }

    /**
     * Run code in background
     *
     * @param topTitleId
     * @param topTitle
     * @param bottomTitle
     */
    fun runInBackground(topTitleId: Int, topTitle: String, bottomTitle: String) {
        // Every call starts a new Thread that runs the task with this instance and the three
        // titles.
        Thread(
            com.gyf.immersionbar.g_2(
                this,
                topTitleId,
                topTitle,
                bottomTitle
            )
        ).start()
    }

    /**
     * Compute memory cache key
     *
     * @param request
     * @param data
     * @param options
     * @param eventListener
     * @return
     */
    fun computeMemoryKey(
        request: i1.g_2,
        data: Any,
        options: i1.n_2,
        eventListener: U0.f_2
    ): d1.a_2? {

        // The request's extras become part of the returned key.
        val extras = request.d

        // Keyers are tried in list order; each pair holds a keyer and the class of data it
        // accepts.
        val keyers = (target as U0.w_2).d.c
        val size = keyers.size
        var index = 0
        var key: String? = null

        // The first keyer accepting the data type and producing a key wins
        while (index < size) {
            val entry = keyers[index] as Pair<*, *>
            val keyer = entry.first as b1.a_2

            // Only keyers whose class matches data run, and the first non-null key ends the loop.
            if ((entry.second as KClass<*>).isInstance(data)) {

                key = when (keyer.a) {

                    // Keyer 0 keys only android.resource URIs and appends the night-mode bits of
                    // uiMode (32 in night mode, 16 in day mode), so each theme gets its own key.
                    0 -> {
                        val uri = data as U0.D_2
                        if (uri.c == "android.resource") {
                            "$uri:${
                                options.a.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
                            }"
                        } else {
                            null
                        }
                    }

                    1 -> {
                        val uri = data as U0.D_2
                        val scheme = uri.c
                        // Keyer 1 returns null for a URI with a non-file scheme or a null e, for
                        // android_asset file paths, and when the option flag i1.h.b is false.
                        if (scheme != null && scheme != "file" || uri.e == null) {
                            null
                        } else if (uri.c == "file" && T5.g_2.M(U0.o_2.h(uri)) == "android_asset"
                            || !(U0.o_2.f(options, i1.h.b) as Boolean)
                        ) {
                            null
                        } else {
                            val filePath = U0.o_2.g(uri)
                            if (filePath != null) {
                                // Otherwise the key is the URI plus "-" plus metadata.g for the
                                // file; a null value is written into the string as "null".
                                val path = L3.e_2.s(filePath, false)
                                val metadata = options.f.e(path)
                                "$uri-${metadata.g as Long?}"
                            } else {
                                null
                            }
                        }
                    }

                    else -> {
                        (data as U0.D_2).a
                    }
                }

                // A null result lets the next matching keyer try.
                if (key != null) {
                    break
                }
            }
            index++
        }

        // When no keyer produced a key, no cache key exists for this request.
        if (key == null) {
            return null
        }

        // toMutableMap copies, so the request's extras are left unchanged.
        val keyWithExtras = extras.toMutableMap()
        // When this request list is not empty, options.b is added to the extras, so different
        // values of it give different keys.
        if ((U0.o_2.e(request, i1.i.a) as List<*>).isNotEmpty()) {
            keyWithExtras[""] = options.b.toString()
        }

        return d1.a_2(key, keyWithExtras)
    }

    /**
     * Set extras with every key prefixed by "samsung_"
     *
     * @param extras
     */
    fun setSamsungExtras(extras: HashMap<String, Any?>?) {

        (target as b2.d_2).D(
            extras?.mapKeysTo(HashMap()) {

                "samsung_${it.key}"
            }
        )
    }

    /**
     * Skips up to [total] bytes, reading single bytes when skipping stalls
     *
     * @return number of bytes skipped
     */
    @Throws(IOException::class)
    override fun skip(total: Long): Long {
        // Negative counts skip nothing and return 0.
        if (total < 0L) {
            return 0L
        }
        var remaining = total
        while (remaining > 0L) {
            val stream = target as InputStream
            // When skip makes no progress, one byte is read to tell a stall from end of stream.
            // With total 10, skip returns 4, then 0, then a single read succeeds: remaining drops
            // to 5, and so on until done or -1.
            val skipped = stream.skip(remaining)
            if (skipped > 0L) {
                remaining -= skipped
                continue
            }
            if (stream.read() == -1) {
                break
            }
            remaining -= 1L
        }
        // The return value is the number of bytes actually passed over, which is less than total
        // only at end of stream.
        return total - remaining
    }

    /**
     * Same dismiss-and-clear step on the shared loading dialog.
     */
    override fun u() {
        val dialog = LoadingDialogHolder.dialog
        if (dialog != null) {
            dialog.dismiss()
            LoadingDialogHolder.dialog = null
        }
    }

    /**
     * Reloads from the first page
     *
     * @param refreshLayout
     */
    override fun v(refreshLayout: m5.d_2) {
        // Kind 6 runs ListPageAction with 3 in a new IO CoroutineScope through
        // BackgroundActionTask; other kinds reload the ViewTokensFlow.
        when (kind) {
            6 -> {
                val action = ListPageAction(target as ListPage, 3)
                com.facebook.appevents.n_2.e(byteArrayOf(), byteArrayOf())
                CoroutineScope(Dispatchers.IO).launch(block = BackgroundActionTask(action, null))
            }

            else -> {
                val view = target as ViewTokensFlow
                val viewModel = view.viewModel
                // Reset to page 1 so the list loads again from its start.
                viewModel.page = 1
                viewModel.loadPage(view.requestParams)
            }
        }
    }

    /**
     * Reads a single byte
     */
    @Throws(IOException::class)
    override fun w(): Short {
        // A value from 0 to 255 is returned; at end of stream h2.j_2 is thrown instead, so f never
        // combines -1.
        val read = (target as InputStream).read()
        if (read == -1) {
            throw h2.j_2()
        }
        return read.toShort()
    }
}
