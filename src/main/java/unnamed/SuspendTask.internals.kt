// Branches of SuspendTask.kt (tags 4, 17) that copy library/SDK internals (compose-ui, firebase-sessions); moved verbatim, kept out of the build, the real libraries run instead. Also tag 10 (ConsentWebViewClient's consent wait before onPageStarted: that client serves only SingleWebViewActivity, a screen that exists nowhere; nothing constructs the tag; moved with ConsentWebViewClient.kt).
            4 -> {
                val rect = thirdArg as Rect
                val bounds = (firstArg as te1).a(
                    secondArg as ScrollCaptureSession,
                    ig4(rect.left, rect.top, rect.right, rect.bottom)
                ) as ig4
                (payload as Consumer<Any?>).accept(si9.O(bounds))
                return Unit
            }

            17 -> {
                val cache = payload as gr7
                val settings = p1 as JSONObject
                Log.d("SessionConfigFetcher", "Fetched settings: $settings")
                val samplingRate = co7(0)
                val sessionTimeout = co7(0)
                val cacheDuration = co7(0)
                var sessionsEnabled: Boolean? = null
                // Each key is optional. If a JSONException is thrown, the remaining keys are
                // skipped, but the values already read are kept.
                if (settings.has("app_quality")) {
                    val appQuality = settings.get("app_quality") as JSONObject
                    try {
                        if (appQuality.has("sessions_enabled")) {
                            sessionsEnabled = appQuality.get("sessions_enabled") as Boolean
                        }
                        if (appQuality.has("sampling_rate")) {
                            samplingRate.a = appQuality.get("sampling_rate") as Double
                        }
                        if (appQuality.has("session_timeout_seconds")) {
                            sessionTimeout.a = appQuality.get("session_timeout_seconds") as Int
                        }
                        if (appQuality.has("cache_duration")) {
                            cacheDuration.a = appQuality.get("cache_duration") as Int
                        }
                    } catch (e: JSONException) {
                        Log.e("SessionConfigFetcher", "Error parsing the configs remotely fetched: ", e)
                    }
                }
                if (sessionsEnabled != null) {
                    cache.b().b(pf8.c, sessionsEnabled)
                }
                val timeout = sessionTimeout.a as Int?
                if (timeout != null) {
                    cache.b().b(pf8.e, timeout)
                }
                val rate = samplingRate.a as Double?
                if (rate != null) {
                    cache.b().b(pf8.d, rate)
                }
                val duration = cacheDuration.a as Int?
                if (duration != null) {
                    cache.b().b(pf8.f, duration)
                } else {
                    // An absent cache_duration is stored as 86400.
                    cache.b().b(pf8.f, 86400)
                }
                // The fetch time is stored on every call, even when no key was present.
                cache.b().b(pf8.g, System.currentTimeMillis())
                return Unit
            }

            10 -> {
                val favicon = payload as Bitmap?
                val url = thirdArg as String?
                val view = secondArg as WebView?
                val client = firstArg as ConsentWebViewClient
                val consent = client.consentManager
                try {
                    consent.awaitStatus()
                    // The script runs only on a view still attached to a window.
                    if (client.shouldInjectConsent() && view != null && view.isAttachedToWindow) {
                        view.evaluateJavascript(consent.consentScript(), NoOpValueCallback())
                    }
                } catch (e: Exception) {
                    Timber.e(e, "Error while waiting for Didomi")
                } finally {
                    // Runs in finally, so the page-start handling always completes, even if
                    // waiting for consent throws.
                    ConsentWebViewClient.superOnPageStarted(client, view, url, favicon)
                }
                return Unit
            }
