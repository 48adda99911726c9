/*
 * Repeats the drawable ID table for code in this package, with every name and value equal to the
 * copies in com.google.android.gms and com.google.android.gms.ads.
 */
package com.google.android.gms.gass;

public final class R$drawable {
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
    /**
     * Starts a second run after the consecutive block that ends at 0x7f020208; this field and the
     * next are 0x7f0203df and 0x7f0203e0.
     */
    public static final int notification_template_icon_bg = 0x7f0203df;
    public static final int notification_template_icon_low_bg = 0x7f0203e0;
}
