package org.cocos2dx.javascript;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * The start: `mvn -B -q test -Dtest=Launch`. Robolectric plays the phone, and this plays the
 * engine's native side: it starts the app from its launcher intent, makes the calls that a game
 * makes over its start and one level, and prints what comes back.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch
{
    @Test
    public void run() throws Exception
    {
        // Sends the stubs' log lines to standard output next to the printed results.
        ShadowLog.stream = System.out;
        Context context = RuntimeEnvironment.getApplication();
        // The launcher activity is taken from the manifest; with none declared, launch is null and
        // the next line throws.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage( context.getPackageName() );
        Class<? extends Activity> main = Class.forName( launch.getComponent().getClassName() ).asSubclass( Activity.class );
        // setup runs the activity through create, start and resume, so AppActivity.app is set
        // before the calls below.
        Robolectric.buildActivity( main, launch ).setup();
        System.out.println( "started " + main.getName() + ", version " + JniHelper.GetVersionName() + ", channel " + JniHelper.getPublishChannel() );
        System.out.println( "ads " + JniHelper.IsIncludeAd() + ", share " + JniHelper.IsAllowShare() + ", WeChat " + JniHelper.IsShowWeChat()
                + ", praise " + JniHelper.IsShowPraise() + ", kefu " + JniHelper.IsShowKefu() + ", ad tag " + JniHelper.IsShowAdTag() );
        JniHelper.StartLevel( "1" );
        JniHelper.FinishLevel( "1" );
        // The second pair has an empty key and is left out of the event.
        JniHelper.tjEvent( "level_reward", "level", "1", "", "" );
        System.out.println( "video ready: " + JniHelper.CanShowVideoAd( 0 ) );
        // The stub service answers unpaid by default, so this toasts the failure and queues no GL
        // event.
        JniHelper.Purchase( "no_ads" );
        System.out.println( "toast: " + ShadowToast.getTextOfLatestToast() );
        System.out.println( "GL events queued: " + Cocos2dxGLSurfaceView.getInstance().queuedEvents.size() );
    }
}
