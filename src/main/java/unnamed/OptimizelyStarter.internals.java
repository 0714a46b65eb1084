// The body of OptimizelyStarter.attach after its started check: the experiments SDK's client builder (datafile
// store, event processor, ODP segments, OptimizelyManager.initialize) copied inline, with the listener registration on
// the client it builds; moved verbatim, kept out of the build. The starter builds its client with the stand-in of the
// experiments SDK (stubs/java/com/optimizely/ab) instead.
      ServiceRegistry registry = new ServiceRegistry();
      /**
       * The registry starts with the callback and an empty insertion-ordered map, and is put on
       * the starter before any client is built, so the starter's listener entries exist for the
       * rest of this setup.
       */
      registry.callback = callback;
      registry.entries = new LinkedHashMap<>();
      starter.listeners = registry;
      ConfigHandler configHandler = new ConfigHandler(logger);
      /**
       * Default batch size of 10, kept when the batch-size property is missing, cannot be parsed
       * or is negative.
       */
      Integer batchSize = 10;
      // The datafile polling interval is fixed at -1 (polling disabled).
      long pollingInterval;
      if (-1L > 0L) {
         pollingInterval = JobInfo.getMinPeriodMillis() / 1000L;
         long minutes = pollingInterval / 60L;
         if (-1L < pollingInterval) {
            logger.warn("Minimum datafile polling interval is {} minutes. Defaulting to the minimum.", Long.valueOf(minutes));
         } else {
            pollingInterval = -1L;
         }
      } else {
         pollingInterval = -1L;
      }

      /**
       * Datafile settings come from the SDK key alone, with null as the first argument; their URL
       * feeds the vendor, which uses a shared-preferences datafile store and its own single-thread
       * executor.
       */
      DatafileSettings fallbackConfig = new DatafileSettings(null, sdkKey);
      BucketingService bucketer = new BucketingService();
      String datafileUrl = fallbackConfig.getUrl();
      FontCacheHolder persistent = new FontCacheHolder(
            new OptimizelyVendor(
                  new SharedPreferenceDatafileStore(context, LoggerFactory.getLogger(SharedPreferenceDatafileStore.class)),
                  Executors.newSingleThreadExecutor(),
                  LoggerFactory.getLogger(OptimizelyVendor.class),
                  datafileUrl,
                  0
            ),
            LoggerFactory.getLogger(FontCacheHolder.class), new ConcurrentHashMap()
      );
      ServiceRegistry errorHandler = new ServiceRegistry(persistent, LoggerFactory.getLogger(ServiceRegistry.class));
      ResourceHub notifier = new ResourceHub(context);
      NotificationHub notificationCenter = new NotificationHub();
      Logger processorLogger = BatchingEventProcessor.LOGGER;
      /**
       * Events wait in a bounded queue holding at most 1000 entries, which the processor's single
       * executor thread drains.
       */
      ArrayBlockingQueue eventQueue = new ArrayBlockingQueue<>(1000);

      /**
       * Reads the batch size from properties: "25" gives 25, while "ten" logs a warning and falls
       * back to the default of 10.
       */
      String batchSizeStr = PropertyReader.get("event.processor.batch.size");
      Integer configuredBatchSize;
      if (batchSizeStr != null) {
         try {
            configuredBatchSize = Integer.parseInt(batchSizeStr);
         } catch (NumberFormatException error) {
            PropertyReader.logger.warn("Cannot convert {} to an integer.", batchSizeStr, error);
            configuredBatchSize = batchSize;
         }
      } else {
         configuredBatchSize = batchSize;
      }

      /**
       * The processor below takes this default flush interval; the interval property is only
       * checked for whether it parses as a long.
       */
      long defaultFlushInterval = BatchingEventProcessor.DEFAULT_FLUSH_INTERVAL;
      String flushIntervalStr = PropertyReader.get("event.processor.batch.interval");
      if (flushIntervalStr != null) {
         try {
            Long.parseLong(flushIntervalStr);
         } catch (NumberFormatException error) {
            PropertyReader.logger.warn("Cannot convert {} to an long.", flushIntervalStr, error);
         }
      }

      long defaultTimeout = BatchingEventProcessor.DEFAULT_TIMEOUT;
      Long timeoutMillis = defaultTimeout;
      /**
       * Close timeout in milliseconds: "5000" gives 5000, an unparseable value keeps the default,
       * and a negative result is reset to the default further down.
       */
      String timeoutStr = PropertyReader.get("event.processor.close.timeout");
      if (timeoutStr != null) {
         try {
            timeoutMillis = Long.parseLong(timeoutStr);
         } catch (NumberFormatException error) {
            PropertyReader.logger.warn("Cannot convert {} to an long.", timeoutStr, error);
         }
      }

      Long flushInterval = -1L;
      /**
       * A configured batch size of -5 logs a warning and leaves 10, while 0 or any positive value
       * replaces it.
       */
      if (configuredBatchSize.intValue() < 0) {
         BatchingEventProcessor.LOGGER.warn("Invalid batchSize of {}, Defaulting to {}", configuredBatchSize, batchSize);
      } else {
         batchSize = configuredBatchSize;
      }
      Logger eventLogger = BatchingEventProcessor.LOGGER;
      eventLogger.warn("Invalid flushInterval of {}, Defaulting to {}", flushInterval, Long.valueOf(defaultFlushInterval));
      Long resolvedFlushInterval = defaultFlushInterval;
      if (timeoutMillis < 0L) {
         eventLogger.warn("Invalid timeoutMillis of {}, Defaulting to {}", timeoutMillis, Long.valueOf(defaultTimeout));
         timeoutMillis = defaultTimeout;
      }

      ThreadFactory threadFactory = Executors.defaultThreadFactory();
      ExecutorService executorService = Executors.newSingleThreadExecutor(new WrappingThreadFactory(0, threadFactory));
      BatchingEventProcessor processor = new BatchingEventProcessor(
            eventQueue, notifier, batchSize, resolvedFlushInterval, timeoutMillis, executorService, notificationCenter
      );
      /**
       * Starting under the processor's lock makes the check and the flag update one step, so a
       * second start only logs and exactly one consumer task is submitted to the executor.
       */
      ReentrantLock lock = processor.lock;
      lock.lock();
      try {
         if (processor.started) {
            eventLogger.info("Executor already started.");
         } else {
            processor.started = true;
            EventConsumer consumer = new EventConsumer(processor);
            processor.future = processor.executor.submit(consumer);
         }
      } finally {
         lock.unlock();
      }

      VuidStore idManager;
      /**
       * The shared instance is read and created inside one synchronized block on the class lock,
       * so concurrent callers cannot create two instances.
       */
      synchronized (VuidStore.LOCK) {
         idManager = VuidStore.instance;
         if (idManager == null) {
            idManager = new VuidStore();
            VuidStore.instance = idManager;
         }
      }
      synchronized (idManager) {
         // Clears any stored "vuid" from the private "optly" preferences while holding the
         // instance's monitor; apply() writes the change asynchronously.
         context.getSharedPreferences("optly", 0).edit().remove("vuid").apply();
      }

      String model = Build.MODEL;
      String osVersion = Build.VERSION.RELEASE;
      /**
       * Device details for the segment settings: the OS name and device type are fixed strings,
       * while the OS version and model come from Build.
       */
      HashMap deviceDict = new HashMap<>();
      deviceDict.put("os", "Android");
      deviceDict.put("os_version", osVersion);
      deviceDict.put("device_type", "Phone");
      deviceDict.put("model", model);
      Map attributes = Collections.EMPTY_MAP;
      ContextDataStore dataStore = new ContextDataStore(context, 0);
      Logger segmentLogger = SegmentManager.LOGGER;
      Integer segmentCacheSize = 100;
      /**
       * The segment store keeps a cache of 100 entries over the same context data store that the
       * settings object wraps.
       */
      SegmentStore tokenDatafileStore = new SegmentStore(dataStore, segmentCacheSize);
      OdpSettings odpConfig = new OdpSettings(dataStore);
      odpConfig.deviceInfo = deviceDict;
      if (attributes != null) {
         odpConfig.attributes = attributes;
      }
      SegmentManager segmentManager = new SegmentManager(tokenDatafileStore, odpConfig);
      /**
       * The manager receives every component built above, including the polling interval of -1
       * worked out earlier.
       */
      OptlyManager optlyManager = new OptlyManager(
         sdkKey,
         fallbackConfig,
         logger,
         pollingInterval,
         bucketer,
         configHandler,
         notifier,
         processor,
         errorHandler,
         notificationCenter,
         segmentManager
      );
      Context androidContext = (Context) starter.context;
      Logger managerLogger = optlyManager.logger;
      try {
         // Remembered here so that the background task below runs only when a saved datafile
         // existed at this point.
         boolean hasDataFileInRaw = optlyManager.isDatafileCached(androidContext);
         String compiledDataFile;
         try {
            compiledDataFile = null;
            // A saved datafile wins; the raw resource is read only when nothing was saved or
            // loading returned null, and if both fail the client is built from a null datafile.
            if (optlyManager.isDatafileCached(androidContext)) {
               compiledDataFile = optlyManager.datafileHandler.loadSavedDatafile(androidContext, optlyManager.datafileConfig);
            }
            if (compiledDataFile == null) {
               compiledDataFile = optlyManager.loadRawDatafile(androidContext);
            }
         } catch (NullPointerException | Resources.NotFoundException error) {
            managerLogger.error("Unable to find compiled data file in raw resource", error);
            compiledDataFile = null;
         }

         // The built client is stored on the manager, and the rest of the setup reads it back from
         // there.
         OptimizelyClientHolder optlyHolder = optlyManager.client = optlyManager.buildClient(androidContext, compiledDataFile);
         // The background thread, started with mode 4 plus the manager, config and profile store,
         // runs only when a saved datafile existed and the new client has a project config.
         if (hasDataFileInRaw) {
            ServiceRegistry service = optlyManager.profileStore;
            ProjectConfig projectConfig = optlyHolder.getProjectConfig();
            if (projectConfig != null) {
               new Thread(new BackgroundTask(optlyManager, projectConfig, service, 4)).start();
            }
         }
      } catch (NullPointerException error) {
         managerLogger.error("Unable to find compiled data file in raw resource", error);
      }

      /**
       * getClass() throws NullPointerException right here if the manager holds no client, before
       * any listener is attached.
       */
      OptimizelyClientHolder clientHolder = optlyManager.client;
      clientHolder.getClass();
      NotificationHub clientNotifications;
      /**
       * The client's notification center is used only while the client is valid; otherwise a
       * warning is logged and no update listener is added.
       */
      if (clientHolder.isValid()) {
         clientNotifications = ((Optimizely) clientHolder.optimizely).notificationCenter;
      } else {
         ((Logger) clientHolder.logger).warn("Optimizely is not initialized, could not get the notification listener");
         clientNotifications = null;
      }

      if (clientNotifications != null) {
         // Listener mode 0 on the starter reacts to datafile update notifications.
         clientNotifications.addHandler(UpdateNotification.class, new VendorListener(0, starter));
      }

      /**
       * Listener mode 1 is created in every case, but it is added as a decision handler only when
       * the client is valid.
       */
      VendorListener launchCallback = new VendorListener(1, starter);
      if (clientHolder.isValid()) {
         ((Optimizely) clientHolder.optimizely).addDecisionNotificationHandler(launchCallback);
      } else {
         ((Logger) clientHolder.logger).warn("Optimizely is not initialized, could not add the notification listener");
      }

      ((TypedDelegate) starter.holder).value = clientHolder;
