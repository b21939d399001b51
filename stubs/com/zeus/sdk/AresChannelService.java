// Stand-in for the channel SDK's payment and ad services, which aren't here. It answers unpaid and
// has no video ready; only a test's own call makes it pay, gives it an undelivered order or readies
// a video. The ads that it is asked to show are logged.
package com.zeus.sdk;

import android.app.Activity;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class AresChannelService
{
    public static final String TAG = "AresChannel";

    public interface PayListener
    {
        void onPaid( String productId );
        void onFailed( String productId );
    }

    public interface VideoListener
    {
        void onComplete();
        void onFailed();
    }

    private static boolean paying;
    private static boolean videoReady;
    private static final List<String> undelivered = new ArrayList<String>();

    public static void setPayingForTest( boolean pay )
    {
        paying = pay;
    }

    public static void addUndeliveredOrderForTest( String productId )
    {
        undelivered.add( productId );
    }

    public static void setVideoReadyForTest( boolean ready )
    {
        videoReady = ready;
    }

    public static void pay( Activity activity, String productId, PayListener listener )
    {
        if( paying )
            listener.onPaid( productId );
        else
            listener.onFailed( productId );
    }

    // Hands each order paid but not yet delivered to the listener, once.
    public static void queryUndeliveredOrders( PayListener listener )
    {
        List<String> orders = new ArrayList<String>( undelivered );
        undelivered.clear();
        for( String productId : orders )
            listener.onPaid( productId );
    }

    public static void showInterstitialAd( Activity activity, String placement )
    {
        Log.i( TAG, "interstitial " + placement );
    }

    public static void showBannerAd( Activity activity )
    {
        Log.i( TAG, "banner shown" );
    }

    public static void hideBannerAd( Activity activity )
    {
        Log.i( TAG, "banner hidden" );
    }

    public static boolean isVideoAdReady()
    {
        return videoReady;
    }

    // A ready video plays to the end and is used up.
    public static void showVideoAd( Activity activity, VideoListener listener )
    {
        Log.i( TAG, "video " + ( videoReady ? "played" : "not ready" ) );
        if( videoReady )
        {
            videoReady = false;
            listener.onComplete();
        }
        else
            listener.onFailed();
    }
}
