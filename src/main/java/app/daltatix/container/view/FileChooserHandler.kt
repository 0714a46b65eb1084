/*
 * Contract for answering a WebView file chooser request. Returning true commits the implementation
 * to reporting the chosen files through filePathCallback.
 */
package app.daltatix.container.view

import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView

interface FileChooserHandler {
    fun handleFileChooser(
        webView: WebView,
        filePathCallback: ValueCallback<Array<Uri>>,
        fileChooserParams: WebChromeClient.FileChooserParams
    ): Boolean
}
