/*
 * A WorkManager job that downloads a datafile and stores it in the local cache. doWork reads a
 * HoustonDatafileConfig, serialized as JSON, from the "DatafileConfig" input key. It builds a
 * client over OptlyStorage and a DatafileClient, and a DatafileCache keyed by the config's key.
 * DatafileLoader then fetches from the config's URL. The job returns success on every path.
 */
package com.fenlelia.houston.datafile

import android.content.Context

import androidx.work.Worker
import androidx.work.WorkerParameters

import com.optimizely.ab.android.datafile_handler.DatafileCache
import com.optimizely.ab.android.datafile_handler.DatafileClient
import com.optimizely.ab.android.datafile_handler.DatafileLoader
import com.optimizely.ab.android.shared.Cache
import com.optimizely.ab.android.shared.Client
import com.optimizely.ab.android.shared.OptlyStorage

import org.slf4j.LoggerFactory

class HoustonDatafileWorker(
    context: Context,
    workerParams: WorkerParameters
) : Worker(context, workerParams) {

    companion object {
        const val WORKER_ID = "HoustonDatafileWorker"
    }

    override fun doWork(): Result {
        val datafileConfigJsonString = inputData.getString("DatafileConfig")
        val datafileConfig = HoustonDatafileConfig.fromJSONString(datafileConfigJsonString)

        val client: Client = Client(
            OptlyStorage(applicationContext),
            LoggerFactory.getLogger(OptlyStorage::class.java)
        )

        val downloader: DatafileClient = DatafileClient(client, LoggerFactory.getLogger(DatafileClient::class.java))

        // When the input key is absent the config is null, so the fetch is skipped and the job
        // still reports success.
        datafileConfig?.let {
            val cache: DatafileCache =
                DatafileCache(
                    datafileConfig.key,
                    Cache(
                        applicationContext,
                        LoggerFactory.getLogger(Cache::class.java)
                    ),
                    LoggerFactory.getLogger(DatafileCache::class.java)
                )

            // With a null listener nothing is called back. The loader downloads and writes the
            // cache, and this runs on the worker's background thread.
            DatafileLoader(
                applicationContext,
                downloader,
                cache,
                LoggerFactory.getLogger(DatafileLoader::class.java)
            )
                .getDatafile(it.url, null)
        }

        // No failure or retry result is returned here, so WorkManager never reschedules this job
        // because of a failed download.
        return Result.success()
    }
}
