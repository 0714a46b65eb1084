package unnamed

/** A benefit of signing in as its card shows it: an icon, a title and two lines (PublishAd; CreateAlertItem as an AlertItem). */
open class LoginBenefit(@JvmField val image: Int, @JvmField val title: Int, @JvmField val desc1: Int, @JvmField val desc2: Int)

open class AlertItem(iconRes: Int, titleRes: Int, firstLineRes: Int, secondLineRes: Int) : LoginBenefit(iconRes, titleRes, firstLineRes, secondLineRes)
