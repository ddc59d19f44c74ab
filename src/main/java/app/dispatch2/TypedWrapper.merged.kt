/*
 * Implements many unrelated callback interfaces in one class, where the constructor's kind number
 * picks the role an instance plays and target holds the object that role acts on. Most overrides
 * cast target to the type their role expects, so calling a method meant for another kind fails
 * with a ClassCastException. Secondary constructors fix the kind for common cases: 12 for an app
 * events logger, 0 for a composition cache, 4 for a thread pool, 5 for a ContentInfo, and a
 * container chosen by the kind otherwise. Several ad callbacks share LoadingDialogs.current,
 * closing and clearing it so a later callback does not close it twice.
 */
package app.dispatch2

import adcache.AdCache
import adcache.AdLoadRequest
import adevents.RewardEvent
import ads.AdListener
import ads.AdUnit
import adtypes.LoadedAd
import android.content.ClipData
import android.content.Context
import android.content.res.AssetManager
import android.content.res.Resources
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.view.ContentInfo
import android.view.MenuItem
import android.view.Window
import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.MenuProvider
import androidx.lifecycle.viewModelScope
import api.ApiRequest
import api.ApiUtils
import api.ConfigManager
import api.ConfigTask
import api.RemoteConfig
import api.ResponseHandler
import appui.DelegateImpl
import appui.JobPool
import appui.PanelState
import appui.ToolbarActionBarImpl
import bitmapres.LazyDrawableResource
import com.apps.expert.xzzm.R
import com.apps.expert.xzzm.view.role.ViewConversationWith
import com.apps.expert.xzzm.view.user.ViewRechargeCenter
import composition.CompositionFactory
import composition.CompositionResult
import content.ContentInfoSource
import engine.LoadEngine
import engine.LoadJob
import engine.ResourceHandle
import executor.TaskExecutor
import holders.Holder
import httploader.HttpLoader
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.nio.channels.FileChannel
import java.util.ArrayDeque
import java.util.concurrent.Executors
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.zip.GZIPInputStream
import java.util.zip.ZipInputStream
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import loader.CompositeLoader
import loader.FetcherFactory
import loader.LoaderFactory
import loader.LoaderRegistry
import loader.ModelCache
import loader.ModelLoader
import loadinfo.LoadInfo
import logging.Logs
import menus.MenuCallback
import menus.MenuModel
import menus.PresenterCallback
import network.CompositionFetcher
import options.LoadOptions
import org.json.JSONException
import org.json.JSONObject
import pools.PoolFactory
import recording.LoadRecorder
import reward.RewardAction
import reward.RewardHost
import rewards.RewardAdListener
import storage.SizedStore
import streams.AbortingCollector
import streams.SharedStream
import streams.StreamSource
import streams.ValueCollector
import streams.ValueStream
import streamscope.AbortException
import streamscope.CollectBlock
import streamscope.ScopeCoroutine
import support.BackgroundTask
import support.LoadingDialogs
import threads.WorkerThreadFactory
import toolbar.ToolbarMenuClickListener
import tracking.LoadTracker
import tracking.TrackEntry
import tracking.TrackKey
import transcode.Transcoder
import util.Toasts
import viewmodel.ConversationRefresh
import viewmodel.RechargeRefresh
import widgets.JobFactory

/**
 * Shared implementation of several callback roles.
 *
 * [kind] selects the role and [target] holds the object that role works on.
 */
