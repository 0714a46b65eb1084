package unnamed

/*
 * Type keys of the account module block (ModuleDefinitionDispatcher 5): it indexes BuildConfigReader's definition
 * again under ThemeController, and registers ServiceFactory 10's ViewModelDeps under LanguageSwitcher.
 */

interface ThemeController

interface LanguageSwitcher
