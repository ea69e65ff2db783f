package com.velvatec.fizzy.soda.maker.scene;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.velvatec.fizzy.soda.maker.MainActivity;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;

import org.andengine.entity.scene.Scene;
import org.robolectric.Robolectric;

/** Plays the game from MainActivity: taps on its view at game points, time on the main looper. */
final class Game {

	final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

	void idle(double seconds) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.round(seconds * 1000)));
	}

	Scene scene() {
		return activity.getEngine().getScene();
	}

	int soundInfo() {
		return activity.getSharedPreferences().getInt("soundInfo", 0);
	}

	/** Sends one action to the game view, at the pixel of the game point (x, y) of 480 x 800. */
	void touch(int action, float x, float y) {
		View view = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		MotionEvent event = MotionEvent.obtain(0, 0, action, x * view.getWidth() / 480f,
				y * view.getHeight() / 800f, 0);
		view.dispatchTouchEvent(event);
		event.recycle();
	}

	void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
	}

	void back() {
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
	}

	MenuScene toMenu() {
		idle(4.1);
		return (MenuScene) scene();
	}

	/** Plays once the play button has come up, then waits for the glass holder to drop. */
	GlassSelectionScene toGlassSelection() {
		toMenu();
		idle(2.1);
		tap(300, 570);
		idle(2.7);
		return (GlassSelectionScene) scene();
	}

	/** Picks the first glass, then waits for the flavour holder to drop. */
	FlavorSelectionScene toFlavorSelection() {
		toGlassSelection();
		tap(140, 185);
		idle(0.5);
		tap(400, 740);
		idle(2.1);
		return (FlavorSelectionScene) scene();
	}

	/** Pours the first flavour, then waits for the four decorating buttons to come in. */
	DecoratingScene toDecorating() {
		toFlavorSelection();
		tap(140, 290);
		tap(330, 170);
		idle(6.2);
		tap(400, 740);
		idle(2.5);
		return (DecoratingScene) scene();
	}

	/** Opens a holder with the button at x, picks the icon at (iconX, iconY), waits for it to close. */
	void pick(float buttonX, float iconX, float iconY) {
		tap(buttonX, 120);
		idle(0.6);
		tap(iconX, iconY);
		idle(0.6);
	}

	/** Places the second candy and the first side order, finishes, waits for the last buttons. */
	DecoratingScene toFinish() {
		DecoratingScene decorating = toDecorating();
		pick(193, 340, 357);
		pick(303, 150, 355);
		tap(400, 740);
		idle(2);
		return decorating;
	}

	void drag(float fromX, float fromY, float toX, float toY) {
		touch(MotionEvent.ACTION_DOWN, fromX, fromY);
		touch(MotionEvent.ACTION_MOVE, toX, toY);
		touch(MotionEvent.ACTION_UP, toX, toY);
	}

	/** The width and height of the display that the captures take their size from. */
	int[] displaySize() {
		DisplayMetrics metrics = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
		return new int[] { metrics.widthPixels, metrics.heightPixels };
	}

	/** The width and height that a PNG file gives in its header. */
	static int[] pngSize(File png) throws IOException {
		try (DataInputStream in = new DataInputStream(new FileInputStream(png))) {
			assertEquals(0x89504E47, in.readInt());
			in.skipBytes(12);
			return new int[] { in.readInt(), in.readInt() };
		}
	}

	@SuppressWarnings("unchecked")
	static <T> T field(Object owner, String name) {
		try {
			Field field = owner.getClass().getDeclaredField(name);
			field.setAccessible(true);
			return (T) field.get(owner);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}
}
