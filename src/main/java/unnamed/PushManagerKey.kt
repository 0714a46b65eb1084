package unnamed

/** The key under which the phone validation module (DependencyModuleBlock 11) registers the push manager (DefinitionDispatcher 9). */
interface AnalyticsEvents
