/*
 * Shows a web page in a fragment hosted by MalaichaWebViewActivity. When the activity is created,
 * initWebView shows a loading indicator and installs a client that hides it once the page
 * finishes. It then loads the web_url argument, and the host's title is set from the title
 * argument, which must be a String.
 */
package za.co.normelix.malaicha.webview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import com.wang.avi.AVLoadingIndicatorView
import za.co.normelix.malaicha.R

class MalaichaWebViewFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_common_webview, container, false)
    }

    private fun initWebView() {
        view?.findViewById<AVLoadingIndicatorView>(R.id.loading_indicator)?.visibility = View.VISIBLE
        view?.findViewById<WebView>(R.id.webView)?.webViewClient = object: WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                // This uses the fragment's own view, because the callback's WebView parameter
                // shadows the name view.
                this@MalaichaWebViewFragment.view?.findViewById<AVLoadingIndicatorView>(R.id.loading_indicator)?.visibility = View.GONE
            }
        }
        view?.findViewById<WebView>(R.id.webView)?.isVerticalScrollBarEnabled = true
        view?.findViewById<WebView>(R.id.webView)?.isHorizontalScrollBarEnabled = true
        // A missing web_url key falls back to the default URL given here.
        view?.findViewById<WebView>(R.id.webView)?.loadUrl(this.arguments?.getString("web_url", "https://malaicha.com"))
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // This runs after onCreateView, so view is already set and its lookups can succeed.
        initWebView()
        (activity as MalaichaWebViewActivity).updateTitle(this.arguments?.get("title") as String)
    }
}
