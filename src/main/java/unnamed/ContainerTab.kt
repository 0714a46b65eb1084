package unnamed

import app.daltatix.container.view.BottomBar.Sections

/** The tab bar's tabs, each with the section of the site it loads. */
enum class ContainerTab(val section: Sections) {
    Search(Sections.HOME),
    Favorites(Sections.FAVORITES),
    Notifications(Sections.NOTIFICATIONS),
    Interacted(Sections.INTERACTED),
    User(Sections.USER),
}
