package com.velvatec.fizzy.soda.maker.manager;

import com.velvatec.fizzy.soda.maker.MainActivity;

import org.andengine.engine.Engine;
import org.andengine.extension.texturepack.TexturePack;
import org.andengine.extension.texturepack.TexturePackLoader;
import org.andengine.extension.texturepack.TexturePackTextureRegionLibrary;
import org.andengine.extension.texturepack.exception.TexturePackParseException;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class ResourceManager {

	private static final ResourceManager INSTANCE = new ResourceManager();

	public MainActivity activity;
	public Engine engine;
	public VertexBufferObjectManager vbom;

	public static ResourceManager getInstance() {
		return INSTANCE;
	}

	/** Must run before any scene is built: the scenes reach the activity and engine through here. */
	public static void prepareManager(MainActivity activity) {
		INSTANCE.activity = activity;
		INSTANCE.engine = activity.getEngine();
		INSTANCE.vbom = INSTANCE.engine.getVertexBufferObjectManager();
	}

	/** The whole image at assetPath, in a texture of width x height. */
	public TextureRegion getSimpleRegion(int width, int height, String assetPath) {
		BitmapTextureAtlas atlas = new BitmapTextureAtlas(engine.getTextureManager(), width, height);
		TextureRegion region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(atlas, activity,
				assetPath, 0, 0);
		atlas.load();
		return region;
	}

	/**
	 * The regions with ids 0 to tileCount - 1 of the texture pack folder + texturePackerXml, as the
	 * tiles of one region. The int array is not read.
	 */
	public TiledTextureRegion getAnimatedRegion(String folder, String texturePackerXml, int[] ids,
			int tileCount) {
		try {
			TexturePack texturePack = new TexturePackLoader(engine.getTextureManager(), folder)
					.loadFromAsset(activity.getAssets(), texturePackerXml);
			texturePack.loadTexture();
			TexturePackTextureRegionLibrary library = texturePack.getTexturePackTextureRegionLibrary();
			ITextureRegion[] tiles = new ITextureRegion[tileCount];
			for (int i = 0; i < tileCount; i++) {
				tiles[i] = library.get(i);
			}
			return new TiledTextureRegion(texturePack.getTexture(), tiles);
		} catch (TexturePackParseException e) {
			throw new IllegalStateException("Failed to load " + folder + texturePackerXml, e);
		}
	}
}
