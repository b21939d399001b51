// Stand-in for the Cocos2d-x engine's GL view, which isn't here: a plain view in one colour. The
// events queued for the GL thread call natives of the engine's native library, which isn't here
// either, so they are kept in a list instead of being run.
package org.cocos2dx.lib;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class Cocos2dxGLSurfaceView extends View
{
    private static Cocos2dxGLSurfaceView instance;

    public final List<Runnable> queuedEvents = new ArrayList<Runnable>();

    public Cocos2dxGLSurfaceView( Context context )
    {
        super( context );
        setBackgroundColor( Color.rgb( 32, 48, 96 ) );
        instance = this;
    }

    public static Cocos2dxGLSurfaceView getInstance()
    {
        return instance;
    }

    public void queueEvent( Runnable event )
    {
        queuedEvents.add( event );
    }
}
