// Stand-in for AndEngine's TiledTextureRegion: the tiles that an animated sprite steps through.
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.ITexture;

public class TiledTextureRegion implements ITextureRegion {

	private final ITexture mTexture;
	private final ITextureRegion[] mTextureRegions;

	public TiledTextureRegion(final ITexture pTexture, final ITextureRegion... pTextureRegions) {
		this.mTexture = pTexture;
		this.mTextureRegions = pTextureRegions;
	}

	@Override
	public ITexture getTexture() {
		return this.mTexture;
	}

	public int getTileCount() {
		return this.mTextureRegions.length;
	}
}
