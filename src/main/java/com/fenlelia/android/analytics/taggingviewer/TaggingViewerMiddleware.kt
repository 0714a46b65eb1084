package com.fenlelia.android.analytics.taggingviewer

import com.segment.analytics.Middleware
import timber.log.Timber

/** The debug builds' tagging viewer: shows each payload that the Segment client sends, then passes it on unchanged. */
class TaggingViewerMiddleware : Middleware {
    override fun intercept(chain: Middleware.Chain) {
        val payload = chain.payload()
        Timber.tag("TaggingViewer").d("%s %s", payload.type(), payload)
        chain.proceed(payload)
    }
}
