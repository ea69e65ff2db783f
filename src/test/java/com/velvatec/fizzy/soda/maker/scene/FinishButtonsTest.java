/*
 * Checks the four buttons shown once decorating is done. Save shows tile 16 while held, then
 * writes a screen-sized PNG to external storage and toasts; with a plain file standing where its
 * folder goes, it toasts the failure. Mail starts a share chooser for that PNG. More starts the
 * store link, or the web page when nothing takes the link but a browser takes the page. Eat saves
 * a shorter picture, hides the drink's items, shows the picture over the game and moves the four
 * buttons away.
 */
package com.velvatec.fizzy.soda.maker.scene;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;
import java.io.IOException;

import org.andengine.entity.sprite.Sprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The save, mail, more and eat buttons that come in when decorating is finished. */
@RunWith(RobolectricTestRunner.class)
public class FinishButtonsTest {

	@Test
	public void saveWritesTheScreenPictureOrSaysItCouldNot() throws IOException {
		Game game = new Game();
		DecoratingScene decorating = game.toFinish();
		game.touch(MotionEvent.ACTION_DOWN, 63, 108);
		// Tile 16 while pressed and 15 again on release; the save itself happens in the 0.4 s that
		// follow.
		assertEquals(16, decorating.save_btn.getCurrentTileIndex());
		game.touch(MotionEvent.ACTION_UP, 63, 108);
		assertEquals(15, decorating.save_btn.getCurrentTileIndex());
		game.idle(0.4);
		File folder = new File(Environment.getExternalStorageDirectory(), "ExampleStudio");
		File picture = new File(folder, "ExampleStudio.png");
		// The PNG header gives the display's width and height, so the save captures the whole
		// screen.
		assertArrayEquals(game.displaySize(), Game.pngSize(picture));
		assertEquals("Image Save in SD Card in ExampleStudio Folder", ShadowToast.getTextOfLatestToast());

		// Removing the picture and folder and putting a plain file in the folder's place makes the
		// next save fail, as the toast below checks.
		assertTrue(picture.delete() && folder.delete() && folder.createNewFile());
		game.tap(63, 108);
		game.idle(0.4);
		assertEquals("Image not capture", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void mailOffersTheSavedPictureToShare() {
		Game game = new Game();
		game.toFinish();
		game.tap(182, 108);
		game.idle(0.4);
		// The chooser wraps a send intent whose stream is the same PNG that save writes.
		Intent chooser = shadowOf(game.activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals("Picture Share", chooser.getStringExtra(Intent.EXTRA_TITLE));
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("image/png", send.getType());
		assertEquals(Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "ExampleStudio/ExampleStudio.png")),
				send.getParcelableExtra(Intent.EXTRA_STREAM));
	}

	@Test
	public void moreOpensTheStoreOrElseTheWebPage() {
		Game game = new Game();
		game.toFinish();
		game.tap(302, 108);
		game.idle(0.6);
		assertEquals(Uri.parse("market://developer?id=Example%20Studio&hl=en"), shadowOf(game.activity).getNextStartedActivity().getData());

		// With checkActivities on, Robolectric's startActivity throws for an intent that no
		// activity resolves, so only the registered browser can take the web page on this second
		// tap.
		shadowOf(game.activity.getApplication()).checkActivities(true);
		Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse(
				"https://play.google.com/store/apps/developer?id=Example%20Studio&hl=en"));
		ResolveInfo browser = new ResolveInfo();
		browser.activityInfo = new ActivityInfo();
		browser.activityInfo.packageName = "browser";
		browser.activityInfo.name = "Browser";
		shadowOf(game.activity.getPackageManager()).addResolveInfoForIntent(web, browser);
		game.tap(302, 108);
		game.idle(0.6);
		Intent started = shadowOf(game.activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, started.getAction());
		assertEquals(web.getData(), started.getData());
	}

	@Test
	public void eatCapturesTheDrinkHidesItAndShowsThePicture() throws IOException {
		Game game = new Game();
		DecoratingScene decorating = game.toFinish();
		game.tap(422, 108);
		int[] display = game.displaySize();
		// The eat picture keeps the full width and 1 / 1.3 of the height, cut to an int: a
		// 470-pixel-high display gives 470 / 1.3 = 361.5, so 361.
		int[] eatingSize = { display[0], (int) (display[1] / 1.3f) };
		File picture = new File(Environment.getExternalStorageDirectory(), "EatingFolder/image_to_eat.png");
		assertArrayEquals(eatingSize, Game.pngSize(picture));
		// Every placed item and the candy are hidden, so only the picture laid over the game shows
		// the drink.
		for (Sprite item : decorating.Eating_Element_ArrayList) {
			assertFalse(item.isVisible());
		}
		assertFalse(decorating.selected_candy.isVisible());
		assertEquals(View.VISIBLE, game.activity.img.getVisibility());
		BitmapDrawable shown = (BitmapDrawable) game.activity.img.getDrawable();
		// The image view holds the decoded file at the same size as the saved PNG.
		assertArrayEquals(eatingSize, new int[] { shown.getBitmap().getWidth(), shown.getBitmap().getHeight() });
		assertEquals("Start Eating", ShadowToast.getTextOfLatestToast());
		for (Sprite button : new Sprite[] { decorating.save_btn, decorating.mail_btn, decorating.more_btn,
				decorating.eating_btn }) {
			// All four buttons are moved to x 1000, beyond the 480-wide game.
			assertEquals(1000, button.getX(), 0);
		}
	}
}
