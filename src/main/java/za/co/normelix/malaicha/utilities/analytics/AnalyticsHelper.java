/*
 * Forwards every analytics call to a list of trackers and logs each call through Timber. init
 * fills that list with a MatomoAnalytics, so calls made before init reach no tracker. init also
 * registers activity, fragment, ViewPager and process lifecycle callbacks. These log screen views
 * automatically and open or close sessions. Coming to the foreground dispatches queued data and
 * marks a session active. Going to the background starts a timer that ends the session after
 * sessionTimeoutMs unless the app returns first. logScreenView drops a name equal to the previous
 * one.
 */
package za.co.normelix.malaicha.utilities.analytics;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import timber.log.Timber;

import za.co.normelix.malaicha.db.model.network.CartProduct;
import za.co.normelix.malaicha.db.model.network.Product;

public class AnalyticsHelper implements AnalyticsTracker {
    private static AnalyticsHelper instance;

    private String tag = AnalyticsHelper.class.getName();
    /**
     * Thirty seconds in the background before the timer ends the session.
     */
    private long sessionTimeoutMs = 30000;
    /**
     * The pager whose page changes drive screen logs; it is set by the first tracked fragment
     * resumed inside a pager and cleared whenever an activity is created.
     */
    private ViewPager viewPager = null;
    /**
     * True between the creation of a tracked fragment and the destruction of any fragment; while
     * true, resumed activities are not logged, so the fragment's name is used instead.
     */
    private boolean inFragment = false;
    private boolean inBackground = false;
    private boolean sessionActive = false;
    private Timer timeoutTimer = null;
    /**
     * The last name sent by logScreenView; it is reset to empty on going to the background so the
     * first screen after return is logged again.
     */
    private String lastScreen = "";
    /**
     * Grows at run time: onActivityResumed adds each activity class it does not log.
     */
    private List<Class<?>> ignoredActivities = new ArrayList<>();
    private Class<?>[] ignoredFragments = new Class[0];
    private List<AnalyticsTracker> trackers = new ArrayList<>();

    private AnalyticsHelper() {}

    /**
     * Creates the single instance lazily on the first call; later calls return the same object.
     */
    public static synchronized AnalyticsHelper getInstance() {
        if (instance == null) {
            synchronized (AnalyticsHelper.class) {
                if (instance == null) {
                    instance = new AnalyticsHelper();
                }
            }
        }
        return instance;
    }

    private static Fragment currentPageFragment(ViewPager viewPager) {
        final PagerAdapter adapter = viewPager.getAdapter();

        if (adapter == null) return null;
        // Casts the adapter's item for the current position to Fragment; a failed cast is caught
        // by the callers' try blocks.
        return (Fragment) adapter.instantiateItem(viewPager, viewPager.getCurrentItem());
    }
    /**
     * Walks up the parent chain from the fragment's view and returns the first view of type ViewPager, or
     * null.
     */
    private static ViewPager findViewPager(Fragment fragment) {
        View view = fragment.getView();
        while (true) {
            if (view == null) break;
            if (view instanceof ViewPager) return (ViewPager) view;
            // The top of a view tree has a parent that is not a View, which ends the walk with
            // null.
            if (view.getParent() instanceof View) view = (View) view.getParent();
            else view = null;
        }
        return null;
    }
    private void logScreenClass(Class<?> screenClass) {
        logScreenView(screenClass.getName());
    }
    private boolean shouldTrackActivity(Activity activity) {
        // Only classes in the app's own package are tracked, so library screens are skipped.
        if (!activity.getClass().getName().startsWith("za.co.normelix.malaicha")) return false;
        for (Class<?> ignored : ignoredActivities) {
            if (activity.getClass().equals(ignored)) return false;
        }
        return true;
    }
    private boolean shouldTrackFragment(Fragment fragment) {
        if (!fragment.getClass().getName().startsWith("za.co.normelix.malaicha")) return false;
        for (Class ignored : ignoredFragments) {
            if (fragment.getClass().equals(ignored)) return false;
        }
        return true;
    }
    /**
     * If a tracker throws NumberFormatException, the error is logged and the step is sent again
     * with an empty cart id to every tracker.
     */
    public void logCheckoutSafely(String cartId, Integer step) {
        try {
            logCheckout(cartId, step);
        } catch (NumberFormatException e) {
            Timber.tag(tag).e(new Exception("Invalid cart id", e));
            logCheckout("", step);
        }
    }
    public void updateCartItems(List<CartProduct> cartItems) {
        // Null product and quantity mean no single added item, only the current cart.
        updateCart(cartItems, null, null);
    }

    @Override
    public void resetSession() {
        for (AnalyticsTracker tracker : trackers) tracker.resetSession();
    }

