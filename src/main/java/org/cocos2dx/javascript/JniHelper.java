/*
 * Bridges the Cocos2d-x game and the Android activity through static methods. Requests that touch
 * the activity are wrapped in a Runnable and posted with AppActivity.app.runOnUiThread. Results
 * for the engine go the other way: they are queued with
 * Cocos2dxGLSurfaceView.getInstance().queueEvent, so the native callbacks run on the GL thread.
 * Level and event analytics go straight to AresAnalyticsAgent. Every method that reads the static
 * AppActivity.app needs it set before the call.
 */
package org.cocos2dx.javascript;

import android.os.SystemClock;

import java.util.HashMap;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

class JniHelper
{
    //封装到 JNI 中的方法

    public static void ReportLevel( final int level )
    {
    }

    public static void ReportLayer( final int layer )
    {
    }

    /**
     * The purchase is started on the UI thread, so this returns before it finishes. The product id
     * is final so the Runnable can capture it.
     */
    public static void Purchase( final String ProductId )
    {
        AppActivity.app.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AppActivity.app.Purchase(ProductId);
            }
        });
    }

    public static void RestorePurchase()
    {
    }

    public static void RequestInterstitialAd()
    {
    }


    /**
     * The placement name is passed through unchanged. The call is posted to the UI thread, so this
     * returns at once.
     */
    public static void ShowInterstitialAdEx(final String placementName)
    {
        AppActivity.app.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AppActivity.app.ShowInterstitialAd( placementName );
            }
        });
    }

    public static void ShowBannerAd()
    {
        AppActivity.app.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AppActivity.app.ShowBannerAd();
            }
        });
    }

    public static void HideBannerAd()
    {
        AppActivity.app.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AppActivity.app.HideBannerAd();
            }
        });
    }

    public static void FinishLevel(String levelName)
    {

        // The "level_" prefix is shared with FailLevel and StartLevel, so the three events for one
        // level use the same name. For example, levelName "12" is reported as "level_12".
        com.zeus.sdk.AresAnalyticsAgent.finishLevel("level_"+levelName);

    }

    public static void FailLevel(String levelName)
    {

        com.zeus.sdk.AresAnalyticsAgent.failLevel("level_"+levelName);

    }

    public static void StartLevel(String levelName)
    {

        com.zeus.sdk.AresAnalyticsAgent.startLevel("level_"+levelName);

    }

    /**
     * The flag argument is not used. Every call shows the same video ad.
     */
    public static void ShowVideoAd( final int flag )
    {
        AppActivity.app.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AppActivity.app.ShowVideoAd();
            }
        });
    }

    /**
     * Unlike the show methods, this reads the activity on the caller's thread, because the answer
     * must be returned right away. The flag is ignored here too.
     */
    public static boolean CanShowVideoAd( final int flag )
    {
        return AppActivity.app.CanShowVideoAd();
    }

    public static void RequestVideoAd()
    {

    }

    public static void CheckPay()
    {
        AppActivity.app.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AppActivity.app.CheckPay();
            }
        });
    }

    public static boolean UnlockAchievement( String achievementId )
    {
        return false;
    }



    public static void ShowLayerLeaderboard()
    {
    }

    public static void ShowLevelLeaderboard()
    {
    }

    public static void OpenWeChat()
    {
        AppActivity.app.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AppActivity.app.OpenWeChat();
            }
        });
    }

    public static void Praise()
    {
        AppActivity.app.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AppActivity.app.OpenInMarketClient();
            }
        });
    }

    public static void ShareImage( final String imageFullPath )
    {
        AppActivity.app.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AppActivity.app.ShareImage( imageFullPath );
            }
        });
    }


    public static void TakeCKCode( final String gameName )
    {
        AppActivity.app.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AppActivity.app.TakeCKCode( gameName );
            }
        });
    }




    /**
     * elapsedRealtime counts milliseconds since boot, including deep sleep. Integer division
     * truncates, so 125999 ms gives 125.
     */
    public static int GetSystemElapsedRealtimeSec()
    {
        return (int)( SystemClock.elapsedRealtime() / 1000);
    }

    /**
     * queueEvent hands the callback to the GL thread, where the engine state lives. The native
     * method is not called on the thread that reports the purchase.
     */
    public static void OnPurchased( final String ProductId  )
    {
        Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
            @Override
            public void run() {
                OnPurchasedNative( ProductId );
            }
        });
    }

    /**
     * Uses the same GL-thread hop as OnPurchased, for the video-completed callback.
     */
    public static void OnCompleteVideoAdProxy()
    {
        Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
            @Override
            public void run() {
                OnCompleteVideoAd();
            }
        });
    }

    public static void OnFailVideoAdProxy()
    {
        Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
            @Override
            public void run() {
                OnFailVideoAd();
            }
        });
    }

    public static void OnShareCompletedProxy()
    {
        Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
            @Override
            public void run() {
                OnShareCompleted();
            }
        });
    }


    public static void tjEvent0( String eventId )
    {
    }

    public static void tjEvent1( String eventId, String key1, String val1 )
    {
    }

    public static void tjEvent2( String eventId, String key1, String val1, String key2, String val2 )
    {
    }


    /**
     * A pair is added only when its key is non-empty. For example, ("win", "stage", "2", "", "")
     * sends {stage=2}. If both keys are equal, the second value overwrites the first. A null key
     * throws at isEmpty.
     */
    public static void tjEvent( String eventId, String key1, String val1, String key2, String val2 )
    {
         HashMap<String, String> params = new HashMap<String, String>();
        if( !key1.isEmpty() )
        params.put( key1, val1 );
        if( !key2.isEmpty() )
        params.put( key2, val2 );
         com.zeus.sdk.AresAnalyticsAgent.onEvent( eventId, params );
    }


    /**
     * Always reports the fixed channel "china", whatever the build.
     */
    public static String getPublishChannel()
    {
        return "china";
    }

    /**
     * This and the flag getters below read the activity directly on the caller's thread, with no
     * UI-thread hop.
     */
    public static boolean IsIncludeAd()
    {
        return AppActivity.app.IsIncludeAd();
    }

    public static boolean IsAllowShare()
    {
        return AppActivity.app.IsAllowShare();
    }

    public static boolean IsShowWeChat()
    {
        return AppActivity.app.IsShowWeChat();
    }

    public static boolean IsShowPraise()
    {
        return AppActivity.app.IsShowPraise();
    }

    public static boolean IsShowKefu()
    {
        return AppActivity.app.IsShowKefu();
    }

    public static boolean IsShowAdTag()
    {
        return AppActivity.app.IsShowAdTag();
    }

    public static String GetVersionName()
    {
        return AppActivity.app.GetVersionName();
    }


    //C++ 中实现的方法
    public static native void OnPurchasedNative( final String ProductId );
    /**
     * These callbacks are reached only through the proxy methods above, which queue them on the GL
     * thread.
     */
    public static native void OnCompleteVideoAd();
    public static native void OnFailVideoAd();
    public static native void OnShareCompleted();

}
