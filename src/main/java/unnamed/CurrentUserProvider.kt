package unnamed

import androidx.appcompat.app.AppCompatActivity

/**
 * The program's activity type where a definition or helper takes "the screen" (ServiceFactory 10's view model
 * parameters, a Compose host): BaseActivity extends it, so every screen is one.
 */
open class CurrentUserProvider : AppCompatActivity()
