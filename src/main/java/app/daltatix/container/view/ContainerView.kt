/*
 * View contract through which a given URL is loaded for display.
 */
package app.daltatix.container.view

import app.daltatix.common.BasePresenter

interface ContainerView : BasePresenter.View {
    fun loadUrl(url: String)
}
