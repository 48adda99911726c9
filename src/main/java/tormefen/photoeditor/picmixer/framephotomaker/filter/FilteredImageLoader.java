/*
 * Produces filtered versions of one source bitmap and shows them as 100x100 previews in image
 * views, computing missing ones off the UI thread. display looks up a per-filter map of weakly
 * held bitmaps: a live entry is shown at once, otherwise a request is pushed onto a shared request
 * stack and a single background loader thread, started on the first request, is woken through the
 * stack's request list. applyFilter maps each FilterType to one FilterEffects call, always on the
 * same source bitmap, so every filter starts from the unfiltered image rather than from an earlier
 * result.
 */
package tormefen.photoeditor.picmixer.framephotomaker.filter;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.HashMap;

import tormefen.photoeditor.picmixer.framephotomaker.effects.FilterType;

public class FilteredImageLoader {
	private static final String TAG = FilteredImageLoader.class.getSimpleName();
	private File cacheDir;
	final int fallbackImageRes;
	/**
	 * The raw map is read in display as FilterType keys to WeakReference values wrapping Bitmaps,
	 * and those casts are where a wrong value type would fail. A reference whose bitmap has been
	 * collected is not removed by the lookup in display, so its key stays in the map.
	 */
	HashMap bitmapCache = new HashMap();
	
	/**
	 * The single image every filter is applied to; when it is null, applyFilter returns null for
	 * every filter.
	 */
	Bitmap sourceBitmap;
	int width;
	int height;
	
	/**
	 * The fallbackImageRes field is assigned last. Every path through this
	 * constructor reaches that assignment, as a final field requires.
	 */
	public FilteredImageLoader(Context context, int fallbackImageRes, int width, int height, Bitmap sourceBitmap){	
		this.sourceBitmap = sourceBitmap;
		this.width = width;
		this.height = height;
		
		// loaderThread is declared further down, but Java runs all field initializers before the
		// constructor body, so it already exists here. NORM_PRIORITY-1 (5-1=4) keeps loading just
		// below the default priority.
		loaderThread.setPriority(Thread.NORM_PRIORITY-1);
		
		// External storage is used only when its state equals MEDIA_MOUNTED; any other state, such
		// as read-only or removed, falls back to the app's private cache directory.
		if(android.os.Environment.getExternalStorageState().equals(android.os.Environment.MEDIA_MOUNTED))
			cacheDir = new File(android.os.Environment.getExternalStorageDirectory(),"/Collagebrands/"+"filters/"+"cache");
		else
			cacheDir = context.getCacheDir();
		// mkdirs also creates missing parent folders, so the nested path on external storage is
		// built in one call.
		if(!cacheDir.exists())
			cacheDir.mkdirs();
		
		this.fallbackImageRes = fallbackImageRes;
	}
	
	/**
	 * Touches the image and loading views directly, so it must run on the thread that owns them,
	 * normally the UI thread.
	 */
	public void display(FilterType filter, String imgPath, Context context,  ImageView imageView, View loading) {
		// A missing key and a cleared reference both leave cached as null; the two cases are told
		// apart only for the loading indicator below.
		WeakReference reference = (WeakReference) bitmapCache.get(filter);
		Bitmap cached = (reference != null) ? (Bitmap) reference.get() : null;
		// Previews here are always 100x100. A null cached bitmap gives a null
		// thumbnail, which sends the call down the load path.
		Bitmap thumbnail = ThumbnailUtils.extractThumbnail(cached, 100, 100);
		if (thumbnail == null) {
			if (loading != null){
				// Example: a filter whose entry holds a reference, cleared since it was stored,
				// has both a key and a non-null reference, so the indicator is hidden while it
				// reloads; a filter never stored has no entry and shows the indicator.
				if(reference != null && bitmapCache.containsKey(filter))
					loading.setVisibility(View.GONE);
				else
					loading.setVisibility(View.VISIBLE);
			}
			submitLoad(filter, imgPath, context, imageView, loading);
		} else {
			if (loading != null)
				loading.setVisibility(View.GONE);
			// The view gets the 100x100 thumbnail, not the cached full-size bitmap itself.
			imageView.setImageBitmap(thumbnail);
		}
	}

