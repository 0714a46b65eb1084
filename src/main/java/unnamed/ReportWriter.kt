/*
 * Writes one response report for a call. It builds the header text, lets the pipeline proceed,
 * appends any failure, completes and flushes the log, and then rethrows the failure.
 */
package unnamed

private suspend fun EnvironmentInfo.writeReport(
    item: UiEvent,
    dryRun: Boolean,
    operation: ReportMode,
    name: List<String>,
) {
    if (dryRun) return
    if (operation == ReportMode.NONE || item.call.attributes.contains(ReportAttributes.SKIP_KEY)) return
    val httpLogger = item.call.attributes.get(ReportAttributes.WRITER_KEY)
    var superFailure: Throwable? = null
    // set only once the failure has been written to the report
    var failed = false
    val sb = StringBuilder()
    try {
        appendResponseHeaders(sb, item.call.response, operation, name)
        pipeline.proceed()
    } catch (t: Throwable) {
        superFailure = t
    }
    if (superFailure != null) {
        try {
            // If writing the failure itself throws, that error replaces the original one and
            // failed stays false.
            ReportAttributes.appendFailure(operation, sb, item.call.request, superFailure)
            failed = true
        } catch (t: Throwable) {
            superFailure = t
        }
    }
    httpLogger.responseLog.append(sb.toString().trim()).append('\n')
    httpLogger.responseChannel.complete()
    // A body is logged only for text bodies in log-all mode with no written failure, while
    // non-text bodies in that mode are not flushed here.
    if (failed || !operation.logAll) {
        httpLogger.flushResponse()
    } else if (isTextBody(item)) {
        logResponseBody(httpLogger, item)
        httpLogger.flushResponse()
    }
    if (superFailure != null) throw superFailure
}
