// Stand-in for AndEngine's TextureRegion: a rectangle of a texture. Nothing is drawn, so nothing
// reads the rectangle back.
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.ITexture;

public class TextureRegion implements ITextureRegion {

	private final ITexture mTexture;
	private final float mTextureX;
	private final float mTextureY;
	private final float mWidth;
	private final float mHeight;

	public TextureRegion(final ITexture pTexture, final float pTextureX, final float pTextureY, final float pWidth,
			final float pHeight) {
		if (pTextureX < 0 || pTextureY < 0 || pTextureX + pWidth > pTexture.getWidth()
				|| pTextureY + pHeight > pTexture.getHeight()) {
			throw new IllegalArgumentException("The region does not fit its " + pTexture.getWidth() + " x "
					+ pTexture.getHeight() + " texture.");
		}
		this.mTexture = pTexture;
		this.mTextureX = pTextureX;
		this.mTextureY = pTextureY;
		this.mWidth = pWidth;
		this.mHeight = pHeight;
	}

	@Override
	public ITexture getTexture() {
		return this.mTexture;
	}
}
