/*
 * Drives a real engine on a 240 × 400 bitmap through a proxy surface holder and advances the main
 * looper to run frames. Pixel colours check what was drawn, and leaf positions check movement
 * after preference changes, after wrapping and after hiding.
 */
package com.valtefen.kalabhairava5dlivewallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.SurfaceHolder;

import java.lang.reflect.Proxy;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LeafWallpaperEngineTest
{
	/**
	 * Acts as the wallpaper surface: frames drawn on the canvas land in these pixels.
	 */
	private final Bitmap surface = Bitmap.createBitmap(240, 400, Bitmap.Config.ARGB_8888);
	private LeafWallpaperEngine engine;

	/** Two frames move leaf 0 by twice the speed. */
	private void assertLeafMoves(float dx, float dy)
	{
		float x = engine.leafX[0], y = engine.leafY[0];
		// At 40 ms a frame, 80 ms runs exactly two frames.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(80));
		assertEquals(x + dx, engine.leafX[0], 0);
		assertEquals(y + dy, engine.leafY[0], 0);
	}

	@Test
	public void drawsChosenBackgroundAndMovesLeavesUntilHidden()
	{
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
		// Speed 5, so two frames move a leaf by 10.
		prefs.edit().putString("speed", "5").commit();
		// The host's part: create the engine, hand it a surface and show it.
		Canvas canvas = new Canvas(surface);
		// The proxy returns the canvas for lockCanvas and null for every other call, including
		// unlockCanvasAndPost.
		SurfaceHolder holder = (SurfaceHolder) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] { SurfaceHolder.class }, (proxy, method, args) -> method.getName().equals("lockCanvas") ? canvas : null);
		engine = (LeafWallpaperEngine) Robolectric.setupService(LeafFallingService.class).onCreateEngine();
		engine.onSurfaceChanged(holder, 0, 240, 400);
		engine.onVisibilityChanged(true);

		assertEquals(0xFFB71C1C, surface.getPixel(239, 0));
		// Leaf 0 was drawn, then moved down by the speed.
		assertEquals(0xFFFFEB3B, surface.getPixel(12, (int) engine.leafY[0] - 5 + 8));
		assertLeafMoves(0, 10);

		// The engine's listener reloads between frames, so the next frames move sideways on the
		// new background.
		prefs.edit().putString("paper_background", "2").putString("direction", "1").commit();
		assertLeafMoves(10, 0);
		assertEquals(0xFF0D47A1, surface.getPixel(239, 0));

		// Leaves that drift off the right edge come back in at the left.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		// Two seconds of frames at 5 pixels each move a leaf 500 pixels, more than the width, so
		// every leaf has wrapped at least once.
		for (float x : engine.leafX)
			assertTrue(x >= -24 && x <= 240);

		engine.onVisibilityChanged(false);
		// Hiding removed the pending frame, so leaf 0 stays put.
		assertLeafMoves(0, 0);
	}
}
