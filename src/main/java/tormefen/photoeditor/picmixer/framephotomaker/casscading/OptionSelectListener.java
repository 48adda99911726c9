/*
 * Callbacks a screen implements to receive picks from its option grids; PrimaryTabClickListener
 * hands one to each ColorPaletteAdapter it builds.
 */
package tormefen.photoeditor.picmixer.framephotomaker.casscading;

public interface OptionSelectListener 
{

	  void onValueSelected(Object fontPath);
	  
	  void onSwatchColorSelected(int color);
	  
	  void onSwatchImageSelected(int imageResId);
	  
	  void onStickerSelected(int stickerResId);
	  
	  void onColorSelected(int color);
	  
	  void onBackgroundColorSelected(int color);
	  
	  void onShadowChanged(int color);
	  
	  
	}
