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

/**
 * Produces filtered previews of one source bitmap and shows them in ImageViews. Bitmaps that are
 * not ready yet are loaded on a single background thread.
 */
public class FilteredImageLoader {
	private static final String TAG = FilteredImageLoader.class.getSimpleName();
	private File cacheDir;
	final int size;
	/**
	 * Keys are FilterType values and values are WeakReferences to Bitmaps. The collector can clear
	 * an entry's bitmap while the key stays, so containsKey alone does not mean a bitmap is there.
	 */
	HashMap bitmapCache = new HashMap();
	
	Bitmap sourceBitmap;
	int width;
	int height;
	
	/**
	 * The filterThumbSize value ends up in size, which is assigned last. Every path through this
	 * constructor reaches that assignment, as a final field requires.
	 */
	public FilteredImageLoader(Context context, int filterThumbSize, int width, int height, Bitmap sourceBitmap){	
		this.sourceBitmap = sourceBitmap;
		this.width = width;
		this.height = height;
		
		// loaderThread is already built here because field initializers run before the constructor
		// body, even though they are declared further down. Its priority is set one step below
		// normal, so it is ranked under threads at the default priority.
		loaderThread.setPriority(Thread.NORM_PRIORITY-1);
		
		// Uses shared external storage only while it is mounted, and otherwise the app's private
		// cache directory.
		if(android.os.Environment.getExternalStorageState().equals(android.os.Environment.MEDIA_MOUNTED))
			cacheDir = new File(android.os.Environment.getExternalStorageDirectory(),"/Collagebrands/"+"filters/"+"cache");
		else
			cacheDir = context.getCacheDir();
		if(!cacheDir.exists())
			cacheDir.mkdirs();
		
		this.size = filterThumbSize;
	}
	
	/**
	 * Touches views directly, so it must be called on the main thread.
	 */
	public void display(FilterType filter, String imgPath, Context context,  ImageView imageView, View loading) {
		WeakReference reference = (WeakReference) bitmapCache.get(filter);
		// The result is null both when the filter was never cached and when its bitmap was
		// collected.
		Bitmap src = (reference != null) ? (Bitmap) reference.get() : null;
		// Previews here are always 100x100, not the size field. A null source gives a null
		// thumbnail, which sends the call down the load path.
		Bitmap b = ThumbnailUtils.extractThumbnail(src, 100, 100);
		if (b == null) {
			if (loading != null){
				// A key whose reference is present but empty hides the spinner. Only a filter with
				// no entry at all shows it.
				if(reference != null && bitmapCache.containsKey(filter))
					loading.setVisibility(View.GONE);
				else
					loading.setVisibility(View.VISIBLE);
			}
			submitLoad(filter, imgPath, context, imageView, loading);
		} else {
			if (loading != null)
				loading.setVisibility(View.GONE);
			imageView.setImageBitmap(b);
		}
	}

	// Queues a filter request for the view and starts the loader thread on first use
	private void submitLoad(FilterType filter, String imgPath, Context context,  ImageView imageView, View loading) {
		// This runs before the push, so whatever it removes for this view can never include the
		// request made below.
		queue.removeRequestsFor(imageView);
		LoadRequest request = new LoadRequest(this, filter, imgPath, imageView, loading);
		// notifyAll must be called while holding this object's monitor, or it throws
		// IllegalMonitorStateException. It wakes any thread waiting on queue.requests.
		synchronized (queue.requests) {
			queue.requests.push(request);
			queue.requests.notifyAll();
		}		
		// A Thread can be started only once, and a second start throws
		// IllegalThreadStateException. So start only while it is still NEW.
		if(loaderThread.getState() == Thread.State.NEW)
			loaderThread.start();
	}
	
	int loadCount = 1;
	RequestStack queue = new RequestStack(this);
	/**
	 * Declared after the constructor but initialized before its body runs. Fields initialize in
	 * source order, so queue exists before loaderThread is built.
	 */
	BitmapLoaderThread loaderThread = new BitmapLoaderThread(this);
	
