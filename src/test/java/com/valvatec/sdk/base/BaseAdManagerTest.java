/*
 * Checks BaseAdManager's default behavior under Robolectric. init must keep its arguments and the
 * calling thread's looper without reporting success. Class names must map to ad sources, with a
 * fallback. Ad calls must change nothing and report nothing ready, and lifecycle changes must
 * tolerate a cleared activity.
 */
package com.valvatec.sdk.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static com.valvatec.sdk.AdConst.Source.*;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;

import com.valvatec.sdk.AdManager;
import com.valvatec.sdk.lifecycle.LifeCycle;
import com.valvatec.sdk.rest.AdNetwork;
import com.valvatec.sdk.rest.AdUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BaseAdManagerTest {
    /**
     * JUnit builds a new test instance for each method, so every test gets a fresh activity and
     * manager.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final BaseAdManager base = new BaseAdManager();

    @Test
    public void initKeepsAdapterAndStaysUnsuccessful() {
        AdManager manager = new AdManager();
        AdNetwork network = new AdNetwork();
        base.init(manager, activity, network);
        assertSame(manager, base.mAdManager);
        assertSame(activity, base.mContext);
        assertSame(network, base.mAdNetwork);
        assertFalse(base.isInitSuccessfull());
        // The handler must use the looper of the thread that constructed base, which is the test
        // thread here.
        assertSame(Looper.myLooper(), base.mHandler.getLooper());
    }

    @Test
    public void platformFromClassName() {
        assertEquals(SOURCE_ADMOB, base.getPlatformFromClassName("com.google.Ads", SOURCE_MOPUB));
        assertEquals(SOURCE_FB, base.getPlatformFromClassName("FaceBookAds", SOURCE_MOPUB));
        assertEquals(SOURCE_IRONSOURCE, base.getPlatformFromClassName("IronSourceAds", SOURCE_MOPUB));
        assertEquals(SOURCE_UNITY, base.getPlatformFromClassName("UnityAds", SOURCE_MOPUB));
        assertEquals(SOURCE_APPLOVOIN, base.getPlatformFromClassName("AppLovinAds", SOURCE_MOPUB));
        // A name that holds both google and facebook must give SOURCE_ADMOB, so the google match
        // takes priority.
        assertEquals(SOURCE_ADMOB, base.getPlatformFromClassName("facebook.google", SOURCE_MOPUB));
        // An empty name gives SOURCE_MOPUB rather than the SOURCE_FB default passed in.
        assertEquals(SOURCE_MOPUB, base.getPlatformFromClassName("", SOURCE_FB));
        // A non-empty name with no match falls back to the given default.
        assertEquals(SOURCE_FB, base.getPlatformFromClassName("com.other.Ads", SOURCE_FB));
    }

    @Test
    public void baseAdCallsDoNothing() {
        AdUnit unit = new AdUnit();
        FrameLayout parent = new FrameLayout(activity);
        base.loadInterstitial(activity, unit);
        base.loadRewardedVideo(activity, unit);
        base.showInterstitial(unit);
        base.showRewardedVideo(unit);
        base.showBannerAd(parent, unit);
        // The base banner call must add no child view to the parent.
        assertEquals(0, parent.getChildCount());
        assertFalse(base.isInterstitialReady(unit));
        assertFalse(base.isRewardedVideoAvailable(unit));
        base.clear(unit);
    }

    @Test
    public void lifeCycleChangeIgnoresGoneActivity() {
        LifeCycle lifeCycle = new LifeCycle(activity, 0);
        base.onLifeCycleChange(lifeCycle);
        // After clearing, activity.get() returns null, and the second call only has to complete
        // without throwing.
        lifeCycle.activity.clear();
        base.onLifeCycleChange(lifeCycle);
    }
}
