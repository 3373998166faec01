/*
 * Live wallpaper service that creates a LeafWallpaperEngine bound to itself whenever the system
 * asks for an engine.
 */
package com.valtefen.kalabhairava5dlivewallpaper;

import android.service.wallpaper.WallpaperService;

public class LeafFallingService extends WallpaperService
{
  /**
   * Only the latest engine is kept; each onCreateEngine call replaces it.
   */
  private LeafWallpaperEngine engine;
  
  @Override
  public void onCreate()
  {
    super.onCreate();
  }
  
  @Override
  public WallpaperService.Engine onCreateEngine()
  {
    System.out.println("Service: onCreateEngine");
    this.engine = new LeafWallpaperEngine(this);
    return this.engine;
  }
  
  @Override
  public void onDestroy()
  {
    // Drops the reference before the service is torn down.
    this.engine = null;
    super.onDestroy();
  }
}
