package unnamed

/** The real androidx.compose.ui.Modifier under the program's spelling. */
typealias UiModifier = androidx.compose.ui.Modifier
