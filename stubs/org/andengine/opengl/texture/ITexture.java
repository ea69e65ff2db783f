// Stand-in for AndEngine's ITexture: AndEngine is not served by any registry here.
package org.andengine.opengl.texture;

public interface ITexture {

	int getWidth();

	int getHeight();

	/** Would send the texture to the GPU; there is none here. */
	void load();
}