	/**
	 * Returns null when sourceBitmap is null, when the filter matches no branch, or when a filter
	 * throws an Exception.
	 */
	public Bitmap applyFilter(FilterType filter, String imgPath) {
        Bitmap bitmapFiltrado = null;
	        try{
	            if(sourceBitmap != null){
	                if (filter == FilterType.Original) {
	                	// This is the same object as sourceBitmap, not a copy. Recycling or
	                	// changing the result affects every later filter call.
	                	bitmapFiltrado = sourceBitmap;
	                } else if (filter == FilterType.Sepia) {
	                	bitmapFiltrado = FilterEffects.sepia(sourceBitmap);
	                } else if (filter == FilterType.Saturate) {
	                	bitmapFiltrado = FilterEffects.saturate(sourceBitmap, -70);
	                } else if (filter == FilterType.Contrast) {
	                	bitmapFiltrado = FilterEffects.contrast(sourceBitmap, 70);
	                } else if (filter == FilterType.Sharpen) {
	                	bitmapFiltrado = FilterEffects.sharpen(sourceBitmap);
	                } else if (filter == FilterType.Blur) {
	                	bitmapFiltrado = FilterEffects.blur(sourceBitmap, 5);
	                } else if (filter == FilterType.Gama) {
	                	bitmapFiltrado = FilterEffects.gama(sourceBitmap, 15);
	                } else if (filter == FilterType.Posterize) {
	                	bitmapFiltrado = FilterEffects.posterize(sourceBitmap, 8);
	                } else if (filter == FilterType.Invert) {
	                	bitmapFiltrado = FilterEffects.invert(sourceBitmap);
	                } else if (filter == FilterType.Alpha) {
	                	bitmapFiltrado = FilterEffects.alpha(sourceBitmap, 10);
	                } else if (filter == FilterType.Brighten) {
	                	bitmapFiltrado = FilterEffects.brighten(sourceBitmap, 30);
	                } 
	                else if (filter == FilterType.BoostRed) {
	                    bitmapFiltrado = FilterEffects.boostRed(sourceBitmap);
	                }
	                else if (filter == FilterType.Adjust) {
	                    bitmapFiltrado = FilterEffects.adjust(sourceBitmap);
	                }
	                else if (filter == FilterType.Slumber) {
	                    bitmapFiltrado = FilterEffects.tint(sourceBitmap,0,0,-30);
	                }
	                else if (filter == FilterType.Perpeta) {
	                    bitmapFiltrado = FilterEffects.tint(sourceBitmap, 28, 22, -16);
	                }
	                else if (filter == FilterType.Greenish) {
	                    bitmapFiltrado = FilterEffects.tint(sourceBitmap, -14, 24, -15);
	                }
	                else if (filter == FilterType.Expose) {
	                    bitmapFiltrado = FilterEffects.expose(sourceBitmap,10);
	                }
	                else if (filter == FilterType.Lomo) {
	                    bitmapFiltrado = FilterEffects.lomo(sourceBitmap);
	                }
	                else if (filter == FilterType.EarlyBird) {
	                    bitmapFiltrado = FilterEffects.earlyBird(sourceBitmap);
	                }
	                else if (filter == FilterType.EarlyBird2) {
	                    bitmapFiltrado = FilterEffects.earlyBird2(sourceBitmap);
	                }
	                else if (filter == FilterType.Anna1) {
	                    bitmapFiltrado = FilterEffects.anna1(sourceBitmap);
	                }
	                else if (filter == FilterType.Anna2) {
	                    bitmapFiltrado = FilterEffects.anna2(sourceBitmap);
	                }
	                else if (filter == FilterType.Sepia2) {
	                    bitmapFiltrado = FilterEffects.sepia2(sourceBitmap);
	                }
	                else if (filter == FilterType.Bluegreen) {
	                    bitmapFiltrado = FilterEffects.bluegreen(sourceBitmap);
	                }
	                else if (filter == FilterType.Pop1) {
	                    bitmapFiltrado = FilterEffects.pop1(sourceBitmap);
	                }
	                else if (filter == FilterType.Pop2) {
	                    bitmapFiltrado = FilterEffects.pop2(sourceBitmap);
	                }
	                else if (filter == FilterType.RedScale) {
	                    bitmapFiltrado = FilterEffects.redScale(sourceBitmap);
	                }
	                else if (filter == FilterType.Gray) {
	                    bitmapFiltrado = FilterEffects.gray(sourceBitmap);
	                }
	                else if (filter == FilterType.Toster) {
	                    bitmapFiltrado = FilterEffects.toster(sourceBitmap);
	                }
	                else if (filter == FilterType.DXeffect1) {
	                    bitmapFiltrado = FilterEffects.dxEffect1(sourceBitmap);
	                }
	                else if (filter == FilterType.DXeffect2) {
	                    bitmapFiltrado = FilterEffects.dxEffect2(sourceBitmap);
	                }
	                else if (filter == FilterType.DXeffect3) {
	                    bitmapFiltrado = FilterEffects.dxEffect3(sourceBitmap);
	                }
	                else if (filter == FilterType.DXeffect4) {
	                    bitmapFiltrado = FilterEffects.dxEffect4(sourceBitmap);
	                }
	                else if (filter == FilterType.DXeffect5) {
	                    bitmapFiltrado = FilterEffects.dxEffect5(sourceBitmap);
	                }
	                else if (filter == FilterType.DXeffect6) {
	                    bitmapFiltrado = FilterEffects.dxEffect6(sourceBitmap);
	                }
	                else if (filter == FilterType.DXeffect7) {
	                    bitmapFiltrado = FilterEffects.dxEffect7(sourceBitmap);
	                }
	                else if (filter == FilterType.DXeffect8) {
	                    bitmapFiltrado = FilterEffects.dxEffect8(sourceBitmap);
	                }
	                else if (filter == FilterType.DXeffect9) {
	                    bitmapFiltrado = FilterEffects.dxEffect9(sourceBitmap);
	                }
	                else if (filter == FilterType.DXeffect10) {
	                    bitmapFiltrado = FilterEffects.dxEffect10(sourceBitmap);
	                }
	                else if (filter == FilterType.DXeffect11) {
	                    bitmapFiltrado = FilterEffects.dxEffect11(sourceBitmap);
	                }
	                else if (filter == FilterType.DXeffect12) {
	                    bitmapFiltrado = FilterEffects.dxEffect12(sourceBitmap);
	                }
	                else if (filter == FilterType.DXeffect13) {
	                    bitmapFiltrado = FilterEffects.dxEffect13(sourceBitmap);
	                }
	                else if (filter == FilterType.DXeffect14) {
	                    bitmapFiltrado = FilterEffects.dxEffect14(sourceBitmap);
	                }
	                else if (filter == FilterType.DXeffect15) {
	                    bitmapFiltrado = FilterEffects.dxEffect15(sourceBitmap);
	                }
	                else if (filter == FilterType.DXeffect16) {
	                    bitmapFiltrado = FilterEffects.dxEffect16(sourceBitmap);
	                }
	                else if (filter == FilterType.DXeffect17) {
	                    bitmapFiltrado = FilterEffects.dxEffect17(sourceBitmap);
	                }
	                else if (filter == FilterType.DXeffect18) {
	                    bitmapFiltrado = FilterEffects.dxEffect18(sourceBitmap);
	                }
	                else if (filter == FilterType.DXeffect19) {
	                    bitmapFiltrado = FilterEffects.dxEffect19(sourceBitmap);
	                }
	                else if (filter == FilterType.DXeffect20) {
	                    bitmapFiltrado = FilterEffects.dxEffect20(sourceBitmap);
	                }
	                else if (filter == FilterType.DXeffect21) {
	                    bitmapFiltrado = FilterEffects.dxEffect21(sourceBitmap);
	                }
	                else if (filter == FilterType.DXeffect22) {
	                    bitmapFiltrado = FilterEffects.dxEffect22(sourceBitmap);
	                }
	                else if (filter == FilterType.DXeffect23) {
	                    bitmapFiltrado = FilterEffects.dxEffect23(sourceBitmap);
	                }
	                else if (filter == FilterType.DXeffect24) {
	                    bitmapFiltrado = FilterEffects.dxEffect24(sourceBitmap);
	                }
	                else if (filter == FilterType.DXeffect25) {
	                    bitmapFiltrado = FilterEffects.dxEffect25(sourceBitmap);
	                }
	                else if (filter == FilterType.DXeffect26) {
	                    bitmapFiltrado = FilterEffects.dxEffect26(sourceBitmap);
	                }
	                else if (filter == FilterType.DXeffect27) {
	                    bitmapFiltrado = FilterEffects.dxEffect27(sourceBitmap);
	                }
	                else if (filter == FilterType.DXeffect28) {
	                    bitmapFiltrado = FilterEffects.dxEffect28(sourceBitmap);
	                }
	                else if (filter == FilterType.DXeffect29) {
	                    bitmapFiltrado = FilterEffects.dxEffect29(sourceBitmap);
	                }
	                else if (filter == FilterType.DXeffect30) {
	                    bitmapFiltrado = FilterEffects.dxEffect30(sourceBitmap);
	                }
	                else if (filter == FilterType.DXeffect31) {
	                    bitmapFiltrado = FilterEffects.dxEffect31(sourceBitmap);
	                }
	                else if (filter == FilterType.DXeffect32) {
	                    bitmapFiltrado = FilterEffects.dxEffect32(sourceBitmap);
	                }
	                else if (filter == FilterType.DXeffect33) {
	                    bitmapFiltrado = FilterEffects.dxEffect33(sourceBitmap);
	                }
	                else if (filter == FilterType.DXeffect34) {
	                    bitmapFiltrado = FilterEffects.dxEffect34(sourceBitmap);
	                }
	                else if (filter == FilterType.DXeffect35) {
	                    bitmapFiltrado = FilterEffects.dxEffect35(sourceBitmap);
	                }
	                else if (filter == FilterType.DXeffect36) {
	                    bitmapFiltrado = FilterEffects.dxEffect36(sourceBitmap);
	                }
	                else if (filter == FilterType.DXeffect37) {
	                    bitmapFiltrado = FilterEffects.dxEffect37(sourceBitmap);
	                }
	                else if (filter == FilterType.DXeffect38) {
	                    bitmapFiltrado = FilterEffects.dxEffect38(sourceBitmap);
	                }
	                else if (filter == FilterType.DXeffect39) {
	                	bitmapFiltrado = FilterEffects.dxEffect39(sourceBitmap);
	                }
	            }
	        }	        
	        catch(Exception ex){
	        	ex.printStackTrace();
	        }
        return bitmapFiltrado;
    }
}
