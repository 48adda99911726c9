/*
 * Lists every filter type in one fixed order and derives a display title for each at the same
 * index, so one position maps to both a type and its title.
 */
package tormefen.photoeditor.picmixer.framephotomaker.effects;

/**
 * Static arrays only; an index into filterTypes also indexes filterNames.
 */
public class FilterRegistry {
    /**
     * Same order as the FilterType declarations, covering all 68 constants. Keep the two in step
     * when you add, remove or reorder effects, or positions here stop matching the ordinals.
     */
    public static final FilterType[] filterTypes = new FilterType[]{FilterType.Original, FilterType.Sepia, FilterType.Saturate, FilterType.Contrast, FilterType.Sharpen, FilterType.Blur, FilterType.Gama, FilterType.Posterize, FilterType.Invert, FilterType.Alpha, FilterType.Brighten, FilterType.BoostRed, FilterType.Adjust, FilterType.Slumber, FilterType.Perpeta, FilterType.Greenish, FilterType.Expose, FilterType.EarlyBird, FilterType.Lomo, FilterType.Bluegreen, FilterType.Sepia2, FilterType.Pop1, FilterType.Pop2, FilterType.RedScale, FilterType.Anna1, FilterType.Anna2, FilterType.EarlyBird2, FilterType.Gray, FilterType.Toster, FilterType.DXeffect1, FilterType.DXeffect2, FilterType.DXeffect3, FilterType.DXeffect4, FilterType.DXeffect5, FilterType.DXeffect6, FilterType.DXeffect7, FilterType.DXeffect8, FilterType.DXeffect9, FilterType.DXeffect10, FilterType.DXeffect11, FilterType.DXeffect12, FilterType.DXeffect13, FilterType.DXeffect14, FilterType.DXeffect15, FilterType.DXeffect16, FilterType.DXeffect17, FilterType.DXeffect18, FilterType.DXeffect19, FilterType.DXeffect20, FilterType.DXeffect21, FilterType.DXeffect22, FilterType.DXeffect23, FilterType.DXeffect24, FilterType.DXeffect25, FilterType.DXeffect26, FilterType.DXeffect27, FilterType.DXeffect28, FilterType.DXeffect29, FilterType.DXeffect30, FilterType.DXeffect31, FilterType.DXeffect32, FilterType.DXeffect33, FilterType.DXeffect34, FilterType.DXeffect35, FilterType.DXeffect36, FilterType.DXeffect37, FilterType.DXeffect38, FilterType.DXeffect39};

    /**
     * One title per filter type, at the same position: the type's name.
     */
    public static final String[] filterNames = new String[filterTypes.length];

    static {
        // Runs once at class load, after filterTypes has been set above it, so both arrays have
        // the same length.
        for (int i = 0; i < filterTypes.length; i++) {
            // name() gives the constant's identifier as declared; e.g. index 27 yields "Gray", and
            // the last index yields "DXeffect39".
            filterNames[i] = filterTypes[i].name();
        }
    }
}
