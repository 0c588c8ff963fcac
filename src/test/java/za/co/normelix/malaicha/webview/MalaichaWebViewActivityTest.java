/*
 * Starts MalaichaWebViewActivity with web_url and title extras. It checks the action bar title and
 * the URL the web view was told to load. It checks that the loading indicator shows until the
 * client's onPageFinished runs. It also checks that navigating up finishes the activity.
 */
package za.co.normelix.malaicha.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import za.co.normelix.malaicha.R;

@RunWith(RobolectricTestRunner.class)
public class MalaichaWebViewActivityTest {

    @Test
    public void showsThePageOfItsExtrasUnderItsTitleAndUpCloses() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MalaichaWebViewActivity.class)
                .putExtra("web_url", "https://malaicha.com/faq")
                .putExtra("title", "FAQ");
        MalaichaWebViewActivity activity = Robolectric.buildActivity(MalaichaWebViewActivity.class, intent).setup().get();
        WebView page = activity.findViewById(R.id.webView);

        assertEquals("FAQ", activity.getSupportActionBar().getTitle().toString());
        assertEquals("https://malaicha.com/faq", shadowOf(page).getLastLoadedUrl());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.loading_indicator).getVisibility());
        // Robolectric's WebView never finishes a load by itself, so the client's callback is
        // called directly, and that hides the indicator.
        shadowOf(page).getWebViewClient().onPageFinished(page, "https://malaicha.com/faq");
        assertEquals(View.GONE, activity.findViewById(R.id.loading_indicator).getVisibility());

        // The up arrow calls onSupportNavigateUp, so this is how the screen closes from the action
        // bar.
        activity.onSupportNavigateUp();
        assertTrue(activity.isFinishing());
    }
}
