/*
 * Builds one dependency per call, chosen by variant. Cases 0 to 10 cover HTTP clients with
 * different timeouts and interceptors, SharedPreferences, a BillingModel, a disk cache sized from
 * free volume space, the current time, a default instance, a network client and a fetcher provider
 * list. Every other value, negatives included, falls to a default branch that yields the
 * FetcherProvider list, so no variant is rejected. Each invoke call creates its result anew.
 */
package app.bootstrap;

import http.HttpClient;
import http.HttpClientBuilder;

import app.billing.BillingModel;
import app.billing.SearchHistory;

import core.UnitValue;

import ui.ScreenUtil;

import files.FilePath;
import files.FileSystem;
import files.FileSystems;

import interceptors.NetworkInterceptor;

import diskcache.RealDiskCache;

import defaults.DefaultInstance;

import networking.HttpNetworkClient;
import networking.NetworkFetcherProvider;

import plugins.FetcherProvider;

import sequences.SequenceUtils;

import android.os.StatFs;

import java.io.File;
import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;
import java.util.concurrent.TimeUnit;

import coroutines.CoroutineDispatchers;

import dispatch.CoroutineContextHolder;
import dispatch.IoDispatcher;

import functions.Action;

public final class ServiceFactory implements Action {
    // Selects which dependency invoke() creates.
    public final int variant;

    public ServiceFactory(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                {
                    // Variant 0 adds RequestInterceptor(0) as an application interceptor and a
                    // NetworkInterceptor at the network layer.
                    HttpClientBuilder builder = new HttpClientBuilder();
                    TimeUnit unit = TimeUnit.MINUTES;
                    builder.connectTimeout(1L, unit);
                    builder.readTimeout(1L, unit);
                    builder.writeTimeout(1L, unit);
                    RequestInterceptor interceptor = new RequestInterceptor(0);
                    builder.interceptors.add(interceptor);
                    NetworkInterceptor networkInterceptor = new NetworkInterceptor();
                    builder.networkInterceptors.add(networkInterceptor);
                    return new HttpClient(builder);
                }
            case 1:
                {
                    HttpClientBuilder builder = new HttpClientBuilder();
                    TimeUnit unit = TimeUnit.MINUTES;
                    builder.connectTimeout(1L, unit);
                    // A zero read timeout means no read limit. This variant has no network
                    // interceptor and no cache.
                    builder.readTimeout(0L, TimeUnit.SECONDS);
                    builder.writeTimeout(1L, unit);
                    builder.cache = null;
                    RequestInterceptor interceptor = new RequestInterceptor(1);
                    builder.interceptors.add(interceptor);
                    return new HttpClient(builder);
                }
            case 2:
                {
                    HttpClientBuilder builder = new HttpClientBuilder();
                    TimeUnit unit = TimeUnit.SECONDS;
                    builder.connectTimeout(5L, unit);
                    builder.readTimeout(5L, unit);
                    NetworkInterceptor networkInterceptor = new NetworkInterceptor();
                    builder.networkInterceptors.add(networkInterceptor);
                    return new HttpClient(builder);
                }
            case 3:
                return ScreenUtil.getContext().getSharedPreferences(SearchHistory.PREFS_NAME, 0);
            case 4:
                return new BillingModel();
            case 5:
                return UnitValue.INSTANCE;
            case 6:
                {
                    FileSystem fileSystem = FileSystems.SYSTEM;
                    IoDispatcher ioDispatcher = CoroutineDispatchers.IO;
                    CoroutineContextHolder contextHolder = CoroutineContextHolder.INSTANCE;
                    FilePath directory = FileSystems.TEMP_DIRECTORY.resolve("coil3_disk_cache");
                    // The default of 10485760 bytes stays in force if creating the directory or
                    // querying StatFs throws.
                    long maxSize = 10485760L;
                    try {
                        File file = directory.toFile();
                        file.mkdir();
                        String absolutePath = file.getAbsolutePath();
                        StatFs stats = new StatFs(absolutePath);
                        // For example, 4096-byte blocks times 4,000,000 blocks gives
                        // 16,384,000,000 bytes. Two percent of that is 327,680,000, above the
                        // upper bound, so the cache gets 262144000 bytes. A 200 MB volume gives 4
                        // MB, which is raised to the 10 MB floor.
                        long blockCount = stats.getBlockCountLong();
                        // 2% of the volume, kept between 10 MB and 250 MB
                        maxSize = android.support.v4.media.session.a_2.c((long) (0.02
                                * (stats.getBlockSizeLong() * blockCount)), 10485760L, 262144000L);
                    } catch (Exception ignored) {}
                    return new RealDiskCache(maxSize, fileSystem, directory, contextHolder);
                }
            case 7:
                // The clock is read at the moment invoke runs, and the value is returned boxed as
                // a Long.
                return System.currentTimeMillis();
            case 8:
                return DefaultInstance.INSTANCE;
            case 9:
                {
                    // Each call wraps its own new HttpClient made with the no-argument
                    // constructor.
                    HttpClient client = new HttpClient();
                    return new HttpNetworkClient(client);
                }
            case 10:
                {
                    Iterator iterator;
                    try {
                        // A failure while constructing the provider is rethrown as
                        // ServiceConfigurationError, keeping its message and cause. Null entries
                        // are then filtered out of the sequence.
                        iterator = Arrays.asList(new NetworkFetcherProvider[]{new NetworkFetcherProvider()}).iterator();
                    } catch (Throwable error) {
                        throw new ServiceConfigurationError(error.getMessage(), error);
                    }
                    return com.facebook.appevents.i.s(SequenceUtils.filterNotNull(SequenceUtils.asSequence(iterator)));
                }
            // Any variant without its own case lands here and yields the FetcherProvider list
            // instead of failing.
            default:
                {
                    Iterator iterator;
                    try {
                        iterator = Arrays.asList(new FetcherProvider[]{new FetcherProvider()}).iterator();
                    } catch (Throwable error) {
                        throw new ServiceConfigurationError(error.getMessage(), error);
                    }
                    return com.facebook.appevents.i.s(SequenceUtils.filterNotNull(SequenceUtils.asSequence(iterator)));
                }
        }
    }
}
