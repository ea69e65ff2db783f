package com.velvatec.fizzy.soda.maker;

import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.StartAppAd;
import com.velvatec.fizzy.soda.maker.manager.ResourceManager;
import com.velvatec.fizzy.soda.maker.manager.SceneManager;
import com.velvatec.fizzy.soda.maker.scene.DecoratingScene;
import com.velvatec.fizzy.soda.maker.scene.FlavorSelectionScene;
import com.velvatec.fizzy.soda.maker.scene.GlassSelectionScene;
import com.velvatec.fizzy.soda.maker.scene.MenuScene;
import com.velvatec.fizzy.soda.maker.scene.SoundClass;
import com.velvatec.fizzy.soda.maker.scene.SplashScene;

import java.io.File;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.camera.hud.HUD;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.ui.activity.SimpleBaseGameActivity;

public class MainActivity extends SimpleBaseGameActivity {

	private static final int CAMERA_WIDTH = 480;
	private static final int CAMERA_HEIGHT = 800;

	/** Shown over every scene; the scenes attach their panels, buttons and dialogs to it. */
	public HUD hud;
	/** The eating picture, laid over the game once show_eating_xml has run; null before. */
	public ImageView img;
	private SharedPreferences.Editor editor;
	private InterstitialAd interstitialAd;
	private StartAppAd startAppAd;

	@Override
	public EngineOptions onCreateEngineOptions() {
		Camera camera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
		hud = new HUD();
		camera.setHUD(hud);
		return new EngineOptions(true, ScreenOrientation.PORTRAIT_FIXED, new FillResolutionPolicy(), camera);
	}

	@Override
	protected void onCreateResources() {
		ResourceManager.prepareManager(this);
		SoundClass.getInstance().load_game_sound();
		interstitialAd = new InterstitialAd(this);
		startAppAd = new StartAppAd(this);
	}

	@Override
	protected Scene onCreateScene() {
		SceneManager.getInstance().createSplashScene();
		return SplashScene.getSplashSceneInstance();
	}

	/** The game's settings; soundInfo 1 means the player muted the music. */
	public SharedPreferences getSharedPreferences() {
		return getPreferences(MODE_PRIVATE);
	}

	/** One editor, kept: callers put on one call and commit on another. */
	public SharedPreferences.Editor getEditor() {
		if (editor == null) {
			editor = getSharedPreferences().edit();
		}
		return editor;
	}

	/** Shows the interstitial when one has loaded, else asks for one. */
	public void admobInterstial() {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (interstitialAd.isLoaded()) {
					interstitialAd.show();
				} else {
					interstitialAd.loadAd(new AdRequest.Builder().build());
				}
			}
		});
	}

	public void showStartAp() {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				startAppAd.showAd();
			}
		});
	}

	/** Lays the captured picture of the drink over the game. */
	public void show_eating_xml() {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (img == null) {
					img = (ImageView) getLayoutInflater().inflate(R.layout.show_eating, null);
					addContentView(img, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
							ViewGroup.LayoutParams.WRAP_CONTENT));
				}
				File picture = new File(Environment.getExternalStorageDirectory(), "EatingFolder/image_to_eat.png");
				img.setImageBitmap(BitmapFactory.decodeFile(picture.getPath()));
				img.setVisibility(View.VISIBLE);
			}
		});
	}

	/** Shows or hides the eating picture, if there is one yet. */
	public void setVisibleInvisibleToImageView(final int visibility) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (img != null) {
					img.setVisibility(visibility);
				}
			}
		});
	}

	/** The back key opens the shown scene's dialog; the splash has none. */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Scene scene = getEngine().getScene();
			if (scene instanceof MenuScene) {
				((MenuScene) scene).appearDialog();
				return true;
			} else if (scene instanceof GlassSelectionScene) {
				((GlassSelectionScene) scene).appearDialog();
				return true;
			} else if (scene instanceof FlavorSelectionScene) {
				((FlavorSelectionScene) scene).appearDialog();
				return true;
			} else if (scene instanceof DecoratingScene) {
				((DecoratingScene) scene).appearDialog();
				return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
}
