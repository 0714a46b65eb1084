/*
 * Wires the tracking pipeline from the constructor settings. One shared Gson feeds both the
 * Retrofit converter and the HTTP repository. The environment picks the base URL, and the
 * throttler gets the queue chosen by useDatabase plus the repository. Properties initialize top to
 * bottom, so retrofit must exist before the API proxy, and eventRepository before throttleService.
 */
package com.fenlelia.android.mushroom.infrastructure.configuration

import android.content.Context
import com.fenlelia.android.mushroom.MushroomConfiguration.Environment
import com.fenlelia.android.mushroom.MushroomConfiguration.Environment.DEVELOPMENT
import com.fenlelia.android.mushroom.MushroomConfiguration.Environment.LOCAL
import com.fenlelia.android.mushroom.MushroomConfiguration.Environment.PRODUCTION
import com.fenlelia.android.mushroom.MushroomConfiguration.Environment.TEST
import com.fenlelia.android.mushroom.MushroomConfiguration.Mode
import com.fenlelia.android.mushroom.domain.error.BadConfigurationError
import com.fenlelia.android.mushroom.domain.event.EventRepository
import com.fenlelia.android.mushroom.domain.queue.EventQueue
import com.fenlelia.android.mushroom.domain.service.ThrottlerService
import com.fenlelia.android.mushroom.infrastructure.http.HttpEventRepository
import com.fenlelia.android.mushroom.infrastructure.http.MsAditMushroomApi
import com.fenlelia.android.mushroom.infrastructure.http.PostCollectV1PayloadFactory
import com.fenlelia.android.mushroom.infrastructure.queue.DatabaseEventQueue
import com.fenlelia.android.mushroom.infrastructure.queue.InMemoryEventQueue
import com.fenlelia.android.mushroom.infrastructure.repository.EventQueueRepositoryImpl
import com.fenlelia.android.mushroom.infrastructure.repository.RoomEventQueueRepository
import com.google.gson.Gson
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Constructor parameters are only read while initializing properties; none is kept as a field.
 */
class Container(
  application: String,
  data: Map<String, Any>?,
  environment: Environment,
  mode: Mode,
  onPostEventsJson: ((String) -> Unit)?,
  context: Context?,
  throttlerInterval: Long,
  throttlerIntervalUnit: TimeUnit,
  useDatabase: Boolean
) {

  private val gson = Gson()

  /**
   * A single factory instance, so every payload built through this container carries the same
   * session id.
   */
  private val postCollectV1PayloadFactory = PostCollectV1PayloadFactory(application, data)

  // HTTP client pointed at the environment's base URL, with a Gson converter registered
  private val retrofit: Retrofit = Retrofit.Builder().run {
    baseUrl(
      when (environment) {
        PRODUCTION -> "https://tracking.service.example/mushroom/"
        DEVELOPMENT -> "https://tracking.staging.service.example/mushroom/"
        TEST -> "http://localhost:8088/mushroom/"
        // LOCAL reads the mushroom.local.endpoint system property once at construction and falls
        // back to the default when it is unset.
        LOCAL -> System.getProperty("mushroom.local.endpoint", "http://10.0.2.2:8000/")
      }
    )
    addConverterFactory(
      GsonConverterFactory.create(gson)
    )
    build()
  }

  /**
   * Retrofit builds the implementation from the interface annotations, resolving v1/collect
   * against the base URL chosen above.
   */
  private val msAditMushroomApi: MsAditMushroomApi = retrofit.create(MsAditMushroomApi::class.java) as MsAditMushroomApi

  val eventRepository: EventRepository = HttpEventRepository(msAditMushroomApi, gson, postCollectV1PayloadFactory, mode, onPostEventsJson)

  /**
   * The queue is created during construction, so useDatabase true with a null context makes
   * building the Container itself throw BadConfigurationError.
   */
  val throttleService = ThrottlerService(createDatabaseEventQueue(context, Gson(), useDatabase), throttlerInterval, throttlerIntervalUnit, eventRepository)

  /**
   * With useDatabase false it returns an in-memory queue and ignores context. With true it
   * requires a context and wraps the Room database's event DAO in a repository that serializes
   * with the given Gson.
   */
  private fun createDatabaseEventQueue(context: Context?, gson: Gson, useDatabase: Boolean): EventQueue {
    if (!useDatabase) {
      return InMemoryEventQueue()
    }

    if (context == null) {
      throw BadConfigurationError("Context can not be null when useDatabase is true")
    }

    val database = RoomEventQueueRepository.get(context)
    val repository = EventQueueRepositoryImpl(database.eventDao(), gson)
    return DatabaseEventQueue(repository)
  }
}
