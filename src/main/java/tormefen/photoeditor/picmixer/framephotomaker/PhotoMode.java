package tormefen.photoeditor.picmixer.framephotomaker;

/**
 * Mode passed to PhotoEditorActivity.flipBitmap; ExportClickListener passes Aaadis.
 */
public enum PhotoMode {

    Ubhais,Aaadis;
	
	
}
