// Stand-in for AndEngine's ITextureRegion: a part of a texture that a sprite shows. Nothing is drawn,
// so nothing reads it back.
package org.andengine.opengl.texture.region;

public interface ITextureRegion {
}
