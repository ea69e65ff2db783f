// Stand-in for AndEngine's BitmapTextureAtlasTextureRegionFactory: places an asset image in an atlas.
package org.andengine.opengl.texture.atlas.bitmap;

import android.content.Context;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.andengine.opengl.texture.region.TextureRegion;

public class BitmapTextureAtlasTextureRegionFactory {

	/** The region of the PNG asset's size at (pTextureX, pTextureY); a missing asset fails. */
	public static TextureRegion createFromAsset(final BitmapTextureAtlas pBitmapTextureAtlas, final Context pContext,
			final String pAssetPath, final int pTextureX, final int pTextureY) {
		try (InputStream in = pContext.getAssets().open(pAssetPath)) {
			// A PNG holds its width and height at bytes 16 to 23, in its IHDR chunk.
			final DataInputStream data = new DataInputStream(in);
			data.skipBytes(16);
			return new TextureRegion(pBitmapTextureAtlas, pTextureX, pTextureY, data.readInt(), data.readInt());
		} catch (final IOException e) {
			throw new IllegalArgumentException("Failed to load the asset " + pAssetPath, e);
		}
	}
}
