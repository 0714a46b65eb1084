package app.daltatix.common

/**
 * Marks classes to be opened on debug builds.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
@Suppress("UNUSED")
annotation class OpenClassOnDebug