    @Override
    public void updateCart(List<CartProduct> cartItems, Product addedProduct,
                           Integer quantity) {
        // cartItems must not be null, since its size is read before forwarding.
        Timber.tag(tag).d("Analytics: updateCart with %d products ", cartItems.size());
        for (AnalyticsTracker tracker : trackers)
            tracker.updateCart(cartItems, addedProduct, quantity);
    }

    @Override
    public void sendEventWithValue(String category, String action, String label, Float value) {
        Timber.tag(tag).d("Analytics: sendEvent - category: %s action: %s label: %s value: %s",
                category, action, label, value);
        for (AnalyticsTracker tracker : trackers)
            tracker.sendEventWithValue(category, action, label, value);
    }

    @Override
    public void init(Application application) {
        // Each init call adds another tracker and registers the callbacks again, so init runs once
        // per process.
        trackers.add(new MatomoAnalytics());
        for (AnalyticsTracker tracker : trackers) tracker.init(application);

        final ViewPager.OnPageChangeListener pageListener = new ViewPager.OnPageChangeListener() {
            private void trackCurrentPage() {
                try {

                    // Runs after a swipe selects a page and logs the class of the fragment now
                    // shown.
                    Fragment fragment = currentPageFragment(viewPager);
                    if (fragment != null) logScreenClass(fragment.getClass());
                } catch (Exception e) {
                    Timber.tag(tag).e(e.toString());
                }
            }
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
            @Override
            public void onPageSelected(int arg0) {
                trackCurrentPage();
            }
        };
        final FragmentManager.FragmentLifecycleCallbacks fragmentCallbacks = new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
                super.onFragmentCreated(fm, f, savedInstanceState);
                try {
                    if (!shouldTrackFragment(f)) return;
                    // Set only for fragments in the app's package; shouldTrackFragment gates it.
                    inFragment = true;
                } catch (Exception e) {
                    Timber.tag(tag).e(e.toString());
                }
            }
            @Override
            public void onFragmentDestroyed(FragmentManager fm, Fragment f) {
                super.onFragmentDestroyed(fm, f);
                // Cleared for any destroyed fragment, tracked or not.
                inFragment = false;
            }
            @Override
            public void onFragmentResumed(FragmentManager fm, Fragment fragment) {
                try {
                    if (!shouldTrackFragment(fragment)) return;
                    // Once a pager is known, only the resumed fragment matching its current page
                    // is logged, so neighbouring pages the adapter resumes in advance are skipped.
                    if (viewPager != null) {
                        Fragment pageFragment = currentPageFragment(viewPager);
                        if (pageFragment != null && pageFragment.equals(fragment))
                            logScreenClass(pageFragment.getClass());
                        return;
                    }
                    // The local variable shadows the field, hence the explicit
                    // AnalyticsHelper.this when storing it.
                    ViewPager viewPager = findViewPager(fragment);
                    if (viewPager != null) {
                        AnalyticsHelper.this.viewPager = viewPager;
                        AnalyticsHelper.this.viewPager.addOnPageChangeListener(pageListener);
                        Fragment pageFragment = currentPageFragment(AnalyticsHelper.this.viewPager);
                        if (pageFragment != null && pageFragment.equals(fragment))
                            logScreenClass(pageFragment.getClass());
                    } else logScreenClass(fragment.getClass());
                } catch (Exception e) {
                    Timber.tag(tag).e(e.toString());
                }
            }
        };
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                try {
                    // A new activity starts without fragment context and drops the listener on the
                    // previous activity's pager.
                    inFragment = false;
                    if (viewPager != null) {
                        viewPager.removeOnPageChangeListener(pageListener);
                        viewPager = null;
                    }
                    // The true flag also reports child fragments nested inside other fragments.
                    if (activity instanceof AppCompatActivity)
                        ((AppCompatActivity) activity).getSupportFragmentManager().registerFragmentLifecycleCallbacks(fragmentCallbacks, true);
                } catch (Exception e) {
                    Timber.tag(tag).e(e.toString());
                }
            }
            @Override
            public void onActivityDestroyed(Activity activity) {
                try {
                    synchronized (AnalyticsHelper.this) {
                        // An activity destroyed while the app is in the background ends the
                        // session at once instead of waiting for the timer.
                        if (inBackground && sessionActive) {
                            endSession();
                            sessionActive = false;
                            if (timeoutTimer != null) timeoutTimer.cancel();
                            timeoutTimer = null;
                        }
                    }
                    if (activity instanceof AppCompatActivity)
                        ((AppCompatActivity) activity).getSupportFragmentManager().unregisterFragmentLifecycleCallbacks(fragmentCallbacks);
                } catch (Exception e) {
                    Timber.tag(tag).e(e.toString());
                }
            }
            @Override
            public void onActivityPaused(Activity activity) {
            }
            @Override
            public void onActivityResumed(Activity activity) {
                try {
                    // An activity that is outside the app package or resumed while a fragment is
                    // showing is added to the ignore list. Later resumes of that class are then
                    // never logged, even after inFragment turns false.
                    if (!inFragment && shouldTrackActivity(activity))
                        logScreenClass(activity.getClass());
                    else if (!ignoredActivities.contains(activity.getClass()))
                        ignoredActivities.add(activity.getClass());
                } catch (Exception e) {
                    Timber.tag(tag).e(e.toString());
                }
            }
            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
            @Override
            public void onActivityStarted(Activity activity) {
            }
            @Override
            public void onActivityStopped(Activity activity) {
            }
        });
        // ProcessLifecycleOwner reports ON_STOP when the whole app leaves the foreground and
        // ON_START when it returns, not per activity.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            public void onMoveToBackground() {
                try {
                    synchronized (AnalyticsHelper.this) {
                    inBackground = true;
                    // The task runs on the Timer's own thread, so it takes the same lock as the
                    // lifecycle callbacks before touching session state.
                    TimerTask task = new TimerTask() {
                        @Override
                        public void run() {
                            synchronized (AnalyticsHelper.this) {
                                if (sessionActive && inBackground) {
                                    endSession();
                                    sessionActive = false;
                                    if (timeoutTimer != null) timeoutTimer.cancel();
                                    timeoutTimer = null;
                                }
                            }
                        }
                    };
                    timeoutTimer = new Timer();
                    timeoutTimer.schedule(task, sessionTimeoutMs);
                    lastScreen = "";
                    }
                } catch (Exception e) {
                    Timber.tag(tag).e(e.toString());
                }
            }
            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            public void onMoveToForeground() {
                try {
                    synchronized (AnalyticsHelper.this) {
                    inBackground = false;
                    // A return before the timeout cancels the timer and keeps the session.
                    // Otherwise, as on the very first start, queued data is dispatched and a new
                    // session begins.
                    if (sessionActive) {
                        if (timeoutTimer != null) timeoutTimer.cancel();
                        timeoutTimer = null;
                    } else {
                        dispatch();
                        sessionActive = true;
                    }
                    }
                } catch (Exception e) {
                    Timber.tag(tag).e(e.toString());
                }
            }
        });
    }

    @Override
    public void setDimension(int index, String value) {
        for (AnalyticsTracker tracker : trackers) tracker.setDimension(index, value);
    }

    @Override
    public void sendEvent(String category, String action, String label) {
        Timber.tag(tag).d("Analytics: sendEvent - category: %s action: %s label: %s",
                category, action, label);
        for (AnalyticsTracker tracker : trackers)
            tracker.sendEvent(category, action, label);
    }

    @Override
    public void logSearch(String query, Integer resultsCount) {
        Timber.tag(tag).d("Analytics: logSearch %s - results %d ", query, resultsCount);
        for (AnalyticsTracker tracker : trackers) tracker.logSearch(query, resultsCount);
    }

    @Override
    public void logOrder(Float shippingCost, Float discountTotal,
                         String cartId, List<CartProduct> cartItems) {
        Timber.tag(tag).d("Analytics: logOrder - CartId: %s, cartItems: %s", cartId, cartItems.size());
        for (AnalyticsTracker tracker : trackers)
            tracker.logOrder(shippingCost, discountTotal, cartId, cartItems);
    }

    @Override
    public void endSession() {
        for (AnalyticsTracker tracker : trackers) tracker.endSession();
    }

    @Override
    public void dispatch() {
        for (AnalyticsTracker tracker : trackers) tracker.dispatch();
    }

    @Override
    public void setUserId(String userId, String visitorId) {
        Timber.tag(tag).d("Analytics: setUserId %s", userId);
        for (AnalyticsTracker tracker : trackers) tracker.setUserId(userId, visitorId);
    }

    @Override
    public void logScreenView(String name) {
        // Repeated names are dropped, e.g. resuming the same fragment twice sends one view.
        if (this.lastScreen.equals(name)) return;
        this.lastScreen = name;
        Timber.tag(tag).d("Analytics: logScreenView %s ", name);
        for (AnalyticsTracker tracker : trackers) tracker.logScreenView(name);
    }

    @Override
    public void logCheckout(String cartId, Integer currentPage) {
        Timber.tag(tag).d("Analytics: logCheckout step %d - CartId: %s", currentPage, cartId);
        for (AnalyticsTracker tracker : trackers) tracker.logCheckout(cartId, currentPage);
    }

}
