/*
 * Drives JniHelper's static entry points against a real AppActivity under Robolectric. Before each
 * test, the channel service is set back to unpaid with no video. Results are checked in three
 * places: analytics and ad lines read from ShadowLog by tag, toasts and started activities read
 * from shadows, and calls back to the game. Those calls are found as events queued on the GL view,
 * which runQueued runs until each reaches an engine native and then names it.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.SystemClock;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import com.zeus.sdk.AresAnalyticsAgent;
import com.zeus.sdk.AresChannelService;

@RunWith(RobolectricTestRunner.class)
public class JniHelperTest
{
    private AppActivity activity;
    private List<Runnable> queued;

    @Before
    public void start()
    {
        // The service keeps this state in static fields, so it must be reset here or a paying or
        // ready video state would carry over into later tests.
        AresChannelService.setPayingForTest( false );
        AresChannelService.setVideoReadyForTest( false );
        // setup() runs onCreate, which sets AppActivity.app and builds the GL view whose instance
        // the next line reads.
        activity = Robolectric.buildActivity( AppActivity.class ).setup().get();
        // Held by reference, so events that JniHelper queues later show up in this list.
        queued = Cocos2dxGLSurfaceView.getInstance().queuedEvents;
    }

    private static List<String> logs( String tag )
    {
        List<String> messages = new ArrayList<String>();
        for( ShadowLog.LogItem item : ShadowLog.getLogsForTag( tag ) )
            messages.add( item.msg );
        return messages;
    }

    // Runs the one queued GL event, which stops at the engine native that it reaches (the engine's
    // library isn't here), and gives that native's name with the argument that the event carries.
    private String runQueued() throws Exception
    {
        // Exactly one event is expected; zero or two means a callback was dropped or sent twice.
        assertEquals( 1, queued.size() );
        Runnable event = queued.remove( 0 );
        String name = "";
        // Each captured field of the runnable is appended with a leading space, so an event
        // carrying "gems" adds " gems".
        for( Field field : event.getClass().getDeclaredFields() ) {
            field.setAccessible( true );
            name += " " + field.get( event );
        }
        try {
            event.run();
            fail( "no native reached" );
        } catch( UnsatisfiedLinkError e ) {
            // The regex keeps the word before the last "(" that follows a dot. For example, a
            // message containing pkg.Cls.OnPurchasedNative(String) gives OnPurchasedNative, and
            // with the fields the result is "OnPurchasedNative gems".
            name = e.getMessage().replaceAll( ".*\\.(\\w+)\\(.*", "$1" ) + name;
        }
        return name;
    }

    @Test
    public void levelAnalyticsGetPrefixedNames()
    {
        JniHelper.StartLevel( "3" );
        JniHelper.FinishLevel( "3" );
        JniHelper.FailLevel( "4" );
        // Each level id reaches analytics with a level_ prefix, for example 3 becomes level_3, and
        // the lines keep the call order.
        assertEquals( List.of( "startLevel level_3", "finishLevel level_3", "failLevel level_4" ), logs( AresAnalyticsAgent.TAG ) );
    }

    @Test
    public void customEventLeavesOutPairsWithEmptyKeys()
    {
        // Arguments after the event id are read as key/value pairs: the pair ("", "ignored") is
        // dropped, leaving {item=sword}.
        JniHelper.tjEvent( "shop", "", "ignored", "item", "sword" );
        assertEquals( List.of( "onEvent shop {item=sword}" ), logs( AresAnalyticsAgent.TAG ) );
    }

    @Test
    public void clockGivesWholeSecondsSinceBoot()
    {
        // Advances the clock by the difference, so elapsedRealtime is exactly 3725999 ms. That is
        // 3725.999 s, truncated to 3725.
        ShadowSystemClock.advanceBy( Duration.ofMillis( 3725999 - SystemClock.elapsedRealtime() ) );
        assertEquals( 3725, JniHelper.GetSystemElapsedRealtimeSec() );
    }

    @Test
    public void channelAndSwitchesComeFromTheManifest()
    {
        // These values come from the test build's manifest and version, so changing either means
        // updating these expectations.
        assertEquals( "china", JniHelper.getPublishChannel() );
        assertTrue( JniHelper.IsIncludeAd() );
        assertFalse( JniHelper.IsShowKefu() );
        assertEquals( "1.0.0", JniHelper.GetVersionName() );
    }

    @Test
    public void unpaidPurchaseToastsAndReachesNothing()
    {
        JniHelper.Purchase( "gems" );
        // pay fails by default, so the failure toast shows and nothing is queued for the game.
        assertEquals( "支付失败", ShadowToast.getTextOfLatestToast() );
        assertTrue( queued.isEmpty() );
    }

    @Test
    public void paidPurchaseReachesTheGame() throws Exception
    {
        AresChannelService.setPayingForTest( true );
        JniHelper.Purchase( "gems" );
        assertEquals( "OnPurchasedNative gems", runQueued() );
    }

    @Test
    public void checkPayDeliversUndeliveredOrdersOnce() throws Exception
    {
        AresChannelService.addUndeliveredOrderForTest( "vip" );
        JniHelper.CheckPay();
        assertEquals( "OnPurchasedNative vip", runQueued() );
        // The first CheckPay drained the order, so a second one queues nothing.
        JniHelper.CheckPay();
        assertTrue( queued.isEmpty() );
    }

    @Test
    public void interstitialAndBannerReachTheAdService()
    {
        JniHelper.ShowInterstitialAdEx( "pause" );
        JniHelper.ShowBannerAd();
        JniHelper.HideBannerAd();
        assertEquals( List.of( "interstitial pause", "banner shown", "banner hidden" ), logs( AresChannelService.TAG ) );
    }

    @Test
    public void videoWithoutAdFails() throws Exception
    {
        assertFalse( JniHelper.CanShowVideoAd( 0 ) );
        JniHelper.ShowVideoAd( 0 );
        // The failure event carries no fields, so the name has no argument after it.
        assertEquals( "OnFailVideoAd", runQueued() );
    }

    @Test
    public void readyVideoCompletes() throws Exception
    {
        AresChannelService.setVideoReadyForTest( true );
        assertTrue( JniHelper.CanShowVideoAd( 0 ) );
        JniHelper.ShowVideoAd( 0 );
        assertEquals( "OnCompleteVideoAd", runQueued() );
    }

    @Test
    public void weChatOpensOnlyWhereInstalled()
    {
        JniHelper.OpenWeChat();
        assertEquals( "未安装微信", ShadowToast.getTextOfLatestToast() );
        // When the package is missing, only the toast appears and no activity starts.
        assertNull( shadowOf( activity ).getNextStartedActivity() );

        ComponentName weChat = new ComponentName( "com.tencent.mm", "com.tencent.mm.Launcher" );
        ShadowPackageManager packageManager = shadowOf( activity.getPackageManager() );
        // A launch intent exists only for an activity with a MAIN/LAUNCHER filter, so both the
        // activity and the filter are registered.
        packageManager.addActivityIfNotPresent( weChat );
        IntentFilter filter = new IntentFilter( Intent.ACTION_MAIN );
        filter.addCategory( Intent.CATEGORY_LAUNCHER );
        packageManager.addIntentFilterForActivity( weChat, filter );
        JniHelper.OpenWeChat();
        assertEquals( weChat, shadowOf( activity ).getNextStartedActivity().getComponent() );
    }

    @Test
    public void praiseOpensTheMarketOrToasts()
    {
        JniHelper.Praise();
        // The expected id is the test build's package name, which OpenInMarketClient reads through
        // getPackageName.
        assertEquals( Uri.parse( "market://details?id=com.dordevo.warmonster.mi" ), shadowOf( activity ).getNextStartedActivity().getData() );

        // Once this is set, startActivity throws ActivityNotFoundException for an intent that
        // nothing resolves, which sends the second Praise into the catch.
        shadowOf( activity.getApplication() ).checkActivities( true );
        JniHelper.Praise();
        assertEquals( "未找到应用市场", ShadowToast.getTextOfLatestToast() );
    }

    @Test
    public void sharedImageReturnsToTheGame() throws Exception
    {
        JniHelper.ShareImage( "/sdcard/shot.png" );
        ShadowActivity.IntentForResult chooser = shadowOf( activity ).getNextStartedActivityForResult();
        // The chooser wraps the real send intent in EXTRA_INTENT.
        Intent send = chooser.intent.getParcelableExtra( Intent.EXTRA_INTENT );
        assertEquals( Uri.parse( "file:///sdcard/shot.png" ), send.getParcelableExtra( Intent.EXTRA_STREAM ) );
        // Nothing reaches the game until the chooser returns a result.
        assertTrue( queued.isEmpty() );

        // The result comes back with the request code it was started with, SHARE_REQUEST, so
        // onActivityResult sends OnShareCompleted.
        shadowOf( activity ).receiveResult( chooser.intent, Activity.RESULT_OK, null );
        assertEquals( "OnShareCompleted", runQueued() );
    }

    @Test
    public void ckCodeCopiesTheGameName()
    {
        JniHelper.TakeCKCode( "PixelWar" );
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService( Context.CLIPBOARD_SERVICE );
        // Only the clip's text is checked; its "gameName" label is not.
        assertEquals( "PixelWar", clipboard.getPrimaryClip().getItemAt( 0 ).getText().toString() );
    }
}
