/*
 * Loads the leaf bitmap once, and reloads background, direction and speed from the default shared
 * preferences whenever any preference changes. A surface change lays the twelve leaves out on a
 * grid and draws at once. drawFrame stretches the background over the surface, draws each leaf and
 * then advances it, wrapping it past the far edge, and reposts itself through the handler while
 * visible. Hiding the wallpaper or destroying the engine removes the pending frame, and destroying
 * it also unregisters the listener.
 */
package com.valtefen.kalabhairava5dlivewallpaper;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

/**
 * Draws the background chosen on the settings screen and a dozen leaves that move by the chosen
 * speed in the chosen direction, about 25 frames a second while the wallpaper is visible.
 */
public class LeafWallpaperEngine extends WallpaperService.Engine implements SharedPreferences.OnSharedPreferenceChangeListener
{
	/**
	 * The "paper_background" preference is an index into this array, so its values must lie in 0
	 * to 3.
	 */
	private static final int[] BACKGROUNDS = { R.drawable.bg_1, R.drawable.bg_2, R.drawable.bg_3, R.drawable.bg_4 };
	private static final int LEAF_COUNT = 12;
	private static final long FRAME_DELAY_MS = 40;

	private final WallpaperService service;
	private final SharedPreferences prefs;
	private final Handler handler = new Handler();
	/**
	 * One shared Runnable, so removeCallbacks can find and cancel the frame that was posted
	 * earlier.
	 */
	private final Runnable frame = this::drawFrame;
	private final Bitmap leaf;
	private Bitmap background;
	private boolean horizontal;
	private int speed;
	/**
	 * Top-left corner of each leaf in pixels; package-visible so the engine test can read them.
	 */
	float[] leafX = new float[LEAF_COUNT];
	float[] leafY = new float[LEAF_COUNT];
	private SurfaceHolder holder;
	private int width, height;
	private boolean visible;

	public LeafWallpaperEngine(WallpaperService service)
	{
		// An Engine is an inner class of WallpaperService, so it has to be built on the service
		// instance.
		service.super();
		this.service = service;
		leaf = BitmapFactory.decodeResource(service.getResources(), R.drawable.leaf);
		prefs = PreferenceManager.getDefaultSharedPreferences(service);
		prefs.registerOnSharedPreferenceChangeListener(this);
		// The method ignores the key, so a null key loads all three settings before the first
		// frame.
		onSharedPreferenceChanged(prefs, null);
	}

	@Override
	public void onSharedPreferenceChanged(SharedPreferences prefs, String key)
	{
		// The settings screen's keys and defaults.
		int choice = Integer.parseInt(prefs.getString("paper_background", "0"));
		// Each change to any key decodes a new background bitmap.
		background = BitmapFactory.decodeResource(service.getResources(), BACKGROUNDS[choice]);
		horizontal = prefs.getString("direction", "0").equals("1");
		// Pixels a leaf moves per frame: the default 2 at 25 frames a second is 50 pixels a
		// second.
		speed = Integer.parseInt(prefs.getString("speed", "2"));
	}

	@Override
	public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height)
	{
		super.onSurfaceChanged(holder, format, width, height);
		this.holder = holder;
		this.width = width;
		this.height = height;
		// Spread the leaves: 7 and 12 share no factor, so each column gets one.
		for (int i = 0; i < LEAF_COUNT; i++) {
			// Integer arithmetic: at width 240, leaf 1 gets 7 × 240 / 12 = 140 and leaf 2 gets (14
			// % 12) × 20 = 40.
			leafX[i] = (i * 7 % LEAF_COUNT) * width / LEAF_COUNT;
			// Rows are height / 12 apart, rounded down: at height 400, leaf 1 sits at 33.
			leafY[i] = i * height / LEAF_COUNT;
		}
		drawFrame();
	}

	@Override
	public void onVisibilityChanged(boolean visible)
	{
		this.visible = visible;
		if (visible)
			drawFrame();
		else
			handler.removeCallbacks(frame);
	}

	@Override
	public void onSurfaceDestroyed(SurfaceHolder holder)
	{
		super.onSurfaceDestroyed(holder);
		// With no holder, drawFrame returns without drawing or posting, which stops the loop.
		this.holder = null;
	}

	@Override
	public void onDestroy()
	{
		super.onDestroy();
		handler.removeCallbacks(frame);
		prefs.unregisterOnSharedPreferenceChangeListener(this);
	}

	private void drawFrame()
	{
		// Cancelling first means a call from any callback never starts a second loop next to the
		// running one.
		handler.removeCallbacks(frame);
		if (holder == null)
			return;
		// lockCanvas can return null; that frame is skipped, but the loop still reposts while
		// visible.
		Canvas canvas = holder.lockCanvas();
		if (canvas != null) {
			// A null source rectangle scales the whole bitmap to the surface.
			canvas.drawBitmap(background, null, new Rect(0, 0, width, height), null);
			for (int i = 0; i < LEAF_COUNT; i++) {
				canvas.drawBitmap(leaf, leafX[i], leafY[i], null);
				if (horizontal) {
					leafX[i] += speed;
					// Resetting to minus the leaf's width makes the leaf slide back in from the
					// left (or, below, from the top).
					if (leafX[i] > width)
						leafX[i] = -leaf.getWidth();
				} else {
					leafY[i] += speed;
					if (leafY[i] > height)
						leafY[i] = -leaf.getHeight();
				}
			}
			holder.unlockCanvasAndPost(canvas);
		}
		if (visible)
			handler.postDelayed(frame, FRAME_DELAY_MS);
	}
}
