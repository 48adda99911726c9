/*
 * Declares the same drawable names and ID values as the com.google.android.gms class, so code in
 * this package reaches the same drawables through its own constants.
 */
package com.google.android.gms.ads;

public final class R$drawable {
    /**
     * Each value matches its counterpart in the other packages field for field, so changing one
     * copy alone would make them name different drawables.
     */
    public static final int notification_action_background = 0x7f0201ff;
    public static final int notification_bg = 0x7f020200;
    public static final int notification_bg_low = 0x7f020201;
    public static final int notification_bg_low_normal = 0x7f020202;
    public static final int notification_bg_low_pressed = 0x7f020203;
    public static final int notification_bg_normal = 0x7f020204;
    public static final int notification_bg_normal_pressed = 0x7f020205;
    public static final int notification_icon_background = 0x7f020206;
    public static final int notification_tile_bg = 0x7f020207;
    public static final int notify_panel_notification_icon_bg = 0x7f020208;
    public static final int notification_template_icon_bg = 0x7f0203df;
    public static final int notification_template_icon_low_bg = 0x7f0203e0;
}