	// Queues a filter request for the view and starts the loader thread on first use
	private void submitLoad(FilterType filter, String imgPath, Context context,  ImageView imageView, View loading) {
		queue.removeRequestsFor(imageView);
		LoadRequest request = new LoadRequest(this, filter, imgPath, imageView, loading);
		// notifyAll must be called while holding the lock on the object it signals, or it throws
		// IllegalMonitorStateException; the push sits inside the same block so a waiting thread
		// woken here sees the new request.
		synchronized (queue.requests) {
			// push places the newest request on top, so if requests are taken from the top the
			// latest display call is served first.
			queue.requests.push(request);
			queue.requests.notifyAll();
		}		
		// A Thread can be started only once; checking for NEW starts it on the first request and
		// avoids IllegalThreadStateException on later ones.
		if(loaderThread.getState() == Thread.State.NEW)
			loaderThread.start();
	}
	
	int loadCount = 1;
	/**
	 * Both are built with this loader passed in during field initialization, which runs before the
	 * constructor body has set sourceBitmap, width and height.
	 */
	RequestStack queue = new RequestStack(this);
	BitmapLoaderThread loaderThread = new BitmapLoaderThread(this);
	
	/**
	 * Returns null in three cases: sourceBitmap is null, the filter matches none of the branches
	 * (a null filter included), or a FilterEffects call throws an Exception. Errors such as
	 * OutOfMemoryError are not Exceptions, so they are not caught here and reach the caller.
	 */
	public Bitmap applyFilter(FilterType filter, String imgPath) {
        Bitmap filteredBitmap = null;
	        try{
	            if(sourceBitmap != null){
	                // Branches are tested in order and the first match wins; a filter matching
	                // none runs through the whole chain and leaves filteredBitmap null.
	                if (filter == FilterType.Original) {
	                	// Original returns the source bitmap object itself, not a copy, so
	                	// changing or recycling this result also changes sourceBitmap, which every
	                	// later filter reads.
	                	filteredBitmap = sourceBitmap;
	                } else if (filter == FilterType.Sepia) {
	                	filteredBitmap = FilterEffects.sepia(sourceBitmap);
	                } else if (filter == FilterType.Saturate) {
	                	filteredBitmap = FilterEffects.saturate(sourceBitmap, -70);
	                } else if (filter == FilterType.Contrast) {
	                	filteredBitmap = FilterEffects.contrast(sourceBitmap, 70);
	                } else if (filter == FilterType.Sharpen) {
	                	filteredBitmap = FilterEffects.sharpen(sourceBitmap);
	                } else if (filter == FilterType.Blur) {
	                	filteredBitmap = FilterEffects.blur(sourceBitmap, 5);
	                } else if (filter == FilterType.Gama) {
	                	filteredBitmap = FilterEffects.gama(sourceBitmap, 15);
	                } else if (filter == FilterType.Posterize) {
	                	filteredBitmap = FilterEffects.posterize(sourceBitmap, 8);
	                } else if (filter == FilterType.Invert) {
	                	filteredBitmap = FilterEffects.invert(sourceBitmap);
	                } else if (filter == FilterType.Alpha) {
	                	filteredBitmap = FilterEffects.alpha(sourceBitmap, 10);
	                } else if (filter == FilterType.Brighten) {
	                	filteredBitmap = FilterEffects.brighten(sourceBitmap, 30);
	                } 
	                else if (filter == FilterType.BoostRed) {
	                    filteredBitmap = FilterEffects.boostRed(sourceBitmap);
	                }
	                else if (filter == FilterType.Adjust) {
	                    filteredBitmap = FilterEffects.adjust(sourceBitmap);
	                }
	                else if (filter == FilterType.Slumber) {
	                    // Slumber, Perpeta and Greenish share one tint routine and differ only in
	                    // the three integer arguments passed.
	                    filteredBitmap = FilterEffects.tint(sourceBitmap,0,0,-30);
	                }
	                else if (filter == FilterType.Perpeta) {
	                    filteredBitmap = FilterEffects.tint(sourceBitmap, 28, 22, -16);
	                }
	                else if (filter == FilterType.Greenish) {
	                    filteredBitmap = FilterEffects.tint(sourceBitmap, -14, 24, -15);
	                }
	                else if (filter == FilterType.Expose) {
	                    filteredBitmap = FilterEffects.expose(sourceBitmap,10);
	                }
	                else if (filter == FilterType.Lomo) {
	                    filteredBitmap = FilterEffects.lomo(sourceBitmap);
	                }
	                else if (filter == FilterType.EarlyBird) {
	                    filteredBitmap = FilterEffects.earlyBird(sourceBitmap);
	                }
	                else if (filter == FilterType.EarlyBird2) {
	                    filteredBitmap = FilterEffects.earlyBird2(sourceBitmap);
	                }
	                else if (filter == FilterType.Anna1) {
	                    filteredBitmap = FilterEffects.anna1(sourceBitmap);
	                }
	                else if (filter == FilterType.Anna2) {
	                    filteredBitmap = FilterEffects.anna2(sourceBitmap);
	                }
	                else if (filter == FilterType.Sepia2) {
	                    filteredBitmap = FilterEffects.sepia2(sourceBitmap);
	                }
	                else if (filter == FilterType.Bluegreen) {
	                    filteredBitmap = FilterEffects.bluegreen(sourceBitmap);
	                }
	                else if (filter == FilterType.Pop1) {
	                    filteredBitmap = FilterEffects.pop1(sourceBitmap);
	                }
	                else if (filter == FilterType.Pop2) {
	                    filteredBitmap = FilterEffects.pop2(sourceBitmap);
	                }
	                else if (filter == FilterType.RedScale) {
	                    filteredBitmap = FilterEffects.redScale(sourceBitmap);
	                }
	                else if (filter == FilterType.Gray) {
	                    filteredBitmap = FilterEffects.gray(sourceBitmap);
	                }
	                else if (filter == FilterType.Toster) {
	                    filteredBitmap = FilterEffects.toster(sourceBitmap);
	                }
	                else if (filter == FilterType.DXeffect1) {
	                    // DXeffect1 through DXeffect39 each call the FilterEffects method with the
	                    // same number, passing only the source bitmap.
	                    filteredBitmap = FilterEffects.dxEffect1(sourceBitmap);
	                }
	                else if (filter == FilterType.DXeffect2) {
	                    filteredBitmap = FilterEffects.dxEffect2(sourceBitmap);
	                }
	                else if (filter == FilterType.DXeffect3) {
	                    filteredBitmap = FilterEffects.dxEffect3(sourceBitmap);
	                }
	                else if (filter == FilterType.DXeffect4) {
	                    filteredBitmap = FilterEffects.dxEffect4(sourceBitmap);
	                }
	                else if (filter == FilterType.DXeffect5) {
	                    filteredBitmap = FilterEffects.dxEffect5(sourceBitmap);
	                }
	                else if (filter == FilterType.DXeffect6) {
	                    filteredBitmap = FilterEffects.dxEffect6(sourceBitmap);
	                }
	                else if (filter == FilterType.DXeffect7) {
	                    filteredBitmap = FilterEffects.dxEffect7(sourceBitmap);
	                }
	                else if (filter == FilterType.DXeffect8) {
	                    filteredBitmap = FilterEffects.dxEffect8(sourceBitmap);
	                }
	                else if (filter == FilterType.DXeffect9) {
	                    filteredBitmap = FilterEffects.dxEffect9(sourceBitmap);
	                }
	                else if (filter == FilterType.DXeffect10) {
	                    filteredBitmap = FilterEffects.dxEffect10(sourceBitmap);
	                }
	                else if (filter == FilterType.DXeffect11) {
	                    filteredBitmap = FilterEffects.dxEffect11(sourceBitmap);
	                }
	                else if (filter == FilterType.DXeffect12) {
	                    filteredBitmap = FilterEffects.dxEffect12(sourceBitmap);
	                }
	                else if (filter == FilterType.DXeffect13) {
	                    filteredBitmap = FilterEffects.dxEffect13(sourceBitmap);
	                }
	                else if (filter == FilterType.DXeffect14) {
	                    filteredBitmap = FilterEffects.dxEffect14(sourceBitmap);
	                }
	                else if (filter == FilterType.DXeffect15) {
	                    filteredBitmap = FilterEffects.dxEffect15(sourceBitmap);
	                }
	                else if (filter == FilterType.DXeffect16) {
	                    filteredBitmap = FilterEffects.dxEffect16(sourceBitmap);
	                }
	                else if (filter == FilterType.DXeffect17) {
	                    filteredBitmap = FilterEffects.dxEffect17(sourceBitmap);
	                }
	                else if (filter == FilterType.DXeffect18) {
	                    filteredBitmap = FilterEffects.dxEffect18(sourceBitmap);
	                }
	                else if (filter == FilterType.DXeffect19) {
	                    filteredBitmap = FilterEffects.dxEffect19(sourceBitmap);
	                }
	                else if (filter == FilterType.DXeffect20) {
	                    filteredBitmap = FilterEffects.dxEffect20(sourceBitmap);
	                }
	                else if (filter == FilterType.DXeffect21) {
	                    filteredBitmap = FilterEffects.dxEffect21(sourceBitmap);
	                }
	                else if (filter == FilterType.DXeffect22) {
	                    filteredBitmap = FilterEffects.dxEffect22(sourceBitmap);
	                }
	                else if (filter == FilterType.DXeffect23) {
	                    filteredBitmap = FilterEffects.dxEffect23(sourceBitmap);
	                }
	                else if (filter == FilterType.DXeffect24) {
	                    filteredBitmap = FilterEffects.dxEffect24(sourceBitmap);
	                }
	                else if (filter == FilterType.DXeffect25) {
	                    filteredBitmap = FilterEffects.dxEffect25(sourceBitmap);
	                }
	                else if (filter == FilterType.DXeffect26) {
	                    filteredBitmap = FilterEffects.dxEffect26(sourceBitmap);
	                }
	                else if (filter == FilterType.DXeffect27) {
	                    filteredBitmap = FilterEffects.dxEffect27(sourceBitmap);
	                }
	                else if (filter == FilterType.DXeffect28) {
	                    filteredBitmap = FilterEffects.dxEffect28(sourceBitmap);
	                }
	                else if (filter == FilterType.DXeffect29) {
	                    filteredBitmap = FilterEffects.dxEffect29(sourceBitmap);
	                }
	                else if (filter == FilterType.DXeffect30) {
	                    filteredBitmap = FilterEffects.dxEffect30(sourceBitmap);
	                }
	                else if (filter == FilterType.DXeffect31) {
	                    filteredBitmap = FilterEffects.dxEffect31(sourceBitmap);
	                }
	                else if (filter == FilterType.DXeffect32) {
	                    filteredBitmap = FilterEffects.dxEffect32(sourceBitmap);
	                }
	                else if (filter == FilterType.DXeffect33) {
	                    filteredBitmap = FilterEffects.dxEffect33(sourceBitmap);
	                }
	                else if (filter == FilterType.DXeffect34) {
	                    filteredBitmap = FilterEffects.dxEffect34(sourceBitmap);
	                }
	                else if (filter == FilterType.DXeffect35) {
	                    filteredBitmap = FilterEffects.dxEffect35(sourceBitmap);
	                }
	                else if (filter == FilterType.DXeffect36) {
	                    filteredBitmap = FilterEffects.dxEffect36(sourceBitmap);
	                }
	                else if (filter == FilterType.DXeffect37) {
	                    filteredBitmap = FilterEffects.dxEffect37(sourceBitmap);
	                }
	                else if (filter == FilterType.DXeffect38) {
	                    filteredBitmap = FilterEffects.dxEffect38(sourceBitmap);
	                }
	                else if (filter == FilterType.DXeffect39) {
	                	filteredBitmap = FilterEffects.dxEffect39(sourceBitmap);
	                }
	            }
	        }	        
	        catch(Exception ex){
	        	// The exception is printed and swallowed, so filteredBitmap stays null and the
	        	// caller sees the same null as for an unknown filter or a missing source.
	        	ex.printStackTrace();
	        }
        return filteredBitmap;
    }
}
