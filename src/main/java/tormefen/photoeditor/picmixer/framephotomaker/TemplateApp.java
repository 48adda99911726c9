package tormefen.photoeditor.picmixer.framephotomaker;

import android.app.Application;

public class TemplateApp extends Application {
    /**
     * Indexed as template, shape, point, and then x/y.
     */
    public static final float[][][][] templates;

    // 50 template slots; only the first slot's first shape is filled in.
    static {
        float[][][][] allTemplates = new float[50][][][];
        float[][][] firstTemplate = new float[7][][];
        // The first point is repeated as the last one, which closes the 600x600 square outline.
        firstTemplate[0] = new float[][]{new float[]{600.0f, 600.0f}, new float[]{600.0f, 0.0f}, new float[]{0.0f, 0.0f}, new float[]{0.0f, 600.0f}, new float[]{600.0f, 600.0f}};
        allTemplates[0] = firstTemplate;
        templates = allTemplates;
    }

    // The slot outlines of the frame id (a drawable of EffectTable.collageIds), at its index there.
    public static float[][][] getTemplates(int id) {
        for (int k = 0; k < EffectTable.collageIds.length; k++) {
            if (EffectTable.collageIds[k] == id) {
                return templates[k];
            }
        }
        return null;
    }
}
