// Stand-in for the AndEngine engine, which is not served here: plain, no drawing and no GL.
// The camera is stretched over the whole view (see Engine.onTouch).
package org.andengine.engine.options.resolutionpolicy;

public class FillResolutionPolicy implements IResolutionPolicy {
}
