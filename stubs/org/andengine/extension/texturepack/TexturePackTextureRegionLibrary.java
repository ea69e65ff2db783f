// Stand-in for the texture-pack extension's region library: a pack's regions by their ids.
package org.andengine.extension.texturepack;

import java.util.HashMap;
import java.util.Map;

import org.andengine.opengl.texture.region.TextureRegion;

public class TexturePackTextureRegionLibrary {

	private final Map<Integer, TextureRegion> mTextureRegions = new HashMap<Integer, TextureRegion>();

	void put(final int pID, final TextureRegion pTextureRegion) {
		this.mTextureRegions.put(pID, pTextureRegion);
	}

	/** The region of that id, or null when the pack has none. */
	public TextureRegion get(final int pID) {
		return this.mTextureRegions.get(pID);
	}
}
