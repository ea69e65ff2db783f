// Stand-in for AndEngine's FillResolutionPolicy: the game area fills the whole view, stretched on
// each axis, which is what the stand-in Engine does with touches.
package org.andengine.engine.options.resolutionpolicy;

public class FillResolutionPolicy {
}
