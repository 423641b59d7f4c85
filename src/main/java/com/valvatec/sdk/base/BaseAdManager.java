/*
 * Base class for per-network ad adapters. init stores the manager, activity and network that
 * subclasses work with, and the setters hold the callbacks to notify. The load, show, ready and
 * clear methods are empty or return false by default, so an adapter answers only for the ad
 * formats it overrides.
 */
package com.valvatec.sdk.base;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.valvatec.sdk.AdConst;
import com.valvatec.sdk.AdManager;
import com.valvatec.sdk.lifecycle.LifeCycle;
import com.valvatec.sdk.listener.BannerListener;
import com.valvatec.sdk.listener.InterstitialListener;
import com.valvatec.sdk.listener.NativeListener;
import com.valvatec.sdk.listener.RewardedVideoListener;
import com.valvatec.sdk.rest.AdNetwork;
import com.valvatec.sdk.rest.AdUnit;

public class BaseAdManager {

    /**
     * 30 * 1000 milliseconds, which is 30 seconds.
     */
    protected static final int DEFAULT_LOAD_AD_FAILED_RETRY_DELAY = 30 * 1000;
    protected AdManager mAdManager;
    protected InterstitialListener mInterstitialListener;   //插屏广告的监听
    protected RewardedVideoListener mRewardedVideoListener; //激励视频广告宽动的监听
    protected BannerListener mBannerListener;               //BannerAd广告
    protected NativeListener mNativeListener;
    protected AdNetwork mAdNetwork;
    protected boolean mInitSuccessful;
    protected Activity mContext;
    /**
     * Bound to the looper of the thread that builds the instance, so build adapters on a thread
     * that has a Looper, such as the main thread.
     */
    protected Handler mHandler = new Handler(Looper.myLooper());

    /**
     * Until this runs, mContext, mAdManager and mAdNetwork stay null. It does not set
     * mInitSuccessful.
     */
    public void init(AdManager manager, Activity context, AdNetwork adNetwork) {
        this.mContext = context;
        this.mAdManager = manager;
        this.mAdNetwork = adNetwork;
    }

    /**
     * Set Rewarded Video Listener
     *
     * @param listener Listener or null to remove
     */
    public void setRewardedVideoListener(RewardedVideoListener listener) {
        this.mRewardedVideoListener = listener;
    }

    public void setInterstitialListener(InterstitialListener listener) {
        this.mInterstitialListener = listener;
    }

    public void setBannerListener(BannerListener listener) {
        this.mBannerListener = listener;
    }

    public void setNativeListener(NativeListener listener) {
        this.mNativeListener = listener;
    }

    /**
     * Nothing in this class sets mInitSuccessful, so this stays false unless a subclass assigns
     * it.
     */
    public boolean isInitSuccessfull() {
        return mInitSuccessful;
    }

    @NonNull
    protected AdConst.Source getPlatformFromClassName(String name, AdConst.Source defSource) {
        String cName = name.toLowerCase();
        AdConst.Source source = AdConst.Source.SOURCE_MOPUB;
        if (TextUtils.isEmpty(cName)) {
            return source;
        }
        // The first match wins, so "com.google.ads.mediation.facebook" contains both words but
        // maps to SOURCE_ADMOB.
        if (cName.contains("google")) {
            source = AdConst.Source.SOURCE_ADMOB;
        } else if (cName.contains("facebook")) {
            source = AdConst.Source.SOURCE_FB;
        } else if (cName.contains("ironsource")) {
            source = AdConst.Source.SOURCE_IRONSOURCE;
        } else if (cName.contains("unity")) {
            source = AdConst.Source.SOURCE_UNITY;
        } else if (cName.contains("applovin")) {
            source = AdConst.Source.SOURCE_APPLOVOIN;
        } else {
            source = defSource;
        }
        return source;
    }

    public void loadInterstitial(Context context, AdUnit adUnit) {
    }

    public void loadRewardedVideo(Context context, AdUnit adUnit) {
    }

    /**
     * Returning false by default lets callers treat a network that does not override this as
     * having no ad ready.
     */
    public boolean isInterstitialReady(AdUnit adUnit) {
        return false;
    }

    public boolean isRewardedVideoAvailable(AdUnit adUnit) {
        return false;
    }

    public void showInterstitial(AdUnit adUnit) {
    }

    public void showRewardedVideo(AdUnit adUnit) {

    }

    public void showBannerAd(ViewGroup parent, AdUnit adUnit) {
    }

    public void onLifeCycleChange(LifeCycle lifeCycle) {
        // Stops early when the activity reference has been cleared. The switch handles no state,
        // so subclasses override this to react.
        Activity context = lifeCycle.activity.get();
        if (context == null) return;
        switch (lifeCycle.state) {
            default:
                break;
        }
    }

    public void clear(AdUnit adUnit) {
    }
}
