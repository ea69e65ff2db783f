// Stand-in for AndEngine's AnimatedSprite: shows one tile of a tiled region at a time and steps
// through a looping list of frames. Nothing is drawn.
package org.andengine.entity.sprite;

import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class AnimatedSprite extends Sprite {

	private final TiledTextureRegion mTiledTextureRegion;
	private int mCurrentTileIndex;
	private long[] mFrameDurations;
	private int[] mFrames;
	private int mCurrentFrame;
	private float mFrameSecondsElapsed;

	public AnimatedSprite(final float pX, final float pY, final float pWidth, final float pHeight,
			final TiledTextureRegion pTiledTextureRegion,
			final VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pWidth, pHeight, pTiledTextureRegion, pVertexBufferObjectManager);
		this.mTiledTextureRegion = pTiledTextureRegion;
	}

	public int getCurrentTileIndex() {
		return this.mCurrentTileIndex;
	}

	/** Shows pFrames[0] at once, then each frame for its duration in milliseconds, in a loop. */
	public void animate(final long[] pFrameDurations, final int[] pFrames) {
		if (pFrameDurations.length != pFrames.length) {
			throw new IllegalArgumentException("Each frame needs one duration.");
		}
		for (final int frame : pFrames) {
			if (frame < 0 || frame >= this.mTiledTextureRegion.getTileCount()) {
				throw new IllegalArgumentException("Frame " + frame + " is past the region's "
						+ this.mTiledTextureRegion.getTileCount() + " tiles.");
			}
		}
		this.mFrameDurations = pFrameDurations;
		this.mFrames = pFrames;
		this.mCurrentFrame = 0;
		this.mFrameSecondsElapsed = 0;
		this.mCurrentTileIndex = pFrames[0];
	}

	@Override
	public void onUpdate(final float pSecondsElapsed) {
		super.onUpdate(pSecondsElapsed);
		if (this.mFrames == null || this.mFrames.length == 1) {
			return;
		}
		this.mFrameSecondsElapsed += pSecondsElapsed;
		while (this.mFrameSecondsElapsed * 1000 >= this.mFrameDurations[this.mCurrentFrame]) {
			this.mFrameSecondsElapsed -= this.mFrameDurations[this.mCurrentFrame] / 1000f;
			this.mCurrentFrame = (this.mCurrentFrame + 1) % this.mFrames.length;
		}
		this.mCurrentTileIndex = this.mFrames[this.mCurrentFrame];
	}
}
