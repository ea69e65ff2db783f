// Stand-in for AndEngine's TextureManager: there is no GPU here, so it holds nothing.
package org.andengine.opengl.texture;

public class TextureManager {
}
