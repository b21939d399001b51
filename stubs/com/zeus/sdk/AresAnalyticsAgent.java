// Stand-in for the channel SDK's analytics service, which isn't here: each event is logged.
package com.zeus.sdk;

import android.util.Log;

import java.util.Map;

public class AresAnalyticsAgent
{
    public static final String TAG = "AresAnalytics";

    public static void startLevel( String level )
    {
        Log.i( TAG, "startLevel " + level );
    }

    public static void finishLevel( String level )
    {
        Log.i( TAG, "finishLevel " + level );
    }

    public static void failLevel( String level )
    {
        Log.i( TAG, "failLevel " + level );
    }

    public static void onEvent( String eventId, Map<String, String> params )
    {
        Log.i( TAG, "onEvent " + eventId + " " + params );
    }
}
