package tormefen.photoeditor.picmixer.framephotomaker.casscading;

/**
 * Callbacks from the editor's pickers. Each method receives one chosen value.
 */
public interface OptionSelectListener 
{

	  void onValueSelected(Object view);
	  
	  void onIndexSelected(int value);
	  
	  void onPageSelected(int pageToShow);
	  
	  void onModeSelected(int type);
	  
	  void onColorSelected(int color);
	  
	  void onAlphaChanged(int alpha);
	  
	  void onShadowChanged(int blur);
	  
	  
	}
