/*
 * Drives periodic datafile refresh through WorkManager. startBackgroundUpdates first undoes any
 * earlier schedule, then enqueues HoustonDatafileWorker under a tag derived from the datafile key.
 * It then turns on datafile caching, records the interval in shared preferences and hands the
 * update listener to enableUpdateConfigOnNewDatafile. stopBackgroundUpdates reverses these steps:
 * it cancels the same tag, disables the cache, stores -1 as the interval and drops the file
 * observer.
 */
package com.optimizely.ab.android.datafile_handler

import Oc.BaseDatafileHandler
import Oc.DatafileCacheManager
import Oc.DatafileUpdateListener
import android.content.Context
import android.content.SharedPreferences
import android.os.FileObserver
import androidx.work.Data
import com.fenlelia.houston.datafile.HoustonDatafileWorker
import com.optimizely.ab.android.shared.AndroidDatafileStorage
import com.optimizely.ab.android.shared.DatafileConfig
import com.optimizely.ab.android.shared.DatafileWorkScheduler
import org.slf4j.LoggerFactory

class HoustonDatafileHandler: BaseDatafileHandler() {

    /**
     * Stopped and cleared by disableUploadConfig, which is synchronized so concurrent stops do not
     * interleave on this field.
     */
    var fileObserver: FileObserver? = null

    private val logger = LoggerFactory.getLogger(HoustonDatafileHandler::class.java)

    @Synchronized
    private fun disableUploadConfig() {
        fileObserver?.stopWatching()
        fileObserver = null
    }

    override fun startBackgroundUpdates(
        context: Context,
        datafileConfig: DatafileConfig,
        interval: Long,
        updateConfig: DatafileUpdateListener?
    ) {
        // Stopping first cancels any work already queued for this key, so repeated starts leave a
        // single scheduled job.
        stopBackgroundUpdates(context, datafileConfig)
        // Integer division truncates: 900 gives 15, 90 gives 1, and anything under 60 gives 0.
        val minutes = interval / 60
        logger.info(
            "HoustonSdk: Datafile background polling scheduled (period interval: $minutes minutes)"
        )
        // Must match the tag built in stopBackgroundUpdates, or cancel would not find this work.
        val tag: String = "HoustonDatafileWorker" + datafileConfig.key
        // The worker receives the config as JSON text under the "DatafileConfig" key.
        val data = androidx.work.Data(
            java.util.HashMap(
                java.util.Collections.singletonMap(
                    "DatafileConfig",
                    datafileConfig.toJSONString()
                )
            )
        )
        Data.toByteArrayInternal(data)
        DatafileWorkScheduler.schedule(
            context,
            tag,
            HoustonDatafileWorker::class.java,
            data,
            minutes
        )
        // Cache the datafile
        enableBackgroundCache(context, datafileConfig)
        storeInterval(context, minutes)
        enableUpdateConfigOnNewDatafile(context, datafileConfig, updateConfig)
    }

    private fun enableBackgroundCache(
        context: Context,
        datafileConfig: DatafileConfig
    ) {
        val cacheManager = DatafileCacheManager(
            AndroidDatafileStorage(context, LoggerFactory.getLogger(AndroidDatafileStorage::class.java)),
            LoggerFactory.getLogger(DatafileCacheManager::class.java)
        )
        cacheManager.setCacheEnabled(datafileConfig, true)
    }

    private fun clearBackgroundCache(
        context: Context,
        datafileConfig: DatafileConfig
    ) {
        val cacheManager = DatafileCacheManager(
            AndroidDatafileStorage(context, LoggerFactory.getLogger(AndroidDatafileStorage::class.java)),
            LoggerFactory.getLogger(DatafileCacheManager::class.java)
        )
        cacheManager.setCacheEnabled(datafileConfig, false)
    }

    /**
     * Written to the private "optly" preferences under DATAFILE_INTERVAL; apply saves in the
     * background without blocking.
     */
    private fun storeInterval(context: Context, timeMins: Long) {
        val optlySp: SharedPreferences =
            context.getSharedPreferences("optly", Context.MODE_PRIVATE)
        optlySp.edit().putLong("DATAFILE_INTERVAL", timeMins).apply()
    }

    override fun stopBackgroundUpdates(context: Context, datafileConfig: DatafileConfig) {
        val tag ="HoustonDatafileWorker${datafileConfig.key}"
        DatafileWorkScheduler.cancel(context, tag)
        clearBackgroundCache(context, datafileConfig)
        // -1 is written in place of a real interval once polling is stopped.
        storeInterval(context, (-1).toLong())
        disableUploadConfig()
    }

}
