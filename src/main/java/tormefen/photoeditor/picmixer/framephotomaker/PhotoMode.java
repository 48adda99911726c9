package tormefen.photoeditor.picmixer.framephotomaker;

/**
 * Mode passed to PhotoFrameEditorActivity.flipBitmap; ExportClickListener passes Aaadis.
 */
public enum PhotoMode {

    Ubhais,Aaadis;
	
	
}
