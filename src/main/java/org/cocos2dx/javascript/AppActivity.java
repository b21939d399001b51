/*
 * Connects the game's native side to Android and the channel service. JniHelper reaches this
 * activity through the static app field, which onCreate sets, and calls its public methods; these
 * hand work to AresChannelService or start system intents. Payment and video outcomes come back
 * through listeners that call JniHelper. A share's return arrives in onActivityResult under
 * SHARE_REQUEST. The feature switches are read as booleans from the application's manifest
 * meta-data.
 */
package org.cocos2dx.javascript;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import java.io.File;

import org.cocos2dx.lib.Cocos2dxActivity;

import com.zeus.sdk.AresChannelService;

/**
 * The game's main activity. JniHelper hands the native side's calls to it through {@link #app}.
 */
public class AppActivity extends Cocos2dxActivity
{
    /**
     * Null until onCreate runs; each later creation of the activity replaces it.
     */
    public static AppActivity app;

    /**
     * Request code that ties the share chooser's result back to onActivityResult; results with any
     * other code are only passed to super.
     */
    private static final int SHARE_REQUEST = 1;

    private static final String WECHAT_PACKAGE = "com.tencent.mm";

    // Serves both a purchase and the delivery of orders paid earlier.
    private final AresChannelService.PayListener payListener = new AresChannelService.PayListener() {
        @Override
        public void onPaid( String productId ) {
            JniHelper.OnPurchased( productId );
        }

        @Override
        public void onFailed( String productId ) {
            // The product id is not passed on, so the game side gets no callback for a failed
            // purchase; only the toast shows it.
            ShowToast( "支付失败" );
        }
    };

    @Override
    protected void onCreate( Bundle savedInstanceState )
    {
        super.onCreate( savedInstanceState );
        app = this;
    }

    @Override
    protected void onActivityResult( int requestCode, int resultCode, Intent data )
    {
        super.onActivityResult( requestCode, resultCode, data );
        // The result code isn't checked, so a cancelled chooser also reports a completed share.
        if( requestCode == SHARE_REQUEST )
            JniHelper.OnShareCompletedProxy();
    }

    private void ShowToast( String text )
    {
        Toast.makeText( this, text, Toast.LENGTH_SHORT ).show();
    }

    public void Purchase( String productId )
    {
        // The outcome arrives through payListener, not as a return value.
        AresChannelService.pay( this, productId, payListener );
    }

    public void CheckPay()
    {
        // Reuses payListener, so each order delivered late reaches the game through the same
        // OnPurchased call as a direct purchase.
        AresChannelService.queryUndeliveredOrders( payListener );
    }

    public void ShowInterstitialAd( String placementName )
    {
        AresChannelService.showInterstitialAd( this, placementName );
    }

    public void ShowBannerAd()
    {
        AresChannelService.showBannerAd( this );
    }

    public void HideBannerAd()
    {
        AresChannelService.hideBannerAd( this );
    }

    public boolean CanShowVideoAd()
    {
        return AresChannelService.isVideoAdReady();
    }

    public void ShowVideoAd()
    {
        // A new listener for each show. If no video is ready, the game hears of it through
        // OnFailVideoAdProxy rather than through a return value.
        AresChannelService.showVideoAd( this, new AresChannelService.VideoListener() {
            @Override
            public void onComplete() {
                JniHelper.OnCompleteVideoAdProxy();
            }

            @Override
            public void onFailed() {
                JniHelper.OnFailVideoAdProxy();
            }
        });
    }

    public void OpenWeChat()
    {
        // getLaunchIntentForPackage gives null when the package isn't installed or has no launcher
        // activity, which leads to the toast branch.
        Intent intent = getPackageManager().getLaunchIntentForPackage( WECHAT_PACKAGE );
        if( intent == null )
            ShowToast( "未安装微信" );
        else
            startActivity( intent );
    }

    public void OpenInMarketClient()
    {
        try {
            startActivity( new Intent( Intent.ACTION_VIEW, Uri.parse( "market://details?id=" + getPackageName() ) ) );
        } catch( ActivityNotFoundException e ) {
            ShowToast( "未找到应用市场" );
        }
    }

    public void ShareImage( String imageFullPath )
    {
        Intent intent = new Intent( Intent.ACTION_SEND );
        intent.setType( "image/*" );
        intent.putExtra( Intent.EXTRA_STREAM, Uri.fromFile( new File( imageFullPath ) ) );
        // Started for a result so that onActivityResult can tell the game when the chooser
        // returns.
        startActivityForResult( Intent.createChooser( intent, "分享" ), SHARE_REQUEST );
    }

    public void TakeCKCode( String gameName )
    {
        ClipboardManager clipboard = (ClipboardManager) getSystemService( CLIPBOARD_SERVICE );
        // Copied before OpenWeChat runs, so the text is on the clipboard even when the app is
        // missing and the not-installed toast follows.
        clipboard.setPrimaryClip( ClipData.newPlainText( "gameName", gameName ) );
        ShowToast( "游戏名已复制，请在微信中发送以获取 CK 码" );
        OpenWeChat();
    }

    private boolean GetSwitch( String name )
    {
        try {
            Bundle metaData = getPackageManager().getApplicationInfo( getPackageName(), PackageManager.GET_META_DATA ).metaData;
            // A null meta-data bundle, a missing key and a non-boolean value all give false, the
            // getBoolean default.
            return metaData != null && metaData.getBoolean( name );
        } catch( PackageManager.NameNotFoundException e ) {
            return false;
        }
    }

    public boolean IsIncludeAd()
    {
        return GetSwitch( "IsIncludeAd" );
    }

    public boolean IsAllowShare()
    {
        return GetSwitch( "IsAllowShare" );
    }

    public boolean IsShowWeChat()
    {
        return GetSwitch( "IsShowWeChat" );
    }

    public boolean IsShowPraise()
    {
        return GetSwitch( "IsShowPraise" );
    }

    public boolean IsShowKefu()
    {
        return GetSwitch( "IsShowKefu" );
    }

    public boolean IsShowAdTag()
    {
        return GetSwitch( "IsShowAdTag" );
    }

    public String GetVersionName()
    {
        try {
            return getPackageManager().getPackageInfo( getPackageName(), 0 ).versionName;
        } catch( PackageManager.NameNotFoundException e ) {
            // An empty string instead of an exception when the app's own package info can't be
            // read.
            return "";
        }
    }
}
