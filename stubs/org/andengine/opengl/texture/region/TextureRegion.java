// Stand-in for AndEngine's TextureRegion: a rectangle of a texture, which must fit in it. Nothing is
// drawn, so the rectangle is not kept.
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.ITexture;

public class TextureRegion implements ITextureRegion {

	public TextureRegion(final ITexture pTexture, final float pTextureX, final float pTextureY, final float pWidth,
			final float pHeight) {
		if (pTextureX < 0 || pTextureY < 0 || pTextureX + pWidth > pTexture.getWidth()
				|| pTextureY + pHeight > pTexture.getHeight()) {
			throw new IllegalArgumentException("The region does not fit its " + pTexture.getWidth() + " x "
					+ pTexture.getHeight() + " texture.");
		}
	}
}