class TypedWrapper(@JvmField val target: Any, @JvmField val kind: Int) :
    AdListener, ContentInfoSource, RewardAdListener, SizedStore, PoolFactory, com.google.gson.internal.k_2,
    LoadTracker, LoaderFactory, FetcherFactory, PresenterCallback, MenuCallback, Transcoder,
    org.chromium.net.c_2, ValueStream, ResponseHandler {

    /**
     * Kind 3 stores the request's ad in its cache's loadedAds under the unit's id; every other
     * kind only dismisses the loading dialog.
     */
    override fun onAdLoaded() {
        if (kind == 3) {
            val request = target as AdLoadRequest
            val cache = request.cache as AdCache
            val unit =
                request.unit as AdUnit
            cache.loadedAds[unit.id] = request.ad as LoadedAd
        } else {
            // The shared reference is cleared after closing, so the next callback that checks it
            // finds null and does nothing.
            val dialog = LoadingDialogs.current
            if (dialog != null) {
                dialog.close()
                LoadingDialogs.current = null
            }
        }
    }

    override fun onAdShown() {
        val dialog = LoadingDialogs.current
        if (dialog != null) {
            dialog.close()
            LoadingDialogs.current = null
        }
    }

    /**
     * Both branches close the dialog and toast the same string; they differ only in the screen
     * used to resolve it, so kind 7 needs a ViewConversationWith target and every other kind a
     * ViewRechargeCenter.
     */
    override fun onAdFailed(str: String?) {
        when (kind) {
            7 -> {
                val dialog = LoadingDialogs.current
                if (dialog != null) {
                    dialog.close()
                    LoadingDialogs.current = null
                }

                Toasts.show(
                    (target as ViewConversationWith).getString(R.string.please_try_again_later)
                )
            }

            else -> {
                val dialog = LoadingDialogs.current
                if (dialog != null) {
                    dialog.close()
                    LoadingDialogs.current = null
                }

                Toasts.show(
                    (target as ViewRechargeCenter).getString(R.string.please_try_again_later)
                )
            }
        }
    }

    /**
     * The refresh runs on the IO dispatcher in the view model's own scope, so it is cancelled if
     * that view model is cleared first; kind 7 refreshes the conversation, every other kind the
     * recharge center.
     */
    override fun onAdRewarded(uc: Int, str: String?) {
        when (kind) {
            7 -> {
                val viewModel = (target as ViewConversationWith).viewModel
                viewModel.viewModelScope.launch(Dispatchers.IO, block = ConversationRefresh(viewModel, null))
            }

            else -> {
                val viewModel = (target as ViewRechargeCenter).viewModel
                viewModel.viewModelScope.launch(Dispatchers.IO, block = RechargeRefresh(viewModel, null))
            }
        }
    }

    /**
     * Only kind 5, which wraps a ContentInfo, gets the ContentInfoCompat form; other kinds use
     * Object's default identity string.
     */
    override fun toString(): String {
        return if (kind == 5) {
            "ContentInfoCompat{$target}"
        } else {
            super.toString()
        }
    }

    /**
     * Both context constructors wrap a new app events logger as kind 12, the target logEvent casts
     * to; the one-argument form passes null as the second argument.
     */
    constructor(context: Context) : this(com.facebook.appevents.l_2(context, null), 12)

    constructor(context: Context, s: String?) : this(com.facebook.appevents.l_2(context, s), 12)

    /**
     * The fetcher is not kept; only the cache becomes the target, as kind 0, which
     * parseComposition reads back as a CompositionCache.
     */
    constructor(cache: CompositionCache, fetcher: CompositionFetcher) : this(cache, 0)

    /**
     * The target is built from the kind: 16 gets a ModelCache(500L), 18 a nested TypedWrapper(16)
     * holding that cache one level down, any other kind an empty ArrayDeque.
     */
    constructor(kind: Int) : this(
        when (kind) {
            16 -> ModelCache(500L)
            18 -> TypedWrapper(16)
            else -> ArrayDeque<Any>()
        },
        kind
    )

    /**
     * Kind 4 wraps a cached-style pool: zero core threads, no practical upper bound, idle threads
     * dropped after 60 seconds, and a SynchronousQueue that hands each task straight to a thread,
     * starting a new one when none is idle.
     */
    constructor(threadFactory: WorkerThreadFactory) : this(
        ThreadPoolExecutor(0, Int.MAX_VALUE, 60L, TimeUnit.SECONDS, SynchronousQueue<Runnable>(), threadFactory),
        4
    )

    constructor(info: ContentInfo) : this(info, 5)

    /**
     * Kind 15 builds an asset loader that receives this object as its fetcher factory; kind 17
     * asks the registry for an Integer-to-InputStream loader and wraps it with the context; any
     * other kind needs a TypedWrapper target, which the kind-18 constructor supplies.
     */
    override fun build(registry: LoaderRegistry): ModelLoader {
        return when (kind) {
            15 -> {
                CompositeLoader(0, target as AssetManager, this)
            }

            17 -> {
                val loader = registry.build(Int::class.javaObjectType, InputStream::class.java)
                CompositeLoader(target as Context, loader)
            }

            else -> {
                HttpLoader(target as TypedWrapper)
            }
        }
    }

    override fun onMenuItemSelected(menu: MenuModel, menuItem: MenuItem): Boolean {
        val toolbarMenu = (target as ActionMenuView).A ?: return false

        val toolbar = (toolbarMenu as Holder).value as Toolbar
        var handled = false
        for (provider in toolbar.G.b) {
            if ((provider as MenuProvider).onMenuItemSelected(menuItem)) {
                handled = true
                break
            }
        }

        return if (handled) {
            true
        } else {
            toolbar.I?.let { listener ->
                val actionBar = (listener as ToolbarMenuClickListener).actionBar
                (actionBar as ToolbarActionBarImpl).callbackWrapper.callback
                    .onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, menuItem)
            } ?: false
        }
    }

    override fun onCloseMenu(map: MenuModel?, bl: Boolean) {
        // map must not be null, since the !! throws. A submenu is swapped for its root so the
        // lookup below matches the panel that owns the whole menu tree.
        var current: MenuModel = map!!
        val root = current.getRootMenu()
        val isChanged = root !== current
        if (isChanged) {
            current = root
        }
        val delegate = target as DelegateImpl
        val panels = delegate.panels

        val i = panels?.size ?: 0
        var panel: PanelState? = null
        // Linear scan for the first non-null panel whose menu is the same object, by identity;
        // when panels is null the count is 0 and nothing is closed.
        for (j in 0 until i) {
            val candidate = panels!![j]
            if (candidate != null && candidate.menu === current) {
                panel = candidate
                break
            }
        }
        if (panel != null) {
            // Closing from a submenu first reports the panel closed with the root menu, then
            // closes it with true whatever bl is; closing the root itself passes bl through.
            if (isChanged) {
                delegate.callOnPanelClosed(panel.featureId, panel, root)
                delegate.closePanel(panel, true)
            } else {
                delegate.closePanel(panel, bl)
            }
        }
    }

    /**
     * Only a root menu notifies the window callback, and only when the delegate has an action bar
     * and is not destroyed. The result is true in every case.
     */
    override fun onOpenSubMenu(map: MenuModel): Boolean {
        if (map === map.getRootMenu()) {
            val delegate = target as DelegateImpl
            if (delegate.hasActionBar) {
                delegate.window.callback?.let { callback ->
                    if (!delegate.isDestroyed) {
                        callback.onMenuOpened(108, map)
                    }
                }
            }
        }
        return true
    }

    /**
     * The factory's fields are read into named locals and passed in the order LoadJob's
     * constructor takes them, which differs from the reading order; several share a type, so
     * swapping two would still compile.
     */
    override fun create(): Any {
        val factory = target as JobFactory
        val diskExecutor = factory.c as TaskExecutor
        val jobListener = factory.f as LoadEngine
        val resourceListener = factory.g as LoadEngine
        val sourceExecutor = factory.d as TaskExecutor
        val unlimitedExecutor = factory.b as TaskExecutor
        val animationExecutor = factory.e as TaskExecutor
        val pool = factory.h as JobPool
        return LoadJob(
            diskExecutor,
            sourceExecutor,
            unlimitedExecutor,
            animationExecutor,
            jobListener,
            resourceListener,
            pool
        )
    }

    override fun isSkipped(key: TrackKey): Boolean {
        return false
    }

    @Throws(IOException::class)
    override fun h(): FileChannel {
        val parcelFileDescriptor = target as ParcelFileDescriptor
        // A statSize of -1 means the descriptor is not a regular file, so it is closed here before
        // throwing so it does not leak; otherwise the AutoCloseInputStream takes ownership and
        // closes the descriptor when that stream is closed.
        if (parcelFileDescriptor.statSize == -1L) {
            parcelFileDescriptor.close()
            throw IllegalArgumentException("Not a file: $parcelFileDescriptor")
        }

        return ParcelFileDescriptor.AutoCloseInputStream(parcelFileDescriptor).channel
    }

    /**
     * Forwards the event to the wrapped app events logger when automatic logging is enabled.
     */
    fun logEvent(bundle: Bundle?, name: String?) {
        if (com.facebook.L_2.c()) {
            (target as com.facebook.appevents.l_2).g(bundle, name)
        }
    }

    /**
     * These ContentInfo accessors (source, flags, clip, wrapped) read straight from the kind-5
     * target.
     */
    override fun source(): Int {
        return (target as ContentInfo).source
    }

    /**
     * Together with setMaxSize and clear, which do nothing, this reports a store that holds
     * nothing, so its size stays 0.
     */
    override fun getSize(): Long {
        return 0
    }

    override fun wrapped(): ContentInfo {
        return target as ContentInfo
    }

    override fun buildFetcher(am: AssetManager, filePath: String?): com.bumptech.glide.load.data.e_2 {
        return com.bumptech.glide.load.data.k_2(am, filePath, 1)
    }

    override fun flags(): Int {
        return (target as ContentInfo).flags
    }

    override fun clip(): ClipData? {
        val clip = (target as ContentInfo).clip
        return clip
    }

    /**
     * Forwards the mode change only when the view's v is set; with v null this does nothing.
     */
    override fun onMenuModeChange(l_: MenuModel) {
        val actionMenuView = (target as ActionMenuView)

        actionMenuView.v?.onMenuModeChange(l_)
    }

    /**
     * Adds one to the host's reward total, then asks its view model to reset and reload; the
     * second line needs no cast because the as on the first smart-casts target.
     */
    override fun onRewardEarned(event: RewardEvent) {
        (target as RewardHost).viewModel.totalReward++
        target.viewModel.onResetReload()
    }

    /**
     * Never returns: it always throws, with the String target as the exception's argument.
     */
    override fun m(): Any {
        throw com.google.gson.n_2(target as String)
    }

    /**
     * The background task runs in a fresh IO scope tied to no lifecycle, so it keeps running after
     * the host goes away.
     */
    override fun onAdDismissed(event: RewardEvent) {
        val action = RewardAction(
            target as RewardHost,
            7
        )
        CoroutineScope(Dispatchers.IO).launch(block = BackgroundTask(action, null))
    }

    override fun setMaxSize(uc: Long) {
    }

    @Throws(IOException::class)
    fun parseComposition(
        context: Context,
        str: String,
        inputStream: InputStream,
        str2: String?,
        str3: String?
    ): CompositionResult {
        val t = str2 ?: "application/json"
        val cache = target as CompositionCache
        val format: CompositionFormat
        val parseComposition: CompositionResult
        if (t.contains("application/zip") || t.contains("application/x-zip") ||
            t.contains("application/x-zip-compressed") || str.split("\\?".toRegex())
                .dropLastWhile { it.isEmpty() }.toTypedArray()[0].endsWith(".lottie")
        ) {
            Logs.trace()
            format = CompositionFormat.ZIP
            // With caching on, the body is first written to a temp file and parsed from that file,
            // with str passed along; without it the stream is parsed directly with no key.
            parseComposition = if (str3 != null) {
                val file = cache.writeTempCacheFile(str, inputStream, format)
                CompositionFactory.fromZipStream(
                    context,
                    ZipInputStream(FileInputStream(file)),
                    str
                )
            } else {
                CompositionFactory.fromZipStream(context, ZipInputStream(inputStream), null)
            }
        } else if (t.contains("application/gzip") || t.contains("application/x-gzip") ||
            str.split("\\?".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0]
                .endsWith(".tgs")
        ) {
            Logs.trace()
            format = CompositionFormat.GZIP
            parseComposition = if (str3 != null) {
                val file = cache.writeTempCacheFile(str, inputStream, format)
                CompositionFactory.fromJsonStream(
                    GZIPInputStream(FileInputStream(file)),
                    str
                )
            } else {
                CompositionFactory.fromJsonStream(GZIPInputStream(inputStream), null)
            }
        } else {
            Logs.trace()
            format = CompositionFormat.JSON
            parseComposition = if (str3 != null) {
                val file = cache.writeTempCacheFile(str, inputStream, format)
                CompositionFactory.fromJsonStream(
                    FileInputStream(file.absolutePath),
                    str
                )
            } else {
                CompositionFactory.fromJsonStream(inputStream, null)
            }
        }
        // A successfully parsed temp cache file is renamed to its final name.
        if (str3 != null && parseComposition.value != null) {
            // The temp name is rebuilt from the address and format, and dropping .temp from its
            // path gives the final name; a failed rename is only logged and the parsed result is
            // still returned.
            val fileName = CompositionCache.cacheFileName(
                str,
                format,
                true
            )
            val file2 = File(
                cache.cacheDir(),
                fileName
            )
            val replaceAll = file2.absolutePath.replace(".temp", "")
            val file3 = File(replaceAll)
            val renameTo = file2.renameTo(file3)
            Logs.trace()
            if (!renameTo) {
                Logs.warning("Unable to rename cache file " + file2.absolutePath + "" + file3.absolutePath + ".")
            }
        }
        return parseComposition
    }

    override fun onLoadCompleted(
        key: TrackKey,
        info: LoadInfo,
        options: Map<*, *>?,
        at: Long
    ) {
        val recorder = (target as LoadRecorder)
        recorder.record(key, info, options, at)
    }

    override fun find(key: TrackKey): TrackEntry? {
        return null
    }

    /**
     * A null handle passes through as null; anything else is wrapped in a LazyDrawableResource
     * bound to the Resources target.
     */
    override fun transcode(n: ResourceHandle?, options: LoadOptions): ResourceHandle? {
        return if (n == null) {
            null
        } else {
            LazyDrawableResource(
                target as Resources, n
            )
        }
    }

    override fun handle(request: ApiRequest, headerV: Int, responseData: String?): Boolean {
        // Only an HTTP 200 with a non-empty body is applied; anything else returns false.
        // Malformed JSON is reported and returns false before the manager's config is touched.
        if (headerV == 200 && !ApiUtils.isEmpty(responseData)) {
            try {
                val responseJson = JSONObject(responseData)

                val init = RemoteConfig(responseJson)
                val manager = ConfigManager.getInstance()
                // Storing and saving the config are best-effort: a failure is reported, but the
                // follow-up task still runs and true is still returned.
                try {
                    manager.config = init
                    try {
                        val singularSharedPreferencesEditor =
                            request.context.getSharedPreferences("singular-pref-config-manager", 0).edit()
                        singularSharedPreferencesEditor.putString(
                            "config_manager_config", init.toJson().toString()
                        )
                        // commit writes synchronously on this thread, so the saved copy is stored
                        // before the refresh is scheduled.
                        singularSharedPreferencesEditor.commit()
                    } catch (e: Throwable) {
                        ApiUtils.report(e)
                    }
                    ConfigManager.scheduleRefresh(-1L)
                } catch (e: Throwable) {
                    ApiUtils.report(e)
                }
                // Each successful response starts a new single-thread executor just for the
                // follow-up ConfigTask.
                Executors.newSingleThreadExecutor().execute(ConfigTask(request, 0))
                return true
            } catch (e: JSONException) {
                ApiUtils.report(e)
                ConfigManager.getInstance()
                ApiUtils.report(e)
                return false
            }
        }
        ConfigManager.getInstance()
        return false
    }

    override suspend fun collect(collector: ValueCollector) {
        // Kind 23 collects the shared stream held in the Holder target; an abort carrying this
        // call's marker ends collection normally, and any other abort is rethrown to the
        // collection that owns it.
        when (kind) {
            23 -> {
                // The marker tells this collection's abort apart from aborts of nested collections.
                val marker = Any()
                val ref = kotlin.jvm.internal.t_2()
                try {
                    ((target as Holder).value as SharedStream).collect(
                        AbortingCollector(ref, collector, marker, 1)
                    )
                } catch (e: AbortException) {
                    if (e.owner !== marker) {
                        throw e
                    }
                }
            }

            else -> suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
                val block = CollectBlock(target as StreamSource, collector, null)
                // Other kinds run the collect block in a scope coroutine bound to the caller's
                // continuation and context.
                val coroutine = ScopeCoroutine(continuation.context, continuation)
                val obj = com.bumptech.glide.c_2.n(
                    coroutine, coroutine, block
                )

                // If the block suspended, COROUTINE_SUSPENDED is returned so the caller suspends
                // and resumes later through the continuation; otherwise it finished at once and
                // Unit is returned.
                if (obj !== COROUTINE_SUSPENDED) Unit else obj
            }
        }
    }

    override fun clear() {
    }
}
