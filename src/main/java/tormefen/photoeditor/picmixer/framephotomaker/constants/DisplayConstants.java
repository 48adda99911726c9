/*
 * Holds static data the promo screens read: a mutable screen size, plus fixed text, package ids
 * and drawable resource ids for six numbered featured apps and one gift app. Entries sharing a
 * digit describe the same app.
 */
package tormefen.photoeditor.picmixer.framephotomaker.constants;

import tormefen.photoeditor.picmixer.framephotomaker.R;

/**
 * The screen size the promo dialogs are laid out by, the six featured apps and the gift app of
 * the promo dialogs. The apps are placeholders: their names, descriptions and package ids stand
 * for the real ones, and their art is placeholder art.
 */
public class DisplayConstants {
    /**
     * Mutable and zero until assigned, so anything laid out by these must run after the size is
     * stored.
     */
    public static int screenWidth;
    public static int screenHeight;

    /**
     * Titles; the matching description, package, icon and banner share the same digit.
     */
    public static final String name1 = "Featured app 1";
    public static final String name2 = "Featured app 2";
    public static final String name3 = "Featured app 3";
    public static final String name4 = "Featured app 4";
    public static final String name5 = "Featured app 5";
    public static final String name6 = "Featured app 6";

    public static final String description1 = "Placeholder description of featured app 1.";
    public static final String description2 = "Placeholder description of featured app 2.";
    public static final String description3 = "Placeholder description of featured app 3.";
    public static final String description4 = "Placeholder description of featured app 4.";
    public static final String description5 = "Placeholder description of featured app 5.";
    public static final String description6 = "Placeholder description of featured app 6.";

    /**
     * Application ids in reverse-domain form, the key a store listing is looked up by.
     */
    public static final String package1 = "com.example.featured.app1";
    public static final String package2 = "com.example.featured.app2";
    public static final String package3 = "com.example.featured.app3";
    public static final String package4 = "com.example.featured.app4";
    public static final String package5 = "com.example.featured.app5";
    public static final String package6 = "com.example.featured.app6";

    /**
     * Drawable resource ids from the generated R class, usable wherever a resource id is taken.
     */
    public static final int icon1 = R.drawable.promoicon1;
    public static final int icon2 = R.drawable.promoicon2;
    public static final int icon3 = R.drawable.promoicon3;
    public static final int icon4 = R.drawable.promoicon4;
    public static final int icon5 = R.drawable.promoicon5;
    public static final int icon6 = R.drawable.promoicon6;

    /**
     * Banner art for the same six apps, in the same order.
     */
    public static final int banner1 = R.drawable.promobanner1;
    public static final int banner2 = R.drawable.promobanner2;
    public static final int banner3 = R.drawable.promobanner3;
    public static final int banner4 = R.drawable.promobanner4;
    public static final int banner5 = R.drawable.promobanner5;
    public static final int banner6 = R.drawable.promobanner6;

    /**
     * The gift app: its dialog and the package id its install button opens in the store.
     */
    public static final String promoName = "Gift app";
    /**
     * The gift app's text and art are kept apart from the six numbered apps.
     */
    public static final String promoDescription = "Placeholder description of the gift app.";
    public static final int promoIcon = R.drawable.gifticon;
    public static final int promoBanner = R.drawable.giftbanner;
    /**
     * Store id of the gift app, the counterpart of package1 to package6 for the numbered apps.
     */
    public static final String APP_ID = "com.example.gift.app";
}
